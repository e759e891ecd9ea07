// Stand-in for jaygoo's RangeSeekBar (not served): a bar from 0 to 100 with a low and a high thumb;
// a touch moves the nearer thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float low = 0f;
    private float high = 100f;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private float xOf(float value) {
        return radius() + (getWidth() - 2 * radius()) * value / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(radius(), cy - 2, getWidth() - radius(), cy + 2, paint);
        paint.setColor(Color.parseColor("#F86F75"));
        canvas.drawRect(xOf(low), cy - 2, xOf(high), cy + 2, paint);
        canvas.drawCircle(xOf(low), cy, radius() * 0.8f, paint);
        canvas.drawCircle(xOf(high), cy, radius() * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = Math.max(0f, Math.min(100f, (event.getX() - radius()) * 100f / Math.max(1f, getWidth() - 2 * radius())));
        if (Math.abs(value - low) <= Math.abs(value - high)) {
            low = Math.min(value, high);
        } else {
            high = Math.max(value, low);
        }
        // Only redraws: jaygoo's bar also tells its OnRangeChangedListener, and this stub offers
        // neither a listener nor a way to read low and high.
        invalidate();
        return true;
    }
}
