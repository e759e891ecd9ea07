/*
 * Drives the app's launcher and main screen through Robolectric as a user would, and checks which
 * screens they start and with which extras. Most tests build an activity with setup(), click
 * views, drain the main looper with idle() so posted work runs, then use started() to pull the
 * expected launch intent from that activity's queue of started intents. The consent test relies on
 * the agreement being stored in shared preferences, so a second launcher in the same test finds
 * it. The works test seeds the album table and two cache files before opening the list.
 */
package com.bradalio.videoedit15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.board.newvideoedit15.CanvasSizeActivity;
import com.bradalio.videoedit15.common.App;
import com.bradalio.videoedit15.ui.mime.launcher.LauncherActivity;
import com.bradalio.videoedit15.ui.mime.main.MainActivity;
import com.bradalio.videoedit15.ui.mime.main.fra.MyMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.OneMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.ThreeMainFragment;
import com.bradalio.videoedit15.ui.mime.main.fra.TwoMainFragment;
import com.bradalio.videoedit15.ui.screen.RecordListFragment;
import com.example.videoedit.VideoEditActivity;
import com.fensavo.videoedit15.FensavoTestSupport;
import com.fensavo.videoedit15.dao.VbvDatabaseManager;
import com.fensavo.videoedit15.ui.adapter.MediaAdapter;
import com.fensavo.videoedit15.ui.mime.filter.FilterActivity;
import com.fensavo.videoedit15.ui.mime.filter.VideoMontage2Activity;
import com.fensavo.videoedit15.ui.mime.filter.VideoSpeedActivity;
import com.fensavo.videoedit15.ui.mime.filter.VideoToAudio2Activity;
import com.fensavo.videoedit15.ui.mime.format.FormatActivity;
import com.fensavo.videoedit15.ui.mime.media.MediaListActivity;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;
import com.lgzkmxy.ywcm.R;
import com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /**
     * Runs every task queued on the main looper, such as work posted by clicks and fragment
     * transactions; without it the assertions would see the state from before those tasks ran.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes intents off the activity's started queue until one names screen as its component
     * class, discarding any earlier ones, and fails if none matches. Because skipped intents are
     * gone, callers must ask for screens in the order they were started: after links[0] and then
     * links[1] are clicked, the first call removes the agreement intent and the second finds the
     * privacy one.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without a component, such as implicit ones, are skipped rather than
            // compared.
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    @Test
    public void firstStartAsksConsentAndALaterStartSkipsIt() {
        // setup() runs create, start and resume, so on a first start the consent dialog is already
        // showing when it is fetched.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Agreeing must store the choice, start MainActivity and finish the launcher.
        consent.findViewById(R.id.tv_agree).performClick();
        idle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        started(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());

        // ShadowDialog keeps the latest dialog across activities, so it is cleared here; otherwise
        // the null check below would still find the first launcher's dialog.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With consent already stored, the second launcher shows no dialog and goes straight to
        // MainActivity.
        assertNull(ShadowDialog.getLatestDialog());
        started(again, MainActivity.class);
    }

    @Test
    public void consentLinksOpenTheTermsAndDisagreeExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView content = consent.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The consent text must carry exactly two clickable spans; the first is treated as the
        // terms link and the second as the privacy link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // Each span starts the agreement screen with a type and a URL taken from App; the
        // started() calls follow the same order as the clicks.
        links[0].onClick(content);
        Intent agreement = started(launcher, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals(App.termsUrl, agreement.getStringExtra("app_terms"));
        links[1].onClick(content);
        Intent privacy = started(launcher, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));

        // Building the page from the captured privacy intent checks the receiving side: its title
        // text and that the web view loads the privacy URL with the channel appended as a query
        // parameter.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(App.privacyUrl + "?channel=" + App.channel, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Disagreeing finishes the launcher without storing consent.
        consent.findViewById(R.id.tv_disagree).performClick();
        idle();
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void radioButtonsSwitchTheFourPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The three arrays are parallel, so index i pairs a button with its pager position and
        // fragment class; the order visits positions 1, 2, 3 and then 0, so each click moves the
        // pager.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] fragments = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
            // ViewPager2 tags each page fragment "f" plus its item id, which the test expects to
            // equal the position.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + pages[i]);
            assertEquals(fragments[i], page.getClass());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
        // The page at position 1 holds two child fragments tagged type0 and type1; the second is
        // created with a type argument of 1.
        Fragment records = main.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(RecordListFragment.class, records.getChildFragmentManager().findFragmentByTag("type0").getClass());
        assertEquals(1, records.getChildFragmentManager().findFragmentByTag("type1").getArguments().getInt("type"));
    }

    @Test
    public void pageEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        idle();
        // The board entry opens the canvas-size screen directly, with no file picked first.
        main.findViewById(R.id.tool_board).performClick();
        started(main, CanvasSizeActivity.class);

        String video = RuntimeEnvironment.getApplication().getCacheDir() + "/clip.mp4";
        int[] entries = {R.id.tool_format, R.id.tool_filter, R.id.tool_speed, R.id.tool_montage, R.id.tool_audio};
        Class<?>[] screens = {FormatActivity.class, FilterActivity.class, VideoSpeedActivity.class, VideoMontage2Activity.class, VideoToAudio2Activity.class};
        // For each video tool the picker is allowed, the entry clicked and the path given to
        // FensavoTestSupport.pick; the started screen must receive that path and the entry's own
        // label under key. VideoMontage2Activity takes the path under its own extra name, the
        // other four under videoPath.
        for (int i = 0; i < entries.length; i++) {
            FensavoTestSupport.allowPicker();
            TextView entry = main.findViewById(entries[i]);
            entry.performClick();
            FensavoTestSupport.pick(video);
            Intent intent = started(main, screens[i]);
            String pathExtra = screens[i] == VideoMontage2Activity.class ? VideoMontage2Activity.EXTRA_VIDEO_FILE_PATH : "videoPath";
            assertEquals(video, intent.getStringExtra(pathExtra));
            assertEquals(entry.getText().toString(), intent.getStringExtra("key"));
        }
        FensavoTestSupport.allowPicker();
        main.findViewById(R.id.tool_edit).performClick();
        FensavoTestSupport.pick(video);
        // The edit entry starts its screen for a result, so its intent is read from the for-result
        // queue instead of through started().
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(VideoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(video, edit.getStringExtra("videoPath"));

        // Rows on the last page open the recording screen and the two terms pages; the agreement
        // page is checked by its type and the privacy page by its URL.
        main.findViewById(R.id.rb_my).performClick();
        idle();
        main.findViewById(R.id.my_recording).performClick();
        started(main, ScreenRecordingActivity.class);
        main.findViewById(R.id.my_agreement).performClick();
        assertEquals("agreement", started(main, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        main.findViewById(R.id.my_privacy).performClick();
        assertEquals(App.privacyUrl, started(main, UserPrivacyOrAgreementActivity.class).getStringExtra("app_privacy"));
    }

    @Test
    public void myWorksListsTheToolsOutputsNewestFirstAndDeletesOneWithItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Emptying vbv_album first leaves only the two rows inserted below, so the counts and
        // order checked later are exact.
        VbvDatabaseManager.getInstance(app).getWritableDatabase().delete("vbv_album", null, null);
        File older = new File(app.getCacheDir(), "older.mp4");
        File newer = new File(app.getCacheDir(), "newer.mp3");
        assertTrue(older.createNewFile() && newer.createNewFile());
        // The mp3 is inserted after the mp4, so a newest-first list must show it at position 0.
        VTBVvbStringUtils.insert(app, "format", older.getPath());
        VTBVvbStringUtils.insert(app, "audio", newer.getPath());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        idle();
        main.findViewById(R.id.my_works).performClick();
        MediaListActivity works = Robolectric.buildActivity(MediaListActivity.class, started(main, MediaListActivity.class)).setup().get();
        idle();
        RecyclerView list = works.findViewById(R.id.recycler);
        MediaAdapter rows = (MediaAdapter) list.getAdapter();
        assertEquals(2, list.getChildCount());
        assertEquals(newer.getPath(), rows.getItem(0).getPath());
        assertEquals(older.getPath(), rows.getItem(1).getPath());

        // Deleting the first row asks for confirmation; once confirmed, the file is gone, one row
        // remains and the table keeps only the older entry.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        FensavoTestSupport.confirm();
        assertFalse(newer.exists());
        assertEquals(1, list.getChildCount());
        assertEquals(older.getPath(), rows.getItem(0).getPath());
        assertEquals(older.getPath(), VbvDatabaseManager.getInstance(app).getAlbumDao().queryAll().get(0).getPath());
    }
}
