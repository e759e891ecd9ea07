package com.fensavo.videoedit15.widget.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensavo.videoedit15.databinding.VbvVideoProgressBinding;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;

/**
 * Play and pause buttons, a seek bar and the times of a preview that plays in a VideoView or a
 * MediaPlayer. Once the player is prepared it starts at the chosen speed.
 */
public class VideoProgress extends FrameLayout {
    private final VbvVideoProgressBinding binding;
    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private float speed = 1f;
    /**
     * Reposts itself every 500 ms even while no player is set. Only start, stopPlay and
     * resetProgress remove it. pause leaves it running, so the buttons follow the player's own
     * state.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                binding.spend.setText(VTBVvbStringUtils.formatTime2(mediaPlayer.getCurrentPosition()));
                showPlaying(mediaPlayer.isPlaying());
            }
            postDelayed(this, 500);
        }
    };

    public VideoProgress(@NonNull Context context) {
        this(context, null);
    }

    public VideoProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = VbvVideoProgressBinding.inflate(LayoutInflater.from(context), this, true);
        binding.icPlay.setOnClickListener(v -> start());
        binding.icPause.setOnClickListener(v -> pause());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the finger lifts, not while dragging. Progress is in
                // milliseconds, because the bar's max is the duration.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        showPlaying(false);
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // The VideoView hands its own MediaPlayer to onPrepared, which becomes the player this
        // view drives.
        videoView.setOnPreparedListener(this::onPrepared);
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(this::onPrepared);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    private void onPrepared(MediaPlayer player) {
        mediaPlayer = player;
        // The max is the duration in milliseconds, the same unit as getCurrentPosition in tick.
        binding.seekBar.setMax(player.getDuration());
        binding.duration.setText(VTBVvbStringUtils.formatTime2(player.getDuration()));
        // The caller's listener runs before start, so it can set up the player before playback
        // begins.
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(player);
        }
        start();
    }

    /** The preview's speed, applied at once when the player is prepared and kept for a later one. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            // Shown as playing, because a MediaPlayer given a non-zero speed plays.
            showPlaying(true);
        }
    }

    private void start() {
        if (mediaPlayer == null) {
            return;
        }
        // At speed 1 the player's parameters are left untouched.
        if (speed != 1f) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
        // With a VideoView, playback goes through it so the view's own state stays in step.
        if (videoView != null) {
            videoView.start();
        } else {
            mediaPlayer.start();
        }
        showPlaying(true);
        // Removed before posting, so only one tick loop runs.
        removeCallbacks(tick);
        post(tick);
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        showPlaying(false);
    }

    /** Stops the preview and lets go of the file it plays. */
    public void stopPlay() {
        removeCallbacks(tick);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // Only the reference is dropped. A MediaPlayer handed in is neither stopped nor released
        // here.
        mediaPlayer = null;
        showPlaying(false);
    }

    /** Back to the start, for a new video whose player is not prepared yet. */
    public void resetProgress() {
        removeCallbacks(tick);
        mediaPlayer = null;
        binding.seekBar.setProgress(0);
        binding.spend.setText(VTBVvbStringUtils.formatTime2(0));
        binding.duration.setText(VTBVvbStringUtils.formatTime2(0));
        showPlaying(false);
    }

    /** Stops the updates and the VideoView; a MediaPlayer handed in stays its owner's to release. */
    public void release() {
        stopPlay();
    }

    private void showPlaying(boolean playing) {
        binding.icPlay.setVisibility(playing ? GONE : VISIBLE);
        binding.icPause.setVisibility(playing ? VISIBLE : GONE);
    }
}
