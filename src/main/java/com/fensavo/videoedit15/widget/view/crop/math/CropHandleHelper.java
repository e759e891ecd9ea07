/*
 * Maps a touch inside or around a crop window to the handle being grabbed, and measures how far
 * the touch sits from that handle's reference point. getCropHandle tests corners first, then the
 * edges and the interior, in an order that depends on CropView.isEdgePriority. getHandleOffset
 * then gives the gap between the touch and the window centre, edge or corner that the handle
 * moves. All coordinates share one pixel space, and getTouchRadius supplies the hit distance in
 * pixels.
 */
package com.fensavo.videoedit15.widget.view.crop.math;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import com.fensavo.videoedit15.widget.view.cropview.window.CropView;
import com.fensavo.videoedit15.widget.view.cropview.window.handle.CropHandle;

public final class CropHandleHelper {

    public static float getTouchRadius(Context context) {
        // Converts 24 dp to pixels for the current display; at a density of 2 this is 48 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.getResources().getDisplayMetrics());

    }

    /**
     * Returns (dx, dy) such that touch plus offset lands on the handle's reference point: the
     * centre for CENTER, the dragged edge for side handles and the corner for corner handles.
     * Example: with window left 100, right 300 and a CENTER touch at x 190, dx is 200 - 190 = 10.
     */
    public static Pair<Float, Float> getHandleOffset(CropHandle handle, float touchX, float touchY,
                                          float windowL, float windowT, float windowR, float windowB) {
        if (handle == null) {
            return null;
        }
        float dx = 0f;
        float dy = 0f;

        switch (handle) {
            case CENTER:
                dx = (windowR + windowL) / 2f - touchX;
                dy = (windowT + windowB) / 2f - touchY;
                break;
            case LEFT:
                // Side handles move along one axis only, so the other offset stays 0.
                dx = windowL - touchX;
                break;
            case TOP:
                dy = windowT - touchY;
                break;
            case RIGHT:
                dx = windowR - touchX;
                break;
            case BOTTOM:
                dy = windowB - touchY;
                break;
            case TOP_LEFT:
                // Halving and adding back yields windowL itself, so this is the distance to the
                // corner's x.
                dx = windowL / 2f + windowL / 2f - touchX;
                dy = windowT / 2f + windowT / 2f - touchY;
                break;
            case TOP_RIGHT:
                dx = windowR / 2f + windowR / 2f - touchX;
                dy = windowT / 2f + windowT / 2f - touchY;
                break;
            case BOTTOM_LEFT:
                dx = windowL / 2f + windowL / 2f - touchX;
                dy = windowB / 2f + windowB / 2f - touchY;
                break;
            case BOTTOM_RIGHT:
                dx = windowR / 2f + windowR / 2f - touchX;
                dy = windowB / 2f + windowB / 2f - touchY;
                break;
            default:
                break;
        }
        return new Pair<>(dx, dy);
    }

    /**
     * Returns null when the touch hits no corner, edge or interior. With edge priority off, any
     * interior touch becomes CENTER before edges are tested, so edges catch only touches just
     * outside the window. With it on, an interior touch within the radius of an edge picks that
     * edge. Example: for window 0,0,200,200, radius 24 and touch (10,100), the result is CENTER or
     * LEFT respectively.
     */
    public static CropHandle getCropHandle(float touchX, float touchY,
                                           float windowLeft, float windowTop, float windowRight, float windowBottom,
                                           float touchRadius) {
        CropHandle cropHandle = null;

        // Corners are checked first so they take precedence over the edges.
        if (isNearCorner(touchX, touchY, windowLeft, windowTop, touchRadius)) {
            cropHandle = CropHandle.TOP_LEFT;

        } else if (isNearCorner(touchX, touchY, windowRight, windowTop, touchRadius)) {
            cropHandle = CropHandle.TOP_RIGHT;

        } else if (isNearCorner(touchX, touchY, windowLeft, windowBottom, touchRadius)) {
            cropHandle = CropHandle.BOTTOM_LEFT;

        } else if (isNearCorner(touchX, touchY, windowRight, windowBottom, touchRadius)) {
            cropHandle = CropHandle.BOTTOM_RIGHT;

        } else if (isInsideRect(touchX, touchY, windowLeft, windowTop, windowRight, windowBottom) && canCropFreely()) {
            cropHandle = CropHandle.CENTER;

        } else if (isOnHorizontalEdge(touchX, touchY, windowLeft, windowRight, windowTop, touchRadius)) {
            cropHandle = CropHandle.TOP;

        } else if (isOnHorizontalEdge(touchX, touchY, windowLeft, windowRight, windowBottom, touchRadius)) {
            cropHandle = CropHandle.BOTTOM;

        } else if (isOnVerticalEdge(touchX, touchY, windowLeft, windowTop, windowBottom, touchRadius)) {
            cropHandle = CropHandle.LEFT;

        } else if (isOnVerticalEdge(touchX, touchY, windowRight, windowTop, windowBottom, touchRadius)) {
            cropHandle = CropHandle.RIGHT;
        } else if (isInsideRect(touchX, touchY, windowLeft, windowTop, windowRight, windowBottom) && !canCropFreely()) {
            cropHandle = CropHandle.CENTER;

        }
        return cropHandle;
    }

    private static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
        // Strict comparisons, so a touch exactly on the border is not inside.
        return x > left && x < right && y > top && y < bottom;
    }

    // Square hit area of half-size handleRadius around the corner.
    private static boolean isNearCorner(float x, float y, float cx, float cy,
                                       float handleRadius) {
        return Math.abs(x - cx) <= handleRadius && Math.abs(y - cy) <= handleRadius;
    }

    private static boolean isOnHorizontalEdge(float x, float y, float left, float right, float edgeY,
                                              float targetRadius) {
        // Requires x strictly between the edge ends, so a touch beyond a corner's x falls through
        // unless the corner test caught it.
        return (x > left && x < right) && (Math.abs(y - edgeY) <= targetRadius);
    }

    private static boolean isOnVerticalEdge(float x, float y, float edgeX, float top, float bottom,
                                            float targetRadius) {
        return (Math.abs(x - edgeX) <= targetRadius) && (y > top && y < bottom);
    }


    private static boolean canCropFreely() {
        return !CropView.isEdgePriority();
    }


}
