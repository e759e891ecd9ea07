package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.Utils;
import com.bradalio.videoedit15.dao.DatabaseManager;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.bradalio.videoedit15.ui.window.RecordingPage;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.EasyFloat;
import com.pribevia.mediaprojectionlibrary.Consent;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The main screen on its recording page, with the device's parts a user answers: the capture
 * consent, the permission requests, the overlay setting and the recorder's clock (the one-second
 * timer runs on a test clock, background work runs at once).
 */
abstract class RecordingCase {
    /**
     * Float window tags: tests look windows up by them and closeWindows dismisses them.
     */
    static final String PANEL = "RecordFloatWindow";
    static final String CROP = "CropVideoFloatWindow";
    final Application app = RuntimeEnvironment.getApplication();
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void openMainScreen() {
        // The recorder's one-second timer runs on computation, so it moves only when tick advances
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // io work runs on the calling thread, so its results are in place when the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // With the overlay allowed, float windows show at once and toasts come as windows of their
        // own (see toast).
        ShadowSettings.setCanDrawOverlays(true);
        Utils.init(app); // utilcode keeps the application of the test before
        RecordingPage.bindableService(app);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void closeWindows() {
        // The capture service and the float windows belong to singletons that outlive the
        // activity. They are ended here so nothing carries into the next test.
        controller.pause().stop().destroy();
        MediaProjectionHelper.getInstance().stopService(app);
        for (String tag : new String[]{PANEL, CROP, "DrawFloatWindow", "CAMERA_FLOAT_WINDOW"}) {
            EasyFloat.dismiss(tag);
        }
        // Clears the scheduler handlers so later tests get the real schedulers.
        RxJavaPlugins.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Time passes on the device's clock and on the recorder's timer. */
    void tick(int seconds) {
        // Both clocks move: the main looper's delayed posts and the recorder's test clock. The
        // idle then runs what the timer posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** Taps the switch of a row item1..item4. */
    void tapSwitch(int item) {
        main.findViewById(item).findViewById(R.id.iv_switch).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Taps a button of the float record panel, opening its menu first. */
    void tapPanel(int id) {
        View panel = EasyFloat.getFloatView(PANEL);
        // The center button opens the menu that holds the other buttons.
        panel.findViewById(R.id.iv_center).performClick();
        panel.findViewById(id).performClick();
        idle();
    }

    /** The user agrees to the system's capture consent asked with requestCode. */
    void consent(int requestCode) {
        // Fails if nothing asked for consent, since the request is then null.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Consent.granted());
        idle();
    }

    /** The user confirms the app's permission prompt, then answers the system's request. */
    void permissions(boolean grant) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Granting sets the app's permissions and leaves results all 0, which is
        // PERMISSION_GRANTED. Refusing fills them with PERMISSION_DENIED.
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(app).grantPermissions(names);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }

    /** From the page's record button to a running recording. */
    void startRecording() {
        tap(R.id.iv_record);
        // 10086 is the request code the record buttons ask with; the panel's area button asks with
        // 10087.
        consent(10086);
        permissions(true);
    }

    static ShadowMediaRecorder recorder() {
        // The recorder is a private field of the helper; read it only after a recording has
        // started.
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(MediaProjectionHelper.getInstance(), "mediaRecorder"));
    }

    static boolean recording() {
        return MediaProjectionHelper.getInstance().isMediaRecording();
    }

    /** The record of the file, or null. */
    RecordEntity record(String path, int type) {
        // Matched by path within one type, so the same path under another type gives null.
        for (RecordEntity entity : DatabaseManager.getInstance(app).getRecordEntityDao().queryByType(type)) {
            if (entity.getPath().equals(path)) {
                return entity;
            }
        }
        return null;
    }

    /** The text of the newest toast: with the overlay allowed, utilcode shows it as a window of its own. */
    static String toast() {
        // Windows are searched from the newest. The first with a message view is taken as the
        // toast; null if there is none.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View message = windows.get(i).findViewById(android.R.id.message);
            if (message instanceof TextView) {
                return ((TextView) message).getText().toString();
            }
        }
        return null;
    }
}
