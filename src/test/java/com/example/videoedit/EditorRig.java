/*
 * Supplies the editor tests with media made by ffmpeg and cached on disk, measured with ffprobe,
 * and made known to Robolectric's metadata retriever and media player shadows. start launches
 * VideoEditActivity for a result from a plain host activity and keeps the host, controller and
 * activity, which view, pickMusic and save then use. Helpers poll the main looper until a
 * condition holds, answer the music picker through a MediaStore provider holding one audio row,
 * and drag a finger across a view. DevicePlayer is a MediaPlayer shadow that also keeps the
 * playback speed and the last place sought.
 */
package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.baseUi.AudioListBaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device for the editor tests: media made with ffmpeg, known to Robolectric's media player and
 * metadata reader, and the editor started from a host screen as the app starts it.
 */
class EditorRig {
    /**
     * A relative path, resolved against the directory the tests run in.
     */
    static final File DIR = new File("target/test-media");
    /** 9 s, 160x120: red rises 25 a second, green stays 128, blue falls 25 a second; a 440 Hz tone. */
    static final String VIDEO = "color=c=black:s=160x120:r=10:d=9,format=rgb24,geq=r='min(255,T*25)':g=128:b='max(0,255-T*25)'";

    /**
     * Filled by the create listener that register installs, with each MediaPlayer created after
     * it.
     */
    final List<MediaPlayer> players = new ArrayList<>();
    Activity host;
    ActivityController<VideoEditActivity> controller;
    VideoEditActivity activity;

    /**
     * The file is built only when it is absent, so later runs reuse it even if the arguments
     * change; ffmpeg's exit code must be 0, and its errors go to the test output through
     * inheritIO.
     */
    static File media(String name, String... args) throws Exception {
        File file = new File(DIR, name);
        if (!file.exists()) {
            DIR.mkdirs();
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-loglevel", "error", "-y"));
            cmd.addAll(List.of(args));
            cmd.add(file.getPath());
            assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        }
        return file.getAbsoluteFile();
    }

