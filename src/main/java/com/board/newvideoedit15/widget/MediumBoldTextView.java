/*
 * TextView that draws its text thicker by stroking each glyph as well as filling it. The stroke
 * width comes from the text_strokeWidth attribute, 1 when absent, and is applied to the view's own
 * TextPaint at the start of every draw.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.board.newvideoedit15.R;

public class MediumBoldTextView extends TextView {
    float strokeWidth;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        // Stroke width in pixels; larger values thicken the glyphs, and 0 draws a one-pixel
        // hairline.
        this.strokeWidth = attributes.getFloat(R.styleable.MediumBoldTextView_text_strokeWidth, 1.0f);
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroking the filled glyphs gives a medium-bold look
        TextPaint paint = getPaint();
        // Applied just before super.onDraw so this draw pass renders the text with these settings.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
