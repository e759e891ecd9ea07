/*
 * Draws a circular colour swatch with a fixed 13dp radius, centred in a square view. setColor
 * changes the colour and checked state together, while setChecked changes only the state.
 * onMeasure makes the view square from its width, and onDraw picks the ring or the outline from
 * the current state.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Round color swatch. When checked it draws a ring near the edge; an unchecked white swatch
 * gets a thin black outline.
 */
public class ColorView extends View {
    private int color;
    private boolean checked = false;
    private Paint fillPaint = new Paint();
    private Paint checkPaint;
    private Paint borderPaint;
    /**
     * Width taken in onMeasure; viewHeight is always set equal to it.
     */
    private int viewSize;
    private int viewHeight;
    /**
     * The fill radius stays at 13dp and does not follow the view size.
     */
    private int radius;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.checkPaint = new Paint();
        this.checkPaint.setStyle(Paint.Style.STROKE);
        this.checkPaint.setColor(0xff37a8ff);
        this.checkPaint.setStrokeWidth(SizeUtils.dp2px(2));
        this.checkPaint.setAntiAlias(true);
        this.checkPaint.setDither(true);
        this.checkPaint.setStrokeJoin(Paint.Join.ROUND);
        this.checkPaint.setStrokeCap(Paint.Cap.ROUND);


        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(Color.BLACK);
        this.borderPaint.setStrokeWidth(SizeUtils.dp2px(1));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setStrokeJoin(Paint.Join.ROUND);
        this.borderPaint.setStrokeCap(Paint.Cap.ROUND);

        this.radius = SizeUtils.dp2px(13);

    }

    public void setColor(int color, boolean checked) {
        this.color = color;
        this.fillPaint.setColor(color);
        this.checked = checked;
        this.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int halfWidth = this.viewSize / 2;
        int centerX = this.viewSize / 2;
        int centerY = this.viewHeight / 2;
        canvas.drawCircle(centerX, centerY, this.radius, this.fillPaint);
        if (this.checked) {
            // The ring radius is half the width minus the stroke width, which keeps the ring
            // inside the bounds. For example, a 40px view with a 4px stroke gets radius 16, so the
            // stroke spans 14 to 18.
            canvas.drawCircle(centerX, centerY, halfWidth - this.checkPaint.getStrokeWidth(), this.checkPaint);
        } else if (this.color==Color.WHITE){
            canvas.drawCircle(centerX, centerY, this.radius, this.borderPaint);
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so the view is as tall as it is wide.
        this.viewSize = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = this.viewSize;
        this.setMeasuredDimension(this.viewSize, this.viewHeight);
    }

    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes, unlike setColor, which always redraws.
        if (this.checked != checked) {
            this.checked = checked;
            this.invalidate();
        }

    }
}
