/*
 * A custom view that paints by stamping a tinted brush bitmap onto an off-screen bitmap and
 * copying that bitmap to the screen. The constructor builds the stroke Paint and a square brush
 * image strokeWidth pixels wide, recolored to brushColor, and derives the half width and dot
 * spacing from it. onSizeChanged makes the off-screen bitmap and canvas, stamps the brush around a
 * fixed oval, and hands the canvas, paint, brush and spacing to a BrushGestureListener behind a
 * GestureDetector. onDraw and onTouchEvent rely on onSizeChanged having run first.
 */
package com.board.newvideoedit15;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.board.newvideoedit15.widget.brush.BrushGestureListener;

public class WPaintView extends View {

    // 自身画笔颜色
    protected int brushColor = Color.BLACK;
    // 笔触宽度
    protected int strokeWidth = 20;

    // 缓存Canvas
    private Canvas bufferCanvas;
    // 缓存Bitmap
    private Bitmap bufferBitmap;

    // 笔触图片资源ID
    private int brushResId = R.drawable.dbl_01_crayon;
    // 笔触半宽
    public int halfBrushWidth;
    // 点之间的间距
    public int dotSpacing;

    // 画笔的bitmap
    Bitmap brushBitmap;

    /** 笔触处理者 */
    public BrushGestureListener gestureHandler;

    // 手势检测器
    public GestureDetector gestureDetector = null;

    // 画笔
    private Paint paint = new Paint();

    // 坐标动作路径
    private Path path;

    /**
     * 构造函数
     * @param context 上下文
     */
    public WPaintView(Context context) {
        this(context, null);
    }

    /**
     * 参数化构造
     * @param context 上下文
     * @param attrs 属性集合
     */
    public WPaintView(Context context, @Nullable AttributeSet attrs) {
        // Field initializers have already run, so brushColor and strokeWidth are set before the
        // brush is built; with strokeWidth 20 the brush is about 20 by 20, halfBrushWidth is 10,
        // and dotSpacing is 20 * ln 20 / 7, about 8.56, which the int cast cuts to 8.
        super(context, attrs);
        // 设置画笔抗锯齿
        paint.setAntiAlias(true);
        // 设置Paint画笔的颜色
        paint.setColor(brushColor);
        // 设置画笔风格为描边
        paint.setStyle(Paint.Style.STROKE);
        // 设置画笔的宽度
        paint.setStrokeWidth(strokeWidth);// 设置笔迹的粗细
        // 设置启用抖动
        paint.setDither(true);
        // 设置笔迹交汇处（拐角）的样式
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 设置笔迹的圆头样式
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 位图过滤
        paint.setFilterBitmap(true);
        // 创建笔划路劲实例
        path = new Path();
        // 获取笔触Bitmap
        brushBitmap = createBrushBitmap(brushResId, brushColor, strokeWidth);
        // 获取笔触宽度（半）
        halfBrushWidth = brushBitmap.getWidth() / 2;
        // 根据画笔大小，调整dotSpacing
        dotSpacing = (int) (strokeWidth * Math.log(strokeWidth) / 7);
    }

    /**
     * 根据图片ID，获取笔触图（原→缩放→着色）
     * @param brushId 图片id
     * @param colorNew 替换颜色
     * @param newLength 新的宽高
     * @return 缩放后的bitmap
     */
    private Bitmap createBrushBitmap(int brushId, int colorNew, int newLength) {
        // 1-1.获得笔刷底图
        BitmapDrawable bmpDraw = (BitmapDrawable) getResources().getDrawable(brushId);
        // The cast requires the resource to be a BitmapDrawable; any other drawable type throws a
        // ClassCastException here.
        Bitmap  bmp = bmpDraw.getBitmap();

        //计算新的笔刷宽高bmpNew的宽性aspectRatio为1

        // 1-2.放大或缩小笔刷图
        Bitmap bmpNew = scaleBitmap(bmp, newLength, newLength);

        //1-3.着色
        // 拷贝图片并进行绘图
        // 第一个参数: 认为就Config.ARGB_8888
        // 第二个参数: 是否可变=true
        Bitmap canvasBitmap = bmpNew.copy(Bitmap.Config.ARGB_8888, true);
        // 创建一个空Canvas
        Canvas canvas = new Canvas();
        // 给Canvas绑定操作的Bitmap
        canvas.setBitmap(canvasBitmap);

        // 实例化canvas的画笔
        Paint fillPaint = new Paint();
        // 设置画笔颜色
        fillPaint.setColor(colorNew);
        // 用新颜色填充新的笔刷图
        canvas.drawPaint(fillPaint);

        // 把原来笔刷（轮廓图）显示出来
        Paint maskPaint = new Paint();
        // 位图过滤
        maskPaint.setFilterBitmap(true);
        // 设置Xfermode
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // 绘制Bitmap
        canvas.drawBitmap(bmpNew, 0,0,maskPaint);
        // With DST_OUT, each filled pixel is scaled by one minus the brush pixel's alpha, so the
        // fill stays where the brush image is transparent, opaque brush pixels clear it, and
        // half-transparent ones halve it.
        return canvasBitmap;
    }

