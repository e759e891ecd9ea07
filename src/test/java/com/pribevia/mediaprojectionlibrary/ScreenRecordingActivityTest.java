/*
 * Runs ScreenRecordingActivity as a user would. When created, the page starts
 * MediaProjectionService and asks for capture consent, and openAndConsent answers that request
 * with Consent.granted. The tests check the service's foreground notification and virtual display,
 * the switches that hide setting rows, and the popup pickers that fill those rows. They also run a
 * start and stop cycle with its timer and saved-file toast, with and without the needed
 * permissions. tearDown stops the helper's service so that no recording or display carries over.
 */
package com.pribevia.mediaprojectionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;
import com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * The recording settings page as a user runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        MediaProjectionHelper.getInstance().stopService(app);
    }

    /** Opens the page and answers the capture consent it asks for. */
    private ScreenRecordingActivity openAndConsent() {
        // setup runs the page through creation and resume, so its consent request is already
        // queued.
        ScreenRecordingActivity activity = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // Answering the queued request with a granted result is what lets recording reach the
        // screen.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Consent.granted());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startingThePageAsksForConsentAndTheResultCreatesTheVirtualDisplay() {
        ScreenRecordingActivity activity = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MediaProjectionService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service instead of running it, so the test builds and
        // creates the service from the same intent.
        ServiceController<MediaProjectionService> service = Robolectric.buildService(MediaProjectionService.class, started).create();

        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        Intent captureIntent = app.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        // The consent request must be the system's screen capture intent, compared by component.
        assertEquals(captureIntent.getComponent(), consent.intent.getComponent());
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Consent.granted());

        // After the granted result, the service runs in the foreground with vbmp_hint_02 as its
        // text, and a virtual display named MediaProjectionHelper exists.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(activity.getString(R.string.vbmp_hint_02), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(Arrays.stream(app.getSystemService(DisplayManager.class).getDisplays())
                .anyMatch(display -> display.getName().equals("MediaProjectionHelper")));
        // The service is destroyed here, before tearDown runs.
        service.destroy();
    }

    @Test
    public void switchesHideTheirRowsAndPickersSetTheRowValues() {
        ScreenRecordingActivity activity = Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.sw_audio)).setChecked(false);
        ((CompoundButton) activity.findViewById(R.id.sw_screnn)).setChecked(false);
        // With both switches off, every one of these rows and labels is GONE.
        for (int id : new int[]{R.id.con_04, R.id.con_05, R.id.con_06, R.id.textView2, R.id.con_07, R.id.textView}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        ((CompoundButton) activity.findViewById(R.id.sw_audio)).setChecked(true);
        // Turning audio back on shows con_05, while con_07 stays hidden because the screen switch
        // is still off.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.con_05).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.con_07).getVisibility());

        // Each pick sets its row's value: con_04 sets tv_channels, con_05 sets tv_bit, con_06 sets
        // tv_sampling and con_07 sets tv_frame.
        pick(activity, R.id.con_04, "单声道");
        pick(activity, R.id.con_05, "128kbps");
        pick(activity, R.id.con_06, "44100Hz");
        pick(activity, R.id.con_07, "60帧/秒");
        assertEquals("单声道", text(activity, R.id.tv_channels));
        assertEquals("128kbps", text(activity, R.id.tv_bit));
        assertEquals("44100Hz", text(activity, R.id.tv_sampling));
        assertEquals("60帧/秒", text(activity, R.id.tv_frame));
    }

    /** Taps the row, then the entry named name in the list that pops up. */
    private void pick(Activity activity, int rowId, String name) {
        activity.findViewById(rowId).performClick();
        // Idling lets the popup open before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is the popup's recycler_corlor view from the com.viterbi.common library.
        View list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.viterbi.common.R.id.recycler_corlor);
        View entry = findByText(list, name);
        // The entry must exist; the click then goes to its parent, the list row, instead of the
        // text view itself, and idling applies the choice.
        assertNotNull(name, entry);
        ((View) entry.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * text, or null when none does.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startRunsTheTimerAndStopReportsTheSavedFile() {
        // All three permissions are granted in advance, so start records at once without the
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ScreenRecordingActivity activity = openAndConsent();
        View start = activity.findViewById(R.id.start);
        // The start button may lie below the visible area, so the page is asked to scroll it fully
        // into view; the assertion checks that its whole height is then visible.
        start.requestRectangleOnScreen(new Rect(0, 0, start.getWidth(), start.getHeight()), true);
        Rect shown = new Rect();
        assertTrue("the page scrolls to its start button", start.getGlobalVisibleRect(shown) && shown.height() == start.getHeight());
        start.performClick();
        assertTrue(MediaProjectionHelper.getInstance().isMediaRecording());
        // Three seconds of main-looper time advance the timer to 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(activity, R.id.tv_time));

        // The same button stops the recording, and idling lets the stop and its toast happen.
        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaProjectionHelper.getInstance().isMediaRecording());
        assertEquals(activity.getString(R.string.vbmp_hint_01), text(activity, R.id.tv_time));
        File movies = new File(app.getExternalFilesDir(null), "Movies");
        // The page's toast is utilcode's, which shows its text in a view of its own.
        String toast = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        // The toast starts with vbmp_toast_02 filled in with the Movies folder's path and ends
        // with the file's .mp4 name.
        assertTrue(toast, toast.startsWith(activity.getString(R.string.vbmp_toast_02, movies.getAbsolutePath())));
        assertTrue(toast, toast.endsWith(".mp4"));
    }

    @Test
    public void startWithoutPermissionShowsThePromptAndRecordsNothingWhenRefused() {
        ScreenRecordingActivity activity = openAndConsent();
        // Without the permissions, start shows a prompt dialog instead of recording.
        activity.findViewById(R.id.start).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("当前功能需要使用存储和录音权限,点击确定获取",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());

        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the permission request and its popup appear; the
        // popup's content is a single TextView.
        shadowOf(Looper.getMainLooper()).idle();
        TextView purposes = (TextView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(purposes.getText().toString(), purposes.getText().toString().contains("录音权限"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is refused.
        Arrays.fill(refused, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        // After the refusal nothing is recording and the timer label stays at vbmp_hint_01.
        assertFalse(MediaProjectionHelper.getInstance().isMediaRecording());
        assertEquals(activity.getString(R.string.vbmp_hint_01), text(activity, R.id.tv_time));
    }
}
