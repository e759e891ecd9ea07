/*
 * Runs each editor job the way a user does it, on one rig that is started in setUp on a 9-second
 * test video, and probes the saved file. Each test taps a tab, drags or clicks views of the live
 * activity, calls rig.save() and then checks the file's length, size, pixels or sound. The trim,
 * crop, sticker and drawing checks turn screen positions into seconds or video pixels, so they
 * depend on the preview and bar layout at the moment of the drag.
 */
package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.utils.VideoFileUtils;
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.wave02.WaveformView;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The editor's jobs, each through the screen as a user works it, the result checked with ffprobe.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorRig.DevicePlayer.class)
public class VideoEditJobsTest {
    /**
     * A new rig per test instance, so each test gets its own activity, players and output files.
     */
    private final EditorRig rig = new EditorRig();
    /**
     * The thumbnail strip that startOnVideo returns, kept for the trim test's check that
     * thumbnails were laid out.
     */
    private RecyclerView strip;

    @Before
    public void setUp() throws Exception {
        // Opens the editor on a 9000 ms video before every test.
        strip = rig.startOnVideo(9000, 10);
    }

    /**
     * Compares only the first three channels, each within 40, so compression and scaling blur do
     * not fail a colour match.
     */
    private static void assertColour(int[] expected, int[] actual) {
        for (int i = 0; i < 3; i++) {
            assertEquals("channel " + i, expected[i], actual[i], 40);
        }
    }

    @Test
    public void trimSavesTheChosenRange() throws Exception {
        // Before any edit, ten files must already sit in the output directory and the strip must
        // hold children.
        assertEquals(10, new File(VideoFileUtils.getOutputDirPath(rig.activity)).list().length);
        assertTrue(strip.getChildCount() > 0);

        View bar = ((ViewGroup) rig.view(R.id.id_seekBarLayout)).getChildAt(0);
        float left = bar.getPaddingLeft();
        // The usable track is the bar's width between its left and right padding, so fractions of
        // it map onto the 9 s video.
        float width = bar.getWidth() - bar.getPaddingRight() - left;
        float y = bar.getHeight() / 2f;
        // Moves the left handle to the 2.5 s mark (2.5/9 of the track) and the right handle back
        // to 6.5 s, which leaves a 4 s window that the hint must show.
        EditorRig.drag(bar, left, y, left + width * 2.5f / 9, y);
        EditorRig.drag(bar, left + width, y, left + width * 6.5f / 9, y);
        assertEquals(rig.activity.getString(R.string.vd_hint_01, 4), ((TextView) rig.view(R.id.video_shoot_tip)).getText().toString());

        File result = rig.save();
        assertEquals(4, EditorRig.seconds(result), 0.3);
        // red rises 25 a second, so the first frame tells where the cut starts: at 2 s
        assertEquals(50, EditorRig.pixel(result, 0, 80, 60)[0], 15);
    }

    @Test
    public void filterIsAppliedOnSave() throws Exception {
        // rb2 opens the filter tab, whose container must hold 14 filter views; index 12 is checked
        // by its label before it is clicked.
        rig.view(R.id.rb2).performClick();
        LinearLayout filters = rig.view(R.id.ll_effect_container);
        assertEquals(14, filters.getChildCount());
        View grayscale = filters.getChildAt(12);
        assertEquals(rig.activity.getString(R.string.filter_grayscale), ((TextView) grayscale.findViewById(R.id.tv)).getText().toString());
        grayscale.performClick();

        int[] rgb = EditorRig.pixel(rig.save(), 4, 80, 60);
        // Grayscale leaves red, green and blue within 8 of each other at the centre pixel of frame
        // 4.
        assertEquals(rgb[0], rgb[1], 8);
        assertEquals(rgb[1], rgb[2], 8);
    }

    @Test
    public void cropKeepsTheFramedArea() throws Exception {
        rig.view(R.id.rb3).performClick();
        CutView cut = rig.view(R.id.view_cut);
        View preview = rig.view(R.id.glsurfaceview);
        float y = preview.getTop() + preview.getHeight() / 2f;
        // Drags the cut frame's edge from the preview's right edge to its middle at half height,
        // which halves the width: the 160x120 source becomes 80x120.
        EditorRig.drag(cut, preview.getRight() - 1, y, preview.getLeft() + preview.getWidth() / 2f, y);

        File result = rig.save();
        assertEquals("80,120", EditorRig.probe(result, "stream=width,height", "v:0"));
    }

    @Test
    public void speedChangesTheLength() throws Exception {
        rig.view(R.id.rb4).performClick();
        View ruler = rig.view(R.id.ruler_view);
        // A press and release at the ruler's right end with no movement is enough to set the
        // player's speed to 2.
        EditorRig.drag(ruler, ruler.getWidth() - 1, 10, ruler.getWidth() - 1, 10);
        assertEquals(2f, rig.players.get(0).getPlaybackParams().getSpeed(), 0);

        File result = rig.save();
        // At speed 2 the 9 s video lasts 4.5 s, and the audio stream is checked separately so it
        // is shortened too.
        assertEquals(4.5, EditorRig.seconds(result), 0.3);
        assertEquals(4.5, Double.parseDouble(EditorRig.probe(result, "stream=duration", "a:0")), 0.3);
    }

