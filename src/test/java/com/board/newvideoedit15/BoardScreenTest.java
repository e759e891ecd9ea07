/*
 * Drives the board activity through its views as a user would. Results are checked by reading
 * pixels of each layer's bitmap, the history's action types, the started intents and the saved
 * files. The tests cover drawing a curve and shapes, erasing, the settings dialog and colour row,
 * undo and redo across layers, clearing, and the layer popup. The canvas-size flow starts from the
 * size picker, and the board's save, exit and image-import flows are driven as well.
 */
package com.board.newvideoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.board.newvideoedit15.utils.HistoryManager;
import com.board.newvideoedit15.widget.BoardImageView;
import com.board.newvideoedit15.widget.BoardView;
import com.board.newvideoedit15.widget.PipetteImageView;
import com.board.newvideoedit15.widget.brush.BrushBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * One test a job of the drawing board, driven through its screens.
 */
public class BoardScreenTest extends BoardTestCase {

    @Test
    public void drawsACurveAndEachShapePickedFromThePopup() {
        openBoard();
        drawCurveAndEachShape();
        pickShape(R.id.iv_paint_polygon);
        stroke(120, 250, 200, 250);

        // Each drawn action adds one history entry; this list fixes their type codes and order,
        // with the final 126 being the polygon stroke just above.
        assertEquals(Arrays.asList(123, 124, 125, 126, 126, 126, 129, 126), historyTypes());
        // the second multi-line segment starts where the first ended, at 200,150; picked again,
        // the multi-line starts afresh
        int[][] painted = {{60, 20}, {20, 90}, {120, 90}, {60, 150}, {160, 150}, {225, 175}, {60, 280}, {160, 250}};
        for (int[] p : painted) {
            // The message names the point, so a failure shows which point was not drawn.
            assertEquals("pixel " + p[0] + "," + p[1], Color.BLACK, pixel(b.boardView, p[0], p[1]));
        }
        // 60,90 lies between the painted points 20,90 and 120,90, yet it must stay transparent
        // (0).
        assertEquals(0, pixel(b.boardView, 60, 90));
    }

    @Test
    public void erasesAsWideAsTheEraserPanelSays() {
        openBoard();
        click(b.tvPaint);
        b.seekbarPaintSize.setProgress(60);
        line(20, 300, 100);
        click(b.tvPaintEraser);
        // Choosing the eraser must show its size panel.
        assertEquals(View.VISIBLE, b.layoutPaintEraserSize.getVisibility());
        b.seekbarPaintEraserSize.setProgress(20);
        stroke(160, 40, 160, 70, 160, 100, 160, 130, 160, 160, 160, 170);

        // The erased width reaches 6 px from the stroke's x of 160 but not 20 px, because 180,100
        // still shows the line.
        assertEquals(0, Color.alpha(pixel(b.boardView, 166, 100)));
        assertEquals(Color.BLACK, pixel(b.boardView, 180, 100));
        // Only two entries: the line, and the whole eraser stroke, however many points that stroke
        // had.
        assertEquals(Arrays.asList(123, 127), historyTypes());
    }

