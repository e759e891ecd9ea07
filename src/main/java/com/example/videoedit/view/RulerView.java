/*
 * Draws a speed scale and turns touch x into the nearest 0.25 step between 0.5 and 2. xOf and
 * valueAt share the same padding, so a tick and the touch on it map to the same value. Every touch
 * event moves the mark and redraws. Only lifting the finger or a cancel reaches the listener, and
 * the value is sent as a string such as "1.25".
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler of playback speeds from 0.5 to 2 in steps of 0.25. Touching or dragging marks
 * the nearest speed; lifting the finger chooses it, and a cancelled touch reports it as cancelled.
 */
public class RulerView extends View {
    private static final float MIN = 0.5f;
    private static final float MAX = 2f;
    private static final float STEP = 0.25f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at normal speed 1 until a touch moves it.
     */
    private float value = 1f;
    private RulerViewChooseListener listener;

    public interface RulerViewChooseListener {
        void onChoose(String resulte);

        void onCancel(String resulte);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnChooseResulterListener(RulerViewChooseListener listener) {
        this.listener = listener;
    }

    private float xOf(float v) {
        // Padding of one and a half text sizes at each end leaves room for the labels centred on
        // the 0.5 and 2 ticks.
        float pad = paint.getTextSize() * 1.5f;
        return pad + (getWidth() - 2 * pad) * (v - MIN) / (MAX - MIN);
    }

    private float valueAt(float x) {
        float pad = paint.getTextSize() * 1.5f;
        float v = MIN + (x - pad) / Math.max(1f, getWidth() - 2 * pad) * (MAX - MIN);
        // Example: a touch at the spot for 1.1 gives 1.1 / 0.25 = 4.4, which rounds to 4, so the
        // mark lands on 1.0.
        v = Math.round(v / STEP) * STEP;
        return Math.max(MIN, Math.min(MAX, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // The bound reaches half a step past MAX, so the tick for 2 is still drawn after the
        // repeated additions.
        for (float v = MIN; v <= MAX + STEP / 2; v += STEP) {
            boolean selected = Math.abs(v - value) < STEP / 2;
            paint.setColor(selected ? Color.parseColor("#F86F75") : Color.GRAY);
            paint.setStrokeWidth(selected ? 4 : 2);
            float x = xOf(v);
            // Multiples of 0.5 get a half-height tick and a label, and the other steps get a
            // quarter-height tick. The test is exact because 0.25 is exact in binary floating
            // point.
            float tick = v % 0.5f == 0 ? h / 2 : h / 4;
            canvas.drawLine(x, 0, x, tick, paint);
            if (v % 0.5f == 0 || selected) {
                canvas.drawText(String.valueOf(v), x, h - paint.descent(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events also move the mark. The listener hears only the final value.
        value = valueAt(event.getX());
        invalidate();
        if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            listener.onChoose(String.valueOf(value));
        } else if (listener != null && event.getAction() == MotionEvent.ACTION_CANCEL) {
            listener.onCancel(String.valueOf(value));
        }
        return true;
    }
}
