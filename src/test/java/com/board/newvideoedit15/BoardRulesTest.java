/*
 * Checks board rules by reading pixels from each layer's bitmap. Undo and redo act on the layer
 * where each action was drawn, and a new stroke empties the redo side. Replay after undo redraws
 * shapes, eraser width and opacity as they were first drawn. The drawing survives a relayout that
 * changes the bitmap height, the shape popup marks only the new shape, and the float menu builds
 * its children from an adapter. Saving into a path that cannot be written is reported, and the
 * board stays open.
 */
package com.board.newvideoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.board.newvideoedit15.utils.ImageSaver;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.FloatViewFactory;
import com.board.newvideoedit15.widget.FloatViewGroup;
import com.board.newvideoedit15.widget.brush.BrushBase;
import com.board.newvideoedit15.widget.dialog.ShapePopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The rules under the board's jobs: history across layers, shape recording, the eraser, the
 * bitmap across relayouts, and where pictures are saved.
 */
public class BoardRulesTest extends BoardTestCase {

    @Test
    public void historyKeepsEachActionOnItsLayerAndDropsRedoOnANewStroke() {
        openBoard();
        click(b.tvBoardLayer);
        // The added BoardView becomes child 1 of the layer frame, and the pixel checks below show
        // that the next line lands on it rather than on the first board.
        click(latestPopup().getContentView().findViewById(R.id.iv_add_layer));
        BoardView first = b.boardView;
        BoardView second = (BoardView) b.flBoardLayer.getChildAt(1);
        line(20, 200, 100);
        click(b.tvBoardLayer);
        click(latestPopup().getContentView().findViewById(R.id.iv_add_layer));
        BoardView third = (BoardView) b.flBoardLayer.getChildAt(2);
        line(20, 200, 150);
        // Undo and then redo of the latest line must put it back on the third layer only, and
        // leave the second layer's earlier line where it was.
        click(b.ivUndo);
        click(b.ivRedo);
        assertEquals(Color.BLACK, pixel(second, 100, 100));
        assertEquals(Color.BLACK, pixel(third, 100, 150));
        // Cross checks: each layer holds only its own line, and the first layer stays empty.
        assertEquals(0, pixel(second, 100, 150));
        assertEquals(0, pixel(third, 100, 100));
        assertEquals(0, pixel(first, 100, 100));

        // A new line after undo must empty the redo side, so the redo that follows changes
        // nothing: the line at y 150 stays gone and the new one at y 200 stays.
        click(b.ivUndo);
        line(20, 200, 200);
        click(b.ivRedo);
        assertEquals(0, pixel(third, 100, 150));
        assertEquals(Color.BLACK, pixel(third, 100, 200));
    }

    @Test
    public void replayDrawsEachRecordedShapeAsItWasDrawn() {
        openBoard();
        drawCurveAndEachShape();
        // Copied so that later changes to the returned bitmap cannot alter the snapshot that is
        // compared after redo.
        Bitmap drawn = b.boardView.getDrawBitmap().copy(Bitmap.Config.ARGB_8888, false);

        click(b.ivUndo);
        // Undoing the last action must clear 60,280.
        assertEquals(0, pixel(b.boardView, 60, 280));
        click(b.ivRedo);
        // sameAs compares size, config and every pixel, so redo must reproduce the drawing
        // exactly.
        assertTrue(drawn.sameAs(b.boardView.getDrawBitmap()));
    }

    @Test
    public void replayKeepsTheEraserWidthAndTheStrokeOpacity() {
        openBoard();
        // Set before the first line is drawn; the checks below expect that line's alpha near 127,
        // about half of 255.
        BrushBase.defaultAlpha = 50;
        click(b.tvPaint);
        b.seekbarPaintSize.setProgress(60);
        line(20, 300, 100);
        click(b.tvPaintEraser);
        b.seekbarPaintEraserSize.setProgress(20);
        // A vertical eraser stroke at x 160, from y 40 to 170, crossing the wide line at y 100.
        stroke(160, 40, 160, 70, 160, 100, 160, 130, 160, 160, 160, 170);
        click(b.tvPaint);
        line(20, 100, 250);

        // Undo removes only the later line at y 250, so the wide line and the erasure are
        // replayed. 166,100, 6 px from the eraser's x, must stay clear, while 180,100 and 100,100
        // keep the half-opacity line, with a tolerance of 3.
        click(b.ivUndo);
        assertEquals(0, Color.alpha(pixel(b.boardView, 166, 100)));
        assertEquals(127, Color.alpha(pixel(b.boardView, 180, 100)), 3);
        assertEquals(127, Color.alpha(pixel(b.boardView, 100, 100)), 3);
    }

    @Test
    public void relayoutKeepsTheDrawing() {
        // Opened with a plain intent that carries no size extras.
        openBoard(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class));
        int height = b.boardView.getHeight();
        line(20, 200, 60);
        // The colour selector changes the board's layout. The drawing bitmap must get a height
        // that differs from the view's earlier height, yet keep the line drawn before at y 60.
        click(b.tvColorSelector);
        assertNotEquals(height, b.boardView.getDrawBitmap().getHeight());
        assertEquals(Color.BLACK, pixel(b.boardView, 100, 60));
    }

    @Test
    public void shapePopupShownAgainMarksOnlyTheNewShape() {
        openBoard();
        ShapePopup popup = new ShapePopup(activity);
        // One popup instance is shown twice, first with 124 and then with 129. After the second
        // show, the rect icon must have no background and the triangle icon must have one.
        popup.show(b.llBottom, 124, null);
        popup.show(b.llBottom, 129, null);
        View icons = latestPopup().getContentView();
        assertNull(icons.findViewById(R.id.iV_paint_rect).getBackground());
        assertNotNull(icons.findViewById(R.id.iv_paint_triangle).getBackground());
    }

    @Test
    public void floatMenuBuildsTheAdaptersItemsUnderItsButton() {
        int[] clicked = {-1};
        FloatViewGroup menu = new FloatViewGroup(RuntimeEnvironment.getApplication());
        menu.setAdapter(new FloatViewFactory() {
            public String getHintText(int index) { return "item " + index; }
            public int getIconResId() { return R.drawable.dbl_01_ic_float_switch; }
            public int getItemIconResId(int index) { return 0; }
            public int getItemCount() { return 2; }
            public void onItemClick(int index) { clicked[0] = index; }
        });
        // Two items plus the menu button give 3 children; child 1 must show the hint of item 1 and
        // report index 1 when its button is clicked.
        assertEquals(3, menu.getChildCount());
        assertEquals("item 1", ((TextView) menu.getChildAt(1).findViewById(R.id.hint)).getText().toString());
        menu.getChildAt(1).findViewById(R.id.function_button).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void savesUnderTheFilesFolderAndReportsAFolderThatCannotBeWritten() throws Exception {
        File files = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The missing parent folders a and b must be created by saveBitmap.
        File nested = new File(files, "a/b/picture.png");
        assertTrue(ImageSaver.saveBitmap(bitmap, nested.getPath()));
        assertTrue(nested.length() > 0);

        // A plain file named dearxy stands where a folder would be, so the save into it must fail.
        // The board's own save, which the screen test shows writing into that folder, must then
        // show the failure toast and leave the activity open.
        File dearxy = new File(files, "dearxy");
        assertTrue(dearxy.createNewFile());
        assertFalse(ImageSaver.saveBitmap(bitmap, new File(dearxy, "x.png").getPath()));
        openBoard();
        line(20, 200, 100);
        click(b.tvSave);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
