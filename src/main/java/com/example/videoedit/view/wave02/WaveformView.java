/*
 * Draws a sound file's per-frame peaks as vertical bars across the view's full width, in the band
 * below a top offset. setSoundFile, setLine_offset and setDensity each store a value and call
 * invalidate, so onDraw runs again with it. getDuration turns the frame count back into
 * milliseconds.
 */
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of the chosen music across the view's width, below a top offset of line_offset px.
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SoundFile soundFile;
    private int lineOffset;
    private float density = 1f;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFF86F75"));
    }

    public void setLine_offset(int lineOffset) {
        this.lineOffset = lineOffset;
        invalidate();
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        invalidate();
    }

    public void setDensity(float density) {
        this.density = density;
        invalidate();
    }

    /**
     * The music's length in milliseconds, 0 before a sound file is set.
     */
    public int getDuration() {
        if (soundFile == null) {
            return 0;
        }
        // Each frame is 400 samples at 8000 Hz, so 50 ms; 120 frames give 120 * 400 * 1000 / 8000
        // = 6000. The long cast keeps the product from overflowing past about 5368 frames.
        return (int) ((long) soundFile.getNumFrames() * soundFile.getSamplesPerFrame() * 1000 / soundFile.getSampleRate());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no frames, the per-pixel lookup below would index an empty array.
        if (soundFile == null || soundFile.getNumFrames() == 0) {
            return;
        }
        int[] gains = soundFile.getFrameGains();
        // With height 200 and an offset of 40, half is 80 and centre is 120.
        float centre = lineOffset + (getHeight() - lineOffset) / 2f;
        float half = (getHeight() - lineOffset) / 2f;
        paint.setStrokeWidth(density);
        for (int x = 0; x < getWidth(); x++) {
            // Maps each pixel column to a frame; x below the width keeps the index below
            // gains.length. For example, a width of 1080 and 120 frames give x 540 -> frame 60.
            int frame = (int) ((long) x * gains.length / getWidth());
            // A gain of 16384 with half 80 gives h 40, so the bar spans 80 to 160.
            float h = half * gains[frame] / 32768f;
            canvas.drawLine(x, centre - h, x, centre + h, paint);
        }
    }
}
