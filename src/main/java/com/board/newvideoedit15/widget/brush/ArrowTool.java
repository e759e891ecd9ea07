package com.board.newvideoedit15.widget.brush;

/**
 * The multi-line shape: each stroke is a straight segment that starts where the previous segment
 * ended, so the segments chain into a polyline. The chain outlives the tool, which is rebuilt on
 * every paint change, and reset starts a new one (the board calls it when cleared and when a
 * shape is picked).
 */
public class ArrowTool extends LineBrush {
    /**
     * Static, so every ArrowTool instance shares one chain.
     */
    private static boolean chained;
    private static int lastX;
    private static int lastY;

    public static void reset() {
        chained = false;
    }

    @Override
    public void touchDown(int x, int y) {
        // A chained stroke ignores where the finger went down and starts from the previous
        // segment's end point.
        if (chained) {
            super.touchDown(lastX, lastY);
        } else {
            super.touchDown(x, y);
        }
    }

    @Override
    public void touchUp(int x, int y) {
        // The end point is stored after the segment is finished, so the next touchDown continues
        // from it.
        super.touchUp(x, y);
        lastX = x;
        lastY = y;
        chained = true;
    }
}
