package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The free-hand drawing layer over the video: in draw mode each finger stroke becomes a path in the
 * current pen colour. Out of draw mode it lets touches through.
 */
public class TuyaView extends View {
    /**
     * paths and paints run in parallel: the paint at index i draws the path at index i. They are
     * added and removed together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private Path current;
    private boolean drawMode;
    private int paintColor = Color.RED;

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    /**
     * The drawing panel's 返回: takes back the last stroke, if any, and tells whether draw mode is on.
     */
    public boolean undoLastStroke() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
        // Returns the mode whether or not a stroke was removed.
        return drawMode;
    }

    public void setNewPaintColor(int color) {
        paintColor = color;
    }

    /**
     * The number of strokes drawn.
     */
    public int getPathSum() {
        return paths.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawMode) {
            // Returning false out of draw mode lets the touch reach the views below.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // Each stroke gets its own Paint, so a later colour change leaves earlier strokes
                // as drawn.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // 6 dp, e.g. 18 px at density 3.
                paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
                paint.setColor(paintColor);
                paths.add(current);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            // Up or cancel ends the stroke; moves without a new down are then ignored by the null
            // check.
            default:
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
