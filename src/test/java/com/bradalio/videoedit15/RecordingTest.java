/*
 * Drives the recording page from the main screen through the helpers of RecordingCase: start and
 * stop from the page button, and the setting pickers and what the recorder takes from them. It
 * also covers the float panel's switch, record, draw and camera buttons, the panel's screenshot
 * button, and an area recording cropped after stop. closeSettingsPage ends the shared capture, so
 * the next start must ask for consent again. Screenshots rely on showFrame to put a frame into the
 * capture's ImageReader, and the cropped recording relies on Media to write and measure video
 * files.
 */
package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalio.videoedit15.entitys.RecordEntity;
import com.bradalio.videoedit15.entitys.RxObj;
import com.bradalio.videoedit15.utils.RxBus;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.fensavo.videoedit15.widget.view.cropview.window.CropView;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;
import com.pribevia.mediaprojectionlibrary.common.VtbConstants;
import com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * The recording page's jobs as a user runs them from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest extends RecordingCase {

    @Test
    public void recordButtonRecordsUntilTappedAgain() {
        // After start, the page button shows the stop image and the label counts whole seconds
        // from zero.
        startRecording();
        assertTrue(recording());
        assertEquals(R.mipmap.ic_record_stop, image(main.findViewById(R.id.iv_record)));
        String output = recorder().getOutputPath();
        tick(1);
        assertEquals("00 : 00 : 01", text(R.id.tv_record));
        tick(1);
        assertEquals("00 : 00 : 02", text(R.id.tv_record));

        // Stopping resets the button and label, passes the output path to the media scanner and
        // saves a type 1 record named after the file.
        tap(R.id.iv_record);
        assertFalse(recording());
        assertEquals(R.mipmap.ic_record_start, image(main.findViewById(R.id.iv_record)));
        assertEquals("00 : 00 : 00", text(R.id.tv_record));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(output));
        RecordEntity video = record(output, 1);
        assertEquals(new File(output).getName(), video.getName());

        closeSettingsPage();
        tap(R.id.iv_record);
        consent(10086);
        assertTrue("a closed settings page, which ends the capture, has it asked again", recording());
    }

    /** 我的 → 录屏设置 and back: the page stops the shared capture service as it closes. */
    private static void closeSettingsPage() {
        // setup() takes the page through create, start and resume. destroy then stops the capture
        // service, and idle runs the work that posts to the main looper.
        ActivityController<ScreenRecordingActivity> page = Robolectric.buildActivity(ScreenRecordingActivity.class).setup();
        shadowOf(page.get()).getNextStartedActivityForResult(); // its own consent, left unanswered
        page.destroy();
        idle();
    }

    @Test
    public void settingPickersShowTheChoiceAndTheRecorderTakesRateAndChannels() {
        // Each pick opens the row's popup list and taps one entry, and the page must then show
        // that entry's name from VtbConstants.
        pick(R.id.tv_record_frame, 3);
        pick(R.id.tv_record_resolution, 2);
        pick(R.id.tv_record_orientation, 1);
        pick(R.id.tv_record_audio, 0);
        assertEquals(VtbConstants.getFrameList(app).get(3).getName(), text(R.id.tv_frame));
        assertEquals(VtbConstants.getResolutionList(app).get(2).getName(), text(R.id.tv_resolution));
        assertEquals(VtbConstants.getOrientationList(app).get(1).getName(), text(R.id.tv_orientation));
        assertEquals(VtbConstants.getChannelCountList(app).get(0).getName(), text(R.id.tv_audio));

        // The choices reach the recorder: frame entry 3 gives 60 frames a second and channel entry
        // 0 gives one audio channel.
        startRecording();
        assertEquals(60, recorder().getVideoFrameRate());
        assertEquals(1, recorder().getAudioChannels());
    }

    /** Taps the row, then the entry at index in the list that pops up. */
    private void pick(int row, int index) {
        tap(row);
        // The popup's list uses the common library's recycler_corlor id. getChildAt counts only
        // laid-out children, so index must be a row that is on screen.
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.viterbi.common.R.id.recycler_corlor);
        list.getChildAt(index).performClick();
        idle();
    }

    @Test
    public void floatPanelShowsHidesAndRecords() {
        // The item1 switch shows and hides the panel, flipping the row's status text and switch
        // image each time.
        tapSwitch(R.id.item1);
        assertTrue(EasyFloat.isShow(PANEL));
        assertEquals("开启", itemStatus(R.id.item1));
        assertEquals(R.drawable.ic_switch_on, image(main.findViewById(R.id.item1).findViewById(R.id.iv_switch)));
        tapSwitch(R.id.item1);
        assertFalse(EasyFloat.isShow(PANEL));
        assertEquals("关闭", itemStatus(R.id.item1));
        assertEquals(R.drawable.ic_switch_off, image(main.findViewById(R.id.item1).findViewById(R.id.iv_switch)));
        // An empty RxObj posted on RxBus switches the panel back on and sets the row to on, as the
        // switch does.
        RxBus.getInstance().post(new RxObj());
        idle();
        assertTrue(EasyFloat.isShow(PANEL));
        assertEquals("开启", itemStatus(R.id.item1));

        View panel = EasyFloat.getFloatView(PANEL);
        // The panel's record button asks for consent and permissions like the page button, and
        // turns into the stop image.
        tapPanel(R.id.iv_record_s);
        consent(10086);
        permissions(true);
        assertTrue(recording());
        assertEquals(R.mipmap.ic_record_stop, image(panel.findViewById(R.id.iv_record_s)));
        String output = recorder().getOutputPath();
        // 61 ticks show as 01:01 on the panel, in minutes and seconds, and as 00 : 01 : 01 on the
        // page, which also shows hours.
        tick(61);
        assertEquals("01:01", ((TextView) panel.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals("00 : 01 : 01", text(R.id.tv_record));
        tapPanel(R.id.iv_record_s);
        assertFalse(recording());
        assertEquals(R.mipmap.ic_record_start, image(panel.findViewById(R.id.iv_record_s)));
        // Stopping from the panel resets the panel's own duration and image and still saves the
        // record.
        assertEquals("00:00", ((TextView) panel.findViewById(R.id.tv_duration)).getText().toString());
        assertNotNull(record(output, 1));

        // The draw button opens the DrawFloatWindow float. The camera button opens
        // CAMERA_FLOAT_WINDOW only after permissions are granted.
        tapPanel(R.id.iv_record_draw);
        assertTrue(EasyFloat.isShow("DrawFloatWindow"));
        tapPanel(R.id.iv_record_camera);
        permissions(true);
        assertTrue(EasyFloat.isShow("CAMERA_FLOAT_WINDOW"));
    }

    private String itemStatus(int item) {
        return ((TextView) main.findViewById(item).findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * NATIVE graphics mode gives real canvas drawing and bitmap encoding, which the PNG check
     * below reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void panelAreaButtonSavesAScreenshot() throws Exception {
        tapSwitch(R.id.item1);
        // The area button uses a separate consent. showFrame puts a frame into the capture before
        // the permissions are answered.
        tapPanel(R.id.iv_record_area);
        consent(10087);
        showFrame();
        permissions(true);
        assertFalse("the panel leaves the screen for the capture", EasyFloat.isShow(PANEL));
        // 100 ms of main-looper time lets the screenshot finish and the panel come back, switched
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(EasyFloat.isShow(PANEL));
        assertEquals("开启", itemStatus(R.id.item1));
        // The shot lands as a single PNG file in the dearxy folder under the app's external files
        // directory.
        File[] shots = new File(app.getExternalFilesDir(null), "dearxy").listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().endsWith(".png"));
        try (InputStream in = new FileInputStream(shots[0])) {
            // The first four bytes must be 0x89 'P' 'N' 'G', the start of the PNG file signature.
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertTrue(Arrays.equals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head));
        }
        // The shot is also saved as a type 0 record under its absolute path.
        assertNotNull(record(shots[0].getAbsolutePath(), 0));

        // A second tap reuses the running capture: no consent activity is started and a second
        // file appears.
        tapPanel(R.id.iv_record_area);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull("the consent is asked once", shadowOf(main).getNextStartedActivityForResult());
        assertEquals(2, new File(app.getExternalFilesDir(null), "dearxy").listFiles().length);
        // Closing the settings page ends the capture, so the area tap after it asks for consent
        // again.
        closeSettingsPage();
        File folder = new File(app.getExternalFilesDir(null), "dearxy");
        for (File shot : folder.listFiles()) {
            assertTrue(shot.delete());
        }
        // Emptying and deleting the folder, then making a plain file under its name, leaves no
        // folder for the next shot. The capture after consent therefore shows the failure toast.
        assertTrue("a file where the folder was", folder.delete() && folder.createNewFile());
        tapPanel(R.id.iv_record_area);
        consent(10087);
        showFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("截图失败", toast());
    }

    /**
     * Sends a down, one move and an up straight to the view, at times 0, 10 and 20 ms.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** What the system's compositor does: draws the screen into the capture's surface. */
    static void showFrame() {
        // The capture helper's private imageReader field is read by reflection, so this works only
        // while that field holds a reader.
        ImageReader reader = ReflectionHelpers.getField(MediaProjectionHelper.getInstance(), "imageReader");
        Canvas canvas = reader.getSurface().lockCanvas(null);
        // One blue frame is drawn and posted, and idle then runs whatever work the frame posts to
        // the main looper.
        canvas.drawColor(Color.BLUE);
        reader.getSurface().unlockCanvasAndPost(canvas);
        idle();
    }

    @Test
    public void areaRecordingIsCroppedToTheChosenRectangle() throws Exception {
        // item3 shows the CROP float holding a CropView. Cancel hides it and sets the row back to
        // off.
        tapSwitch(R.id.item3);
        assertTrue(EasyFloat.isShow(CROP));
        assertTrue(EasyFloat.getFloatView(CROP).findViewById(R.id.crop_view) instanceof CropView);
        assertEquals("开启", itemStatus(R.id.item3));
        EasyFloat.getFloatView(CROP).findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(EasyFloat.isShow(CROP));
        assertEquals("关闭", itemStatus(R.id.item3));

        tapSwitch(R.id.item3);
        View window = EasyFloat.getFloatView(CROP);
        CropView cropView = window.findViewById(R.id.crop_view);
        Rect start = cropView.getCropRect();
        // Dragging from the rectangle's top-left corner by 41 and 63 pixels moves its left and top
        // edges by exactly those amounts.
        drag(cropView, start.left, start.top, start.left + 41, start.top + 63);
        Rect area = cropView.getCropRect();
        assertEquals(start.left + 41, area.left);
        assertEquals(start.top + 63, area.top);
        // Confirm hides the crop window and starts a recording, which needs consent and
        // permissions here.
        window.findViewById(R.id.tv_confirm_area).performClick();
        idle();
        assertFalse(EasyFloat.isShow(CROP));
        consent(10086);
        permissions(true);
        assertTrue(recording());
        String output = recorder().getOutputPath();
        // Screen sizes are rounded down to even numbers by integer division, for example 1081 / 2
        // * 2 = 1080.
        int width = app.getResources().getDisplayMetrics().widthPixels / 2 * 2;
        int height = app.getResources().getDisplayMetrics().heightPixels / 2 * 2;
        // Media.video is handed the output path, the even screen size and the chosen area before
        // the stop.
        Media.video(output, width, height, area);

        // Clicked directly, with no idle, so the progress dialog can be seen showing before the
        // looper runs the crop and closes it.
        main.findViewById(R.id.iv_record).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof FFmepgProgressDialog);
        assertTrue(progress.isShowing());
        idle();
        assertFalse(progress.isShowing());
        assertEquals("保存成功", toast());
        // After a successful crop, only the cut file is recorded and the whole-screen output has
        // no record.
        assertNull("the whole screen is not kept", record(output, 1));
        File[] cut = new File(app.getExternalFilesDir(null), app.getString(R.string.file_name)).listFiles();
        assertEquals(1, cut.length);
        // The cut video's size is the area rounded down to even, so a 301 x 200 area gives
        // 300x200.
        assertEquals((area.width() / 2 * 2) + "x" + (area.height() / 2 * 2), Media.size(cut[0].getPath()));
        // Dark pixels in the cut may number at most the area's width plus height, for example 500
        // for a 300 x 200 area.
        assertTrue("only the chosen box is kept", Media.darkPixels(cut[0].getPath()) <= area.width() + area.height());
        // The cut file gets a type 1 record and is passed to the media scanner.
        assertNotNull(record(cut[0].getAbsolutePath(), 1));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(cut[0].getAbsolutePath()));
    }
}