    /**
     * Two lavfi inputs, the 9 s picture and a 9 s 440 Hz tone; with 10 frames a second and -g 10
     * there is a keyframe every 10 frames, which is once a second.
     */
    static File video() throws Exception {
        return media("ramp.mp4", "-f", "lavfi", "-i", VIDEO, "-f", "lavfi", "-i", "sine=frequency=440:duration=9",
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-g", "10", "-c:a", "aac");
    }

    /**
     * A 20 s 880 Hz tone, longer than the 9 s video.
     */
    static File music() throws Exception {
        return media("music.m4a", "-f", "lavfi", "-i", "sine=frequency=880:duration=20", "-c:a", "aac");
    }

    static String run(String... cmd) throws Exception {
        // Stderr is merged into stdout, and all output is read before waitFor; the exit code is
        // not checked, so failures show only in the returned text.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /** ffprobe's value of one entry, e.g. ("format=duration") or ("stream=width,height", "v:0"). */
    static String probe(File file, String entries, String streams) throws Exception {
        // csv=p=0 prints only the values, without the section name.
        return run("ffprobe", "-v", "error", "-select_streams", streams, "-show_entries", entries, "-of", "csv=p=0", file.getPath());
    }

    static double seconds(File file) throws Exception {
        // Parsing fails with NumberFormatException if ffprobe prints anything but a number.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()));
    }

    /** The RGB of pixel (x, y) in the frame at the given second. */
    static int[] pixel(File file, double second, int x, int y) throws Exception {
        // -ss placed before -i seeks the input, and one frame is written to stdout as raw rgb24,
        // three bytes a pixel, row by row.
        Process p = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-ss", String.valueOf(second), "-i", file.getPath(),
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        int width = Integer.parseInt(probe(file, "stream=width", "v:0"));
        try (InputStream in = p.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            byte[] rgb = out.toByteArray();
            // For a frame 160 wide, pixel (10, 5) starts at byte (5 × 160 + 10) × 3 = 2430;
            // masking with 0xFF turns the signed bytes into 0 to 255.
            int i = (y * width + x) * 3;
            return new int[]{rgb[i] & 0xFF, rgb[i + 1] & 0xFF, rgb[i + 2] & 0xFF};
        }
    }

    /** Makes the file known to the device: its length, its size, and a frame each whole second. */
    void register(File file, int width, int height) throws Exception {
        // A file of 9.0 s gives 9000 ms, and the loop then adds frames at 0 to 9 s, ten in all.
        int ms = (int) Math.round(seconds(file) * 1000);
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        for (long s = 0; s * 1000 <= ms; s++) {
            Bitmap frame = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb((int) Math.min(255, s * 25), 128, 0));
            // Frame times are in microseconds, so second s is placed at s × 1,000,000.
            ShadowMediaMetadataRetriever.addFrame(path, s * 1000_000, frame);
        }
        // The player learns the same length with a preparation delay of 0, so it is ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
        // The listener applies to players created after this call; it sets the shadow's video
        // width and height and keeps each player in players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", width);
            ReflectionHelpers.setField(shadow, "videoHeight", height);
            players.add(player);
        });
    }

    /** Starts the editor on the ramp video with the given longest cut, and waits for the thumbnails. */
    RecyclerView startOnVideo(long maxCut, int thumbnails) throws Exception {
        File video = video();
        register(video, 160, 120);
        start(video, maxCut);
        RecyclerView strip = view(R.id.video_thumb_listview);
        // Waits until the thumbnail strip holds exactly the expected count, polling the looper as
        // it does.
        idleUntil(() -> strip.getAdapter().getItemCount() == thumbnails);
        return strip;
    }

    /** Starts the editor on the file from a host screen, for a result, as the tools page does. */
    VideoEditActivity start(File file, long maxCut) {
        // The editor is started from a bare Activity; the started intent is checked to use the
        // editor's request code and then used to build the editor, so it gets the extras exactly
        // as startActivity put them.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEditActivity.startActivity(host, file.getPath(), maxCut);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(VideoEditActivity.REQUEST_CODE, started.requestCode);
        controller = Robolectric.buildActivity(VideoEditActivity.class, started.intent).setup();
        activity = controller.get();
        // Runs the work the editor posted while starting.
        idle();
        return activity;
    }

    /** Picks the music in the audio picker that the music tab opens, and waits while it loads. */
    void pickMusic(File music) throws Exception {
        int ms = (int) Math.round(seconds(music) * 1000);
        // preparing takes a while, as on a device
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 100));
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the picker opens, so its media query goes ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MatrixCursor audios = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA});
        audios.addRow(new Object[]{"music", music.getPath()});
        // Registered under the MediaStore authority, so the picker's audio query reaches this
        // one-row cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreAudios(audios));
        view(R.id.rb6).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        AudioListBaseActivity picker = Robolectric.buildActivity(AudioListBaseActivity.class, pick.intent).setup().get();
        // The list is the third child of the first view under the content root, and clicking row 0
        // sets the picker's result.
        ViewGroup list = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf((ListView) list.getChildAt(2)).performItemClick(0);
        // The picker's result is handed back to the editor as the system would deliver it.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Taken straight after the result is delivered, the latest dialog is the loading dialog,
        // and waiting for it to close waits for the music to load.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
    }

    /** The device's media store, holding the given audio files. */
    static class MediaStoreAudios extends ContentProvider {
        private final Cursor audios;

        MediaStoreAudios(Cursor audios) {
            this.audios = audios;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready to use.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri) ? audios : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's player, which also keeps its playback speed and the last place sought. */
    @Implements(MediaPlayer.class)
    public static class DevicePlayer extends ShadowMediaPlayer {
        /**
         * Starts as default parameters; the getter returns whichever object was set last.
         */
        private PlaybackParams params = new PlaybackParams();
        /**
         * Stays -1 until the first seekTo.
         */
        int lastSeek = -1;

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }

        @Override
        @Implementation
        protected void seekTo(int msec) {
            // The place is recorded before the shadow's own seek handling runs.
            lastSeek = msec;
            super.seekTo(msec);
        }
    }

    <T extends View> T view(int id) {
        // The cast to T is unchecked, so a wrong type fails at the caller; start must have run
        // first, or activity is null.
        return activity.findViewById(id);
    }

    static void idle() {
        // Runs only the tasks already due, without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 60 s of wall-clock time.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the looper clock 10 ms and also sleeps 10 ms of real time, so timed
            // tasks come due and work on other threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Taps save and waits for the export chain; returns the file handed back to the host. */
    File save() throws InterruptedException {
        view(R.id.save).performClick();
        // Waits for the editor to finish itself, then requires RESULT_OK and a "videoPath" extra
        // in the result intent.
        idleUntil(() -> activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return new File(shadow.getResultIntent().getStringExtra("videoPath"));
    }

    /** A finger put down at (x0, y0), moved to (x1, y1) in steps, and lifted there. */
    static void drag(View view, float x0, float y0, float x1, float y1) {
        // Sends six events with the same time: a DOWN, four MOVEs at each quarter of the way, and
        // an UP; from x 0 to 100 the MOVEs fall at 25, 50, 75 and 100, so the last MOVE is already
        // at the end point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