    @Test
    public void musicIsShownAndMixedIn() throws Exception {
        // A 20 s 880 Hz tone, multiplied by 7 through the volume filter, so that it stands out in
        // the mix.
        File music = EditorRig.media("loud.m4a", "-f", "lavfi", "-i", "sine=frequency=880:duration=20,volume=7", "-c:a", "aac");
        rig.pickMusic(music);
        WaveformView wave = rig.view(R.id.waveview);
        assertEquals(20, wave.getDuration() / 1000);
        // The waveform reports 20 000 ms, and the time counter holds one child per second of the
        // music.
        assertEquals(20, ((ViewGroup) rig.view(R.id.ll_time_counter1)).getChildCount());
        rig.view(R.id.rb4).performClick();
        View ruler = rig.view(R.id.ruler_view);
        EditorRig.drag(ruler, ruler.getWidth() - 1, 10, ruler.getWidth() - 1, 10);

        File result = rig.save();
        // as long as the edited video (9 s at speed 2), not the source or the music, sound included
        assertEquals(4.5, EditorRig.seconds(result), 0.3);
        assertEquals(Double.parseDouble(EditorRig.probe(result, "stream=duration", "v:0")),
                Double.parseDouble(EditorRig.probe(result, "stream=duration", "a:0")), 0.3);
        String volume = EditorRig.run("ffmpeg", "-i", result.getPath(), "-af", "volumedetect", "-f", "null", "-");
        // Pulls the max_volume figure out of ffmpeg's volumedetect report; (?s) lets .* run across
        // the report's lines.
        double max = Double.parseDouble(volume.replaceAll("(?s).*max_volume: (-?[0-9.]+) dB.*", "$1"));
        // the video's own tone peaks near -18 dB; the loud music lifts the mix
        assertTrue("max volume " + max, max > -12);
    }

    @Test
    public void stickersAndDrawingAreOverlaid() throws Exception {
        rig.view(R.id.rb5).performClick();
        ViewGroup expressions = rig.view(R.id.rl_expression);
        ViewGroup stickers = rig.view(R.id.rl_touch_view);
        expressions.getChildAt(0).performClick();
        expressions.getChildAt(1).performClick();
        // Idles after both clicks, so both stickers are added before the first one's position is
        // read.
        EditorRig.idle();
        View sticker = stickers.getChildAt(0);
        float sx = sticker.getX() + 50;
        float sy = sticker.getY() + 50;
        // the second sticker, dragged onto the delete hint, goes once and the editor goes on
        EditorRig.drag(stickers, sx, sy, sx, 1000);
        assertEquals(1, stickers.getChildCount());

        rig.view(R.id.rb7).performClick();
        View tuya = rig.view(R.id.tv_video);
        // Two horizontal strokes on the drawing view, at y 160 and y 20, before the back button is
        // pressed.
        EditorRig.drag(tuya, 60, 160, 260, 160);
        EditorRig.drag(tuya, 60, 20, 260, 20);
        // 返回 takes back the last stroke
        rig.view(R.id.rl_back).performClick();

        File result = rig.save();
        // each lands where it sat on the preview, scaled to the video
        assertColour(new int[]{255, 0, 255}, pixelUnder(result, sx, sy));
        // Colour checks in the first frame, at x 90 on each stroke's line, taken through
        // pixelUnder.
        assertColour(new int[]{255, 59, 48}, pixelUnder(result, 90, 160));
        assertColour(new int[]{0, 128, 255}, pixelUnder(result, 90, 20));
    }

    /** The first frame's pixel under the preview's point (x, y). */
    private int[] pixelUnder(File result, float x, float y) throws Exception {
        View preview = rig.view(R.id.glsurfaceview);
        // Subtracts the preview's left and top, then scales by 160/width and 120/height; for
        // example, a point halfway across and down the preview maps to pixel (80, 60).
        return EditorRig.pixel(result, 0, (int) ((x - preview.getLeft()) * 160 / preview.getWidth()), (int) ((y - preview.getTop()) * 120 / preview.getHeight()));
    }

    @Test
    public void playAndPauseThePreview() {
        MediaPlayer player = rig.players.get(0);
        // players.get(0) is the video's player, which is playing as soon as the screen opens; the
        // end label shows the 9 s length.
        assertTrue(player.isPlaying());
        assertEquals("00:09", ((TextView) rig.view(R.id.end)).getText().toString());
        rig.view(R.id.iv_stop).performClick();
        assertFalse(player.isPlaying());
        rig.view(R.id.iv_stop).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void saveHandsTheEditedVideoBackToTheStarter() throws Exception {
        File result = rig.save();
        // The result goes to the "dearxy" base folder, not to the working folders.
        assertEquals(new File(VtbFileUtil.getBaseFilePath(rig.activity, "dearxy")), result.getParentFile());
        assertEquals(9, EditorRig.seconds(result), 0.3);
        assertEquals("160,120", EditorRig.probe(result, "stream=width,height", "v:0"));
        assertEquals("audio", EditorRig.probe(result, "stream=codec_type", "a:0"));
        // the working files go with the screen; the result stays
        rig.controller.pause().stop().destroy();
        assertEquals(0, new File(VideoFileUtils.getFolderPath(rig.activity, "small_video/trimmedVideo")).list().length);
        assertTrue(result.exists());
    }
}
