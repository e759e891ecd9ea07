/*
 * Paint that carries a colour and stroke width in public fields. applyStyle copies them into the
 * real paint settings, and the eraser flag overrides them.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.Serializable;

public class BrushPaint extends Paint implements Serializable {

    public int color;
    public float strokeWidth;
    public boolean eraser = false;

    public BrushPaint() {
    }

    public void applyStyle() {
        this.setAntiAlias(true);
        this.setColor(color);
        this.setStyle(Paint.Style.STROKE);
        this.setStrokeWidth(strokeWidth);
        this.setDither(true);
        this.setStrokeJoin(Paint.Join.ROUND);
        this.setStrokeCap(Paint.Cap.ROUND);
        if (eraser) {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // This comes after setColor, so the colour's alpha is replaced. The width of 100
            // likewise replaces strokeWidth.
            setAlpha(0);
            setStrokeWidth(100);

        }

    }



}
