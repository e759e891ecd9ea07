package com.board.newvideoedit15;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.databinding.Dbl01FragmentBoardBinding;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.brush.ArrowTool;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.board.newvideoedit15.widget.brush.EditAction;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the board screen as the canvas-size screen does and drives it by touches and clicks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class BoardTestCase {
    /**
     * Both are set anew by every openBoard call.
     */
    protected BoardActivity activity;
    protected Dbl01FragmentBoardBinding b;

    @Before
    public void resetBrushDefaults() {
        // the brushes keep their defaults in statics, which outlive a test
        BrushBase.defaultColor = Color.BLACK;
        BrushBase.defaultStrokeWidth = 10;
        BrushBase.defaultAlpha = 100;
        BrushBase.mode = 0;
        ArrowTool.reset();
    }

    /** A square canvas, as the 1:1 preset opens it. */
    protected void openBoard() {
        // 1080 by 1080, the size the 1:1 preset passes.
        openBoard(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("extra_width", 1080).putExtra("extra_height", 1080));
    }

    protected void openBoard(Intent intent) {
        activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        // Runs the work posted during setup before the fragment and its binding are read.
        idle();
        BoardFragment fragment = (BoardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        b = DataBindingUtil.getBinding(fragment.requireView());
        // The pixel checks read this bitmap, so it must exist once the screen is set up.
        assertNotNull(b.boardView.getDrawBitmap());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a shape from the shape popup of the bottom bar. */
    protected void pickShape(int id) {
        click(b.tvPaintShape);
        click(latestPopup().getContentView().findViewById(id));
    }

    /** A finger down at the first point, moving through the others, up at the last; on the layer container. */
    protected void stroke(int... xy) {
        // xy holds x,y pairs and needs at least one; an odd count throws on xy[i + 1].
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        // The up event repeats the last point; with one pair, down and up fall on the same spot.
        touch(t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        idle();
    }

    private void touch(long time, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        b.flBoardLayer.dispatchTouchEvent(event);
        // The event comes from the shared pool and goes back to it once dispatched.
        event.recycle();
    }

    /** A horizontal stroke through many points, so that the curve reaches near its end. */
    protected void line(int x1, int x2, int y) {
        List<Integer> points = new ArrayList<>();
        // Points are 5 apart, so x2 is reached only when x2 - x1 is a multiple of 5; line(20, 200,
        // y) gives 37 points.
        for (int x = x1; x <= x2; x += 5) {
            points.add(x);
            points.add(y);
        }
        stroke(points.stream().mapToInt(Integer::intValue).toArray());
    }

    /**
     * A curve, then each shape from the popup: rectangle, oval, line, two chained multi-line
     * segments and a triangle.
     */
    protected void drawCurveAndEachShape() {
        line(20, 100, 20);
        pickShape(R.id.iV_paint_rect);
        stroke(20, 60, 100, 120);
        pickShape(R.id.iv_paint_round);
        stroke(120, 60, 200, 120);
        pickShape(R.id.iv_paint_line);
        stroke(20, 150, 100, 150);
        pickShape(R.id.iv_paint_polygon);
        stroke(120, 150, 200, 150);
        stroke(250, 150, 250, 200);
        pickShape(R.id.iv_paint_triangle);
        stroke(60, 200, 100, 280);
    }

    protected static int pixel(BoardView layer, int x, int y) {
        // Reads the layer's own bitmap, not what is shown on screen, so an unpainted pixel reads
        // 0.
        return layer.getDrawBitmap().getPixel(x, y);
    }

    protected static List<Integer> historyTypes() {
        List<Integer> types = new ArrayList<>();
        // Taken in the stack's iteration order, which the tests expect to run oldest first.
        for (EditAction action : HistoryManager.getInstance().getUndoStack()) {
            types.add(action.type);
        }
        return types;
    }
}
