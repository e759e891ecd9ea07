/*
 * Provides a play/pause button pair and a seek bar with elapsed-time text, bound to a VideoPlayer.
 * Button taps only write to the isPlaying LiveData, and its observer is what starts or stops the
 * player and swaps which button is visible. The player pushes positions through onProgressUpdate,
 * which moves the seek bar and the time text, and releasing a drag seeks the player to the bar's
 * position. The context must be a LifecycleOwner, and setVideoPlayer must be called before
 * toggling reaches playback.
 */
package com.fensavo.videoedit15.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvVideoProgressBinding;
import com.fensavo.videoedit15.utils.VideoPlayer;

public class VideoProgress2 extends FrameLayout implements VideoPlayer.OnProgressUpdateListener {

    private VbvVideoProgressBinding binding;
    /**
     * Single source of play state; it starts false, so the play button shows first.
     */
    private MutableLiveData<Boolean> isPlaying=new MutableLiveData<>(false);
    private VideoPlayer videoPlayer;
    private Context context;

    public VideoProgress2(@NonNull Context context) {
        this(context,null);
    }

    public VideoProgress2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoProgress2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
        initListeners();
    }



    /**
     * Formats milliseconds as mm:ss, padding each part to two digits, and never wraps minutes into
     * hours; for example 5000 gives 00:05, 75500 is 75 s and gives 01:15, and 3600000 gives 60:00.
     */
    private String formatTime(int ms){
        int seconds = ms / 1000;
        if (seconds >= 60){
            int minute = seconds / 60;
            seconds = seconds % 60;

            if (minute < 10){

                if (seconds < 10){

                    return "0"+minute+":0"+seconds;
                }else {

                    return "0"+minute+":"+seconds;
                }
            }else {
                if (seconds < 10){

                    return minute+":0"+seconds;

                }else {

                    return minute+":"+seconds;
                }
            }

        }else {
            if (seconds >=0 && seconds <10){
                return "00:0"+seconds;
            }else {
                return "00:"+seconds;
            }
        }

    }

    private void initListeners() {
        binding.icPlay.setOnClickListener(this::onPlayClick);
        binding.icPause.setOnClickListener(this::onPauseClick);
        // LiveData delivers its current value to a new active observer, so this also runs once
        // with false when the owner becomes active.
        isPlaying.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Without a player, only the buttons change.
                if (videoPlayer!=null){
                    videoPlayer.play(aBoolean);
                }
                if (aBoolean){
                    binding.icPlay.setVisibility(GONE);
                    binding.icPause.setVisibility(VISIBLE);
                }else {
                    binding.icPlay.setVisibility(VISIBLE);
                    binding.icPause.setVisibility(GONE);
                }
            }
        });


        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only if the bar is still in the pressed state when tracking
                // stops.
                if (seekBar.isPressed()) {
                    if (videoPlayer!=null && videoPlayer.getPlayer()!=null){
                        // Progress is treated as milliseconds, the same unit that onProgressUpdate
                        // writes into it.
                        videoPlayer.getPlayer().seekTo(seekBar.getProgress());
                        binding.spend.setText(formatTime((int)videoPlayer.getPlayer().getCurrentPosition()));
                    }
                }
            }
        });

    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    private void onPauseClick(View view) {
        isPlaying.setValue(false);
    }

    private void onPlayClick(View view) {
        isPlaying.setValue(true);
    }

    private void initViews() {
        // Attaches the inflated layout straight into this FrameLayout.
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.vbv_video_progress,this,true);

        // Hidden to match the initial false play state.
        binding.icPause.setVisibility(GONE);

    }

    @Override
    public void onFirstTimeUpdate(long duration, long bufferedPosition) {
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {
        binding.spend.setText(formatTime((int) currentPosition));
        // The long position is narrowed to int here and in the text, to match the seek bar's int
        // progress.
        binding.seekBar.setProgress((int) currentPosition);
    }
}
