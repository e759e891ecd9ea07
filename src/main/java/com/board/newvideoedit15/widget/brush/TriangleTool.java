package com.board.newvideoedit15.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * An isosceles triangle with its apex at the down point and its base through the finger, the
 * same shape that BoardView.redraw replays for type 129.
 */
public class TriangleTool extends BrushBase {
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        // (0,0) means there is no triangle, and clearPath sets that value.
        if (startX == 0 && startY == 0) {
            return;
        }
        path.reset();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        // The third corner is the finger mirrored across the apex's vertical line. Example: apex
        // (100,50) and finger (160,200) give (40,200).
        path.lineTo(startX - (endX - startX), endY);
        path.close();
        if (mode == 1 && bitmap != null) {
            if (startX != endX && startY != endY) {
                drawStamps(canvas, path);
            }
        } else {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMove(int x, int y) {
        this.endX = x;
        this.endY = y;
    }

    @Override
    public void clearPath() {
        path.reset();
        this.startX = 0;
        this.startY = 0;
    }
}
