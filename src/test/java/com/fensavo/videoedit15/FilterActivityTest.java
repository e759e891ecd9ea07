/*
 * Runs the filter screen from its start method to a saved video, and also through a failed encode.
 * Each test launches FilterActivity through FensavoTestSupport.launch, taps the title's right
 * button, confirms the dialog and then waits on the main looper while ffmpeg works on its own
 * threads. The success test then checks the album record, the codecs, the length, the colour, the
 * MediaStore insert and the toast. The failure test checks that the progress dialog closes, the
 * screen stays open and no record is written.
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fensavo.videoedit15.ui.mime.filter.FilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void savesTheVideoWithTheChosenFilter() {
        String src = video("clip2.mp4", 2);
        grantStorage();
        // Uses the key "filter", which is the same key that records() later looks up.
        FilterActivity a = launch(FilterActivity.class, h -> FilterActivity.startActivity(h, src, "filter"));
        // the preview's player is prepared and playing
        waitFor(() -> a.findViewById(R.id.ic_pause).getVisibility() == View.VISIBLE);
        LinearLayout filters = a.findViewById(R.id.ll_effect_container);
        assertEquals(14, filters.getChildCount());
        filters.getChildAt(12).performClick();
        click(a, R.id.tv_title_right);
        confirm();
        // The ProgressBar is found while the dialog is still open, so its final value can be read
        // after the screen finishes.
        ProgressBar progress = find(latestDialog().getWindow().getDecorView(), ProgressBar.class);
        waitFor(a::isFinishing);
        List<String> saved = records("filter");
        assertEquals(1, saved.size());
        String out = saved.get(0);
        assertTrue(out.endsWith(".mp4") && new File(out).getName().startsWith(a.getString(R.string.vbv_title_filter)));
        assertEquals("h264\naac", probe(out, "stream=codec_name"));
        assertEquals(2.0, duration(out), 0.2);
        // the grayscale filter took the colours out of the test picture
        assertTrue(saturation(src) > 20 && saturation(out) < 1);
        // The bar counts in percent, so a value past 50 means progress reports reached the bar
        // during the encode.
        assertTrue("progress in percent", progress.getProgress() > 50);
        // The first MediaStore insert made by the content resolver carries the saved file's name
        // as its display name.
        assertEquals(new File(out).getName(), shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(out));
    }

    @Test
    public void aFailedEncodeClosesTheProgressAndRecordsNothing() throws Exception {
        File bad = new File("target/test-media/not-a-video.mp4");
        bad.getParentFile().mkdirs();
        // A file that holds only text bytes, so the ffmpeg encode fails.
        java.nio.file.Files.write(bad.toPath(), "no video".getBytes());
        grantStorage();
        FilterActivity a = launch(FilterActivity.class, h -> FilterActivity.startActivity(h, bad.getAbsolutePath(), "filter"));
        click(a, R.id.tv_title_right);
        confirm();
        android.app.Dialog progress = latestDialog();
        // The latest dialog must be the FFmpeg progress dialog, not the confirm dialog that was
        // just answered.
        assertTrue(progress instanceof com.frank.ffmpeg.dialog.FFmepgProgressDialog);
        waitFor(() -> !progress.isShowing());
        // After a failure the activity stays open, and nothing is recorded under "filter".
        assertFalse(a.isFinishing());
        assertTrue(records("filter").isEmpty());
    }
}
