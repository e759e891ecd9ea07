package com.board.newvideoedit15.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import androidx.core.view.ViewCompat;

import com.board.newvideoedit15.model.PaintItem;

/**
 * Preview of a brush stroke: an S-shaped cubic curve drawn either as a plain stroke or by stamping
 * a tinted brush bitmap.
 */
public class PaintPreviewView extends View {
    Bitmap brushBitmap;
    PaintItem brushSource;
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
    protected int paintColor = ViewCompat.MEASURED_STATE_MASK;
    protected int strokeWidth = spToPx(4.0f);
    private Paint paint;
    Path path;

    public PaintPreviewView(Context context) {
        this(context, (AttributeSet) null);
    }

    public static int dpToPx(float f) {
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    // Scales the brush shape to the given size and fills it with the given color, keeping its alpha
    private Bitmap createTintedBitmap(int i, int i2, int i3) {
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(i)).getBitmap();
        double d = (double) i3;
        Bitmap scaleBitmap = scaleBitmap(bitmap, d, d);
        Bitmap copy = scaleBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(copy);
        Paint paint2 = new Paint();
        paint2.setColor(i2);
        canvas.drawPaint(paint2);
        Paint paint3 = new Paint();
        paint3.setFilterBitmap(true);
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(scaleBitmap, 0.0f, 0.0f, paint3);
        return copy;
    }

    /**
     * Keeps the width between 2 pixels and 10sp, so a zero or negative size never reaches the
     * brush.
     */
    private void clampStrokeWidth() {
        int i = this.strokeWidth;
        if (i <= 2) {
            this.strokeWidth = 2;
        } else if (i > spToPx(10.0f)) {
            this.strokeWidth = spToPx(10.0f);
        }
    }

    private void initPaint() {
        Paint paint2 = new Paint();
        this.paint = paint2;
        paint2.setColor(this.paintColor);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
    }

    public static int spToPx(float f) {
        return (int) ((f * Resources.getSystem().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    private void updateBrushBitmap(float f, int i) {
        double d = (double) this.strokeWidth;
        // Spacing grows as w*ln(w)/7; width 20 gives 20*3.0/7, so 8.
        this.spacing = (int) (Math.log(d) * d);
        this.spacing = (int) (((double) this.spacing) / 7.0d);
        // Brush index is used directly as a drawable resource id.
        this.brushBitmap = createTintedBitmap(this.brushSource.getIndex(), i, (int) f);
        this.brushHalfSize = this.brushBitmap.getWidth() / 2;
    }

    private void setPaint(int i) {
        this.strokeWidth = i;
        clampStrokeWidth();
        this.paint.setStrokeWidth((float) this.strokeWidth);
        PaintItem paintItem = this.brushSource;
        // Index 0 or no brush means plain stroke drawing.
        if (paintItem == null || paintItem.getIndex() == 0) {
            this.brushBitmap = null;
        } else {
            updateBrushBitmap((float) this.strokeWidth, this.paintColor);
        }
        // Layout is requested because the curve endpoints in onMeasure depend on the stroke width.
        requestLayout();
        invalidate();
    }

    // Stamps the brush bitmap along the path at random rotations
    public void drawBrushAlongPath(Canvas canvas, Path path2) {
        Bitmap bitmap = this.brushBitmap;
        PathMeasure pathMeasure = new PathMeasure(path2, false);
        float[] fArr = new float[2];
        float[] fArr2 = new float[2];
        // Steps by half the bitmap width, so neighbouring stamps overlap; a bitmap 1 pixel wide
        // would give step 0 and never end.
        for (float f = 0.0f; f <= pathMeasure.getLength(); f += (float) (bitmap.getWidth() / 2)) {
            pathMeasure.getPosTan(f, fArr, fArr2);
            canvas.save();
            // Rotates around the stamp centre because drawBitmap places the bitmap's top-left at
            // the path point.
            canvas.rotate((float) (Math.random() * 10000.0d), fArr[0] + ((float) this.brushHalfSize), fArr[1] + ((float) this.brushHalfSize));
            canvas.drawBitmap(bitmap, fArr[0], fArr[1], this.paint);
            canvas.restore();
        }
    }

    public Bitmap scaleBitmap(Bitmap bitmap, double d, double d2) {
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) d) / width, ((float) d2) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    public void setBrush(PaintItem paintItem, int i) {
        this.brushSource = paintItem;
        setPaint(i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.path.moveTo((float) this.startX, (float) this.startY);
        Path path2 = this.path;
        int i = this.leftControlX;
        int i2 = this.upperControlY;
        int i3 = this.rightControlX;
        int i4 = this.bottomCurveY;
        int i5 = this.endX;
        int i6 = this.endY;
        path2.cubicTo((float) i, (float) i2, (float) i3, (float) i4, (float) i5, (float) i6);
        if (this.brushBitmap != null) {
            drawBrushAlongPath(canvas, this.path);
        } else {
            canvas.drawPath(this.path, this.paint);
        }
        this.path.reset();
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.viewWidth = View.MeasureSpec.getSize(i);
        this.viewHeight = View.MeasureSpec.getSize(i2);
        setMeasuredDimension(this.viewWidth, this.viewHeight);
        // S-shaped sample stroke across the middle of the view
        int i3 = this.strokeWidth;
        this.startX = 0 + i3;
        this.startY = this.viewHeight / 2;
        this.endX = this.viewWidth - i3;
        this.endY = this.viewHeight / 2;
        // A quarter of the width, matching the right control at three quarters.
        this.leftControlX = (this.viewWidth / 2) / 2;
        this.upperControlY = (this.viewHeight / 2) - dpToPx(30.0f);
        this.rightControlX = (this.viewWidth / 4) * 3;
        this.bottomCurveY = (this.viewHeight / 2) + dpToPx(30.0f);
    }

    public void setPaintSize(int i) {
        setPaint(i);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        initPaint();
        this.path = new Path();
    }
}
