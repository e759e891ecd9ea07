/*
 * Shared base for the drawing brushes: it builds a BrushPaint from the static defaults, records
 * where a stroke starts and ends, and leaves moving, drawing and clearing to subclasses. setBrush
 * switches every brush into a static stamp mode (mode 1). It builds a tinted stamp bitmap from a
 * drawable and hands it, with a step size and the paint, to a BrushGestureListener that stamps on
 * touch and scroll. In that mode subclasses call drawStamps to repeat the stamp along a path, and
 * finishStroke drops the bitmap and returns mode 1 to 0. The defaults and mode are static, so
 * changing them affects brushes built or drawn afterwards.
 */
package com.board.newvideoedit15.widget.brush;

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
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.board.newvideoedit15.R;
import com.board.newvideoedit15.model.PaintItem;
import com.viterbi.common.utils.VtbLogUtil;

/**
 * Basic Brush type
 */
public abstract class BrushBase {
    public static final String TAG = "BrushBase";
    // you can choose other float values
    public static float defaultStrokeWidth = 1.0f * 10;
    public static int defaultColor = Color.BLACK;

    /**
     * Read as a percentage of full alpha: the constructor maps 100 to 255 and 50 to 127.
     */
    public static int defaultAlpha = 100;

    /**
     * Shared by all brushes: setBrush sets 1 (stamping), finishStroke turns 1 back into 0, and 2
     * makes the constructor skip round joins and caps.
     */
    public static int mode = 0;
    protected int startX;
    protected int startY;
    /**
     * Stamp built by setBrush. Subclasses treat null as plain stroke drawing, and finishStroke
     * clears it.
     */
    Bitmap bitmap;
    protected int endX;
    protected int endY;
    protected BrushPaint paint;
    /**
     * Drawable resource used as the stamp shape; setBrush replaces it with the item's index.
     */
    private int brushResId = R.drawable.dbl_01_crayon;
    public BrushGestureListener gestureListener;

    public GestureDetector gestureDetector = null;
    public BrushBase() {
        // The gesture listener then holds a null view and canvas.
        this(null, null);
    }

    public BrushBase(View view, Canvas mCanvas) {

        paint = new BrushPaint();
        paint.setAntiAlias(true);
        paint.setColor(defaultColor);
        // Example: defaultAlpha 100 gives (100 / 100) * 255 = 255.
        paint.setAlpha((int) ((defaultAlpha * 1.0f / 100) * 255.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(defaultStrokeWidth);
        paint.setDither(true);
        if (BrushBase.mode != 2) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        paint.setFilterBitmap(true);
        // The listener keeps the view and canvas but has no stamp until setBrush supplies one.
        gestureListener = new BrushGestureListener(view, mCanvas);
        gestureDetector = new GestureDetector(gestureListener);
    }

    /**
     * Returns a radius-by-radius bitmap filled with color wherever the drawable has alpha. The
     * drawable must be a BitmapDrawable or the cast fails.
     */
    private Bitmap createBrushBitmap(int resId, int color, int radius) {
        Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
        Bitmap scaledBitmap = scaleBitmap(bmp, radius, radius);

        // A Canvas can only draw into a mutable bitmap, so the scaled image is copied as mutable
        // ARGB_8888.
        Bitmap result = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        Paint fillPaint = new Paint();
        fillPaint.setColor(color);
        canvas.drawPaint(fillPaint);
        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(true);
        // DST_IN keeps the solid fill only where the scaled drawable is opaque, so the brush shape
        // is tinted to the colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(scaledBitmap, 0, 0, maskPaint);
        return result;
    }

    /**
     * xScale and yScale are target sizes in pixels, not factors. For example, a 200-pixel-wide
     * bitmap scaled to 10 gets sx = 0.05.
     */
    public Bitmap scaleBitmap(Bitmap bm, double xScale, double yScale) {
        int width = bm.getWidth();

        int height = bm.getHeight();

        float sx = (float) xScale / width;

        float sy = (float) yScale / height;

        Matrix matrix = new Matrix();

        matrix.postScale(sx, sy); //长和宽放大缩小的比例

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Walks the path by length and draws the stamp at each sampled point, with its top-left corner
     * on the point. It needs bitmap and halfWidth from setBrush.
     */
    public void drawStamps(Canvas canvas, Path path) {
        Bitmap stamp = bitmap;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] pos = new float[2];// 当前点的实际位置
        float[] tan = new float[2];// 当前点的tangent值

        // The step is half the stamp width, using integer division. A 10-pixel stamp on a path 23
        // long is drawn at lengths 0, 5, 10, 15 and 20.
        for (float i = 0; i <= pathMeasure.getLength(); i = i + (float) (stamp.getWidth() / 2)) {

            pathMeasure.getPosTan(i, pos, tan);
            canvas.save();
            // Random rotation about the stamp's centre makes repeated stamps look varied. save and
            // restore keep each rotation from affecting the next draw.
            canvas.rotate((float) (Math.random() * 10000), pos[0] + halfWidth, pos[1] + halfWidth);
            canvas.drawBitmap(stamp, pos[0], pos[1], paint);
            canvas.restore();
        }
    }

    /**
     * Half the stamp's width, set by setBrush.
     */
    public int halfWidth;
    public int stepSize;
    /**
     * called when user's finger touches the screen.
     */
    public void touchDown(int x, int y) {
        this.startX = x;
        this.startY = y;
        VtbLogUtil.d("start-x : " + startX + "  start-y : " + startY);
    }

    /**
     * called when user's finger (or probably pen) moves on the screen
     */
    public abstract void onMove(int x, int y);

    /**
     * called when user's finger is released from screen
     */
    public void touchUp(int x, int y) {
        this.endX = x;
        this.endY = y;
        Log.d(TAG, "touchUp: "+ endX +" , "+ endY);
    }

    /**
     * drawing process is supposed to be done below inside this method.
     */
    public abstract void draw(Canvas canvas);

    /**
     * clears the old drawing
     */
    public abstract void clearPath();

    /**
     * Syncs the public color and strokeWidth fields with the static defaults and returns the same
     * paint instance. The Paint's own colour and width are not changed here.
     */
    public BrushPaint getPaint() {
        paint.color = defaultColor;
        paint.strokeWidth = defaultStrokeWidth;
        return paint;
    }

    public int getStartX() {
        return this.startX;
    }

    public int getStartY() {
        return this.startY;
    }

    public int getEndY() {
        return this.endY;
    }

    public int getEndX() {
        return this.endX;
    }

    /**
     * With bitmap null, subclasses fall back to plain drawing on their next draw.
     */
    public void finishStroke() {
        if (BrushBase.mode == 1) {
            BrushBase.mode = 0;
        }
        bitmap = null;
    }


    public void setBrush(PaintItem item) {

        BrushBase.mode = 1;
        brushResId = item.getIndex();
        // The stamp is never smaller than 5 pixels.
        int radius = defaultStrokeWidth<5?5: (int) defaultStrokeWidth;
        bitmap = createBrushBitmap(brushResId, defaultColor, radius);
        halfWidth = bitmap.getWidth() / 2;
        // Example: radius 10 gives 10 * ln 10 / 7 ≈ 3.29, truncated to 3; radius 5 gives 1.
        stepSize = (int) (radius * Math.log(radius) / 7);
        gestureListener.setStamp(bitmap, stepSize, paint);
    }
}
