/*
 * Extracts the sound of a video through VideoToAudio2Activity and checks the written file with
 * probe. extract launches the page under the "audio" tag, picks the format, sample rate and
 * bitrate rows by their labels, confirms and waits until the page finishes or shows a toast. It
 * then returns the page so that each test can judge which outcome happened.
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;

import com.fensavo.videoedit15.ui.mime.filter.VideoToAudio2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudio2ActivityTest {

    private static VideoToAudio2Activity extract(String src, String format, String rate, String bitrate) {
        VideoToAudio2Activity a = launch(VideoToAudio2Activity.class, h -> VideoToAudio2Activity.startActivity(h, src, "audio"));
        click(a, R.id.con_04);
        choose(format);
        click(a, R.id.con_02);
        choose(rate);
        click(a, R.id.con_03);
        choose(bitrate);
        click(a, R.id.btn_confirm);
        confirm();
        waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
        return a;
    }

    @Test
    public void writesAnAudioOnlyFileInEachFormatWithTheChosenRate() {
        String src = video("clip1.mp4", 1);
        // Each case is the chosen format, the codec that probe must report, and the sample rate to
        // pick; m4a is expected to hold aac.
        String[][] cases = {{"mp3", "mp3", "22050"}, {"aac", "aac", "16000"}, {"wav", "pcm_s16le", "8000"}, {"m4a", "aac", "24000"}};
        for (String[] c : cases) {
            VideoToAudio2Activity a = extract(src, c[0], c[2], "128");
            // The format is used as the assertion message, so a failure names its case.
            assertTrue(c[0], a.isFinishing());
            assertEquals("视频 采样率 码率 格式", labels(a, R.id.con_01, R.id.con_02, R.id.con_03, R.id.con_04));
            String out = records("audio").get(0);
            // The output's extension follows the chosen format.
            assertTrue(out.endsWith("." + c[0]));
            assertEquals(c[0], "audio", probe(out, "stream=codec_type"));
            assertEquals(c[0], c[1] + "," + c[2], probe(out, "stream=codec_name,sample_rate"));
            if (c[0].equals("mp3")) {
                // The choice of 128 reaches the mp3 stream as 128000 bit/s.
                assertEquals("128000", probe(out, "stream=bit_rate"));
            }
            if (c[0].equals("wav")) {
                // The wav output is expected to have a single channel.
                assertEquals("1", probe(out, "stream=channels"));
            }
        }
    }

    @Test
    public void aVideoWithoutSoundShowsTheErrorAndRecordsNothing() {
        // A source made with -an has no sound, so the page stays open with the error toast and
        // records nothing.
        VideoToAudio2Activity a = extract(video("silent2.mp4", 2, "-an"), "mp3", "44100", "192");
        assertFalse(a.isFinishing());
        assertEquals("提取音频失败", ShadowToast.getTextOfLatestToast());
        assertTrue(records("audio").isEmpty());
    }
}
