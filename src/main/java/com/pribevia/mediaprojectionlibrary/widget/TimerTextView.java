/*
 * Counts elapsed time from the monotonic clock SystemClock.elapsedRealtime. startTimer records the
 * start and runs the tick at once. Each tick shows the elapsed whole seconds and posts itself
 * again. removeCallbacks stops the tick, and onDetachedFromWindow calls stopTimer so the tick ends
 * when the view leaves the window.
 */
package com.pribevia.mediaprojectionlibrary.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that shows the time since startTimer as HH:mm:ss, once a second, until stopTimer.
 * stopTimer leaves the text as it is.
 */
public class TimerTextView extends AppCompatTextView {
    private long startTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // The delay aims at the next full second after the start, so small posting delays
            // don't add up. At 2300 ms elapsed it waits 1000 - 300 = 700 ms.
            postDelayed(this, 1000 - (SystemClock.elapsedRealtime() - startTime) % 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Removes any pending tick first, so a second startTimer restarts the count instead of
        // running two ticks at once.
        removeCallbacks(tick);
        startTime = SystemClock.elapsedRealtime();
        tick.run();
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
