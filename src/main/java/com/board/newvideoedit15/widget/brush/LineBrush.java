/*
 * Straight-line brush: touch-down fixes the start, each move replaces only the end, and draw
 * renders one line between them. In stamp mode the line is built as a two-point path for stamping;
 * otherwise it is drawn as a plain line.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;

public class LineBrush extends BrushBase {
    Path path = new Path();

    public LineBrush() {
    }

    @Override
    public void touchDown(int x, int y) {
        super.touchDown(x, y);
        path.reset();
        this.path.moveTo(x, y);
    }

    @Override
    public void draw(Canvas canvas) {

        // An end of (0,0) is the state clearPath leaves, so nothing is drawn before the first
        // move. A real end at the origin is skipped too.
        if (endX == 0 && endY == 0) {
            return;
        }
        if (mode == 1 && bitmap != null) {
            // Stamps are drawn unless the line has no length.
            if (startX != endX || startY != endY) {
                path.reset();
                this.path.moveTo(startX, startY);
                this.path.lineTo(endX, endY);
                this.drawStamps(canvas, this.path);
            }
        } else {
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }

    @Override
    public void onMove(int x, int y) {
        this.endX = x;
        this.endY = y;
    }

    @Override
    public void clearPath() {

        if (path != null) {
            path.reset();
        }
        this.endX = 0;
        this.endY = 0;
    }
}
