/*
 * Drives the doodle overlay that item4 and the panel's doodle button open, under its own EasyFloat
 * tag. Strokes are drawn by dispatching touch events to the overlay's layer container, and ink is
 * read from a BoardView's draw bitmap, where 0 means untouched. Palette, undo, redo, clear and
 * close are exercised through the overlay's buttons, and the history is checked on the
 * HistoryManager singleton. Setup resets the brush statics and allows overlays; teardown dismisses
 * the doodle window and the panel.
 */
package com.bradalio.videoedit15.ui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bradalio.videoedit15.ui.window.RecordingPage.idle;
import static com.bradalio.videoedit15.ui.window.RecordingPage.status;
import static com.bradalio.videoedit15.ui.window.RecordingPage.tapPanel;
import static com.bradalio.videoedit15.ui.window.RecordingPage.tapSwitch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.board.newvideoedit15.BoardActivity;
import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * The doodle overlay, opened from the recording page's item4 switch and the float panel's doodle
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleOverlayTest {
    /**
     * The tag the overlay is registered under with EasyFloat.
     */
    private static final String TAG = "DrawFloatWindow";
    private MainActivity main;

    @Before
    public void openRecordingPage() {
        // the brushes keep their width and alpha in statics, which outlive a test
        BrushBase.defaultStrokeWidth = 10;
        BrushBase.defaultAlpha = 100;
        ShadowSettings.setCanDrawOverlays(true);
        // No idle is needed here, because tapSwitch idles after each tap.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeWindows() {
        EasyFloat.dismiss(TAG);
        EasyFloat.dismiss("RecordFloatWindow");
    }

    /**
     * Needs the overlay to be showing, because getFloatView gives null when no window has the tag.
     */
    private static View overlay(int id) {
        return EasyFloat.getFloatView(TAG).findViewById(id);
    }

    private static void tap(int id) {
        overlay(id).performClick();
        idle();
    }

    /** A finger drawn left to right along y on the layers. */
    private static void stroke(int y) {
        // From x 40 to 200 in steps of 10 makes 17 events: DOWN at 40, 15 MOVEs, and UP at 200,
        // all with the same time; they go to the layer container, so the layer that takes the
        // stroke is decided inside it.
        long t = SystemClock.uptimeMillis();
        for (int x = 40; x <= 200; x += 10) {
            int action = x == 40 ? MotionEvent.ACTION_DOWN : x == 200 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            overlay(R.id.fl_board_layer).dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * x 120 lies inside every stroke's span of 40 to 200, so this reads the ink at row y.
     */
    private static int ink(BoardView board, int y) {
        return board.getDrawBitmap().getPixel(120, y);
    }

    /**
     * Draws the view into a bitmap of its own size and returns the centre pixel, which for a
     * swatch is its colour.
     */
    private static int centre(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Opens the palette and picks the swatch at index; returns its colour. */
    private static int pickColour(int index) {
        // The colour is read while the palette is open, before the click that picks it and closes
        // the palette.
        tap(R.id.iv_paint);
        View swatch = ((ViewGroup) overlay(R.id.rv_paint_color)).getChildAt(index);
        int colour = centre(swatch);
        swatch.performClick();
        idle();
        return colour;
    }

    @Test
    public void item4OpensTheBoardWhosePaletteStrokesUndoRedoClearAndCloseWork() {
        tapSwitch(main, R.id.item4);
        assertTrue(EasyFloat.isShow(TAG));
        assertEquals("开启", status(main, R.id.item4));
        View screen = main.getWindow().getDecorView();
        // The overlay's window matches the decor view in width and height, so it covers the whole
        // screen.
        assertEquals(screen.getWidth(), EasyFloat.getFloatView(TAG).getWidth());
        assertEquals(screen.getHeight(), EasyFloat.getFloatView(TAG).getHeight());

        tap(R.id.iv_paint);
        ViewGroup palette = (ViewGroup) overlay(R.id.rv_paint_color);
        assertEquals(View.VISIBLE, palette.getVisibility());
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < palette.getChildCount(); i++) {
            colours.add(centre(palette.getChildAt(i)));
        }
        // Twelve distinct centre colours means at least twelve swatches, each a different colour.
        assertEquals(12, colours.size());
        // The paint button toggles, so a second tap closes the palette again.
        tap(R.id.iv_paint);

        BoardView board = (BoardView) overlay(R.id.board_view);
        int red = pickColour(2);
        assertEquals(View.GONE, palette.getVisibility());
        stroke(100);
        int blue = pickColour(3);
        stroke(200);
        // Each row holds exactly the colour that was picked before it was drawn.
        assertEquals(red, ink(board, 100));
        assertEquals(blue, ink(board, 200));

        // Undo removes only the last stroke, and redo brings it back.
        tap(R.id.iv_undo);
        assertEquals(red, ink(board, 100));
        assertEquals(0, ink(board, 200));
        tap(R.id.iv_redo);
        assertEquals(blue, ink(board, 200));

        // Clear wipes both rows and empties the undo stack as well.
        tap(R.id.iv_clear);
        assertEquals(0, ink(board, 100));
        assertEquals(0, ink(board, 200));
        assertTrue(HistoryManager.getInstance().getUndoStack().isEmpty());

        tap(R.id.iv_close);
        assertFalse(EasyFloat.isShow(TAG));
        assertEquals("关闭", status(main, R.id.item4));
    }

    @Test
    public void panelDoodleButtonTogglesTheOverlayWhichKeepsItsDrawingWhileHidden() {
        tapSwitch(main, R.id.item1);
        // On passes 0 and 2 the overlay is shown and on pass 1 it is hidden; the strokes drawn on
        // pass 0 are still there after the hide and the show.
        for (int i = 0; i < 3; i++) {
            tapPanel(R.id.iv_record_draw);
            assertEquals(i != 1, EasyFloat.isShow(TAG));
            assertEquals(i != 1 ? "开启" : "关闭", status(main, R.id.item4));
            if (i == 0) {
                stroke(100);
                stroke(200);
            }
        }
        BoardView board = (BoardView) overlay(R.id.board_view);
        assertTrue(ink(board, 100) != 0 && ink(board, 200) != 0);

        // the drawing board, opened and closed meanwhile, shares the overlay's history
        Robolectric.buildActivity(BoardActivity.class, new Intent(main, BoardActivity.class)
                .putExtra("extra_width", 1080).putExtra("extra_height", 1080)).setup().destroy();
        stroke(150);
        tap(R.id.iv_undo);
        assertEquals(0, ink(board, 150));
        tap(R.id.iv_redo);
        assertTrue(ink(board, 150) != 0);
        // The overlay opened from the panel is closed from the page's switch.
        tapSwitch(main, R.id.item4);
        assertFalse(EasyFloat.isShow(TAG));
    }

    @Test
    public void undoAndRedoRedrawEachLayerFromItsOwnActions() {
        tapSwitch(main, R.id.item4);
        ViewGroup layers = (ViewGroup) overlay(R.id.fl_board_layer);
        BoardView bottom = (BoardView) overlay(R.id.board_view);
        // A second layer is added above the first and takes index 1; idle lets it be laid out
        // before it is drawn on.
        BoardView top = new BoardView(bottom.getContext());
        layers.addView(top);
        idle();
        // The stack records layer 1 for this stroke, so the layer just added is the one drawn on
        // first.
        stroke(100);
        // Deselecting the top layer sends the next stroke to the bottom layer, index 0.
        top.setLayerSelected(false);
        stroke(200);
        // The stack is listed oldest first: the stroke at y 100 on layer 1, then the stroke at y
        // 200 on layer 0.
        assertEquals(1, HistoryManager.getInstance().getUndoStack().get(0).layerIndex);
        assertEquals(0, HistoryManager.getInstance().getUndoStack().get(1).layerIndex);

        // The first undo removes the newest action, the bottom layer's stroke, and leaves the top
        // layer's stroke alone.
        tap(R.id.iv_undo);
        assertTrue(ink(top, 100) != 0);
        assertEquals(0, ink(bottom, 200));
        tap(R.id.iv_undo);
        assertEquals(0, ink(top, 100));
        tap(R.id.iv_redo);
        tap(R.id.iv_redo);
        assertTrue(ink(top, 100) != 0 && ink(bottom, 200) != 0);
        // After both redos each stroke is back on its own layer only, and no ink appears on the
        // other layer.
        assertEquals(0, ink(top, 200));
        assertEquals(0, ink(bottom, 100));
    }

    @Test
    public void aStrokeAfterUndoDropsTheRedoHistoryAndClearLeavesNothingToUndo() {
        tapSwitch(main, R.id.item4);
        BoardView board = (BoardView) overlay(R.id.board_view);
        stroke(60);
        stroke(120);
        stroke(180);
        // Two undos remove the strokes at 180 and 120, and one redo restores 120, leaving 180
        // waiting to be redone.
        tap(R.id.iv_undo);
        tap(R.id.iv_undo);
        tap(R.id.iv_redo);
        assertTrue(ink(board, 60) != 0 && ink(board, 120) != 0);
        assertEquals(0, ink(board, 180));

        // A new stroke after an undo drops the pending redo, so redo no longer brings back 180,
        // and the stack holds 60, 120 and 240.
        stroke(240);
        tap(R.id.iv_redo);
        assertEquals(0, ink(board, 180));
        assertEquals(3, HistoryManager.getInstance().getUndoStack().size());

        // After clear, undo and redo have nothing to act on, so every row stays blank.
        tap(R.id.iv_clear);
        tap(R.id.iv_undo);
        tap(R.id.iv_redo);
        for (int y : new int[]{60, 120, 240}) {
            assertEquals(0, ink(board, y));
        }
    }
}
