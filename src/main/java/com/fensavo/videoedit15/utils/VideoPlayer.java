package com.fensavo.videoedit15.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * An ExoPlayer for one local video that reports its position twice a second while it plays.
 */
public class VideoPlayer {
    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener updateListener;
    /**
     * Cleared for each new media item, so onFirstTimeUpdate fires once per video, at its first
     * report in STATE_READY.
     */
    private boolean firstTimeReported;

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);

        void onFirstTimeUpdate(long duration, long bufferedPosition);
    }

    /**
     * Reports only in STATE_READY, when duration and position are known. It reposts itself every
     * 500 ms only while playing, so a pause ends the loop after one last report.
     */
    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (updateListener != null && player.getPlaybackState() == Player.STATE_READY) {
                if (!firstTimeReported) {
                    firstTimeReported = true;
                    updateListener.onFirstTimeUpdate(player.getDuration(), player.getBufferedPosition());
                }
                updateListener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            if (player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing before posting keeps a single loop however often the playing state
                // flips.
                handler.removeCallbacks(progressUpdate);
                handler.post(progressUpdate);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        // Reset before preparing, so the new video's first READY report counts as first again.
        firstTimeReported = false;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    /**
     * Play-when-ready, so this is also true while the player buffers.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void release() {
        // The pending report is dropped first, so it never runs against the released player.
        handler.removeCallbacks(progressUpdate);
        player.release();
    }
}
