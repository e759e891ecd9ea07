package com.board.newvideoedit15.widget.brush;

/**
 * One recorded stroke or shape of the history: its draw type, the shape's corners or the curve's
 * path, its paint, and the layer it was drawn on (the BoardView's tag and its index in the layer
 * container).
 */
public class EditAction {
    /**
     * Which brush drew the action. BoardView.redraw chooses how to replay it from this value, e.g.
     * 129 for a triangle.
     */
    public int type;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public BrushPaint paint;
    public PenPath path;
    public String tag;
    public int layerIndex;
}
