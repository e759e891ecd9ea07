/*
 * Shows a wrap-sized drop-down of three items and reports the chosen one to the caller as the
 * string "rename", "share" or "delete". showMenu stores the listener before showing the popup, and
 * a tap dismisses it before calling that listener.
 */
package com.bradalio.videoedit15.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradalio.videoedit15.databinding.PopEditImageBinding;
import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * The more menu of a record: rename, share, delete.
 */
public class EditImagePopup extends PopupWindowBase {
    private final PopEditImageBinding binding;
    private OnClickListener listener;

    public EditImagePopup(Context context) {
        super(context);
        binding = PopEditImageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tv01.setOnClickListener(v -> choose("rename"));
        binding.tv02.setOnClickListener(v -> choose("share"));
        binding.tv03.setOnClickListener(v -> choose("delete"));
    }

    public void showMenu(View anchor, OnClickListener listener) {
        // Replaces any earlier listener, so one popup can serve several rows and choose uses the
        // one set last.
        this.listener = listener;
        showAsDropDown(anchor);
    }

    private void choose(String action) {
        dismiss();
        // listener stays null until showMenu runs, so the popup must be shown through showMenu
        // before any tap can arrive.
        listener.onClick(action);
    }
}
