/*
 * Drives the format conversion page through its views and checks the written file with probe, the
 * record under the "format" tag and the gallery insert. Each test launches FormatActivity with a
 * source path, or null, and that tag, then sets the rows. It then calls convert, which waits until
 * the page either finishes or shows a toast. A finished page means success, and the output path is
 * read as the first entry of records("format").
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensavo.videoedit15.ui.mime.format.FormatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {

    /**
     * Types the output name, confirms and waits for either outcome; the assertTrue turns a failure
     * toast into a test failure, so callers only ever get the path of a finished conversion.
     */
    private static String convert(FormatActivity a, String name) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        click(a, R.id.btn_confirm);
        confirm();
        waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
        assertTrue(a.isFinishing());
        return records("format").get(0);
    }

    @Test
    @Config(qualifiers = "w360dp")
    public void convertsWithTheChosenContainerSizeRateBitrateAndName() {
        String src = video("clip1.mp4", 1);
        FormatActivity a = launch(FormatActivity.class, h -> FormatActivity.startActivity(h, src, "format"));
        // The expected string holds the five row captions in row order, separated by spaces, so a
        // reordered or renamed row fails here.
        assertEquals("视频 分辨率 帧率 码率 格式", labels(a, R.id.con_01, R.id.con_02, R.id.con_03, R.id.con_04, R.id.con_05));
        // Before any choice is made, the size row shows the source's own 160x120.
        assertEquals("160x120", ((TextView) a.findViewById(R.id.tv_02)).getText().toString());
        // the last format radio keeps clear of the screen's edge
        View flv = a.findViewById(R.id.tv_format_flv);
        int[] at = new int[2];
        flv.getLocationInWindow(at);
        // at[0] is the radio's left edge in window pixels, so adding its width gives its right
        // edge, which must stay below the decor view's width on the 360dp-wide screen that @Config
        // sets.
        assertTrue(at[0] + flv.getWidth() < a.getWindow().getDecorView().getWidth());
        // Each row opens a chooser and choose picks the entry by its label; the probes below check
        // that 640x480, 20 fps and the mkv container reach the output.
        click(a, R.id.con_02);
        choose("640x480");
        click(a, R.id.con_03);
        choose("20");
        click(a, R.id.con_04);
        choose("1500kbs");
        click(a, R.id.tv_format_mkv);
        String out = convert(a, "converted");
        // The file name is the typed name plus the extension of the chosen mkv container.
        assertTrue(out.endsWith(File.separator + "converted.mkv"));
        List<ShadowContentResolver.InsertStatement> gallery = shadowOf(a.getContentResolver()).getInsertStatements();
        // The last insert into the content resolver is the gallery entry for this output, and its
        // MIME type follows the chosen container.
        assertEquals("video/x-matroska", gallery.get(gallery.size() - 1).getContentValues().getAsString(MediaStore.Video.Media.MIME_TYPE));
        assertEquals("\"matroska,webm\"", probe(out, "format=format_name"));
        // The sound stream is expected as aac at any container choice, and the bitrate floor of
        // 400_000 below lies between the two figures in the comment, so output at the 500kbs level
        // would fail it.
        assertEquals("h264,640,480,20/1\naac,0/0", probe(out, "stream=codec_name,width,height,r_frame_rate"));
        // 1500kbs gives this short test picture about 550 kbit/s, 500kbs about 260
        assertTrue(Long.parseLong(probe(out, "format=bit_rate")) > 400_000);
    }

    @Test
    public void aPickedVideoIsConvertedUnderATimeNameOrBesideAnEarlierFile() throws Exception {
        String src = video("clip1.mp4", 1);
        // Storage is granted before launch, since this page opens with no source and the video
        // comes from the picker.
        grantStorage();
        FormatActivity a = launch(FormatActivity.class, h -> FormatActivity.startActivity(h, null, "format"));
        // The picker is allowed before the tap on con_01, the row that opens it here.
        allowPicker();
        click(a, R.id.con_01);
        // a video without a bitrate entry is converted at the default bitrate
        ShadowMediaMetadataRetriever.addMetadata(src, MediaMetadataRetriever.METADATA_KEY_BITRATE, null);
        pick(src);
        // The picked path is shown in tv_01 exactly as given.
        assertEquals(src, ((TextView) a.findViewById(R.id.tv_01)).getText().toString());
        // An empty name gives a file name of digits only, with .mp4 when no container radio is
        // tapped.
        assertTrue(new File(convert(a, "")).getName().matches("\\d+\\.mp4"));
        // Two more runs on fresh pages ask for the same name: the first gets same.mp4 and the
        // second a numeric suffix, same<digits>.mp4.
        String first = convert(launch(FormatActivity.class, h -> FormatActivity.startActivity(h, src, "format")), "same");
        String second = convert(launch(FormatActivity.class, h -> FormatActivity.startActivity(h, src, "format")), "same");
        // The exists check comes after the second run, so it also shows that the second conversion
        // left the first file in place.
        assertTrue(first.endsWith(File.separator + "same.mp4") && new File(first).exists());
        assertTrue(new File(second).getName().matches("same\\d+\\.mp4"));
    }

    @Test
    public void aFailedConversionOrNoVideoShowsTheErrorAndRecordsNothing() throws Exception {
        // This file holds only text bytes under an .mp4 name, so it has no media to convert.
        File bad = new File("target/test-media/not-a-video.mp4");
        bad.getParentFile().mkdirs();
        java.nio.file.Files.write(bad.toPath(), "no video".getBytes());
        // A missing source and an undecodable one must end the same way: the page stays open, the
        // failure toast shows and nothing is recorded.
        for (String src : new String[]{null, bad.getAbsolutePath()}) {
            FormatActivity a = launch(FormatActivity.class, h -> FormatActivity.startActivity(h, src, "format"));
            // Confirm is tapped without a name or format, so the failure can only come from the
            // source.
            click(a, R.id.btn_confirm);
            confirm();
            waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
            assertFalse(a.isFinishing());
            assertEquals("格式转换失败", ShadowToast.getTextOfLatestToast());
            assertTrue(records("format").isEmpty());
        }
    }
}
