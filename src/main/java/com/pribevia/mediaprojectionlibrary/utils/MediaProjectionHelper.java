package com.pribevia.mediaprojectionlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.pribevia.mediaprojectionlibrary.interfaces.MediaProjectionNotificationEngine;
import com.pribevia.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojectionlibrary.interfaces.ScreenCaptureCallback;
import com.pribevia.mediaprojectionlibrary.service.MediaProjectionService;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The screen capture of the app. startService starts the foreground service and asks the user for
 * consent; the consent's result, handed to createVirtualDisplay, mirrors the screen into one
 * virtual display. The display feeds an ImageReader, from which capture takes the latest frame,
 * and while a recording runs it feeds the MediaRecorder, which writes an MP4 file under the app's
 * external files folder. All calls are made on the main thread.
 */
public class MediaProjectionHelper {
    /**
     * Every call to the helper is expected on the main thread, and this handler runs the
     * projection callback, the frame listener and the duration ticks there too. Nothing here is
     * synchronized.
     */
    private static final String TAG = "MediaProjectionHelper";
    private static final int DEFAULT_REQUEST_CODE = 10086;
    private static MediaProjectionHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private int requestCode;
    private MediaProjectionNotificationEngine notificationEngine;

    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private int displayWidth;
    private int displayHeight;
    private ImageReader imageReader;
    private Image latestImage;
    private boolean mediaRecorderEnable;

    private int frameRate = 30;
    private int channelCount = 2;
    private int sampleRate = 16000;
    private int bitRate = 256000;
    private MediaRecorder mediaRecorder;
    private MediaRecorderCallback recorderCallback;
    private File recordFile;
    private long recordStart;

