/*
 * Draws a crop window over a given area and lets a drag reshape or move it. setBitmapRect fixes
 * the bounds and initCrop places the window inside them. On each touch down a handle is picked;
 * every move then passes the finger point plus the down offset to moveHandle, which clamps it and
 * rewrites the window before a redraw. getCropRect reads the window rounded to whole pixels.
 */
package com.fensavo.videoedit15.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.fensavo.videoedit15.widget.view.crop.math.CropHandleHelper;
import com.fensavo.videoedit15.widget.view.cropview.window.handle.CropHandle;

/**
 * A crop window over an area: outside it is dimmed; its corners and edges resize it and its inside
 * moves it, always within the area.
 */
public class CropView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bitmapRect = new Rect();
    private final RectF window = new RectF();
    /**
     * Comes from CropHandleHelper; twice this value is the least width and height that a resize
     * leaves the window.
     */
    private final float touchRadius;
    private int viewWidth;
    private int viewHeight;
    private CropHandle handle;
    private Pair<Float, Float> handleOffset;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        touchRadius = CropHandleHelper.getTouchRadius(context);
    }

    /** An edge touched from inside the window resizes it rather than moving the window. */
    public static boolean isEdgePriority() {
        return true;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    /** The area that the crop window stays within. */
    public void setBitmapRect(Rect rect) {
        bitmapRect.set(rect);
    }

    /** Starts with the window a tenth inside each side of the area. */
    public void initCrop() {
        // For an area of 1000 by 500 at the origin, dx is 100 and dy 50, giving a window from
        // (100, 50) to (900, 450).
        float dx = bitmapRect.width() / 10f;
        float dy = bitmapRect.height() / 10f;
        window.set(bitmapRect.left + dx, bitmapRect.top + dy, bitmapRect.right - dx, bitmapRect.bottom - dy);
        invalidate();
    }

    public Rect getCropRect() {
        // Each edge is rounded on its own, so a window from 10.5 to 99.4 becomes 11 to 99.
        return new Rect(Math.round(window.left), Math.round(window.top), Math.round(window.right), Math.round(window.bottom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = viewWidth > 0 ? viewWidth : getWidth();
        int h = viewHeight > 0 ? viewHeight : getHeight();
        // The four strips do not overlap: top and bottom span the full width, left and right only
        // the window's height, so each outside pixel is dimmed once.
        canvas.drawRect(0, 0, w, window.top, dimPaint);
        canvas.drawRect(0, window.bottom, w, h, dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, w, window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handle = CropHandleHelper.getCropHandle(x, y, window.left, window.top, window.right, window.bottom, touchRadius);
                handleOffset = CropHandleHelper.getHandleOffset(handle, x, y, window.left, window.top, window.right, window.bottom);
                // Returning false when no handle was hit declines the gesture, so its later moves
                // and up do not reach this view.
                return handle != null;
            case MotionEvent.ACTION_MOVE:
                if (handle != null) {
                    // The offset from the down event is added to every move, so a finger shift
                    // moves the handle by the same amount.
                    moveHandle(x + handleOffset.first, y + handleOffset.second);
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and every other action end the drag; a later move without a new down
                // does nothing.
                handle = null;
                return true;
        }
    }

    private void moveHandle(float x, float y) {
        // With a touch radius of 24, min is 48: dragging LEFT to x 280 while right is 300 leaves
        // left at 252.
        float min = touchRadius * 2;
        x = Math.max(bitmapRect.left, Math.min(bitmapRect.right, x));
        y = Math.max(bitmapRect.top, Math.min(bitmapRect.bottom, y));
        if (handle == CropHandle.CENTER) {
            float halfW = window.width() / 2;
            float halfH = window.height() / 2;
            // The center is clamped so the whole window fits: in an area from 0 to 1000 with a
            // window 400 wide, cx stays within 200 to 800, so a drag to 950 puts the window at 600
            // to 1000.
            float cx = Math.max(bitmapRect.left + halfW, Math.min(bitmapRect.right - halfW, x));
            float cy = Math.max(bitmapRect.top + halfH, Math.min(bitmapRect.bottom - halfH, y));
            window.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
            return;
        }
        // Corner handles match two of these tests, one horizontal and one vertical, so they move
        // two sides; edge handles match one.
        if (handle == CropHandle.LEFT || handle == CropHandle.TOP_LEFT || handle == CropHandle.BOTTOM_LEFT) {
            window.left = Math.min(x, window.right - min);
        }
        if (handle == CropHandle.RIGHT || handle == CropHandle.TOP_RIGHT || handle == CropHandle.BOTTOM_RIGHT) {
            window.right = Math.max(x, window.left + min);
        }
        if (handle == CropHandle.TOP || handle == CropHandle.TOP_LEFT || handle == CropHandle.TOP_RIGHT) {
            window.top = Math.min(y, window.bottom - min);
        }
        if (handle == CropHandle.BOTTOM || handle == CropHandle.BOTTOM_LEFT || handle == CropHandle.BOTTOM_RIGHT) {
            window.bottom = Math.max(y, window.top + min);
        }
    }
}
