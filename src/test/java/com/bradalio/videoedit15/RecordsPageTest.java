/*
 * Runs MainActivity's records tab against real files. Helpers copy made pictures and videos into
 * the records folder and save them with VTBStringUtils.insertRecord before the page opens. The
 * tests then tap rows and the more menu and check the files, the DatabaseManager rows and the
 * list. Screenshots are type 0 and videos type 1, and each type has its own tab and list fragment
 * under the "f1" fragment. The lists fill in later than the taps, so waitRows and row poll with
 * FensavoTestSupport.waitFor until the views match.
 */
package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bradalio.videoedit15.dao.DatabaseManager;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.bradalio.videoedit15.utils.VTBStringUtils;
import com.fensavo.videoedit15.FensavoTestSupport;
import com.fensavo.videoedit15.ui.mime.dkplayer.DkPlayerActivity;
import com.fensavo.videoedit15.ui.mime.media.ImageShowActivity;
import com.lgzkmxy.ywcm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The records page as a user drives it, on files the test makes and records saved as the app saves them. */
@RunWith(RobolectricTestRunner.class)
public class RecordsPageTest {
    /**
     * Kept so the refresh test can pause, stop, restart and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** A copy of a made file in the app's own folder, recorded as the app records it. */
    private static String record(String made, String name, int type) throws Exception {
        // The copy goes to the folder VTBStringUtils uses for records, under the given name.
        // Files.copy throws if that name already exists, so each test uses distinct names.
        File file = new File(VTBStringUtils.getBaseFilePath("records"), name);
        Files.copy(new File(made).toPath(), file.toPath());
        // For a video, the duration is given in milliseconds: a 1.5 s clip becomes "1500", and the
        // long cast drops any fraction.
        if (type == 1) {
            // Robolectric's retriever knows of a file only what it is told.
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf((long) (FensavoTestSupport.duration(made) * 1000)));
        }
        // Saved after the metadata is set, so the stored record carries the duration.
        VTBStringUtils.insertRecord(RuntimeEnvironment.getApplication(), file.getPath(), type);
        return file.getPath();
    }

    private static String screenshot(String name) throws Exception {
        // A picture saved as a type 0 record under the given name.
        return record(FensavoTestSupport.picture("shot.png"), name, 0);
    }

    private static String video(String name) throws Exception {
        // A 1.5 second clip saved as a type 1 record under the given name.
        return record(FensavoTestSupport.video("clip.mp4", 1.5), name, 1);
    }

    private void openRecordsPage() {
        // setup() brings MainActivity to resumed, tapping rb_two switches to the records tab, and
        // idle lets its fragments attach.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rb_two).performClick();
        idle();
    }

    private Fragment list(int type) {
        // The records tab's fragment is tagged "f1", and inside it each list fragment is tagged
        // "type0" or "type1".
        return main.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager().findFragmentByTag("type" + type);
    }

    private RecyclerView rows(int type) {
        return list(type).getView().findViewById(R.id.rv);
    }

    /**
     * Shows the tab and waits for its list to hold this many rows, and the empty text to show only
     * when it holds none (the query runs on the io thread).
     */
    private RecyclerView waitRows(int type, int count) {
        ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(type).performClick();
        // The lookups below read views of the list fragment for this type, which is on screen once
        // its tab has been tapped.
        RecyclerView rv = rows(type);
        View empty = list(type).getView().findViewById(R.id.tv_data_empty);
        // Both the adapter count and the laid-out child count must match, so the rows are bound
        // and not only loaded. The empty text must show exactly when count is 0.
        FensavoTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() == count
                && empty.isShown() == (count == 0));
        return rv;
    }

    /** The row that shows this name, once the list shows it. */
    private static View row(RecyclerView rv, String name) {
        // A one-slot array lets the lambda hand back the match; if two rows share the name, the
        // later one is kept.
        View[] found = new View[1];
        FensavoTestSupport.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (name.equals(text(rv.getChildAt(i), R.id.tv_name))) {
                    found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row's more button and the menu entry (0 rename, 1 share, 2 delete). */
    private static void menu(View row, int entry) {
        row.findViewById(R.id.iv_more).performClick();
        PopupWindow pop = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The entry picks tv_01, tv_02 or tv_03 in the popup, which must be showing before the tap
        // and closed after it.
        pop.getContentView().findViewById(new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03}[entry]).performClick();
        idle();
        assertFalse(pop.isShowing());
    }

    private static List<RecordEntity> saved(int type) {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordEntityDao().queryByType(type);
    }

    @Test
    public void listsShowEachTypeWithNameSizeAndDurationOrTheEmptyText() throws Exception {
        String shot = screenshot("shot_a.png");
        openRecordsPage();
        RecyclerView grid = waitRows(0, 1);
        // Screenshots show in a two-column grid, while the video tab below uses a layout manager
        // that is not a grid.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View row = grid.getChildAt(0);
        assertEquals("shot_a.png", text(row, R.id.tv_name));
        // The size text is the file length formatted by ConvertUtils with two decimals.
        assertEquals(ConvertUtils.byte2FitMemorySize(new File(shot).length(), 2), text(row, R.id.tv_size));
        // The thumbnail loads later than the row, so the test polls for its drawable.
        FensavoTestSupport.waitFor(() -> ((ImageView) row.findViewById(R.id.iv)).getDrawable() != null);

        RecyclerView videos = waitRows(1, 0);
        assertFalse(videos.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void rowsOpenThePlayerOrTheViewer() throws Exception {
        String shot = screenshot("shot_b.png");
        String clip = video("clip_b.mp4");
        openRecordsPage();
        // A video row opens DkPlayerActivity and a screenshot row opens ImageShowActivity, each
        // with the record's path in the "path" extra.
        waitRows(1, 1).getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip, play.getStringExtra("path"));
        waitRows(0, 1).getChildAt(0).performClick();
        Intent show = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(shot, show.getStringExtra("path"));
    }

    @Test
    public void renameRenamesTheFileAndTheRecordAndRefusesAnEmptyOrTakenName() throws Exception {
        String clip = video("clip_c.mp4");
        String other = video("other.mp4");
        openRecordsPage();
        menu(row(waitRows(1, 2), "clip_c.mp4"), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        // The edit box starts with the file name without its extension.
        assertEquals("clip_c", name.getText().toString());
        // A blank name is refused with rename_empty. The name of an existing file is refused with
        // rename_failed, the dialog stays open and neither file changes.
        name.setText("  ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(main.getString(R.string.rename_empty), ShadowToast.getTextOfLatestToast());
        name.setText("other");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(main.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && new File(clip).exists() && new File(other).exists());

        // A name with a space and an apostrophe is accepted: the dialog closes, .mp4 is put back
        // and the old file is gone. The record at index 1 of the type 1 query carries the new name
        // and path.
        name.setText("it's mine");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        File renamed = new File(new File(clip).getParent(), "it's mine.mp4");
        assertTrue(renamed.exists() && !new File(clip).exists());
        RecordEntity record = saved(1).get(1);
        assertEquals("it's mine.mp4", record.getName());
        assertEquals(renamed.getPath(), record.getPath());
        // The list shows the new name without the page being reopened.
        row(rows(1), "it's mine.mp4");
    }

    @Test
    public void shareSendsTheFileThroughTheAppFileProvider() throws Exception {
        // A name with non-ASCII characters and a space checks that the shared URI still resolves
        // to the file.
        String shot = screenshot("录屏 d.png");
        openRecordsPage();
        menu(waitRows(0, 1).getChildAt(0), 1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI goes through the app's file provider authority, and reading it back
        // yields exactly the file's bytes.
        assertEquals("com.lgzkmxy.ywcm.fileProvider", uri.getAuthority());
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            assertTrue(Arrays.equals(Files.readAllBytes(new File(shot).toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void deleteAsksThenRemovesTheFileTheRowAndTheRecord() throws Exception {
        String first = screenshot("shot_1.png");
        String second = screenshot("shot_2.png");
        String third = screenshot("shot_3.png");
        openRecordsPage();
        RecyclerView grid = waitRows(0, 3);
        menu(row(grid, "shot_3.png"), 2);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel leaves the file and all three records in place.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(new File(third).exists());
        assertEquals(3, saved(0).size());

        menu(row(grid, "shot_3.png"), 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirm removes the file, the adapter row and the record together.
        idle();
        assertFalse(new File(third).exists());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, saved(0).size());
        // The rows below moved up without being bound again: a delete there takes the tapped record.
        menu(row(grid, "shot_1.png"), 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only shot_1 goes; shot_2's file remains and its record is the only one left.
        assertFalse(new File(first).exists());
        assertTrue(new File(second).exists());
        assertEquals(1, saved(0).size());
        assertEquals(second, saved(0).get(0).getPath());
    }

    @Test
    public void listsRefreshOnResumeAfterANewRecordingOrScreenshot() throws Exception {
        openRecordsPage();
        waitRows(1, 0);
        // A recording ends while the recording page shows; the user then comes back to the records.
        main.findViewById(R.id.rb_one).performClick();
        idle();
        String clip = video("clip_e.mp4");
        main.findViewById(R.id.rb_two).performClick();
        idle();
        RecyclerView videos = waitRows(1, 1);
        // A video's size line is mm:ss, four spaces, then the size, and 1500 ms shows as 00:01.
        assertEquals("00:01    " + ConvertUtils.byte2FitMemorySize(new File(clip).length(), 2),
                text(row(videos, "clip_e.mp4"), R.id.tv_size));
        // A screenshot is taken from the float panel while the app is in the background.
        waitRows(0, 0);
        // The screenshot is saved between stop and restart, so the screenshot tab must pick up the
        // new record on resume.
        controller.pause().stop();
        screenshot("shot_e.png");
        controller.restart().resume();
        row(waitRows(0, 1), "shot_e.png");
    }
}
