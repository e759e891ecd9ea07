/*
 * Draws a crop rectangle with a rule-of-thirds grid and thick corner marks, and lets touch drags
 * either move the whole rectangle or pull its edges. Margins, read from dimension resources or
 * given through setMargins, bound the area the rectangle may occupy. updateBounds resets the
 * rectangle to fill that area once a measured width exists. onTouchEvent picks a drag mode on
 * touch-down, applies clamped deltas on each move and clears the mode on release. getCutArr
 * reports the result relative to the top-left corner of the allowed area.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.videoedit.R;

public class CutView extends View {
    private int strokeWidth;
    private int cornerWidth;
    /**
     * lastX and lastY keep the previous touch point, so each move applies only the distance
     * travelled since the last event.
     */
    float lastX, offsetX;
    float lastY, offsetY;
    private int handleLength;
    private Paint paint;
    float cutLeft, cutRight;
    float cutTop, cutBottom;
    private float leftMargin, rightMargin;
    private float topMargin, bottomMargin;
    private int viewWidth;
    private int viewHeight;


    /**
     * Resets the rectangle to the whole allowed area. handleLength is a tenth of the width, e.g.
     * 1080 px gives 108 px; it serves as the touch tolerance, the corner mark length and half the
     * minimum rectangle size.
     */
    private void updateBounds()
    {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        handleLength = viewWidth/10;



        cutLeft = leftMargin;
        cutRight = viewWidth - rightMargin;
        cutTop = topMargin;
        cutBottom = viewHeight - bottomMargin;
    }

    /**
     * The grid splits the rectangle into thirds, e.g. left 0 and right 300 give vertical lines at
     * 100 and 200. The horizontal corner strokes reach half a corner width outward (integer
     * division) so they cover the ends of the vertical strokes.
     */
    private void drawGrid(Canvas canvas, float left, float top, float right, float bottom)
    {
        paint.setStrokeWidth(1);
        // vertical grid lines
        float colWidth = (right - left)/3;

        canvas.drawLine(left + colWidth, top, left + colWidth, bottom, paint);
        float cols2Width = colWidth*2;
        canvas.drawLine(left + cols2Width, top, left + cols2Width, bottom, paint);

        // horizontal grid lines
        float rowHeight = (bottom - top)/3;
        canvas.drawLine(left, top + rowHeight, right, top + rowHeight, paint);
        float rows2Height = rowHeight*2;
        canvas.drawLine(left, top + rows2Height, right, top + rows2Height, paint);
        // The paint is shared and left at cornerWidth here, which is why onDraw sets the stroke
        // width again on every frame.
        paint.setStrokeWidth(cornerWidth);

        // thick corner handles
        canvas.drawLine(left - cornerWidth/2, top, left + handleLength, top, paint);
        canvas.drawLine(left, top, left, top + handleLength, paint);
        canvas.drawLine(right + cornerWidth/2, top, right - handleLength, top, paint);
        canvas.drawLine(right, top, right, top + handleLength, paint);
        canvas.drawLine(left, bottom, left, bottom - handleLength, paint);
        canvas.drawLine(left - cornerWidth/2, bottom, left + handleLength, bottom, paint);
        canvas.drawLine(right + cornerWidth/2, bottom, right - handleLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - handleLength, paint);

    }

    private void init()
    {
        // Each dimension is truncated to whole pixels before it is stored.
        leftMargin = rightMargin = (int)getResources().getDimension(R.dimen.dp30);
        topMargin = (int)getResources().getDimension(R.dimen.dp30);
        bottomMargin = (int)getResources().getDimension(R.dimen.dp80);
        cornerWidth = (int)getResources().getDimension(R.dimen.dp3);
        strokeWidth = (int)getResources().getDimension(R.dimen.dp1);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

    }
    /**
     * Recomputing the bounds also resets the rectangle to the full area, so any adjustment the
     * user made is lost. If this runs before measurement, viewWidth stays 0 and onMeasure
     * recomputes the bounds later.
     */
    public void setMargins(float left, float top, float right, float bottom)
    {
        this.leftMargin = left;
        this.topMargin = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
        updateBounds();
        invalidate();
    }
    /**
     * Holds left, top, right and bottom, each shifted by the left or top margin. For example, with
     * a left margin of 90 and cutLeft at 150, the first value is 60.
     */
    public float[] getCutArr()
    {
        float[] cutArr = new float[4];
        cutArr[0] = cutLeft - leftMargin;
        cutArr[1] = cutTop - topMargin;
        cutArr[2] = cutRight - leftMargin;
        cutArr[3] = cutBottom - topMargin;

        return cutArr;
    }
    /**
     * This is the height of the allowed area, not of the current rectangle.
     */
    public int getRectHeight()
    {
        return (int)(viewHeight - topMargin - bottomMargin);
    }
    public int getRectWidth()
    {
        return (int)(viewWidth - leftMargin - rightMargin);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(cutLeft, cutTop, cutRight, cutBottom, paint);
        drawGrid(canvas, cutLeft, cutTop, cutRight, cutBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds are computed only while viewWidth is still 0. Later measure passes therefore keep
        // the rectangle the user has adjusted.
        if (viewWidth == 0)
        {
            updateBounds();
        }
    }

    boolean dragLeft, dragRight;
    boolean dragBottom, dragTop;
    boolean movingCut;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction())
        {
            // Horizontal and vertical edges are tested independently, so a touch near a corner
            // sets one flag on each axis and drags that corner in both directions.
            case MotionEvent.ACTION_DOWN:
            {
                lastX = event.getX();
                lastY = event.getY();
                // a touch near an edge drags that edge, elsewhere it moves the whole rectangle
                if (Math.abs(cutLeft - lastX) < handleLength)
                {
                    dragLeft = true;
                }
                else if (Math.abs(cutRight - lastX) < handleLength)
                {
                    dragRight = true;
                }
                if (Math.abs(cutTop - lastY) < handleLength)
                {
                    dragTop = true;
                }
                else if (Math.abs(cutBottom - lastY) < handleLength)
                {
                    dragBottom = true;
                }
                // The whole rectangle is moved only when the touch is not near any edge.
                if (!(dragLeft || dragTop || dragRight || dragBottom))
                {
                    movingCut = true;
                }
            }
            break;

            // All flags are cleared here so the next gesture picks its mode afresh.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            {
                dragLeft = false;
                dragRight = false;
                dragTop = false;
                dragBottom = false;
                movingCut = false;

            }
            break;

            case MotionEvent.ACTION_MOVE:
            {
                float currentX = event.getX();
                float currentY = event.getY();

                float offsetGap = currentX - lastX + offsetX;
                float offsetGapY = currentY - lastY + offsetY;

                if (movingCut)
                {
                    cutLeft += offsetGap;
                    cutRight += offsetGap;
                    cutTop += offsetGapY;
                    cutBottom += offsetGapY;

                    // A move that would leave the bounds is undone on that axis rather than
                    // clamped. For example, with a margin of 90, cutLeft at 95 and a step of -10,
                    // it reverts to 95 and leaves a 5 px gap.
                    if (cutLeft < leftMargin || cutRight > viewWidth - rightMargin) {
                        cutLeft = cutLeft - offsetGap;
                        cutRight = cutRight - offsetGap;

                    }
                    if (cutTop < topMargin || cutBottom > viewHeight - bottomMargin)
                    {
                        cutTop = cutTop - offsetGapY;
                        cutBottom = cutBottom - offsetGapY;

                    }
                }
                else {
                    // The edge is first held inside the margin and then kept at least two handle
                    // lengths from the opposite edge. The size check runs last, so it wins if the
                    // two limits conflict.
                    if (dragLeft) {
                        cutLeft += offsetGap;
                        if (cutLeft < leftMargin) {
                            cutLeft = leftMargin;
                        }
                        if (cutLeft > cutRight - handleLength*2) {
                            cutLeft = cutRight - handleLength*2;
                        }
                    }

                    else if (dragRight) {
                        cutRight += offsetGap;
                        if (cutRight > (viewWidth - rightMargin)) {
                            cutRight = (viewWidth - rightMargin);
                        }
                        if (cutRight < cutLeft + handleLength*2) {
                            cutRight = cutLeft + handleLength*2;
                        }
                    }
                    if (dragTop) {
                        cutTop += offsetGapY;
                        if (cutTop < topMargin) {
                            cutTop = topMargin;
                        }
                        if (cutTop > cutBottom - handleLength*2)
                        {
                            cutTop = cutBottom - handleLength*2;
                        }
                    }

                    else if (dragBottom) {
                        cutBottom += offsetGapY;
                        if (cutBottom > (viewHeight - bottomMargin)) {
                            cutBottom = (viewHeight - bottomMargin);
                        }
                        if (cutBottom < cutTop + handleLength*2)
                        {
                            cutBottom = cutTop + handleLength*2;
                        }
                    }
                }

                invalidate();

                // The reference point is updated only after the rectangle is moved, so the next
                // delta is measured from this event.
                lastX = currentX;
                lastY = currentY;
            }

            break;
        }


        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    /**
     * Every constructor calls init, so the paint and margins exist before the first measure or
     * draw.
     */
    public CutView(Context context) {
        super(context);
        init();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
