/*
 * Draws a stamp bitmap straight onto a canvas in response to GestureDetector events, then
 * invalidates the view so it redraws. When the two-argument constructor is used, setStamp must
 * supply the bitmap, spacing and paint before any gesture arrives. onDown centres one stamp under
 * the finger, and onScroll fills the distance just scrolled with randomly rotated stamps.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class BrushGestureListener extends GestureDetector.SimpleOnGestureListener {
    private Bitmap stampBitmap = null;
    private int stepSize;
    private int halfWidth;
    private Paint paint = null;
    private final View view;
    private final Canvas canvas;

    public BrushGestureListener(View view, Canvas canvas, Paint paint, Bitmap stampBitmap, int stepSize) {
        this.view = view;
        this.canvas = canvas;
        setStamp(stampBitmap, stepSize, paint);
    }

    public BrushGestureListener(View view, Canvas canvas) {

        this.view = view;
        this.canvas = canvas;
    }

    public void setStamp(Bitmap stampBitmap, int stepSize, Paint paint) {
        this.stampBitmap = stampBitmap;
        this.stepSize = stepSize;
        // Used to centre each stamp on its point.
        this.halfWidth = stampBitmap.getWidth() / 2;
        this.paint = paint;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        canvas.drawBitmap(stampBitmap, e.getX() - halfWidth, e.getY() - halfWidth, paint);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        float x = e2.getX();
        float y = e2.getY();
        float nx;
        float ny;

        // dx and dy are the last position minus the current one, so the unit vector points from e2
        // back toward the previous point. Example: dx 6, dy 8, step 3 gives stamps offset (1.8,
        // 2.4), (3.6, 4.8), (5.4, 7.2) and (7.2, 9.6), and then the loop stops.
        float sx = dx;
        float sy = dy;
        float div = (float) Math.sqrt(sx * sx + sy * sy);
        sx /= div;
        sy /= div;
        float moveX = 0.0f;
        float moveY = 0.0f;

        while (Math.abs(moveX) <= Math.abs(dx)
                && Math.abs(moveY) <= Math.abs(dy)) {
            moveX += sx * stepSize;
            moveY += sy * stepSize;

            nx = x + moveX;
            ny = y + moveY;
            canvas.save();
            canvas.rotate((float) (Math.random() * 10000), nx, ny);
            canvas.drawBitmap(stampBitmap, nx - halfWidth, ny
                    - halfWidth, paint);
            canvas.restore();
        }

        view.invalidate();

        return true;
    }
}