    /**
     * 沿着形状的边缘路径，画笔触/脚印
     * @param canvas canvas
     */
    private void drawBrushAlongPath(Canvas canvas) {
        // 获取笔触
        Bitmap brush = brushBitmap;

        // 1-1.创建路径对象
        Path path = new Path();
        // 将画路路径抬到某一点
        // 第一个参数：x坐标，第二个参数：y坐标
        path.moveTo(100,100);
        // The stamps follow this fixed oval inside the rectangle from (100, 700) to (400, 1000),
        // not user input; stepping by half the brush width, a 20-pixel brush is stamped every 10
        // pixels, each turned by a random angle about the stamp's centre, and save and restore
        // keep the rotations from adding up.
        path.addOval(new RectF(100, 700, 400, 1000), Path.Direction.CW);

        // 1-2.使用PathMeasure沿着路劲移动位置
        PathMeasure pm = new PathMeasure(path, false);
        // 记录沿路径已移动的距离
        float distance = 0;
        // 记录当前点位置的数组
        float[] currentPosition = new float[2];
        // 记录当前点的正切值
        float[] tan = new float[2];
        // 不断移动坐标, 直到移动到路径末端
        while (distance <= pm.getLength()) {
            // 进行移动并截取当前的点以及当前点的正切值
            pm.getPosTan(distance, currentPosition, tan);
            // 每次移动半个笔触宽度
            distance += brush.getWidth()/2;

            // 1-3.旋转脚印
            // 保存存储快照
            canvas.save();

            // 使用Canvas.rotate，进行矩阵调整
            // 围绕之前的坐标点设置画布的随机旋转角度
            canvas.rotate((float) (Math.random() * 10000), currentPosition[0] + halfBrushWidth, currentPosition[1] + halfBrushWidth);
            // 在画布上绘制图片, 只不过这次是沿着预先计算好的路径绘制
            canvas.drawBitmap(brush, currentPosition[0], currentPosition[1], paint);
            // 恢复画布为原来的旋转和坐标位置，下一时刻重新计算
            canvas.restore();//回退恢复
        }
    }

    /**
     * 调整bitmap的大小
     * @param origin     原文件
     * @param newWidth   新的宽
     * @param newHeight  新的高
     * @return 新的bitmap
     */
    public Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {

        float w = origin.getWidth();
        float h = origin.getHeight();

        Matrix matrix = new Matrix();

        // The scale factors are target size over source size on each axis; for a 64-pixel source
        // and a target of 20, both factors are 0.3125, and filtering is turned on in createBitmap.
        matrix.postScale((float) newWidth / w, (float) newHeight / h);

        return Bitmap.createBitmap(origin, 0, 0, (int) w, (int) h, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The buffer is copied as it is, with no Paint, so the strokes shown are exactly those
        // drawn into bufferCanvas.
        canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change makes a new blank buffer, so strokes drawn before it are not carried
        // over, and the gesture listener is rebuilt to draw into the new canvas.
        super.onSizeChanged(w, h, oldw, oldh);
        // 创建缓存Bitmap
        bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 创建关联缓存Bitmap的Canvas
        bufferCanvas = new Canvas(bufferBitmap);

        // 在缓存Canvas上沿路径绘制笔触
        drawBrushAlongPath(bufferCanvas);

        // 实例化手势处理者实例
        gestureHandler = new BrushGestureListener(this, bufferCanvas, paint, brushBitmap, dotSpacing);
        // 实例化GestureDetector，（传进自定义的手势处理类以实现实例化GestureDetector控件与手势处理类的连接）
        gestureDetector = new GestureDetector(gestureHandler);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 将触摸事件交给手势检测器
        gestureDetector.onTouchEvent(event);
        // Returning true claims the gesture, so the view keeps getting the later move and up
        // events even when the detector does not act on one.
        return true;
    }
}