    @Test
    public void setsSizeColourAndOpacityInTheSettingsDialogAndColourFromTheRow() {
        openBoard();
        click(b.cvPaintSetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar opacity = dialog.findViewById(R.id.seekBar2);
        // The opacity bar starts full, at 100.
        assertEquals(100, opacity.getProgress());
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(30);
        opacity.setProgress(50);
        PipetteImageView pipette = dialog.findViewById(R.id.piv);
        long t = SystemClock.uptimeMillis();
        // The tap is at view point 10,10; the expected colour is then read from pixel 0,0 of the
        // pipette's picture.
        pipette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        dialog.dismiss();
        // Run after the dismiss, so the checks below see its effects on the brush defaults.
        idle();
        int palette = ((BitmapDrawable) pipette.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(30, (int) BrushBase.defaultStrokeWidth);
        assertEquals(palette, BrushBase.defaultColor);
        line(20, 200, 100);
        int drawn = pixel(b.boardView, 100, 100);
        // Red and blue must match within 3, and alpha must be about 127 for opacity 50; green is
        // not compared.
        assertEquals(Color.red(palette), Color.red(drawn), 3);
        assertEquals(Color.blue(palette), Color.blue(drawn), 3);
        assertEquals(127, Color.alpha(drawn), 3);
        // Size 30 keeps the line at y 100 from reaching y 120, which is 20 px away, more than half
        // of 30.
        assertEquals(0, pixel(b.boardView, 100, 120));

        click(b.tvColorSelector);
        RecyclerView colors = b.rvPaintColor;
        // The third colour of the row must draw 0xED3646; only the RGB bits are compared, masked
        // with 0xFFFFFF.
        click(colors.findViewHolderForAdapterPosition(2).itemView);
        line(20, 200, 200);
        assertEquals(0xED3646, pixel(b.boardView, 100, 200) & 0xFFFFFF);
    }

    @Test
    public void undoesAndRedoesStrokesAndShapesOnTwoLayersThenClears() {
        openBoard();
        BoardView first = b.boardView;
        line(20, 200, 40);
        pickShape(R.id.iV_paint_rect);
        stroke(20, 100, 100, 160);
        View window = activity.getWindow().getDecorView();
        // Renders the window once into a throwaway bitmap before the layer is added; right after
        // adding, the new layer must already have a drawing bitmap.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        click(b.tvBoardLayer);
        click(latestPopup().getContentView().findViewById(R.id.iv_add_layer));
        BoardView second = (BoardView) b.flBoardLayer.getChildAt(1);
        assertNotNull(second.getDrawBitmap());
        stroke(150, 100, 250, 160);

        // Undo steps back across layers in drawing order: first the second layer's shape, then the
        // first layer's shape, while the first line at y 40 stays.
        click(b.ivUndo);
        assertEquals(0, pixel(second, 150, 130));
        assertEquals(Color.BLACK, pixel(first, 20, 130));
        click(b.ivUndo);
        assertEquals(0, pixel(first, 20, 130));
        assertEquals(Color.BLACK, pixel(first, 100, 40));
        // Two redos restore both shapes, each on its own layer; 150,130 must not appear on the
        // first layer.
        click(b.ivRedo);
        click(b.ivRedo);
        assertEquals(Color.BLACK, pixel(first, 20, 130));
        assertEquals(Color.BLACK, pixel(second, 150, 130));
        assertEquals(0, pixel(first, 150, 130));

        // Clear must empty the undo stack and blank both layers.
        click(b.tvClear);
        assertTrue(HistoryManager.getInstance().getUndoStack().isEmpty());
        assertEquals(0, pixel(first, 100, 40));
        assertEquals(0, pixel(second, 150, 130));
    }

    @Test
    public void addsSelectsHidesAndShowsLayers() {
        openBoard();
        click(b.tvBoardLayer);
        PopupWindow popup = latestPopup();
        int[] anchor = new int[2];
        b.tvBoardLayer.getLocationOnScreen(anchor);
        View placed = popup.getContentView().getRootView();
        // The popup must sit wholly above its anchor: its window's y plus its height must be at
        // most the anchor's top on screen.
        assertTrue(((WindowManager.LayoutParams) placed.getLayoutParams()).y + placed.getHeight() <= anchor[1]);
        click(popup.getContentView().findViewById(R.id.iv_add_layer));
        BoardView first = b.boardView;
        BoardView second = (BoardView) b.flBoardLayer.getChildAt(1);
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_layer);
        // One row per layer after one add.
        assertEquals(2, rows.getAdapter().getItemCount());

        // Selecting row 0 must send the next line to the first board only.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        line(20, 200, 60);
        assertEquals(Color.BLACK, pixel(first, 100, 60));
        assertEquals(0, pixel(second, 100, 60));

        View eye = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_layer_visibility);
        // Row 1's eye toggles the second layer between INVISIBLE and VISIBLE.
        click(eye);
        assertEquals(View.INVISIBLE, second.getVisibility());
        click(eye);
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    @Test
    public void canvasSizeChoiceOpensTheBoardAtThatSizeAndHandsOnItsResult() {
        // start only sends an intent, so building the activity from that intent checks what start
        // put into it.
        CanvasSizeActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CanvasSizeActivity choice = Robolectric.buildActivity(CanvasSizeActivity.class, started).setup().get();
        idle();
        RecyclerView presets = choice.findViewById(R.id.rv);
        TextView postcard = presets.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_name);
        assertEquals("明信片", postcard.getText().toString());
        // Preset 6 must open the board for a result with 210 by 297. The board then keeps that
        // ratio, height = width × 297 / 210, so a 630 px wide frame is 891 tall.
        click(presets.findViewHolderForAdapterPosition(6).itemView);
        Intent board = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(210, board.getIntExtra("extra_width", 0));
        assertEquals(297, board.getIntExtra("extra_height", 0));
        openBoard(board);
        assertEquals(b.flBoardLayer.getWidth() * 297 / 210, b.flBoardLayer.getHeight());

        // The pixel-size list opens from tv_px_canvas, and entry 0 must pass a height of 64.
        click(choice.findViewById(R.id.tv_px_canvas));
        RecyclerView sizes = latestPopup().getContentView().findViewById(R.id.rv);
        click(sizes.findViewHolderForAdapterPosition(0).itemView);
        Intent pixels = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(64, pixels.getIntExtra("extra_height", 0));

        // A result carrying a file path must finish the picker, which passes the same path on in
        // its own result.
        Intent saved = new Intent().putExtra(BoardFragment.FILE_PATH, "/x.png");
        shadowOf(choice).receiveResult(pixels, Activity.RESULT_OK, saved);
        assertTrue(choice.isFinishing());
        assertEquals("/x.png", shadowOf(choice).getResultIntent().getStringExtra(BoardFragment.FILE_PATH));
    }

