/*
 * Shows a filtered preview of one video and exports it with the chosen filter. The caller passes a
 * video path and a key as extras. initView builds a row of filter thumbnails from a fixed list of
 * filter types. A MediaPlayer that draws into the GL view's SurfaceTexture is created once that
 * view reports its EGL context is ready. Tapping a thumbnail stores the type in the shared
 * ConfigUtils instance and applies the factory's filter to the preview, and saving runs a confirm
 * dialog, a storage permission request and a BaseCoreManager check before Mp4Composer writes a new
 * MP4 with the same factory filter, which is then saved to the album and recorded under the key.
 */
package com.fensavo.videoedit15.ui.mime.filter;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.model.FilterModel;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityFilterBinding;
import com.fensavo.videoedit15.utils.ExtractVideoInfoUtil;
import com.fensavo.videoedit15.utils.UIUtils;
import com.fensavo.videoedit15.utils.VTBTimeUtils;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends WrapperBaseActivity<VbvActivityFilterBinding, BasePresenter> {
    /**
     * Filter types in display order; index i here matches index i in mVideoEffects and the i-th
     * child of mLlEffectContainer, and the click handler relies on all three staying aligned.
     */
    private MagicFilterType[] mMagicFilterTypes;
    /**
     * Holds only the most recently started label-height animation, so onDestroy can cancel just
     * that one.
     */
    private ValueAnimator mEffectAnimator;
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private MediaPlayer mMediaPlayer;

    private GlVideoView mSurfaceView;
    private SurfaceTexture mSurfaceTexture;
    private RelativeLayout mRlVideo;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;


    private Handler handler;
    /**
     * Posted by videoStart and removed by videoPause and onDestroy, which is what stops its
     * self-rescheduling.
     */
    private Runnable run;
    private boolean isSeeking;

    private Mp4Composer mMp4Composer;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * One model per entry of mMagicFilterTypes, carrying the localized name and the
     * expanded/checked flag used by the click handler.
     */
    private List<FilterModel> mVideoEffects = new ArrayList<>();
    private String mVideoPath;
    /**
     * Passed to VTBVvbStringUtils.insert together with the output path after a successful export.
     */
    private String mKey;

    /**
     * Both extras are read back in initView under these same keys, so the names must stay in step.
     */
    public static void startActivity(Context mContext, String videoPath, String key) {
        Intent intent = new Intent(mContext, FilterActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    public FilterActivity() {
        // The no-argument Handler binds to the Looper of the thread that constructs the activity,
        // which the framework does on the main thread, so run executes there.
        handler = new Handler();
        run = new Runnable() {
            @Override
            public void run() {
                // Reschedules itself every second while playing
                handler.postDelayed(this, 1000);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_filter);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        binding.include2.setTitleRight(getString(R.string.iel_save));
        binding.include2.tvTitleRight.setVisibility(View.VISIBLE);

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        mSurfaceView = binding.glsurfaceview;
        mRlVideo = binding.layoutSurfaceView;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;

        mVideoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);

        // The player is created only inside this callback, because its output Surface wraps the
        // texture the GL view hands over once its EGL context exists; until then mMediaPlayer
        // stays null.
        mSurfaceView.init(new GlVideoView.EGLContextListener() {
            @Override
            public void onEGLContextIsReady(SurfaceTexture surfaceTexture) {
                mSurfaceTexture = surfaceTexture;
                initMediaPlayer(surfaceTexture);
            }
        });

        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE,
                MagicFilterType.INVERT,
                MagicFilterType.SEPIA,
                MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY,
                MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE,
                MagicFilterType.CONTRAST,
                MagicFilterType.GAMMA,
                MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS,
                MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE
        };
        // Builds the display models in the same order as the type array, so position i in the list
        // always refers to mMagicFilterTypes[i].
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel effect = new FilterModel();
            effect.setName(UIUtils.getString(mContext, MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(effect);
        }
        addEffectView();

        BaseCoreManager.getInstance().init(this);
    }


    /**
     * 添加滤镜列表
     */
    private void addEffectView() {
        // Clearing first keeps child indices aligned with list indices if the row is ever rebuilt.
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            final int position = i;
            View itemView = LayoutInflater.from(this).inflate(R.layout.vbv_item_video_effect, mLlEffectContainer, false);
            TextView tv = itemView.findViewById(R.id.tv);
            ImageView iv = itemView.findViewById(R.id.iv);

            FilterModel effect = mVideoEffects.get(position);
            Glide.with(mContext).load(MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[position])).into(iv);
            tv.setText(effect.getName());

            // Walks every child so the tapped item expands if it wasn't already, and any other
            // expanded item collapses.
            itemView.setOnClickListener(v -> {
                for (int j = 0; j < mLlEffectContainer.getChildCount(); j++) {
                    TextView effectTv = mLlEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterModel effectModel = mVideoEffects.get(j);
                    if (j == position) {
                        if (!effectModel.isChecked()) {
                            openEffectAnimation(effectTv, effectModel, true);
                        }
                        // MagicFilterFactory.getFilter takes no argument, so the selection reaches
                        // it through this shared ConfigUtils state; setting the type first is what
                        // lets both the preview and a later export pick up the tapped filter.
                        // Re-tapping the current item reapplies the filter without animating.
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[j]);
                        mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                    } else {
                        if (effectModel.isChecked()) {
                            openEffectAnimation(effectTv, effectModel, false);
                        }
                    }
                }
            });
            mLlEffectContainer.addView(itemView);
        }
    }


    /**
     * 初始化播放器
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // The prepared listener is registered on the videoProgress view, which is given the
            // player just before prepare() runs.
            binding.videoProgress.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // 获取视频宽高自动调整
                    ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
                    int videoWidth = player.getVideoWidth();
                    int videoHeight = player.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;
                    int screenWidth = mRlVideo.getWidth();
                    int screenHeight = mRlVideo.getHeight();
                    float screenProportion = (float) screenWidth / screenHeight;
                    // If the video is relatively wider than the container, width is pinned and
                    // height shrinks; otherwise height is pinned. Example: a 1920x1080 video
                    // (ratio 1.78) in a 1080x1500 container (ratio 0.72) is laid out at 1080x607.
                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth;
                        lp.height = (int) (screenWidth / videoProportion);
                    } else {
                        lp.width = (int) (videoProportion * screenHeight);
                        lp.height = screenHeight;
                    }
                    mSurfaceView.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);

                    player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {

                        }
                    });
                }
            });
            binding.videoProgress.setMediaPlayer(mMediaPlayer);
            // prepare() is synchronous, so it blocks whichever thread delivered the EGL callback
            // until the file is opened.
            mMediaPlayer.prepare();
            // Playback starts once the player is prepared. Any failure in this block is only
            // printed, and the preview then stays empty.
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Back simply closes the screen; the reset of the shared filter happens in onDestroy.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.iv_title_right || v.getId() == R.id.tv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGranted) {
                            if (isGranted) {

                                BaseCoreManager.getInstance().runWithCheck(FilterActivity.this, new BaseCoreManager.Callback() {
                                    @Override
                                    public void onContinue() {
                                        startMediaCodec();
                                    }
                                });

                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    private void startMediaCodec() {
        // Output file is the app's base folder plus the save-name prefix for the filter title, the
        // current date and an .mp4 extension.
        String outputPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + "/" + VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_filter)) + VTBTimeUtils.getNowDate() + ".mp4";

        // The builder from initView is reset to 0 before showing, since the same dialog instance
        // is reused for each export.
        builder.setProgress(0)
                .setTitle(getString(R.string.vbv_hint_10))
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // The composer reads the filter from the same shared selection as the preview, so the
        // export matches what was last tapped; the aspect ratio is preserved and audio kept.
        mMp4Composer = new Mp4Composer(mVideoPath, outputPath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(MagicFilterFactory.getFilter())
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {

                    @Override
                    public void onProgress(double progress) {
                        // Progress arrives from the composer's callback as a fraction from 0 to 1,
                        // so the dialog update, in percent, is posted to the UI thread.
                        runOnUiThread(() -> updateProgress(progress));
                    }

                    private void updateProgress(double progress) {
                        builder.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                        // Saving, the toast and finishing are posted to the UI thread because this
                        // callback comes from the composer.
                        runOnUiThread(() -> saveAndFinish(outputPath));
                    }

                    private void saveAndFinish(String outputPath) {

                        VtbFileUtil.saveVideoToAlbum(mContext, outputPath);
                        // Records the new file under the key the activity was opened with.
                        VTBVvbStringUtils.insert(mContext, mKey, outputPath);

                        ToastUtils.showShort(getString(R.string.vbv_toast_08)+outputPath);
                        finish();
                    }

                    @Override
                    public void onCanceled() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        dialog.dismiss();
                        // Failure only shows a toast built from a format string with the filter
                        // title; the activity stays open, so saving can be tried again.
                        ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_filter)));
                    }
                })
                .start();

    }


    private void openEffectAnimation(final TextView textView, final FilterModel effect, final boolean isOpen) {
        // The checked flag flips at once, before the animation runs, so a quick second tap already
        // sees the new state.
        effect.setChecked(isOpen);
        // Expanding animates the label from 30dp to 100dp tall and collapsing does the reverse,
        // each over 300 ms.
        int from = UIUtils.dp2Px(mContext, 30);
        int to = UIUtils.dp2Px(mContext, 100);
        if (!isOpen) {
            from = UIUtils.dp2Px(mContext, 100);
            to = UIUtils.dp2Px(mContext, 30);
        }
        mEffectAnimator = ValueAnimator.ofInt(from, to);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                // A new bottom-gravity params object on every frame keeps the label anchored to
                // the item's bottom edge while its height changes.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, h, Gravity.BOTTOM
                );
                textView.setLayoutParams(lp);
                textView.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * 暂停视频
     */
    private void videoPause() {
        isSeeking = false;
        // Does nothing if the EGL callback hasn't created the player yet or the player is already
        // paused.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
        }
    }

    /**
     * 播放视频
     */
    private void videoStart() {
        // Removing before posting keeps only one copy of run queued when this is called
        // repeatedly.
        mMediaPlayer.start();
        handler.removeCallbacks(run);
        handler.post(run);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and stops the repeating runnable while the screen is hidden; nothing in
        // onResume restarts them.
        videoPause();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared filter selection so it doesn't carry over to later users of
        // ConfigUtils.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        binding.videoProgress.release();
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Cancels an export that is still running when the activity goes away.
        if (mMp4Composer!=null){
            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        // Drops run and anything else still queued on this handler, so nothing fires after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
