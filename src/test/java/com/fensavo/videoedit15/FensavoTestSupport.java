package com.fensavo.videoedit15;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.videoedit15.dao.VbvDatabaseManager;
import com.fensavo.videoedit15.entitys.VbvAlbumEntity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Media made with ffmpeg, probes of the results, and the user's steps on a screen. */
public final class FensavoTestSupport {
    /**
     * The same folder as EditorRig.DIR, so names must not clash with files made there.
     */
    private static final File MEDIA = new File("target/test-media");

    private FensavoTestSupport() {
    }

    /** A small H.264/AAC mp4 (a test picture and a tone), made once per name. */
    public static String video(String name, double seconds, String... extra) {
        File file = new File(MEDIA, name);
        if (!file.exists()) {
            MEDIA.mkdirs();
            // The picture and the tone run for the same seconds, so both streams have the same
            // length.
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=size=160x120:rate=10:duration=" + seconds, "-f", "lavfi", "-i",
                    "sine=frequency=440:sample_rate=44100:duration=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-c:a", "aac"));
            cmd.addAll(Arrays.asList(extra));
            cmd.add(file.getPath());
            run(cmd.toArray(new String[0]));
        }
        String path = file.getAbsolutePath();
        // Robolectric's media classes know only what they are told about a file.
        String[] size = probe(path, "stream=width,height").split("\n")[0].split(",");
        // Truncated to milliseconds: 2.5 s gives 2500.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf((long) (seconds * 1000)));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[size.length - 1]);
        // The bit rate is stored as ffprobe prints it, in bits per second.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, probe(path, "format=bit_rate"));
        // A preparation delay of 0 means the player prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) (seconds * 1000), 0));
        return path;
    }

    /** A small solid PNG. */
    public static String picture(String name) {
        // Unlike video(), this runs ffmpeg on every call and overwrites the file.
        File file = new File(MEDIA, name);
        MEDIA.mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=orange:s=32x32", "-frames:v", "1", file.getPath());
        return file.getAbsolutePath();
    }

    /** One ffprobe figure, e.g. probe(f, "format=duration"); several streams give several lines. */
    public static String probe(String path, String entries) {
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path);
    }

    /** The mean colour saturation of the first frame. */
    public static double saturation(String path) {
        // The lavfi movie source reads the file, and -read_intervals %+#1 stops after the first
        // frame.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + path + ",signalstats",
                "-show_entries", "frame_tags=lavfi.signalstats.SATAVG", "-read_intervals", "%+#1", "-of", "csv=p=0"));
    }

    public static double duration(String path) {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /**
     * stdout and stderr come back merged and trimmed. A nonzero exit fails with the command and
     * its output, and any exception becomes an AssertionError, so callers need no throws.
     */
    private static String run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            assertTrue(String.join(" ", cmd) + ": " + out, p.waitFor() == 0);
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void grantStorage() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the screen from the intent that its own start method sends, with no toast shown yet and
     * an empty album (the database outlives a test).
     */
    public static <T extends Activity> T launch(Class<T> type, java.util.function.Consumer<Activity> start) {
        ShadowToast.reset();
        VbvDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("vbv_album", null, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; the ffmpeg work runs on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The looper is idled before each check, so a condition already met after posted work
        // returns without sleeping.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the latest confirm dialog. */
    public static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the row with this text in the list popup that is open. */
    public static void choose(String text) {
        // This is the latest popup shown anywhere in the app.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(com.viterbi.common.R.id.recycler_corlor);
        // A RecyclerView makes only the rows that fit, so it is laid out 1080 wide and up to
        // 100000 tall before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row's tv_name text must match exactly.
            if (text.equals(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Answers the video picker that the screen opened, as the picker does when a video is chosen. */
    public static void pick(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        // Calls the selector's result listener directly, with one item whose path and real path
        // are both this file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker ignores a second open within 600 ms of the clock, which Robolectric restarts each test. */
    public static void allowPicker() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 puts the last click far in the past without now minus it overflowing,
        // as Long.MIN_VALUE itself would.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** The saved records of a tool: its key and path, newest first. */
    public static List<String> records(String key) {
        List<String> paths = new ArrayList<>();
        for (VbvAlbumEntity entity : VbvDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAlbumDao().queryAll()) {
            if (key.equals(entity.getKey())) {
                paths.add(entity.getPath());
            }
        }
        return paths;
    }

    /** The labels of the rows (each row's first text), joined by spaces. */
    public static String labels(Activity activity, int... rows) {
        StringBuilder labels = new StringBuilder();
        for (int row : rows) {
            // The first child of each row must be a TextView.
            labels.append(labels.length() == 0 ? "" : " ").append(((android.widget.TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(0)).getText());
        }
        return labels.toString();
    }

    /** The first view of the type in the tree. */
    public static <V extends View> V find(View root, Class<V> type) {
        // Searches depth-first, the root itself first; returns null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
