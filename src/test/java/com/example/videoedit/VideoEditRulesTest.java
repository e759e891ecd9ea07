package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The rules the export chain rests on: the trim range, the music kept in step with the video, and
 * what a failed step or a missing video does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorRig.DevicePlayer.class)
public class VideoEditRulesTest {
    private final EditorRig rig = new EditorRig();

    private String hint() {
        return ((TextView) rig.view(R.id.video_shoot_tip)).getText().toString();
    }

    @Test
    public void trimKeepsTheMinimumCut() throws Exception {
        rig.startOnVideo(9000, 10);
        View bar = ((ViewGroup) rig.view(R.id.id_seekBarLayout)).getChildAt(0);
        float y = bar.getHeight() / 2f;
        // Dragging the right handle all the way to the left stops at the 3 s minimum cut.
        EditorRig.drag(bar, bar.getWidth() - bar.getPaddingRight(), y, bar.getPaddingLeft(), y);
        assertEquals(rig.activity.getString(R.string.vd_hint_01, 3), hint());

        File result = rig.save();
        assertEquals(3, EditorRig.seconds(result), 0.3);
        // The cut starts at 0 s, where red is 0.
        assertEquals(0, EditorRig.pixel(result, 0, 80, 60)[0], 15);
    }

    @Test
    public void trimFollowsTheScrolledStrip() throws Exception {
        // a 4 s window over the 9 s video: ten thumbnails a window, and the strip scrolls
        RecyclerView strip = rig.startOnVideo(4000, 22);
        assertEquals(rig.activity.getString(R.string.vd_hint_01, 4), hint());
        // Scrolls far past the end; the strip stops at its last item.
        strip.scrollBy(10_000, 0);

        File result = rig.save();
        assertEquals(4, EditorRig.seconds(result), 0.3);
        // at the strip's end the window starts at 4 s (red 100)
        assertEquals(100, EditorRig.pixel(result, 0, 80, 60)[0], 15);
    }

    /** The live threads of java.util.Timer. */
    private static Set<Thread> timers() {
        // java.util.Timer names its threads "Timer-" followed by a number.
        Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
        timers.removeIf(t -> !t.getName().startsWith("Timer-"));
        return timers;
    }

    @Test
    public void musicKeepsInStepWithTheVideo() throws Exception {
        ThreadUtils.isMainThread(); // its timer lives as long as the app
        // Taken before the screen starts, so only timers the screen starts are counted.
        Set<Thread> timers = timers();
        rig.startOnVideo(9000, 10);
        rig.pickMusic(EditorRig.music());
        MediaPlayer music = rig.players.get(1);
        assertTrue(music.isPlaying());
        rig.view(R.id.iv_stop).performClick();
        assertFalse(music.isPlaying());
        rig.view(R.id.iv_stop).performClick();
        assertTrue(music.isPlaying());

        SeekBar progress = rig.view(R.id.progress);
        float y = progress.getHeight() / 2f;
        EditorRig.drag(progress, progress.getWidth() / 3f, y, progress.getWidth() / 2f, y);
        assertTrue(progress.getProgress() > 2000);
        // the music goes to the same millisecond as the video
        assertEquals(progress.getProgress(), ((EditorRig.DevicePlayer) Shadow.extract(music)).lastSeek, 200);
        EditorRig.idle();
        assertTrue(music.isPlaying());
        // closing the screen ends each timer it started: the music's, and one per restart on a seek
        rig.controller.pause().stop().destroy();
        // Waits until every timer now alive was already alive before the screen started.
        EditorRig.idleUntil(() -> timers.containsAll(timers()));
    }

    @Test
    public void musicThatCannotBeDecodedIsLeftOut() throws Exception {
        rig.startOnVideo(9000, 10);
        // a pick with no sound in it: the loading ends, and the video is saved without it
        rig.pickMusic(EditorRig.media("picture.mp4", "-f", "lavfi", "-i", "color=s=16x16:d=2"));
        assertEquals(9, EditorRig.seconds(rig.save()), 0.3);
    }

    @Test
    public void failedStepEndsTheExportWithoutAResult() throws Exception {
        // speed maps the audio stream, which this video lacks
        File mute = EditorRig.media("mute.mp4", "-f", "lavfi", "-i", EditorRig.VIDEO,
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p");
        rig.register(mute, 160, 120);
        rig.start(mute, 9000);
        rig.view(R.id.save).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        EditorRig.idleUntil(() -> !progress.isShowing());
        // A failed step leaves the screen open with the default result, RESULT_CANCELED.
        assertFalse(rig.activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rig.activity).getResultCode());
    }

    @Test
    public void missingVideoShowsItsMessage() {
        rig.start(new File("/no/such/video.mp4"), 9000);
        assertEquals(rig.activity.getString(R.string.vd_toast_01), ShadowToast.getTextOfLatestToast());
        rig.controller.pause().stop().destroy();
    }
}
