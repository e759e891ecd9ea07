/*
 * Opens the two viewer pages by file path: ImageShowActivity shows a picture under a given title
 * and closes on its back button, and DkPlayerActivity loads a video into an ExoPlayer view. The
 * checks read the shown title, the image view's drawable, and the player's item and settings.
 */
package com.fensavo.videoedit15;

import static com.fensavo.videoedit15.FensavoTestSupport.*;
import static org.junit.Assert.*;

import android.widget.ImageView;
import android.widget.TextView;

import com.fensavo.videoedit15.ui.mime.dkplayer.DkPlayerActivity;
import com.fensavo.videoedit15.ui.mime.media.ImageShowActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    @Test
    public void showsAnImageByItsPath() {
        String png = picture("shot.png");
        ImageShowActivity a = launch(ImageShowActivity.class, h -> ImageShowActivity.startActivity(h, png, "截图"));
        assertEquals("截图", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        ImageView iv = a.findViewById(R.id.iv);
        // The drawable may arrive after launch, so the test waits for it instead of checking at
        // once.
        waitFor(() -> iv.getDrawable() != null);
        click(a, R.id.iv_title_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void playsAVideoByItsPath() {
        String src = video("clip1.mp4", 1);
        DkPlayerActivity a = launch(DkPlayerActivity.class, h -> DkPlayerActivity.start(h, src, "录屏", true));
        // The title view's id comes from the com.viterbi.common library's R, not the app's.
        assertEquals("录屏", ((TextView) a.findViewById(com.viterbi.common.R.id.tv_title)).getText().toString());
        Player player = ((PlayerView) a.findViewById(R.id.playerView)).getPlayer();
        // The media item's URI path must equal the given file path, and the player must be set to
        // play at once and to repeat the single item.
        assertEquals(src, player.getCurrentMediaItem().localConfiguration.uri.getPath());
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
    }
}
