/*
 * Tests the clip-joining page. open starts it with a first clip under the "join" tag, add appends
 * clips through the picker via ic_add, and join taps the title's right button, confirms and waits
 * until the page finishes or shows a toast. A finished page means the joined file's path is the
 * first entry of records("join"), which is then measured by duration and probe. The tests cover
 * selection in the list, the two-to-six clip bounds, and joins that fail on mixed codecs.
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.videoedit15.ui.mime.filter.VideoMontage2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoMontage2ActivityTest {

    private static VideoMontage2Activity open(String first) {
        return launch(VideoMontage2Activity.class, h -> VideoMontage2Activity.startActivity(h, first, "join"));
    }

    private static void add(VideoMontage2Activity a, String clip) throws Exception {
        // The picker is allowed again before each tap on ic_add, so every clip added through this
        // method is picked the same way.
        allowPicker();
        click(a, R.id.ic_add);
        pick(clip);
    }

    private static void join(VideoMontage2Activity a) {
        click(a, R.id.tv_title_right);
        confirm();
        waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void joinsTheClipsIntoOneOfTheirSummedLength() throws Exception {
        VideoMontage2Activity a = open(video("clip2.mp4", 2));
        String clip1 = video("clip1.mp4", 1);
        // a clip without a duration entry is listed and joined
        ShadowMediaMetadataRetriever.addMetadata(clip1, MediaMetadataRetriever.METADATA_KEY_DURATION, null);
        add(a, clip1);
        add(a, video("clip2.mp4", 2));
        RecyclerView clips = a.findViewById(R.id.recycler);
        // Tapping the second row selects it, and idling the main looper runs the posted updates
        // before the close icons are read.
        clips.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the selected row shows its ic_close, so row 0's icon is GONE.
        assertEquals(View.VISIBLE, clips.getChildAt(1).findViewById(R.id.ic_close).getVisibility());
        assertEquals(View.GONE, clips.getChildAt(0).findViewById(R.id.ic_close).getVisibility());
        join(a);
        assertTrue(a.isFinishing());
        // The expected 5.0 below is 2 + 1 + 2, the second arguments given to video for the three
        // listed clips, within 0.3.
        String out = records("join").get(0);
        // a clip that is in the list twice is joined twice
        assertEquals(5.0, duration(out), 0.3);
        // Both streams keep their codecs through the join: h264 video and aac sound.
        assertEquals("h264\naac", probe(out, "stream=codec_name"));
    }

    @Test
    public void joiningNeedsTwoToSixClips() throws Exception {
        VideoMontage2Activity a = open(video("clip1.mp4", 1));
        // With only the opening clip in the list, the join button shows vbv_toast_15 instead of
        // joining.
        click(a, R.id.tv_title_right);
        assertEquals(a.getString(R.string.vbv_toast_15), ShadowToast.getTextOfLatestToast());
        // Five more clips bring the list to six.
        for (int i = 0; i < 5; i++) {
            add(a, video("clip1.mp4", 1));
        }
        // The toast is reset so that the next check reads a toast from this tap, not one left from
        // an earlier step.
        ShadowToast.reset();
        click(a, R.id.ic_add);
        // A seventh add is refused with vbv_toast_14.
        assertEquals(a.getString(R.string.vbv_toast_14), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClipThatCannotBeJoinedShowsTheFailure() throws Exception {
        VideoMontage2Activity a = open(video("clip1.mp4", 1));
        // A clip with mpeg4 video next to an h264 one cannot be joined, so the page stays open,
        // shows vbv_toast_09 and records nothing.
        add(a, video("mpeg4.mp4", 1, "-c:v", "mpeg4"));
        join(a);
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.vbv_toast_09), ShadowToast.getTextOfLatestToast());
        assertTrue(records("join").isEmpty());
        // the join of an mp3 sound and an aac sound fails
        VideoMontage2Activity mixed = open(video("mp3.mp4", 1, "-c:a", "libmp3lame"));
        add(mixed, video("clip1.mp4", 1));
        join(mixed);
        assertFalse(mixed.isFinishing());
        assertTrue(records("join").isEmpty());
        // the failed join leaves no temporary file in the way of the next one
        VideoMontage2Activity next = open(video("clip2.mp4", 2));
        add(next, video("clip1.mp4", 1));
        join(next);
        assertTrue(next.isFinishing());
        // The expected 3.0 is 2 + 1 for the two clips.
        assertEquals(3.0, duration(records("join").get(0)), 0.3);
    }
}
