package com.board.newvideoedit15.widget.brush;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * A curve that keeps its points: the first entry is the start point, each later one a quadTo's
 * control and end point. The brush resets the path after each stroke, so finish rebuilds it from
 * the points for a redraw.
 */
public class PenPath extends Path {
    public BrushPaint paint;
    /**
     * The first entry is {x, y}. Every later entry is {controlX, controlY, x, y}, and finish reads
     * all four values.
     */
    private final ArrayList<float[]> points = new ArrayList<>();

    public void addPoints(float[] point) {
        points.add(point);
    }

    public void finish() {
        reset();
        for (int i = 0; i < points.size(); i++) {
            float[] p = points.get(i);
            // Only the first point starts the curve; every later point continues it.
            if (i == 0) {
                moveTo(p[0], p[1]);
            } else {
                quadTo(p[0], p[1], p[2], p[3]);
            }
        }
    }
}
