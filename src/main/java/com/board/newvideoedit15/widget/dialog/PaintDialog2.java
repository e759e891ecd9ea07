/*
 * Bottom dialog, as wide as the screen, with seekbars for size and opacity and an eyedropper
 * colour picker. The constructor seeds the fields, and the seekbar and picker listeners overwrite
 * them while the dialog is open. On dismissal onValuesChanged reports the fields, so closing
 * untouched returns the starting size, colour and opacity. The views are bound in onCreate, so
 * setupViews runs after inflation and only once the binding exists.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.databinding.Dbl01LayoutBoardPaint2Binding;
import com.board.newvideoedit15.widget.PipetteImageView;

public class PaintDialog2 extends Dialog implements DialogInterface.OnDismissListener {
    private Dbl01LayoutBoardPaint2Binding binding;
    private final Context context;
    private OnValuesChangeListener listener;

    /**
     * Kept in seekBar's progress units and reported as is.
     */
    private int size;
    /**
     * Replaced only when the pipette reports a colour.
     */
    private int pickedColor;
    private int opacity;
    /**
     * Sets the visibility of tv03 and the pipette view together.
     */
    private boolean usePipette;

    public PaintDialog2(@NonNull Context context, int size, int pickedColor, int opacity, boolean usePipette, OnValuesChangeListener listener) {
        super(context);
        this.context = context;
        this.size = size;
        this.pickedColor = pickedColor;
        this.opacity = opacity;
        this.usePipette = usePipette;
        this.listener = listener;
    }

    private void setupViews() {
        // seekBar holds the size and seekBar2 the opacity.
        binding.seekBar.setProgress(size);
        binding.seekBar2.setProgress(opacity);
        // Traced through both lines: true hides tv03 and the pipette, false shows both.
        binding.tv03.setVisibility(usePipette?View.GONE:View.VISIBLE);
        binding.piv.setVisibility(!usePipette?View.VISIBLE:View.GONE);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                size = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacity = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The colour is kept as an int; the hex string is ignored.
        binding.piv.setListener(new PipetteImageView.ColorPickListener() {
            @Override
            public void onColorPicked(int color, String hex) {
                pickedColor = color;
            }
        });
    }

    /**
     * Bound as the layout's click handler. Closing goes through dismiss, so onDismiss still
     * reports the values.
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
        window.setGravity(Gravity.BOTTOM);
        // The feature has to be requested before getDecorView below builds the decor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, together with BOTTOM gravity, makes the dialog a bottom sheet across
        // the screen.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dbl_01_layout_board_paint2, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onCloseClick);
        // Registering itself means every way of closing, including back or an outside touch,
        // reports the values.
        setOnDismissListener(this);

        setupViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            // Arguments are passed in the order size, colour, opacity, and only when a listener
            // was given.
            listener.onValuesChanged(size, pickedColor, opacity);
        }
    }

    /**
     * Receives the final size, colour and opacity once, when the dialog is dismissed.
     */
    public interface OnValuesChangeListener {
         void onValuesChanged(int size, int pickedColor, int opacity);
    }
}
