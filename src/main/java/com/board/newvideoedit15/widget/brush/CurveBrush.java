/*
 * Freehand brush that builds a smoothed PenPath. Each move adds a quadratic curve whose control
 * point is the previous touch point and whose end is the midpoint to the new point, and records
 * the same coordinates through addPoints. draw strokes the path unless stamp mode is active, and
 * preparePath attaches the paint before handing the path on.
 */
package com.board.newvideoedit15.widget.brush;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class CurveBrush extends BrushBase {

    protected PenPath path = new PenPath();
    private Rect dirtyRect = new Rect();


    public CurveBrush() {
        this(null, null);
    }

    public CurveBrush(View view, Canvas canvas) {
        super(view, canvas);
    }

    @Override
    public void touchDown(int x, int y) {
        super.touchDown(x, y);
        // A new object rather than reset, so a path returned earlier by preparePath keeps its
        // points.
        this.path = new PenPath();
        this.path.moveTo(x, y);
        // The touch-down record stores the point followed by zeros.
        float[] point = new float[]{x, y, 0, 0};
        this.path.addPoints(point);
    }

    @Override
    public void draw(Canvas canvas) {
        // While stamping, the gesture listener draws the stamps, so the path is not stroked.
        if (BrushBase.mode != 1 || bitmap == null) {
            canvas.drawPath(path, paint);
        }
    }

    public PenPath preparePath() {
        BrushPaint brushPaint = this.paint;
        // brushPaint is the same object as paint. The width comes from the static default, not
        // from the paint's current width.
        brushPaint.color = paint.getColor();
        brushPaint.strokeWidth = defaultStrokeWidth;
        this.path.paint = brushPaint;
        return this.path;
    }

    @Override
    public void onMove(int x, int y) {
        int strokeWidth = (int) paint.getStrokeWidth();

        dirtyRect.set(this.startX - strokeWidth, this.startY - strokeWidth, this.startX + strokeWidth,
                this.startY + strokeWidth);

        // Integer division happens before the float conversion: from (10,10) to (21,31) gives (15,
        // 20).
        float x1 = (x + this.startX) / 2;
        float y1 = (y + this.startY) / 2;

        path.quadTo(this.startX, this.startY, x1, y1);
        float[] point = new float[]{this.startX, this.startY, x1, y1};
        path.addPoints(point);
        // union with the control point of the new curve
        dirtyRect.union((int) x1 - strokeWidth, (int) y1 - strokeWidth, (int) x1
                + strokeWidth, (int) y1 + strokeWidth);



        // replace the old Drawings startX, startY with the new ones
        this.startX = x;
        this.startY = y;

    }

    @Override
    public void clearPath() {
        if (path != null) {
            path.reset();
        }
    }
}
