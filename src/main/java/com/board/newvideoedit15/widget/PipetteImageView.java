/*
 * Shows an image and acts as a color picker: each down, move or up touch is mapped from view
 * coordinates through the inverse of the image matrix to a bitmap pixel, clamped to the bitmap
 * edges, and read as an ARGB int and a hex string. onLayout records the view size, and onDraw uses
 * it to decide whether to draw a white ring at the last touch point. Each handled touch calls
 * invalidate to redraw the ring. Only the finger lift reports the color to the registered
 * ColorPickListener, while getHexString returns the latest reading at any time.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.board.newvideoedit15.R;

public class PipetteImageView extends AppCompatImageView {
    private final static String TAG = "PipetteImageView";
    // pick listener
    private ColorPickListener listener;
    // hex value of picked color
    private String hexString = "#ff000000";
    // color value of picked color
    private int touchedRGB;
    // touched point on canvas
    float eventX = -1, eventY = -1;
    // paint
    private final Paint circlePaint, textPaint;
    // touch point circle
    private int radius;
    /**
     * Measured size from the last layout, used as the bounds onDraw checks the touch point
     * against.
     */
    private int width, height;
    private int offset, offset2;
    private Bitmap bitBubble;
    private float bubbleW , bubbleH;
    private float textWidth, textHeight;


    public PipetteImageView(@NonNull Context context) {
        this(context, null);
    }

    public PipetteImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipetteImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(SizeUtils.dp2px(1));
        circlePaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(SizeUtils.dp2px(1));
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(0xffa9888f);

        radius = SizeUtils.dp2px(5);
        offset = SizeUtils.dp2px(1.5f);

        bitBubble = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bubble);
        bubbleW = bitBubble.getWidth();
        bubbleH = bitBubble.getHeight();

        // The bounds come from the starting hex string, and every later reading has the same
        // nine-character length.
        Rect bounds = new Rect();
        textPaint.getTextBounds(hexString, 0, hexString.length(), bounds);
        textHeight = bounds.bottom - bounds.top;
        textWidth = bounds.right - bounds.left;

        offset2 = SizeUtils.dp2px(3);
    }

    public String getHexString() {
        return hexString;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A touch dragged outside the view draws no ring, though the picked color still comes from
        // the clamped edge pixel.
        if (eventX >= 0 && eventY >= 0 && eventX <= width && eventY <= height) {
            canvas.drawCircle(eventX, eventY, radius, circlePaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so pointer-indexed actions from a second finger fall to default
        // but still return true.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // event coordinates
                eventX = event.getX();
                eventY = event.getY();

                // translate event coordinates to bitmap pixel coordinates
                float[] eventXY = new float[]{eventX, eventY};
                Matrix invertMatrix = new Matrix();
                getImageMatrix().invert(invertMatrix); // 获取显示区域的矩阵的逆矩阵
                invertMatrix.mapPoints(eventXY); // 把当前点击的屏幕坐标转换为在图片中的坐标
                // The int cast truncates toward zero, so values between -1 and 0 become 0 before
                // clamping.
                int touchedX = (int) eventXY[0];
                int touchedY = (int) eventXY[1];

                // set color
                Drawable imgDrawable = getDrawable();
                // Returning false on ACTION_DOWN means the view receives no further events of that
                // gesture.
                if (imgDrawable == null)
                    return false;

                // The drawable must be a BitmapDrawable, because any other kind fails this cast.
                Bitmap imgBmp = ((BitmapDrawable) imgDrawable).getBitmap();

                // clamp touched point to the bitmap bounds
                if (touchedX < 0) {
                    touchedX = 0;
                } else if (touchedX > imgBmp.getWidth() - 1) {
                    touchedX = imgBmp.getWidth() - 1;
                }
                if (touchedY < 0) {
                    touchedY = 0;
                } else if (touchedY > imgBmp.getHeight() - 1) {
                    touchedY = imgBmp.getHeight() - 1;
                }

                touchedRGB = imgBmp.getPixel(touchedX, touchedY); // 获取当前点击处的像素的颜色
                // Always eight digits, alpha first, so a fully transparent pixel such as
                // 0x00ff0000 gives "#00ff0000" and an opaque one "#ffa9888f".
                hexString = String.format("#%08x", touchedRGB); // 颜色值的十六进制字符串16进制

                Log.d(TAG, "onTouch: touched color: " + hexString);

                // notify listener when finger lifts
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onColorPicked(touchedRGB, hexString);
                    }
                }
                invalidate();
                break;
            default:
                break;
        }

        // Returns true on every path that reaches here, so the view keeps the whole gesture once a
        // drawable exists.
        return true;
    }

    /**
     * color pick listener
     */
    public interface ColorPickListener {
        void onColorPicked(int touchedRGB, String hexString);
    }

    public void setListener(ColorPickListener listener) {
        this.listener = listener;
    }
}
