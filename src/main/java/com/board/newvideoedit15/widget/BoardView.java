/*
 * A drawing surface for one layer. Strokes go into an offscreen bitmap that onDraw copies to the
 * screen, and the active tool paints a live preview on top while a finger moves. drawType picks
 * which BrushBase tool createTool builds, and setPaintModel, setDrawType, setPenColor and clear
 * all rebuild it. On finger lift, the stroke is recorded as an EditAction in notePaths and in the
 * shared HistoryManager, then committed to the bitmap; redraw replays such a list from scratch.
 * drawBitmap and canvas are first made in onLayout, so clear, redraw and drawing need a layout to
 * have happened.
 */
package com.board.newvideoedit15.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.model.PaintItem;
import com.board.newvideoedit15.widget.brush.ArrowTool;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.board.newvideoedit15.widget.brush.CurveBrush;
import com.board.newvideoedit15.widget.brush.EditAction;
import com.board.newvideoedit15.widget.brush.EraserBrush;
import com.board.newvideoedit15.widget.brush.LineBrush;
import com.board.newvideoedit15.widget.brush.OvalTool;
import com.board.newvideoedit15.widget.brush.RectBrush;
import com.board.newvideoedit15.widget.brush.TriangleTool;

import java.util.ArrayList;

public class BoardView extends View {
    private final String TAG = "BoardView";
    /**
     * Holds the committed strokes; it is replaced in onLayout whenever the view size changes.
     */
    private Bitmap drawBitmap;
    /**
     * Canvas over drawBitmap. CurveBrush receives it when constructed, and clear and onLayout
     * rebuild the tool after replacing it.
     */
    private Canvas canvas;
    private PaintItem paintModel;
    /**
     * Tool code from 123 to 129, as listed in createTool; 127 is the eraser.
     */
    private int drawType = 123;
    private Paint paint;
    private ArrayList<EditAction> notePaths;
    public int backgroundColor = Color.TRANSPARENT;
    private int viewWidth;
    private int viewHeight;
    private BrushBase drawTool;
    /**
     * Set by clear and redraw so that the next onDraw shows only the bitmap, without a stale tool
     * preview; onDraw resets it.
     */
    private boolean skipDraw = false;
    private ArrayList<EditAction> undonePaths;
    /**
     * Only read and cleared in setDrawType; while it is true, a type change empties undonePaths.
     */
    private boolean redoPending = false;
    /**
     * Stored only. A new value reaches the eraser the next time createTool runs.
     */
    private int eraserWidth = 100;
    /**
     * When false, touches are declined and pass to the views beneath.
     */
    private boolean layerSelected = true;
    private OnDownActionListener downActionListener;

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // BrushBase.mode is static, so constructing any BoardView resets the brush mode shared by
        // all of them to 0.
        BrushBase.mode = 0;
        paint = new Paint(Paint.DITHER_FLAG);
        notePaths = new ArrayList<>();
        undonePaths = new ArrayList<>();
    }

    /**
     * Through createFilledBitmap, this also points canvas at the new bitmap.
     */
    public Bitmap createBackgroundBitmap(int background) {
        return createFilledBitmap(background, this.viewWidth, this.viewHeight);
    }

    public void setPenColor(int color) {
        // The colour is stored in BrushBase.defaultColor, and the tool is rebuilt so it picks up
        // the value.
        BrushBase.defaultColor = color;
        setPaintModel(this.paintModel);
    }

    public void clear() {
        // Wipes to backgroundColor and drops both stroke lists. The canvas is recreated before
        // setPaintModel, so the rebuilt tool receives the current canvas.
        drawBitmap.eraseColor(backgroundColor);
        canvas = new Canvas(drawBitmap);
        notePaths.clear();
        undonePaths.clear();
        skipDraw = true;
        drawTool = null;
        // ArrowTool keeps static state, which is reset together with the board.
        ArrowTool.reset();
        invalidate();
        setPaintModel(paintModel);
    }

    public void createTool() {

        // draw types: 123 curve, 124 rect, 125 oval, 126 line, 127 eraser, 128 arrow, 129 triangle
        switch (drawType) {
            case 123:
                drawTool = new CurveBrush(this, canvas);
                break;
            case 124:
                drawTool = new RectBrush();
                break;
            case 125:
                drawTool = new OvalTool();
                break;
            case 126:
                drawTool = new LineBrush();
                break;
            case 127:
                // The eraser takes backgroundColor and eraserWidth when built, so later changes
                // need a rebuild.
                drawTool = new EraserBrush(backgroundColor, eraserWidth);
                break;
            case 128:
                drawTool = new ArrowTool();
                break;
            case 129:
                drawTool = new TriangleTool();
                break;
            // Any unknown code falls back to the curve brush.
            default:
                drawTool = new CurveBrush(this, canvas);
        }
    }


    /**
     * Leaves this.canvas pointing at the new bitmap; onLayout relies on this to copy the old
     * drawing across.
     */
    public Bitmap createFilledBitmap(int fillColor, int width, int height) {
        Paint paint = new Paint();
        paint.setColor(fillColor);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(bitmap);
        this.canvas.drawRect(0.0F, 0.0F, width, height, paint);
        this.canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return bitmap;
    }

    /**
     * Wipes the bitmap and replays the actions in list order, so later actions are drawn over
     * earlier ones. A null list leaves an empty board, and notePaths is not changed.
     */
    public void redraw(ArrayList<EditAction> actions) {
        this.drawBitmap.eraseColor(this.backgroundColor);
        this.canvas = new Canvas(this.drawBitmap);
        this.skipDraw = true;
        this.invalidate();
        if (actions == null) {
            return;
        }

        for (EditAction action : actions) {
            // There is no case for 128. Arrow strokes are stored as 126, so they replay as
            // straight lines.
            switch (action.type) {
                case 123:
                case 127:
                    // Freehand and eraser strokes carry their own path and paint, and the paint
                    // style is reapplied before drawing.
                    action.path.finish();
                    action.path.paint.applyStyle();
                    this.canvas.drawPath(action.path, action.path.paint);
                    break;
                case 124:
                    this.canvas.drawRect(action.startX, action.startY, action.endX, action.endY, action.paint);
                    break;
                case 125:
                    RectF rectF = new RectF(action.startX, action.startY, action.endX, action.endY);
                    this.canvas.drawOval(rectF, action.paint);
                    break;
                case 126:
                    this.canvas.drawLine(action.startX, action.startY, action.endX, action.endY, action.paint);
                    break;

                case 129: {
                    Path trianglePath = new Path();
                    trianglePath.moveTo(action.startX, action.startY);
                    trianglePath.lineTo(action.endX, action.endY);
                    // The apex is the start point and the base lies on endY, mirrored about
                    // startX. For example, start (100,50) and end (150,150) give base corners
                    // (150,150) and (50,150).
                    trianglePath.lineTo(action.startX - (action.endX - action.startX), action.endY);
                    trianglePath.close();
                    this.canvas.drawPath(trianglePath, action.paint);

                }
                break;
            }
        }
    }


    public Bitmap getDrawBitmap() {
        return this.drawBitmap;
    }

    public int getDrawType() {
        return this.drawType;
    }

    public int getEraserWidth() {
        return this.eraserWidth;
    }

    public ArrayList<EditAction> getNotePath() {
        return this.notePaths;
    }

    public PaintItem getPaintModel() {
        return this.paintModel;
    }

    /**
     * Copies the current tool's geometry and paint into the action; drawTool must be non-null.
     */
    public void fillNoteData(EditAction action, int type) {
        action.type = type;
        action.startX = this.drawTool.getStartX();
        action.startY = this.drawTool.getStartY();
        action.endX = this.drawTool.getEndX();
        action.endY = this.drawTool.getEndY();
        action.paint = this.drawTool.getPaint();
    }

    public boolean isEraserMode() {
        return this.drawType == 127;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Committed strokes are drawn first, then the tool's in-progress preview, onto the screen
        // canvas rather than the bitmap.
        canvas.drawBitmap(this.drawBitmap, 0.0F, 0.0F, this.paint);
        if (this.drawTool != null && !this.skipDraw) {
            this.drawTool.draw(canvas);
        } else if (this.skipDraw) {
            this.skipDraw = false;
        }

    }

    /**
     * A new bitmap is made only when the size changes, and the drawing so far is copied onto it,
     * so a relayout keeps the strokes.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
        Bitmap old = this.drawBitmap;
        // An unchanged size keeps the bitmap as it is. Once the new bitmap is made, this.canvas
        // already targets it, so the old drawing is copied in from the top-left corner and any
        // part beyond the new size is clipped.
        if (old == null || old.getWidth() != viewWidth || old.getHeight() != viewHeight) {
            this.drawBitmap = this.createBackgroundBitmap(this.backgroundColor);
            if (old != null) {
                this.canvas.drawBitmap(old, 0.0F, 0.0F, null);
            }
            // Rebuilt so that the tool uses the new canvas.
            this.createTool();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!layerSelected) {
            // Returning false lets the event go on to the views behind this layer.
            return false;
        } else {
            EditAction action;
            // brush mode 1 with the curve brush hands touches to its gesture detector
            if (BrushBase.mode == 1 && drawType == 123) {
                if (drawTool == null) {
                    drawTool = new CurveBrush(BoardView.this, canvas);
                }
                ((CurveBrush) drawTool).gestureDetector.onTouchEvent(ev);
                return true;
            } else {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // getAction is not masked, so the pointer-down and pointer-up events of extra
                // fingers fall to default and return false.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        if (this.downActionListener != null) {
                            this.downActionListener.onDown();
                        }

                        if (this.drawTool == null) {
                            this.createTool();
                        }

                        this.drawTool.touchDown(x, y);

                        if (drawType == 124 || drawType == 125 || drawType == 129) {
                            // Rect, oval and triangle tools also get touchUp at the down point,
                            // before any move.
                            this.drawTool.touchUp(x, y);
                        }

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Updates the preview, and the invalidate makes onDraw paint it.
                        this.drawTool.onMove(x, y);
                        this.invalidate();
                        return true;

                    case MotionEvent.ACTION_UP:
                        this.drawTool.touchUp(x, y);
                        action = new EditAction();

                        // The eraser path is read through a CurveBrush cast, and the eraser is
                        // tested before the CurveBrush branch, which would otherwise also match
                        // it.
                        if (this.drawTool instanceof EraserBrush) {
                            action.type = 127;
                            action.path = ((CurveBrush) this.drawTool).preparePath();
                        } else if (this.drawTool instanceof CurveBrush) {
                            action.type = 123;
                            action.path = ((CurveBrush) this.drawTool).preparePath();
                        } else if (this.drawTool instanceof LineBrush) {
                            this.fillNoteData(action, 126);
                        } else if (this.drawTool instanceof OvalTool) {
                            this.fillNoteData(action, 125);
                        } else if (this.drawTool instanceof RectBrush) {
                            this.fillNoteData(action, 124);
                        } else if (this.drawTool instanceof ArrowTool) {
                            // Arrow strokes are stored under the line code 126.
                            this.fillNoteData(action, 126);
                        } else if (this.drawTool instanceof TriangleTool) {
                            this.fillNoteData(action, 129);
                        }

                        // tag ties the action to this view instance, and layerIndex to its
                        // position among its siblings. The parent must be a ViewGroup.
                        action.tag = this.toString();
                        action.layerIndex = ((ViewGroup) this.getParent()).indexOfChild(this);
                        this.notePaths.add(action);
                        // The action goes both into this view's list and into the app-wide history
                        // singleton.
                        HistoryManager.getInstance().push(action);
                        this.invalidate();
                        // Drawing onto the bitmap canvas makes the stroke permanent; the tool's
                        // path is then cleared for the next stroke.
                        this.drawTool.draw(this.canvas);
                        this.drawTool.clearPath();
                        return true;
                    default:
                        return false;
                }
            }
        }
        return false;
    }

    public void setDrawType(int type) {
        if (this.redoPending) {
            this.undonePaths.clear();
            this.redoPending = false;
        }

        // Changing the type rebuilds the tool with the current paint model.
        this.drawType = type;
        this.setPaintModel(this.paintModel);
    }

    public void setEraserWidth(int width) {
        this.eraserWidth = width;
    }

    public void setLayerSelected(boolean layerSelected) {
        this.layerSelected = layerSelected;
    }

    public void setOnDownAction(OnDownActionListener listener) {
        this.downActionListener = listener;
    }

    /**
     * Always builds a new tool. A null model, or one with index 0, calls finishStroke instead of
     * setBrush.
     */
    public void setPaintModel(PaintItem paintModel) {
        this.paintModel = paintModel;
        this.createTool();

        if (paintModel != null && paintModel.getIndex() != 0) {
            this.drawTool.setBrush(paintModel);
        } else {
            this.drawTool.finishStroke();
        }

    }

    public static interface OnDownActionListener {
        void onDown();
    }
}
