package com.board.newvideoedit15.widget.brush;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Erases by drawing with CLEAR, so the stroke punches transparent pixels into the target bitmap.
 */
public class EraserBrush extends CurveBrush {
    public int strokeWidth = 100;

    public EraserBrush(int paintColor, int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public PenPath preparePath() {
        BrushPaint brushPaint = paint;
        // Stored path values are opaque white at the eraser's width, so a redraw erases as wide.
        brushPaint.color = 0xffffffff;
        brushPaint.strokeWidth = strokeWidth;
        this.path.paint = brushPaint;
        return this.path;
    }
}
