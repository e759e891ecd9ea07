/*
 * Draws a sample S-shaped stroke that shows how the current brush and size will look. onMeasure
 * places a cubic curve using the view's size and the stroke width. onDraw either strokes that path
 * with a round-capped Paint or, when a brush image is set, stamps a tinted copy of it along the
 * path. setBrush and setPaintSize both go through setPaint, which clamps the width, rebuilds the
 * brush bitmap, then requests layout and a redraw so the curve is recomputed for the new width.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.board.newvideoedit15.model.PaintItem;

public class PaintPreviewView extends View {
    /**
     * Tinted, scaled brush stamp; when null onDraw strokes the path with paint instead.
     */
    Bitmap brushBitmap;
    /**
     * Its getIndex() is used as a drawable resource id; null or 0 selects the plain stroke.
     */
    PaintItem brushSource;
    /**
     * Half the stamp width, used to move the rotation pivot to the stamp's centre.
     */
    public int brushHalfSize;
    private int bottomCurveY;
    private int endX;
    private int endY;
    private int leftControlX;
    private int rightControlX;
    public int spacing;
    private int startX;
    private int startY;
    private int upperControlY;
    private int viewHeight;
    private int viewWidth;
    protected int paintColor = Color.BLACK;
    /**
     * Starts at 4sp in pixels; setPaint keeps it between 2 px and 10sp.
     */
    protected int strokeWidth = spToPx(4.0f);
    private Paint paint;
    Path path;

    public PaintPreviewView(Context context) {
        this(context, null);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel with the system density; 30dp at density 2.75 gives 82.5 +
        // 0.5, truncated to 83.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    // Scales the brush shape to the given size and fills it with the given color, keeping its alpha
    private Bitmap createTintedBitmap(int resId, int color, int size) {
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(resId)).getBitmap();
        Bitmap scaled = scaleBitmap(bitmap, size, size);
        // Needs a mutable ARGB_8888 copy because the canvas draws into it.
        Bitmap copy = scaled.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(copy);
        Paint fillPaint = new Paint();
        fillPaint.setColor(color);
        canvas.drawPaint(fillPaint);
        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(true);
        // DST_IN keeps the flood color only where the scaled brush has alpha, weighted by that
        // alpha, so the brush shape survives in the new color.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(scaled, 0.0f, 0.0f, maskPaint);
        return copy;
    }

    private void clampStrokeWidth() {
        // At scaledDensity 3 the upper bound is 30 px, so a request of 50 becomes 30 and a request
        // of 1 becomes 2.
        if (this.strokeWidth <= 2) {
            this.strokeWidth = 2;
        } else if (this.strokeWidth > spToPx(10.0f)) {
            this.strokeWidth = spToPx(10.0f);
        }
    }

    private void initPaint() {
        this.paint = new Paint();
        this.paint.setColor(this.paintColor);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
    }

    public static int spToPx(float sp) {
        // Uses scaledDensity, so the user's font scale also changes stroke sizes.
        return (int) ((sp * Resources.getSystem().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    private void updateBrushBitmap(float size, int color) {
        double width = this.strokeWidth;
        // Worked example for width 20: ln(20) is about 3.0, times 20 gives 59, and dividing by 7
        // gives a spacing of 8.
        this.spacing = (int) (Math.log(width) * width);
        this.spacing = (int) (this.spacing / 7.0d);
        // The stamp is made square, with a side in pixels equal to the clamped stroke width.
        this.brushBitmap = createTintedBitmap(this.brushSource.getIndex(), color, (int) size);
        this.brushHalfSize = this.brushBitmap.getWidth() / 2;
    }

    private void setPaint(int size) {
        this.strokeWidth = size;
        clampStrokeWidth();
        this.paint.setStrokeWidth(this.strokeWidth);
        // Index 0 means no brush image, so onDraw falls back to the stroked path.
        if (this.brushSource == null || this.brushSource.getIndex() == 0) {
            this.brushBitmap = null;
        } else {
            updateBrushBitmap(this.strokeWidth, this.paintColor);
        }
        // requestLayout makes onMeasure run again, moving the curve's end points, which are inset
        // by the stroke width.
        requestLayout();
        invalidate();
    }

    // Stamps the brush bitmap along the path at random rotations
    public void drawBrushAlongPath(Canvas canvas, Path path) {
        Bitmap bitmap = this.brushBitmap;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] pos = new float[2];
        float[] tan = new float[2];
        // Steps by half the stamp width, so neighbouring stamps overlap by half; a 40 px stamp is
        // drawn every 20 px of path length.
        for (float distance = 0.0f; distance <= pathMeasure.getLength(); distance += (float) (bitmap.getWidth() / 2)) {
            pathMeasure.getPosTan(distance, pos, tan);
            // save and restore keep each random rotation from adding onto the next stamp's.
            canvas.save();
            // The stamp's top-left corner sits on the path point, so the pivot is shifted by
            // brushHalfSize to turn it about its centre.
            canvas.rotate((float) (Math.random() * 10000.0d), pos[0] + this.brushHalfSize, pos[1] + this.brushHalfSize);
            canvas.drawBitmap(bitmap, pos[0], pos[1], this.paint);
            canvas.restore();
        }
    }

    public Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    public void setBrush(PaintItem paintItem, int size) {
        this.brushSource = paintItem;
        setPaint(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw and reset afterwards, so repeated draws do not pile up
        // segments.
        this.path.moveTo(this.startX, this.startY);
        this.path.cubicTo(this.leftControlX, this.upperControlY, this.rightControlX, this.bottomCurveY, this.endX, this.endY);
        if (this.brushBitmap != null) {
            drawBrushAlongPath(canvas, this.path);
        } else {
            canvas.drawPath(this.path, this.paint);
        }
        this.path.reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(this.viewWidth, this.viewHeight);
        // S-shaped sample stroke across the middle of the view
        this.startX = this.strokeWidth;
        this.startY = this.viewHeight / 2;
        this.endX = this.viewWidth - this.strokeWidth;
        this.endY = this.viewHeight / 2;
        this.leftControlX = (this.viewWidth / 2) / 2;
        this.upperControlY = (this.viewHeight / 2) - dpToPx(30.0f);
        this.rightControlX = (this.viewWidth / 4) * 3;
        this.bottomCurveY = (this.viewHeight / 2) + dpToPx(30.0f);
    }

    public void setPaintSize(int size) {
        setPaint(size);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, 0);
        // The paint must exist before setBrush or setPaintSize is called, since setPaint writes
        // into it.
        initPaint();
        this.path = new Path();
    }
}
