/*
 * Checks MediaProjectionHelper's recording and screen capture against Robolectric's recorder
 * shadow. Each test starts the helper's service with request code 10087 and stops it afterwards,
 * and consent passes a granted result for that code to createVirtualDisplay. The callback appends
 * every event it receives to events, so the tests compare the whole ordered list. The recorder and
 * the image reader are read from the helper's private fields by reflection.
 */
package com.pribevia.mediaprojectionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.Surface;

import com.pribevia.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojectionlibrary.interfaces.ScreenCaptureCallback;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * MediaProjectionHelper's rules: when recording starts and stops, what reaches the recorder, and
 * what capture hands over.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaProjectionHelperTest {
    private final MediaProjectionHelper helper = MediaProjectionHelper.getInstance();
    private Activity activity;
    /**
     * Each callback event is appended here as a string, with durations carrying their value, so
     * one assertion can compare both the order and the count of events.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The file from onSuccess, compared with the recorder's output path.
     */
    private File saved;
    private final MediaRecorderCallback callback = new MediaRecorderCallback() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onRecordDuration(long duration) {
            events.add("duration " + duration);
        }

        @Override
        public void onSuccess(File file) {
            events.add("success");
            saved = file;
        }

        @Override
        public void onFail() {
            events.add("fail");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 10087 is the request code that later consent results must carry; the first test shows
        // that a result under another code does not count as consent.
        helper.startService(activity, 10087);
    }

    @After
    public void tearDown() {
        helper.stopService(activity);
    }

    private void consent() {
        helper.createVirtualDisplay(10087, Activity.RESULT_OK, Consent.granted(), true, true);
    }

    private ShadowMediaRecorder recorder() {
        // The recorder is read from the private field mediaRecorder, so renaming that field breaks
        // these tests.
        return shadowOf((MediaRecorder) ReflectionHelpers.getField(helper, "mediaRecorder"));
    }

    @Test
    public void videoNeedsTheConsentOfItsOwnRequest() {
        // A granted result under the wrong code 10086, followed by a cancelled one under 10087,
        // leaves no consent, so the video recording reports only fail and never start.
        helper.createVirtualDisplay(10086, Activity.RESULT_OK, Consent.granted(), true, true);
        helper.createVirtualDisplay(10087, Activity.RESULT_CANCELED, null, true, true);
        helper.startMediaRecorder(callback, true, true);
        assertEquals(List.of("fail"), events);
        assertFalse(helper.isMediaRecording());

        // With the last argument false the recording starts without the screen, and a video source
        // of 0 shows that no source was set.
        helper.startMediaRecorder(callback, true, false);
        assertTrue("audio alone needs no screen", helper.isMediaRecording());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        assertEquals(0, recorder().getVideoSource());
    }

    @Test
    public void recordingReportsEachSecondAndStopsOnceWithTheFile() {
        consent();
        helper.startMediaRecorder(callback, true, true);
        // The second start, made while already recording, adds no second start event.
        helper.startMediaRecorder(callback, true, true);
        assertTrue(helper.isMediaRecording());
        String output = recorder().getOutputPath();
        // Two seconds of main-looper time produce the duration 1 and duration 2 reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        helper.stopMediaRecorder();
        // The second stop adds no event, so success appears once.
        helper.stopMediaRecorder();
        assertFalse(helper.isMediaRecording());
        assertEquals(List.of("start", "duration 1", "duration 2", "success"), events);
        // The saved file is the one the recorder wrote, in the Movies folder of the app's external
        // files.
        assertEquals(output, saved.getAbsolutePath());
        assertEquals(new File(activity.getExternalFilesDir(null), "Movies"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".mp4"));
    }

    @Test
    public void theSettingsReachTheRecorder() {
        consent();
        // The four values reach the recorder as frame rate 60, one channel, 44100 Hz and 128000
        // bit/s.
        helper.setSamplingRate(60, 1, 44100, 128000);
        helper.startMediaRecorder(callback, true, true);
        ShadowMediaRecorder recorder = recorder();
        assertEquals(MediaRecorder.VideoSource.SURFACE, recorder.getVideoSource());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
        assertEquals(60, recorder.getVideoFrameRate());
        assertEquals(1, recorder.getAudioChannels());
        assertEquals(44100, recorder.getAudioSamplingRate());
        assertEquals(128000, recorder.getAudioEncodingBitRate());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The video width is the screen width rounded down to an even number: 1081 pixels would
        // give 1081 / 2 * 2 = 1080, while 1080 stays as it is.
        assertEquals(width / 2 * 2, recorder.getVideoWidth());
    }

    @Test
    public void theSystemEndingTheCaptureEndsTheRecording() throws Exception {
        consent();
        helper.startMediaRecorder(callback, false, true);
        // Consent.systemCallback was stored when the helper started the projection, so calling
        // onStop plays the system ending the capture, and idling lets the helper react.
        Consent.systemCallback.onStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.isMediaRecording());
        // The ended recording still reports success with its file.
        assertEquals(List.of("start", "success"), events);
        helper.startMediaRecorder(callback, false, true);
        // With the projection gone, a new start fails; index 2 is the first event after start and
        // success.
        assertEquals("fail", events.get(2));
    }

    /**
     * Native graphics lets showFrame lock and draw on a real surface.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void captureHandsOverTheLatestFrameOfTheScreen() {
        List<Bitmap> bitmaps = new ArrayList<>();
        ScreenCaptureCallback capture = new ScreenCaptureCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                bitmaps.add(bitmap);
            }

            @Override
            public void onFail() {
                bitmaps.add(null);
            }
        };
        // Five captures in turn: before consent, after consent with no frame, after one frame,
        // again with no new frame, and during a recording; bitmaps keeps one entry per call, with
        // null for onFail.
        helper.capture(capture);
        consent();
        helper.capture(capture);
        showFrame();
        helper.capture(capture);
        helper.capture(capture);
        helper.startMediaRecorder(callback, false, true);
        helper.capture(capture);

        assertNull("no consent", bitmaps.get(0));
        assertNull("no frame yet", bitmaps.get(1));
        // The frame size is the display size with each side rounded down to an even number, as for
        // the recorder's width.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2 * 2;
        int height = activity.getResources().getDisplayMetrics().heightPixels / 2 * 2;
        assertEquals(width, bitmaps.get(2).getWidth());
        assertEquals(height, bitmaps.get(2).getHeight());
        assertNotNull("the frame stays while the screen is still", bitmaps.get(3));
        assertNull("the recorder takes the frames", bitmaps.get(4));
    }

    /**
     * What the system's compositor does: draws the screen into the virtual display's surface
     * (Robolectric's image reader hands over blank pixels, so only the frame's size is checked).
     */
    private void showFrame() {
        // The image reader is read from the private field imageReader, and its surface receives
        // what the virtual display would show.
        Surface surface = ((ImageReader) ReflectionHelpers.getField(helper, "imageReader")).getSurface();
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.RED);
        surface.unlockCanvasAndPost(canvas);
        // Idling runs whatever the posted frame queued on the main looper before the next capture
        // call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