    private final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            // The system ended the capture (the user revoked it, or the screen locked).
            stopMediaRecorder();
            release();
        }
    };

    /**
     * Reports whole seconds since recordStart and reschedules itself for the next whole second.
     */
    private final Runnable durationTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - recordStart;
            recorderCallback.onRecordDuration(elapsed / 1000);
            // Scheduling to the next boundary keeps delays from adding up. At 2350 ms elapsed it
            // reports 2 and runs again in 650 ms.
            handler.postDelayed(this, 1000 - elapsed % 1000);
        }
    };

    private MediaProjectionHelper() {
    }

    public static synchronized MediaProjectionHelper getInstance() {
        if (instance == null) {
            instance = new MediaProjectionHelper();
        }
        return instance;
    }

    /**
     * The notification that the service shows while it holds the capture.
     */
    public void setNotificationEngine(MediaProjectionNotificationEngine notificationEngine) {
        this.notificationEngine = notificationEngine;
    }

    public void startService(Activity activity) {
        startService(activity, DEFAULT_REQUEST_CODE);
    }

    /**
     * Starts the service and asks for the screen capture consent, whose result comes back to the
     * activity's onActivityResult under requestCode.
     */
    public void startService(Activity activity, int requestCode) {
        // The application context is kept because this singleton outlives the activity.
        context = activity.getApplicationContext();
        this.requestCode = requestCode;
        activity.startService(new Intent(activity, MediaProjectionService.class));
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
    }

    /**
     * Ends a running recording (its file is reported), releases the capture and stops the service.
     */
    public void stopService(Context context) {
        stopMediaRecorder();
        release();
        context.stopService(new Intent(context, MediaProjectionService.class));
    }

    /**
     * Takes the consent's result: any other request, or a refusal, is ignored. The service goes to
     * the foreground, then the screen is mirrored into a virtual display of the screen's size;
     * isScreenCaptureEnable lets capture read it, isMediaRecorderEnable lets a recording take it.
     */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data,
                                     boolean isScreenCaptureEnable, boolean isMediaRecorderEnable) {
        if (context == null || requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A new consent result replaces the earlier capture: a running recording is ended and the
        // old display, reader and projection are released first.
        stopMediaRecorder();
        release();
        if (notificationEngine != null) {
            // This runs before getMediaProjection, which on newer Android versions needs a running
            // foreground service of the media projection type.
            MediaProjectionService.showForeground(notificationEngine.getNotification());
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            return;
        }
        // With the main handler, onStop runs on the same thread as every other call.
        mediaProjection.registerCallback(projectionCallback, handler);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Video encoders take even sizes only.
        displayWidth = metrics.widthPixels / 2 * 2;
        // The height rounds down the same way as the width: 2341 becomes 2340.
        displayHeight = metrics.heightPixels / 2 * 2;
        if (isScreenCaptureEnable) {
            // Two images are needed because latestImage holds one while acquireNextImage takes the
            // next. With only one, the acquire would throw while the old frame is still held.
            imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);
            imageReader.setOnImageAvailableListener(this::keepLatestImage, handler);
        }
        // This flag lets startMediaRecorder refuse a video recording that the caller did not
        // enable.
        mediaRecorderEnable = isMediaRecorderEnable;
        // When screen capture is off, captureSurface gives null and the display draws nowhere
        // until a recording gives it a surface.
        virtualDisplay = mediaProjection.createVirtualDisplay(TAG, displayWidth, displayHeight, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, captureSurface(), null, null);
    }

    /**
     * The values of the next recording: video frames per second, and the audio's channels,
     * sampling rate (Hz) and bit rate (bits per second).
     */
    public void setSamplingRate(int frameRate, int channelCount, int sampleRate, int bitRate) {
        this.frameRate = frameRate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
    }

    /**
     * Records the screen (isVideo) and the microphone (isAudio) to a new MP4 file. The callback
     * hears onStart, then onRecordDuration each second, then onSuccess with the file when
     * stopMediaRecorder ends it; onFail when it cannot start or stop. A video recording needs the
     * virtual display. While a recording runs, a second one is not started.
     */
    public void startMediaRecorder(MediaRecorderCallback callback, boolean isAudio, boolean isVideo) {
        // This callback hears nothing at all in that case.
        if (mediaRecorder != null) {
            return;
        }
        if (context == null || !(isAudio || isVideo) || (isVideo && (virtualDisplay == null || !mediaRecorderEnable))) {
            callback.onFail();
            return;
        }
        String name = "screen_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        File file = new File(VtbFileUtil.getBaseFilePath(context, Environment.DIRECTORY_MOVIES), name);
        // From Android 12 the recorder takes a context; older versions use the no-argument
        // constructor.
        MediaRecorder recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        try {
            // MediaRecorder accepts its calls only in this order: sources, then output format and
            // file, then encoders and their values, then prepare. Any other order throws
            // IllegalStateException, which the catch below turns into onFail.
            if (isAudio) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            if (isVideo) {
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            }
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(file.getAbsolutePath());
            if (isVideo) {
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setVideoSize(displayWidth, displayHeight);
                recorder.setVideoFrameRate(frameRate);
                // The bit rate is three bits per pixel per second, independent of frameRate. For
                // 1080 x 2340 that is 7,581,600.
                recorder.setVideoEncodingBitRate(displayWidth * displayHeight * 3);
            }
            if (isAudio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioChannels(channelCount);
                recorder.setAudioSamplingRate(sampleRate);
                recorder.setAudioEncodingBitRate(bitRate);
            }
            recorder.prepare();
            if (isVideo) {
                // The recorder's input surface exists only after prepare. The display switches to
                // it before start so that the first frames are recorded.
                virtualDisplay.setSurface(recorder.getSurface());
            }
            recorder.start();
        } catch (IOException | RuntimeException e) {
            VtbLogUtil.e(TAG, "startMediaRecorder: " + e);
            recorder.release();
            if (isVideo) {
                // This gives the display back to the image reader so capture works again.
                virtualDisplay.setSurface(captureSurface());
            }
            callback.onFail();
            return;
        }
        // The fields are set only after a successful start, so a failed start leaves
        // isMediaRecording false.
        mediaRecorder = recorder;
        recorderCallback = callback;
        recordFile = file;
        if (isVideo) {
            // The display now draws into the recorder; the last frame no longer shows the screen.
            closeLatestImage();
        }
        callback.onStart();
        recordStart = SystemClock.elapsedRealtime();
        handler.postDelayed(durationTick, 1000);
    }

    /**
     * Ends the running recording: onSuccess with its file, or onFail (and no file) when the
     * recorder got no data.
     */
    public void stopMediaRecorder() {
        if (mediaRecorder == null) {
            return;
        }
        // All fields are cleared before the callbacks run. A callback that starts a new recording,
        // or calls stop again, then finds none running.
        MediaRecorder recorder = mediaRecorder;
        MediaRecorderCallback callback = recorderCallback;
        File file = recordFile;
        mediaRecorder = null;
        recorderCallback = null;
        handler.removeCallbacks(durationTick);
        boolean saved = true;
        try {
            // stop throws when the recorder received no valid data, for example when it is stopped
            // right after start.
            recorder.stop();
        } catch (RuntimeException e) {
            VtbLogUtil.e(TAG, "stopMediaRecorder: " + e);
            saved = false;
            file.delete();
        }
        recorder.release();
        if (virtualDisplay != null) {
            // Frames go back to the reader (or nowhere when capture is off).
            virtualDisplay.setSurface(captureSurface());
        }
        if (saved) {
            callback.onSuccess(file);
        } else {
            callback.onFail();
        }
    }

    public boolean isMediaRecording() {
        return mediaRecorder != null;
    }

    /** Whether the capture that the consent gave is still held; stopService ends it. */
    public boolean hasMediaProjection() {
        return mediaProjection != null;
    }

    /**
     * Hands the latest frame of the screen to the callback as a bitmap; onFail while there is none
     * (no consent, capture not enabled, or a video recording takes the frames).
     */
    public void capture(ScreenCaptureCallback callback) {
        if (latestImage == null) {
            callback.onFail();
            return;
        }
        Bitmap bitmap;
        try {
            Image.Plane plane = latestImage.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // The buffer is rewound so that capturing the same frame twice reads it from the start
            // again.
            buffer.rewind();
            int width = latestImage.getWidth();
            // Rows can be padded. With width 1080, row stride 4352 and pixel stride 4, the bitmap
            // is 1088 wide and then cropped to 1080. ARGB_8888 bitmaps keep their bytes in the
            // same R, G, B, A order as RGBA_8888 frames.
            Bitmap padded = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(),
                    latestImage.getHeight(), Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            bitmap = padded.getWidth() == width ? padded : Bitmap.createBitmap(padded, 0, 0, width, padded.getHeight());
        } catch (RuntimeException e) {
            VtbLogUtil.e(TAG, "capture: " + e);
            callback.onFail();
            return;
        }
        callback.onSuccess(bitmap);
    }

    /**
     * Called once for each frame that the display draws: the frame is taken and the one before it
     * let go, so that capture always finds the newest frame, also when the screen stays still.
     */
    private void keepLatestImage(ImageReader reader) {
        // The old frame is closed only once a new one exists, so capture never finds nothing
        // between frames.
        Image image = reader.acquireNextImage();
        if (image != null) {
            closeLatestImage();
            latestImage = image;
        }
    }

    private void closeLatestImage() {
        if (latestImage != null) {
            latestImage.close();
            latestImage = null;
        }
    }

    private Surface captureSurface() {
        return imageReader == null ? null : imageReader.getSurface();
    }

    private void release() {
        closeLatestImage();
        // The display is released before the reader is closed, so it never draws into a closed
        // surface.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (mediaProjection != null) {
            // The field is cleared and the callback unregistered before stop, so this stop does
            // not come back through onStop into release.
            MediaProjection projection = mediaProjection;
            mediaProjection = null;
            projection.unregisterCallback(projectionCallback);
            projection.stop();
        }
        mediaRecorderEnable = false;
    }
}
