/*
 * Saves a sped-up or slowed copy through VideoSpeedActivity and measures it. save launches the
 * page under the "speed" tag, taps one speed radio and the title's right button, confirms and
 * waits. It then returns the first entry of records("speed") if the page finished, or null if the
 * page stayed open with a toast.
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;

import com.fensavo.videoedit15.ui.mime.filter.VideoSpeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VideoSpeedActivityTest {

    private String save(String src, int speedButton) {
        VideoSpeedActivity a = launch(VideoSpeedActivity.class, h -> VideoSpeedActivity.startActivity(h, src, "speed"));
        click(a, speedButton);
        click(a, R.id.tv_title_right);
        confirm();
        waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
        return a.isFinishing() ? records("speed").get(0) : null;
    }

    @Test
    public void halfAndDoubleSpeedChangeTheDuration() {
        String src = video("clip2.mp4", 2);
        // From a source made with video's second argument of 2, rb_01 must give 4.0 and rb_05 must
        // give 1.0, and both streams keep h264 and aac.
        String slow = save(src, R.id.rb_01);
        assertEquals(4.0, duration(slow), 0.3);
        assertEquals("h264\naac", probe(slow, "stream=codec_name"));
        String fast = save(src, R.id.rb_05);
        // After both saves, the test expects a single entry in records("speed").
        assertEquals(1, records("speed").size());
        assertEquals(1.0, duration(fast), 0.3);
    }

    @Test
    public void theSpeedReachesFfmpegWithADotInAnyLocale() {
        Locale before = Locale.getDefault();
        // German formats decimals with a comma, so making it the JVM default shows whether the
        // speed still reaches ffmpeg with a dot; finally restores the default so later tests are
        // unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(4.0, duration(save(video("clip2.mp4", 2), R.id.rb_01)), 0.3);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aVideoWithoutSoundFailsWithTheErrorMessage() {
        String silent = video("silent2.mp4", 2, "-an");
        // A source made with -an has no sound, so save returns null and the page shows the error
        // toast.
        assertNull(save(silent, R.id.rb_05));
        assertEquals("变速失败", ShadowToast.getTextOfLatestToast());
        assertTrue(records("speed").isEmpty());
    }
}