    @Test
    public void importsAnImageUnderTheDrawingAndOpensTheAlbum() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With extra_image_path, an image view is placed under the board: child 0 is the picture
        // and child 1 the board.
        openBoard(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("extra_image_path", picture.getPath()));
        BoardImageView image = (BoardImageView) b.flBoardLayer.getChildAt(0);
        assertEquals(b.boardView, b.flBoardLayer.getChildAt(1));
        // Glide decodes on its own threads and hands the picture to the main thread
        long deadline = System.currentTimeMillis() + 30000;
        // Each round sleeps in real time for the worker threads and advances the main looper by 20
        // ms; the 30 s deadline ends the loop if the picture never arrives.
        while (image.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(image.getDrawable());

        // the album ignores a tap within 600 ms of the clock's start, taking it for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(b.ivAddImage);
        // The album opens as a new activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savesThePictureAfterConfirmingAndExitsWithoutSaving() throws Exception {
        openBoard();
        line(20, 200, 100);
        // Save asks for confirmation first; the positive button saves and finishes with RESULT_OK.
        click(b.tvSave);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(BoardFragment.FILE_PATH);
        File dir = new File(activity.getExternalFilesDir(null), "dearxy");
        // The picture lands in the dearxy folder under the app's external files folder.
        assertEquals(dir, new File(path).getParentFile());
        byte[] png = Files.readAllBytes(new File(path).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(Color.BLACK, saved.getPixel(100, 100));
        // A point off the line comes out white, not transparent, so the saved picture has a white
        // background.
        assertEquals(Color.WHITE, saved.getPixel(100, 150));
        // The saved path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        // On a second fresh board, a confirmed exit must finish without RESULT_OK.
        openBoard();
        click(b.tvExit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf(activity).getResultCode() == Activity.RESULT_OK);
    }
}
