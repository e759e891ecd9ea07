/*
 * onSizeChanged rebuilds a circle path centred in the view, with a radius of half the shorter
 * side, and dispatchDraw clips the children's drawing to it. The view's own background is drawn
 * outside dispatchDraw, so it is not clipped.
 */
package com.bradalio.videoedit15.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose children show only inside the largest circle that fits it.
 */
public class CircularFrameLayout extends FrameLayout {
    private final Path clip = new Path();

    public CircularFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Example: a 200×100 view gives the centre (100, 50) and radius 50.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring to that count keeps the clip from carrying over to later drawing on
        // the same canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
