/*
 * Rectangle brush: touch-down fixes one corner, moves replace the opposite corner, and draw
 * outlines the rectangle between them. In stamp mode it stamps along a clockwise rectangle path;
 * otherwise it draws the rectangle with the paint.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public class RectBrush extends BrushBase {
    private final String tag = "RectShape";

    Path path = new Path();
    private int downX;
    private int downY;

    @Override
    public void touchDown(int x, int y) {
        super.touchDown(x, y);
        this.downX = x;
        this.downY = y;
        path.reset();
        this.path.moveTo(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        // A start of (0,0) is the state clearPath leaves, so a rectangle starting at the origin is
        // skipped as well.
        if (startX == 0 && startY == 0) {
            return;
        }
        path.reset();
        path.addRect(new RectF(startX, startY, endX, endY), Path.Direction.CW);
        if(mode == 1 && bitmap !=null ){
            // Stamps are drawn only when both width and height are non-zero.
            if(startX!= endX &&startY!=endY) {
                drawStamps(canvas, this.path);
                Log.d(tag, "draw: "+startX+" , "+startY+" , |||  "+ endX +" , "+ endY);
            }
        } else{
            canvas.drawRect(new Rect(startX, startY, endX, endY), paint);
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
        this.startX = 0;
        this.startY = 0;
    }
}
