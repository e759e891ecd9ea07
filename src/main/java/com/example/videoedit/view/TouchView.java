package com.example.videoedit.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker that the finger drags over the video. While the finger is outside the limits (the
 * delete area) it reports that it is over the limit; isOverDelete tells whether it was let go there.
 */
public class TouchView extends View {
    /**
     * The limits are in the parent's coordinates, as the finger's place is measured there.
     */
    private float minX, maxX, minY, maxY;
    private float lastRawX, lastRawY;
    private boolean overDelete;
    private TouchViewLimitsListener limitsListener;
    private TouchViewTouchListener touchListener;

    public interface TouchViewLimitsListener {
        void onOverLimit(float currentX, float currentY);

        void onWithinLimit(float currentX, float currentY);
    }

    public interface TouchViewTouchListener {
        void onTouchStart(TouchView touchView, MotionEvent event);

        void onTouchMove(TouchView touchView, MotionEvent event);

        void onTouchEnd(TouchView touchView, MotionEvent event);
    }

    public TouchView(Context context) {
        super(context);
    }

    public void setLimitsX(float min, float max) {
        minX = min;
        maxX = max;
    }

    public void setLimitsY(float min, float max) {
        minY = min;
        maxY = max;
    }

    public void setOnLimitsListener(TouchViewLimitsListener listener) {
        limitsListener = listener;
    }

    public void setOnTouchListener(TouchViewTouchListener listener) {
        touchListener = listener;
    }

    /**
     * True only if the last move ended outside the limits; a new touch or a cancel resets it to
     * false.
     */
    public boolean isOverDelete() {
        return overDelete;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                overDelete = false;
                if (touchListener != null) {
                    touchListener.onTouchStart(this, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw (screen) coordinates are used because event.getX() is relative to this view,
                // which moves under the finger as it is dragged.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // The finger's place in the parent decides whether the sticker is over the limits.
                float x = getX() + event.getX();
                float y = getY() + event.getY();
                boolean over = x < minX || x > maxX || y < minY || y > maxY;
                // The limits listener hears only of crossings, not of every move.
                if (over != overDelete && limitsListener != null) {
                    if (over) {
                        limitsListener.onOverLimit(x, y);
                    } else {
                        limitsListener.onWithinLimit(x, y);
                    }
                }
                overDelete = over;
                if (touchListener != null) {
                    touchListener.onTouchMove(this, event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch (as when the sticker is removed) lets go nowhere, so deletes nothing.
                overDelete = false;
            // ACTION_CANCEL falls through on purpose, so onTouchEnd is called for a cancel too,
            // after overDelete is cleared.
            case MotionEvent.ACTION_UP:
                if (touchListener != null) {
                    touchListener.onTouchEnd(this, event);
                }
                break;
        }
        // Every event is consumed, so after ACTION_DOWN the rest of the gesture keeps coming here.
        return true;
    }
}
