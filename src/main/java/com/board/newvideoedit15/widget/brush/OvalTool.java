/*
 * Draws the oval inscribed in the rectangle from the down point to the finger, either stroked with
 * the paint or, in stamp mode, as stamps along an oval path.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The oval inside the rectangle from the down point to the finger.
 */
public class OvalTool extends RectBrush {

    @Override
    public void draw(Canvas canvas) {
        // A start of (0,0) counts as no shape yet, so a press exactly at the origin draws nothing.
        if (startX == 0 && startY == 0) {
            return;
        }
        RectF rectF = new RectF(startX, startY, endX, endY);
        if (mode == 1 && bitmap != null) {
            if (startX != endX && startY != endY) {
                path.reset();
                path.addOval(rectF, Path.Direction.CW);
                drawStamps(canvas, path);
            }
        } else {
            canvas.drawOval(rectF, paint);
        }
    }
}
