/*
 * Builds a colour dialog on each show call. The Builder collects the initial colour, the button
 * labels and which extras appear. show lays out one slider per channel, and each slider rewrites
 * one byte of the shared colour field, then refreshes the preview and hex text through a single
 * runnable. The positive button hands the colour as it stands to the listener, and the negative
 * button only closes. The colour field persists across show calls on one instance, so a second
 * show starts from the last slider state rather than from the initial colour.
 */
package com.board.newvideoedit15.widget.colorpicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A colour picker dialog: one slider per channel (alpha too when shown), with an optional preview
 * swatch and hex text; the positive button reports the colour.
 */
public class ColorPickerDialog2 {
    private final Builder builder;
    /**
     * The working ARGB colour, seeded from the builder; every slider change writes into it, even
     * if the dialog is then cancelled.
     */
    private int color;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private ColorPickerDialog2(Builder builder) {
        this.builder = builder;
        this.color = builder.initialColor;
    }

    /**
     * The picker opens as a dialog, so the anchor view may be null.
     */
    public void show(View anchor, OnColorSelectedListener listener) {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        content.setPadding(padding, padding, padding, padding);
        View preview = new View(context);
        // The preview and hex views are always created and updated, but they are only added to the
        // layout when the builder asks for them.
        TextView hex = new TextView(context);
        if (builder.showPreview) {
            content.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40)));
        }
        if (builder.showHex) {
            content.addView(hex);
        }
        Runnable update = () -> {
            preview.setBackgroundColor(color);
            hex.setText(String.format("#%08X", color));
        };
        // one slider per channel: alpha at bit 24, then red, green and blue
        for (int shift = builder.showAlpha ? 24 : 16; shift >= 0; shift -= 8) {
            final int channel = shift;
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            // Each slider starts at its channel's byte; for example, 0xFF336699 at shift 16 gives
            // 0x33, which is 51.
            bar.setProgress((color >>> channel) & 0xFF);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Clears the channel's byte and ORs in the new value; for example, green
                    // (shift 8) set to 128 turns 0xFF336699 into 0xFF338099. With no alpha slider,
                    // alpha keeps whatever the initial colour had, so the default initial colour
                    // of 0 stays fully transparent.
                    color = (color & ~(0xFF << channel)) | (progress << channel);
                    update.run();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar);
        }
        // Fills the preview and hex text once before the dialog opens, because no slider has fired
        // yet.
        update.run();
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(builder.positiveText, (dialog, which) -> listener.onColorSelected(color))
                .setNegativeButton(builder.negativeText, null)
                .show();
    }

    /**
     * Options left unset keep Java defaults: colour 0, every extra off, and null button texts.
     */
    public static class Builder {
        private final Context context;
        private int initialColor;
        private boolean showAlpha;
        private boolean showPreview;
        private boolean showHex;
        private String positiveText;
        private String negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitialColor(int initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        public Builder setShowAlpha(boolean showAlpha) {
            this.showAlpha = showAlpha;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public Builder setShowHex(boolean showHex) {
            this.showHex = showHex;
            return this;
        }

        public ColorPickerDialog2 build() {
            return new ColorPickerDialog2(this);
        }
    }
}
