package com.fensavo.videoedit15.ui.mime.dkplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityVideoShowBinding;
import com.fensavo.videoedit15.utils.VideoPlayer;
import com.google.android.exoplayer2.Player;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Plays one video file with the player's controls, under its title; it repeats when asked to loop.
 */
public class DkPlayerActivity extends BaseActivity<VbvActivityVideoShowBinding, BasePresenter> {
    private VideoPlayer videoPlayer;

    public static void start(Context context, String path, String title, boolean loop) {
        Intent intent = new Intent(context, DkPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        intent.putExtra("loop", loop);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
    }

    @Override
    public void initView() {
        binding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        videoPlayer = new VideoPlayer(this);
        videoPlayer.getPlayer().setRepeatMode(getIntent().getBooleanExtra("loop", false) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        binding.playerView.setPlayer(videoPlayer.getPlayer());
        videoPlayer.initMediaSource(this, getIntent().getStringExtra("path"));
        videoPlayer.play(true);
    }

    @Override
    public void bindEvent() {
        binding.include.ivLeft.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.play(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }
}
