/*
 * The constructor splits the file name at its last dot, prefills the stem and keeps the extension.
 * The click handler validates the typed stem, renames the file within the same folder and reports
 * the new absolute path only when the rename succeeds. On every failure the dialog stays open with
 * a toast.
 */
package com.bradalio.videoedit15.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradalio.videoedit15.databinding.LayoutInputDialogBinding;
import com.lgzkmxy.ywcm.R;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * Asks for a new name of a saved file, renames the file on disk (its extension stays) and reports
 * the new path.
 */
public class RenameDialog extends Dialog {

    public interface OnRenameListener {
        void onRenamed(String newPath);
    }

    private final LayoutInputDialogBinding binding;
    private final File file;
    private final String extension;
    private final OnRenameListener listener;

    public RenameDialog(Context context, String path, OnRenameListener listener) {
        super(context);
        this.file = new File(path);
        this.listener = listener;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A dot at index 0, as in ".nomedia", is not treated as an extension; "a.b.mp4" keeps
        // ".mp4" and prefills "a.b".
        extension = dot > 0 ? name.substring(dot) : "";
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        setContentView(binding.getRoot());
        binding.etName.setText(dot > 0 ? name.substring(0, dot) : name);
        // Every view that the binding routes here other than tv_cancel acts as confirm.
        binding.setOnClickListener(this::onClickCallback);
    }

    private void onClickCallback(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
            return;
        }
        // The text is trimmed, so a name made only of spaces counts as empty.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort(getContext().getString(R.string.rename_empty));
            return;
        }
        // Example: /x/clip.mp4 with the input "trip" targets /x/trip.mp4; keeping the current name
        // makes the target exist, so it fails below.
        File target = new File(file.getParentFile(), name + extension);
        // An existing target is refused before renameTo runs, so no other file is replaced;
        // renameTo returning false shows the same failure toast.
        if (target.exists() || !file.renameTo(target)) {
            ToastUtils.showShort(getContext().getString(R.string.rename_failed));
            return;
        }
        // The dialog closes only after a successful rename, and before the listener runs.
        dismiss();
        listener.onRenamed(target.getAbsolutePath());
    }
}
