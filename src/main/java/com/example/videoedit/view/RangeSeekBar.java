/*
 * Draws and drags a two-thumb range over a horizontal span of milliseconds. valueToX and xToValue
 * map between values and x positions along the span inside the padding, and both drawing and touch
 * handling use them. A touch grabs the nearer thumb only within three thumb widths of it. Each
 * move clamps that thumb so it stays inside the absolute bounds and minCutTime away from the other
 * thumb. The listener hears about the press, about the release or cancel (reported as ACTION_UP),
 * and about moves only when notifyWhileDragging is on.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.example.videoedit.utils.ResourceUtils;

/**
 * The trim bar over the thumbnail strip: two thumbs that choose a range of milliseconds between
 * absoluteMin and absoluteMax, kept at least the minimum cut time apart. The range spans the view
 * inside its horizontal padding, which is the strip's 56 dp inset.
 */
public class RangeSeekBar extends View {
    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    /**
     * Starts at 0, so the two thumbs can meet until a caller sets a gap.
     */
    private long minCutTime;
    private boolean notifyWhileDragging;
    /**
     * The thumb being dragged. It is null between touches, and move and up events are ignored
     * while it is null.
     */
    private RangeSeekBarThumb pressedThumb;
    private RangeSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbWidth = ResourceUtils.dp2px(8);

    public enum RangeSeekBarThumb {
        MIN, MAX
    }

    public interface RangeSeekBarChangeListener {
        void onRangeChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isAnim, RangeSeekBarThumb pressedThumb);
    }

    /**
     * The selection starts as the whole range, so both thumbs begin at the padding edges.
     */
    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        int inset = ResourceUtils.dp2px(56);
        setPadding(inset, 0, inset, 0);
    }

    /**
     * Neither setter clamps the value or checks it against minCutTime, and neither tells the
     * listener. Callers must pass values that fit.
     */
    public void setSelectedMinValue(long value) {
        selectedMin = value;
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = value;
        invalidate();
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(RangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width, as inside a horizontal scroll container, falls back to the screen
        // width. The height is always 62 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? ResourceUtils.getScreenWidth() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, ResourceUtils.dp2px(62));
    }

    private float valueToX(long value) {
        float range = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: width 1080 with 150 px padding on each side gives a span of 780. With a range
        // of 0 to 10000, the value 5000 maps to 150 + 390 = 540. Math.max keeps an empty range
        // from dividing by zero.
        return getPaddingLeft() + range * (value - absoluteMin) / Math.max(1, absoluteMax - absoluteMin);
    }

    private long xToValue(float x) {
        float range = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        long value = absoluteMin + (long) ((x - getPaddingLeft()) / range * (absoluteMax - absoluteMin));
        // An x in the padding or beyond the view is clamped to the nearest bound of the range.
        return Math.max(absoluteMin, Math.min(absoluteMax, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        int h = getHeight();
        // A translucent black shade dims the parts of the range that are cut away on either side.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, h, paint);
        canvas.drawRect(right, 0, getWidth(), h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, 0, right, thumbWidth / 3f, paint);
        canvas.drawRect(left, h - thumbWidth / 3f, right, h, paint);
        // The thumbs are drawn outside the selection, the left one ending at left and the right
        // one starting at right, so they do not cover the kept frames.
        canvas.drawRect(left - thumbWidth, 0, left, h, paint);
        canvas.drawRect(right, 0, right + thumbWidth, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            float toMin = Math.abs(x - valueToX(selectedMin));
            float toMax = Math.abs(x - valueToX(selectedMax));
            // Example: with an 8 dp thumb, a press more than 24 dp from both thumbs grabs neither.
            // A tie goes to MIN, so two thumbs on the same spot are pulled by the min thumb.
            float reach = thumbWidth * 3;
            pressedThumb = Math.min(toMin, toMax) > reach ? null
                    : toMin <= toMax ? RangeSeekBarThumb.MIN : RangeSeekBarThumb.MAX;
            if (pressedThumb == null) {
                // Returning false gives up the gesture, so this view gets no more events from it.
                return false;
            }
            notifyChange(action);
        } else if (action == MotionEvent.ACTION_MOVE && pressedThumb != null) {
            long value = xToValue(x);
            if (pressedThumb == RangeSeekBarThumb.MIN) {
                // Example: with selectedMax 8000 and minCutTime 3000, the min thumb stops at 5000.
                // When selectedMax - minCutTime is below absoluteMin, the bound wins and the gap
                // becomes smaller than minCutTime.
                selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
            } else {
                selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
            }
            invalidate();
            if (notifyWhileDragging) {
                notifyChange(action);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pressedThumb != null) {
            // A cancel is reported as ACTION_UP, so the listener sees one kind of end action.
            // pressedThumb is cleared only after the listener has received it.
            notifyChange(MotionEvent.ACTION_UP);
            pressedThumb = null;
        }
        return true;
    }

    private void notifyChange(int action) {
        if (listener != null) {
            // isAnim is always false from this view.
            listener.onRangeChanged(this, selectedMin, selectedMax, action, false, pressedThumb);
        }
    }
}
