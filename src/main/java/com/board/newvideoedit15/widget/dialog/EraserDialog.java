/*
 * Centred dialog with a size slider and a hidden second slider. Their values are kept in fields
 * while the dialog is open. On dismissal the size goes to the callback's onItemRemoved and the
 * opacity to onItemSelected. Views are bound in onCreate, so setupSeekBars only runs once the
 * binding exists.
 */
package com.board.newvideoedit15.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardEraserBinding;
import com.board.newvideoedit15.callback.EditCallback;
import com.board.newvideoedit15.widget.PaintSeekBarView;

public class EraserDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Dbl01LayoutBoardEraserBinding binding;
    private final Context context;
    private EditCallback listener;

    /**
     * Starts at the size passed in, so dismissing without moving the slider reports it unchanged.
     */
    private int size;
    /**
     * Starts at 0 and only changes if psv2's listener fires.
     */
    private int opacity;

    public EraserDialog(@NonNull Context context, int size, EditCallback eraserViewListener) {
        super(context);
        this.context = context;
        this.size = size;
        listener = eraserViewListener;
    }
    private void setupSeekBars() {
        binding.include.tvTitle.setText("橡皮擦");
        binding.include.tvDesc.setText( "橡皮擦");

        binding.include.psv1.setProgress(size);
        binding.include.psv1.setListener(new PaintSeekBarView.OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                size = value;
            }
        });

        // Hidden but still wired, so opacity stays in the reported values.
        binding.include.psv2.setVisibility(View.INVISIBLE);
        binding.include.psv2.setListener(new PaintSeekBarView.OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                opacity = value;
            }
        });
    }
    /**
     * Bound as the layout's click handler; any bound click closes the dialog and triggers
     * onDismiss.
     */
    public void onCloseClick(View view) {
        dismiss();
        view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must be called before setContentView or the framework throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(window.getAttributes());

        // The root is inflated without a parent and then set as the content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_eraser, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onCloseClick);
        // Registering itself means every way of closing reports the values.
        setOnDismissListener(this);

        setupSeekBars();
    }

    /**
     * Both callbacks run in this order, and only when a listener was given.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onItemRemoved(size);
            listener.onItemSelected(opacity);
        }
    }
}
