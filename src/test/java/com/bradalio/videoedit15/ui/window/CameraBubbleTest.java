/*
 * Drives the camera bubble as a user would, through RecordingPage's switch and panel helpers on a
 * real MainActivity, and checks it through EasyFloat's window for the tag. Whether the camera is
 * on is judged from FloatCameraWindow's static preview field, read by reflection and checked
 * against the process camera provider. Before each test, overlay drawing is allowed and the
 * service is created and its binder registered before the activity is built. After each test, both
 * float windows are dismissed and the projection service is stopped, so no window carries into the
 * next test. The tests cover permission prompts, the overlay-permission dialog, rotation, hiding
 * during recording, and a destroyed service.
 */
package com.bradalio.videoedit15.ui.window;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bradalio.videoedit15.ui.window.RecordingPage.idle;
import static com.bradalio.videoedit15.ui.window.RecordingPage.status;
import static com.bradalio.videoedit15.ui.window.RecordingPage.tapPanel;
import static com.bradalio.videoedit15.ui.window.RecordingPage.tapSwitch;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;
import com.pribevia.mediaprojectionlibrary.Consent;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * The camera bubble, opened from the recording page's item2 switch and the float panel's camera
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraBubbleTest {
    /**
     * The tag the bubble is registered under with EasyFloat, used for isShow, getFloatView and
     * dismiss.
     */
    private static final String TAG = "CAMERA_FLOAT_WINDOW";
    private final Application app = RuntimeEnvironment.getApplication();
    private CameraFloatWindowService service;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openRecordingPage() {
        // Overlay drawing is allowed by default so that switches open windows at once; two tests
        // turn it off to reach the other paths.
        ShadowSettings.setCanDrawOverlays(true);
        // The service exists and its binder is registered before the activity starts, so the
        // page's bindService gets this instance; the field is kept so a test can call onDestroy on
        // it.
        service = RecordingPage.bindableService(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Runs the work the page posted while starting, so its views are ready before the first
        // tap.
        idle();
    }

    @After
    public void closeWindows() {
        EasyFloat.dismiss(TAG);
        EasyFloat.dismiss("RecordFloatWindow");
        // The projection helper is a singleton, so a recording started in one test is stopped
        // here.
        MediaProjectionHelper.getInstance().stopService(app);
    }

    /** Confirms the app's camera prompt, then gives the system's answer. */
    private void answerCameraPrompt(boolean grant) {
        // The latest dialog is the app's own explanation shown before the system request; only its
        // positive button goes on to ask for the permission.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // Robolectric records the request instead of showing a system dialog, so the answer is fed
        // back through onRequestPermissionsResult, as the system would deliver it.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        if (grant) {
            // Granting in the shadow as well makes later permission checks agree with the result
            // passed back.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    /**
     * The field is static, so it is read with a null receiver, and it is null while no preview
     * exists.
     */
    private static Preview preview() throws Exception {
        Field field = FloatCameraWindow.class.getDeclaredField("preview");
        field.setAccessible(true);
        return (Preview) field.get(null);
    }

    private boolean cameraOn() throws Exception {
        Preview preview = preview();
        // The provider future's get() waits for the provider; a preview that exists but is unbound
        // counts as off.
        return preview != null && ProcessCameraProvider.getInstance(app).get().isBound(preview);
    }

    private static void rotate(int times) {
        for (int i = 0; i < times; i++) {
            // Each click on the rotate button is one step; the rotation test shows a step to be a
            // quarter turn.
            EasyFloat.getFloatView(TAG).findViewById(R.id.iv_rotate).performClick();
        }
    }

    @Test
    public void item2ShowsARoundBubbleThatRotatesAndHidingItReleasesTheCamera() throws Exception {
        tapSwitch(main, R.id.item2);
        answerCameraPrompt(true);
        assertTrue(EasyFloat.isShow(TAG));
        assertEquals("开启", status(main, R.id.item2));
        assertTrue(cameraOn());
        View frame = EasyFloat.getFloatView(TAG).findViewById(R.id.fl_camera);
        Bitmap shot = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shot));
        // The centre of the camera frame draws opaque grey while the pixel at (2, 2) stays fully
        // transparent, so the bubble is drawn round with its corners left empty.
        assertEquals(0xFF444444, shot.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        assertEquals(0, shot.getPixel(2, 2));

        // Two quarter turns from upright give ROTATION_180 as the target rotation.
        rotate(2);
        assertEquals(Surface.ROTATION_180, preview().getTargetRotation());

        // Tapping the same switch again hides the bubble and unbinds the preview.
        tapSwitch(main, R.id.item2);
        assertFalse(EasyFloat.isShow(TAG));
        assertEquals("关闭", status(main, R.id.item2));
        assertFalse(cameraOn());
    }

    @Test
    public void panelCameraButtonTogglesTheBubbleAndAFinishedRecordingHidesIt() throws Exception {
        // Every permission is granted up front, so item1's panel and the camera open without any
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // item1 shows the float panel that tapPanel opens and taps.
        tapSwitch(main, R.id.item1);
        tapPanel(R.id.iv_record_camera);
        assertTrue(EasyFloat.isShow(TAG));
        // The panel button also turns item2's status on, so the page and the panel share the
        // bubble's state.
        assertEquals("开启", status(main, R.id.item2));
        tapPanel(R.id.iv_record_camera);
        // The second tap hides the bubble and releases the camera; the third shows and binds it
        // again.
        assertFalse(EasyFloat.isShow(TAG) || cameraOn());
        tapPanel(R.id.iv_record_camera);
        assertTrue(EasyFloat.isShow(TAG) && cameraOn());

        main.findViewById(R.id.iv_record).performClick();
        idle();
        // The record button asks for screen-capture consent through an activity for result, which
        // is answered here with a granted result.
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, Consent.granted());
        idle();
        assertTrue(MediaProjectionHelper.getInstance().isMediaRecording());
        // The bubble stays up while recording and is hidden once the recording stops, which also
        // turns item2 off and releases the camera.
        assertTrue(EasyFloat.isShow(TAG));
        main.findViewById(R.id.iv_record).performClick();
        idle();
        assertFalse(MediaProjectionHelper.getInstance().isMediaRecording());
        assertFalse(EasyFloat.isShow(TAG));
        assertEquals("关闭", status(main, R.id.item2));
        assertFalse(cameraOn());
    }

    @Test
    public void rotateStepsAQuarterTurnAndWrapsToUpright() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tapSwitch(main, R.id.item2);
        // Five single steps go 90, 180, 270, then wrap to 0 and on to 90, so the rotation cycles
        // through four values.
        int[] steps = {Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270, Surface.ROTATION_0, Surface.ROTATION_90};
        for (int step : steps) {
            rotate(1);
            assertEquals(step, preview().getTargetRotation());
        }
    }

    @Test
    public void rotateBeforeTheCameraIsBoundIsIgnored() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Clears the static preview, which may still hold one from an earlier test, so the rotate
        // tap finds no preview.
        ReflectionHelpers.setStaticField(FloatCameraWindow.class, "preview", null);
        // The switch is clicked without idling, so the work the click posts has not run when
        // rotate is tapped; after idling, the camera must still end up bound.
        main.findViewById(R.id.item2).findViewById(R.id.iv_switch).performClick();
        rotate(1);
        idle();
        assertTrue(cameraOn());
    }

    @Test
    public void refusedCameraPermissionShowsTheToastAndNoBubble() {
        // utilcode shows its toast in an overlay window where it may, else as a system toast
        ShadowSettings.setCanDrawOverlays(false);
        // With overlays refused, the toast takes the system path, which ShadowToast records.
        tapSwitch(main, R.id.item2);
        answerCameraPrompt(false);
        assertEquals("请授予权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // A refused camera permission leaves no float view at all and item2's status off.
        assertNull(EasyFloat.getFloatView(TAG));
        assertEquals("关闭", status(main, R.id.item2));
    }

    @Test
    public void withoutOverlayPermissionTheConfirmDialogAsksForItAndThenTheBubbleShows() {
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The first pass taps the negative button, after which still no window exists; the second
        // pass taps the positive button, which opens the overlay permission settings.
        for (int button : new int[]{Dialog.BUTTON_NEGATIVE, Dialog.BUTTON_POSITIVE}) {
            assertNull(EasyFloat.getFloatView(TAG));
            tapSwitch(main, R.id.item2);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("使用浮窗功能，需要您授权悬浮窗权限。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(button).performClick();
            idle();
        }
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // The settings request targets this app through a "package:" URI.
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        assertFalse(EasyFloat.isShow(TAG));
        assertEquals("关闭", status(main, R.id.item2));
        // Once overlays are allowed, one more tap shows the bubble with no dialog, because the
        // camera is already granted.
        ShadowSettings.setCanDrawOverlays(true);
        tapSwitch(main, R.id.item2);
        assertTrue(EasyFloat.isShow(TAG));
        assertEquals("开启", status(main, R.id.item2));
    }

    @Test
    public void destroyedServiceDismissesTheBubbleAndTheNextOneBindsAFreshUprightPreview() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tapSwitch(main, R.id.item2);
        // Three quarter turns leave the preview at 270, so the fresh preview checked later must
        // have been reset rather than carried over.
        rotate(3);
        controller.destroy();
        // Destroying the service must dismiss the bubble and unbind the camera, even though the
        // page was destroyed first.
        service.onDestroy();
        assertNull(EasyFloat.getFloatView(TAG));
        assertFalse(cameraOn());

        // A new service and page are needed, because the old ones are destroyed and the old binder
        // is no longer registered.
        service = RecordingPage.bindableService(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tapSwitch(main, R.id.item2);
        assertTrue(EasyFloat.isShow(TAG) && cameraOn());
        // The new preview starts upright at ROTATION_0.
        assertEquals(Surface.ROTATION_0, preview().getTargetRotation());
    }
}
