/*
 * Checks the rules recording depends on, using the helpers of RecordingCase: the hours : minutes :
 * seconds label, what refused capture consent or refused runtime permissions leave behind, and the
 * overlay-permission prompt. It also checks that the page button and the panel's record button
 * share one start/stop state, and that a chosen crop area applies to one recording only. A failed
 * crop must save nothing, and the last test checks the fields VTBStringUtils.insertRecord stores
 * for a picture and a video.
 */
package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradalio.videoedit15.dao.DatabaseManager;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.bradalio.videoedit15.utils.VTBStringUtils;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;

/**
 * The rules that recording rests on: the time label, refused permissions, the one record button
 * toggle and the area flag, a failed crop, and what a record holds.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingRulesTest extends RecordingCase {

    @Test
    public void timeLabelShowsHoursMinutesAndSeconds() {
        // Fifty-nine ticks after the start, the label reads 00 : 00 : 59, so each tick counts one
        // second.
        startRecording();
        tick(59);
        assertEquals("00 : 00 : 59", text(R.id.tv_record));
        // 3666 more ticks bring the total to 3725 seconds, which is 3600 + 120 + 5, so the label
        // reads 01 : 02 : 05 with two digits per field.
        tick(3725 - 59);
        assertEquals("01 : 02 : 05", text(R.id.tv_record));
    }

    @Test
    public void refusedPermissionsStartNothing() {
        tap(R.id.iv_record);
        // The record tap starts the capture-consent activity, which is answered here with
        // RESULT_CANCELED and no data.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse("a refused capture starts nothing", recording());

        // The panel's area button, with consent given but runtime permissions refused, shows a
        // toast and keeps the panel on screen. It makes no dearxy folder, so no screenshot is
        // written.
        tapSwitch(R.id.item1);
        tapPanel(R.id.iv_record_area);
        consent(10087);
        permissions(false);
        assertEquals("请授予权限", toast());
        assertTrue(EasyFloat.isShow(PANEL));
        assertFalse(new File(app.getExternalFilesDir(null), "dearxy").exists());

        // No consent is asked here because the one given for the area screenshot serves the record
        // button too. Only the refused permissions stop it, and the button and label stay in their
        // start state.
        tap(R.id.iv_record);
        permissions(false);
        assertFalse(recording());
        assertEquals(R.mipmap.ic_record_start, image(main.findViewById(R.id.iv_record)));
        assertEquals("00 : 00 : 00", text(R.id.tv_record));

        tap(R.id.iv_record);
        permissions(true);
        assertTrue("the consent given before is kept", recording());
    }

    @Test
    public void withoutTheOverlayPermissionThePanelAsksForItAndStaysOff() {
        // With overlays not allowed, switching the panel on shows a dialog whose positive button
        // opens the system overlay settings. The panel stays hidden and the row keeps its off
        // status until overlays are allowed.
        ShadowSettings.setCanDrawOverlays(false);
        tapSwitch(R.id.item1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(EasyFloat.isShow(PANEL));
        assertEquals("关闭", ((TextView) main.findViewById(R.id.item1).findViewById(R.id.tv_status)).getText().toString());
        ShadowSettings.setCanDrawOverlays(true);
        tapSwitch(R.id.item1);
        assertTrue(EasyFloat.isShow(PANEL));
    }

    @Test
    public void oneToggleForAllRecordButtonsAndTheAreaLastsOneRecording() {
        startRecording();
        tick(1);
        // Recording started on the page is stopped from the panel's record button, so both buttons
        // drive one shared recording state.
        tapSwitch(R.id.item1);
        tapPanel(R.id.iv_record_s);
        assertFalse("the panel stops what the page started", recording());

        // Confirming a crop area starts an area recording without a new consent. The later stop
        // tap runs the crop, which fails here.
        tapSwitch(R.id.item3);
        EasyFloat.getFloatView(CROP).findViewById(R.id.tv_confirm_area).performClick();
        idle();
        // Counted before the stop, so the check below shows the failed crop added no video record.
        int videos = videos();
        tick(1);
        tap(R.id.iv_record);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("a crop that ffmpeg fails is not saved", "处理失败", toast());
        assertEquals(videos, videos());
        // The cropped-output folder named by R.string.file_name holds nothing after the failure.
        assertEquals(0, new File(app.getExternalFilesDir(null), app.getString(R.string.file_name)).list().length);

        // Cleared so the null check below can tell whether the next stop opened any dialog.
        ShadowDialog.reset();
        tap(R.id.iv_record);
        // Read while recording: this whole-screen file must be saved as a type 1 record, since the
        // area no longer applies.
        String whole = recorder().getOutputPath();
        tick(1);
        tap(R.id.iv_record);
        assertNull("a later recording is not cropped", ShadowDialog.getLatestDialog());
        assertEquals(videos + 1, videos());
        assertNotNull(record(whole, 1));
    }

    /**
     * Counts saved type 1 records, the type recordings are saved under.
     */
    private int videos() {
        return DatabaseManager.getInstance(app).getRecordEntityDao().queryByType(1).size();
    }

    @Test
    public void aRecordHoldsTheFileNameSizeTypeAndAVideosLength() throws Exception {
        File shot = new File(app.getExternalFilesDir(null), "shot.png");
        // File sizes of 123 and 456 bytes let each record's size be told apart.
        Files.write(shot.toPath(), new byte[123]);
        File video = new File(app.getExternalFilesDir(null), "clip.mp4");
        Files.write(video.toPath(), new byte[456]);
        // Robolectric's retriever reports only the duration given here, 1500 ms, for the clip; the
        // picture gets none.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        VTBStringUtils.insertRecord(app, shot.getPath(), 0);
        VTBStringUtils.insertRecord(app, video.getPath(), 1);

        // Type 0 keeps the file name, the byte size and a duration of 0. Looking up the same path
        // as type 1 finds nothing, so a lookup needs both path and type.
        RecordEntity picture = record(shot.getPath(), 0);
        assertEquals("shot.png", picture.getName());
        assertEquals(123, picture.getSize());
        assertEquals(0, picture.getDuration());
        assertNull(record(shot.getPath(), 1));
        RecordEntity clip = record(video.getPath(), 1);
        assertEquals("clip.mp4", clip.getName());
        assertEquals(456, clip.getSize());
        assertEquals(1500, clip.getDuration());
    }
}
