/*
 * Runs a one-screen video editor: it measures the clip, shows a scrolling strip of frame
 * thumbnails with a range bar for choosing a time window, and previews the video through a GL view
 * driven by a MediaPlayer. Side panels set a filter, a crop frame, a playback speed, background
 * music, stickers and freehand drawing. The fields leftProgress, rightProgress and scrollPos hold
 * the chosen window in milliseconds; the scroll listener and the range bar write them, and the
 * preview loop, the marker animation and the export read them. Saving runs a chain in which each
 * stage starts the next from its completion callback: time trim, filter render, ffmpeg crop,
 * ffmpeg speed change, then an optional music mix and an optional sticker overlay. The file from
 * the last stage that runs is saved to the album and returned to the caller as the "videoPath"
 * result.
 */
package com.example.videoedit;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.videoedit.adapter.TrimVideoAdapter;
import com.example.videoedit.databinding.VeActivityVideoEditingBinding;
import com.example.videoedit.model.FilterModel;
import com.example.videoedit.model.VideoEditInfo;
import com.example.videoedit.utils.CommandUtils;
import com.example.videoedit.utils.FrameExtractThread;
import com.example.videoedit.utils.MediaPlayerController;
import com.example.videoedit.utils.ResourceUtils;
import com.example.videoedit.utils.TimeUtils;
import com.example.videoedit.utils.VideoFileUtils;
import com.example.videoedit.utils.VideoMetadataReader;
import com.example.videoedit.utils.VideoThumbSpacingItemDecoration;
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.RangeSeekBar;
import com.example.videoedit.view.RulerView;
import com.example.videoedit.view.TouchView;
import com.example.videoedit.view.wave02.SoundFile;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends WrapperBaseActivity, which supplies binding, mContext, the toolbar helpers and the
 * loading dialog used below.
 */
public class VideoEditActivity extends WrapperBaseActivity<VeActivityVideoEditingBinding, BasePresenter> {
    private static final String TAG = VideoEditActivity.class.getSimpleName();
    /**
     * The request code of startActivity; the result carries the saved video as "videoPath".
     */
    public static final int REQUEST_CODE = 0x5E;
    /**
     * 预设的视频最大裁剪时常
     */
    private static long MAX_CUT_DURATION = 10000L;
    /**
     * 最小裁剪时长3s
     */
    private static final long MIN_CUT_DURATION = 3 * 1000L;
    /**
     * 最大照片数量
     */
    private static final int MAX_COUNT_RANGE = 10;
    /**
     * SeekBar左右两侧间距
     */
    private static final int MARGIN = ResourceUtils.dp2px(56);
    /**
     * Directory handed to FrameExtractThread for thumbnail output; onDestroy deletes it when it is
     * set.
     */
    private String OutPutFileDirPath;
    /**
     * Opened on mVideoPath in initPath. Its duration is read off the main thread, and it is
     * released in onDestroy.
     */
    private VideoMetadataReader mExtractVideoInfoUtil;
    private FrameExtractThread mExtractFrameWorkThread;
    /**
     * Collects the subscriptions from initPath and trimmerVideo through subscribe().
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Screen width less one MARGIN on each side, set in initPath before any layout math; ten
     * thumbnails span it, and it is the on-screen width of the visible cut window.
     */
    private int mMaxWidth;

    /**
     * Thumbnail adapter created in initRy; UiHandler appends extracted frames to it.
     */
    private TrimVideoAdapter videoEditAdapter;
    /**
     * 滑动的距离
     */
    private long scrollPos = 0;
    /**
     * Platform touch slop in pixels. A thumbnail scroll smaller than this since the last accepted
     * offset is ignored.
     */
    private int mScaledTouchSlop;
    /**
     * 上次的滑动偏移量
     */
    private int lastScrollX;
    /**
     * 是否滑动超过最小滑动距离
     */
    private boolean isOverScaledTouchSlop;
    /**
     * 像素对应时间
     */
    private float averagePxMs;
    /**
     * 时间对应像素
     */
    private float averageMsPx;

    private GlVideoView mSurfaceView;
    private SurfaceTexture mSurfaceTexture;
    private RecyclerView mRecyclerView;

    private LinearLayout mLlTrimContainer;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    private LinearLayout mLlSpeedContainer;
    private TextView mTvShootTip;
    /**
     * seekBarLayout containerView
     */
    private LinearLayout seekBarLayout;
    /**
     * 编辑指示
     */
    private ImageView mIvPosition;

    private RelativeLayout mRlVideo;
    private MediaPlayer mMediaPlayer;
    private String mVideoPath;
    /**
     * 视频总时长
     */
    private long duration;
    /**
     * 左边裁剪的游标
     */
    private long leftProgress;
    /**
     * 右边裁剪的游标
     */
    private long rightProgress;
    /**
     * 是否正在拖动定位
     */
    private boolean isSeeking;

    /**
     * Range bar built in initEditVideo. Its selected values are offsets in ms from the start of
     * the visible window, not from the start of the clip.
     */
    private RangeSeekBar seekBar;
    /**
     * Marker animation created by anim. It is cancelled before every restart and on pause, so only
     * one runs at a time.
     */
    private ValueAnimator animator;

    private MagicFilterType[] mMagicFilterTypes;
    private ValueAnimator mEffectAnimator;
    private List<FilterModel> mVideoEffects = new ArrayList<>(); // Video filter list

    /**
     * Speed factor from the ruler. setSpeed applies it to the preview at once, and speedVideo
     * bakes it into the export, where 1.0 leaves timing unchanged.
     */
    private float speed = 1.0f;
    /**
     * Crop frame drawn over the preview. editVideo turns its rectangle into an ffmpeg crop, and
     * addTags uses it to bound the sticker snapshot.
     */
    private CutView mCutContainer;

    /**
     * Drives the 50 ms progress-bar refresh. videoStart replaces it, and videoPause and onDestroy
     * cancel it and set it to null.
     */
    private Timer timer = new Timer();
    /**
     * Background-music player, null until a track is picked in load; the preview code pauses,
     * starts and seeks it together with mMediaPlayer.
     */
    private MediaPlayerController playerUtil;
    /**
     * Path of the picked music. While it is empty the export skips addMusic, and checking rb6
     * opens the picker again.
     */
    private String music_path = null;
    /**
     * Waveform width cached the first time the progress listener needs it, and read again while it
     * is still zero, since the view may not have been measured yet.
     */
    private BigDecimal widthB;
    /**
     * Kept so that onDestroy can cancel a filter render that is still running.
     */
    private Mp4Composer mMp4Composer;

    /**
     * Sticker images offered in the expression panel, which initExpression lays out four to a row.
     */
    private int[] expressions = new int[]{R.mipmap.ve_expression1, R.mipmap.ve_expression2, R.mipmap.ve_expression3, R.mipmap.ve_expression4, R.mipmap.ve_expression5, R.mipmap.ve_expression6, R.mipmap.ve_expression7, R.mipmap.ve_expression8};
    /**
     * drawableBg and colors are parallel arrays: swatch i is drawn with drawableBg[i] and sets the
     * pen to colors[i], so both need the same length.
     */
    private int[] drawableBg = new int[]{R.drawable.ve_color1, R.drawable.ve_color2, R.drawable.ve_color3, R.drawable.ve_color4, R.drawable.ve_color5};
    private int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5};
    /**
     * Starts at 0, which matches the only selection ring that initColors leaves visible.
     */
    private int currentColorPosition;//当前颜色的位置


    /**
     * The "duration" extra is read in initView as the maximum cut length. It is not the video's
     * own length, which is measured in initPath.
     */
    public static void startActivity(Context context, String videoPath, long duration) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);

        // An Activity caller starts the editor for a result under REQUEST_CODE. Any other Context
        // gets a plain start, and no result comes back to it.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void bindEvent() {
        binding.waveview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // One click handler serves the clickable views of the binding; onClickCallback tells them
        // apart by id.
        binding.setOnClickListener(this::onClickCallback);
        // All seven tab buttons share one listener, which rearranges the panels only for the
        // button that has just become checked.
        binding.rb1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb3.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb4.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb5.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb6.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb7.setOnCheckedChangeListener(onCheckedChangeListener);
        // binding.progress spans the video in milliseconds, because videoStart sets its max to the
        // video duration; the callbacks below map that position onto the waveform and the music
        // player.
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scrolls the waveform only once music is loaded, by the same fraction of its
                // width as the bar is of its max: progress 5000 of 20000 on a 1000 px wave gives
                // 0.25, so a scroll of 250 px.
                if (playerUtil != null) {
                    if (widthB == null || widthB.intValue() == 0) {
                        widthB = new BigDecimal(binding.waveview.getWidth());
                    }

                    // The ratio is kept to five decimals rounded up before it is scaled by the
                    // width, and intValue then drops the fractional pixel.
                    BigDecimal bigDecimale = new BigDecimal(seekBar.getProgress()).divide(new BigDecimal(seekBar.getMax()), 5, BigDecimal.ROUND_CEILING).multiply(widthB);
                    int x = bigDecimale.intValue();
                    binding.hlvScroll.scrollTo(x, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The music player is moved to the same millisecond position, so both stay in
                // step. Its seekTo takes a percentage of the music's length.
                mMediaPlayer.seekTo(seekBar.getProgress());
                if (playerUtil != null) {
                    // A bar at 5000 ms with 20000 ms of music gives 5000 * 100 / 20000 = 25. The
                    // long multiply keeps progress * 100 from overflowing int on long clips.
                    playerUtil.seekTo((int) (seekBar.getProgress() * 100L / playerUtil.mediaPlayer.getDuration()));
                }

                binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
            }
        });

        binding.rulerView.setOnChooseResulterListener(new RulerView.RulerViewChooseListener() {
            @Override
            public void onChoose(String resulte) {
                // The ruler reports its value as text, which is parsed into the speed factor used
                // by both preview and export.
                setSpeed(Float.parseFloat(resulte));
            }

            @Override
            public void onCancel(String resulte) {
            }
        });
        mSurfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Counts the layout passes seen by this single listener instance.
            int change = 0;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only the first two layout passes copy the surface bounds to the crop frame, and
                // later moves leave it as it is. Since right minus width equals left and bottom
                // minus height equals top, the right and bottom margins come out equal to the left
                // and top ones.
                if (change <= 1) {
                    mCutContainer.setMargins(mSurfaceView.getLeft(), mSurfaceView.getTop(), mSurfaceView.getRight() - mSurfaceView.getWidth(), mSurfaceView.getBottom() - mSurfaceView.getHeight());

                }
                change++;
            }
        });

    }

    @Override
    public void initView() {
        // Created with a null handler; each stage receives its progress and result through the
        // OnHandleListener it passes to executeSync.
        ffmpegHandler = new FFmpegHandler(null);

        initToolBar(getString(R.string.vd_title_01));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ve_icon_back);
        getTopicTitle().setTextColor(Color.WHITE);

        // Folder for the outputs of the speed, music and tag stages and for the sticker snapshot.
        basePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        builder = new FFmepgProgressDialog.Builder(mContext);

        // The dialog is built once and reused by every export stage, which sets its titles and
        // progress through builder.
        dialog = builder.create();
        mVideoPath = getIntent().getStringExtra("videoPath");
        // 10 s is used when the extra is missing. MAX_CUT_DURATION is static, so the value from
        // this launch is what every instance reads from here on.
        MAX_CUT_DURATION = getIntent().getLongExtra("duration", 10 * 1000L);

        initDate();
        // With a missing path or file only a toast is shown, and the player, the thumbnails and
        // the panels are never set up.
        if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).exists()) {
            initExpression();
            initColors();
            // initPath reads the duration asynchronously and calls initEditVideo from its
            // main-thread callback, so the thumbnail strip is built after initRy below has
            // attached the adapter.
            initPath();
            initRy();

            Log.e("-----", "initView");

        } else {
            showToast(getString(R.string.vd_toast_01));
        }

    }


    /**
     * 初始化裁剪控件
     */
    private void initEditVideo() {
        int rangeWidth;
        int rangeL;
        //是否能滑动
        boolean canSlide = false;
        int thumbnailsCount;

        // A clip no longer than the maximum cut shows ten thumbnails across mMaxWidth with no
        // scrolling. A longer clip gets proportionally more thumbnails and a strip that scrolls.
        if (duration <= MAX_CUT_DURATION) {//小于 最大截取时长
            // 铺满屏幕
            thumbnailsCount = MAX_COUNT_RANGE;
            rangeWidth = mMaxWidth;
            rangeL = MARGIN;
        } else {//大于 最大截取时长
            canSlide = true;
            // Example: 25000 ms with a 10000 ms maximum gives 25000 / 10000 * 10 = 25 thumbnails.
            // The int cast truncates, so 25500 ms also gives 25.
            thumbnailsCount = (int) (duration * 1.0f / (MAX_CUT_DURATION * 1.0f) * MAX_COUNT_RANGE);
            // Divides before multiplying, so the range width is an exact multiple of the thumbnail
            // width, itemWidth below and in the adapter. With mMaxWidth 744 and 25 thumbnails that
            // is 74*25 = 1850 px.
            rangeWidth = mMaxWidth / MAX_COUNT_RANGE * thumbnailsCount;
            rangeL = MARGIN;
        }

        // Each thumbnail is a tenth of mMaxWidth, the same width initRy gives the adapter.
        int itemWidth = mMaxWidth / MAX_COUNT_RANGE;

        // 初始化裁剪 左右间距
        mRecyclerView.addItemDecoration(new VideoThumbSpacingItemDecoration(rangeL, thumbnailsCount));

        // When the strip scrolls, the range bar covers only the visible window, 0 to
        // MAX_CUT_DURATION, and scrollPos is added to its values to get times in the clip.
        // Otherwise it covers the whole clip.
        if (canSlide) {
            // 设置左右间距，以及裁剪框宽度 ，最大裁剪时长
            seekBar = new RangeSeekBar(this, 0L, MAX_CUT_DURATION);
            // 设置 左右 裁剪间距
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(MAX_CUT_DURATION);

        } else {
            seekBar = new RangeSeekBar(this, 0L, duration);
            // 设置 左右 裁剪间距
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(duration);

        }
        // 最小裁剪间距
        seekBar.setMin_cut_time(MIN_CUT_DURATION);
        // 设置触捏后更新进度
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        // 添加左右两边 裁剪
        seekBarLayout.addView(seekBar);

        // averageMsPx below is milliseconds per pixel of the strip: 25000 ms over 1850 px gives
        // about 13.5. The scroll listener multiplies scrolled pixels by it to get scrollPos.
        Log.d(TAG, "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // 滑动、裁剪时间 转换 （毫秒）
        averageMsPx = duration * 1.0f / rangeWidth * 1.0f;
        Log.d(TAG, "-------rangeWidth--->>>>" + rangeWidth);
        Log.d(TAG, "-------localMedia.getDuration()--->>>>" + duration);
        Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);

        // 输出路径
        OutPutFileDirPath = VideoFileUtils.getOutputDirPath(this);

        // 初始化底部滑动条 的时长帧图片

        mExtractFrameWorkThread = new FrameExtractThread(
                itemWidth,
                ResourceUtils.dp2px(62),
                mUIHandler,
                mVideoPath,
                OutPutFileDirPath,
                0,
                duration,
                thumbnailsCount);
        // The thread gets the thumbnail size, the clip span, the count and mUIHandler, whose what
        // 0 messages add each VideoEditInfo to the adapter; onDestroy cancels it.
        mExtractFrameWorkThread.start();
        // 左边游标起始位置
        leftProgress = 0;
        // 右边游标结束位置
        rightProgress = canSlide ? MAX_CUT_DURATION : duration;

        // The tip shows the initial window in whole seconds, so 10000 ms gives 10.
        mTvShootTip.setText(String.format(getString(R.string.vd_hint_01), rightProgress / 1000));

        // Pixels per millisecond of the visible window, used by anim to place the marker: 744 px
        // over a 10000 ms window gives 0.0744. It is set only here, while drags change only
        // leftProgress and rightProgress.
        averagePxMs = (mMaxWidth * 1.0f / (rightProgress - leftProgress));
        Log.d(TAG, "------averagePxMs----:>>>>>" + averagePxMs);

    }


    /**
     * EditActivity Handler
     */
    private final UiHandler mUIHandler = new UiHandler(this);

    /**
     * Holds the activity weakly, so queued thumbnail messages do not keep a finished activity
     * alive; messages that arrive after it is collected are dropped.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<VideoEditActivity> activityRef;

        UiHandler(VideoEditActivity editActivity) {
            activityRef = new WeakReference<>(editActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VideoEditActivity editActivity = activityRef.get();
            if (editActivity == null) {
                return;
            }
            // Only what 0 is handled. It carries one VideoEditInfo for the strip and is skipped
            // while the adapter is still null.
            if (msg.what == 0) {
                if (null != editActivity.videoEditAdapter) {
                    VideoEditInfo info = (VideoEditInfo) msg.obj;
                    editActivity.videoEditAdapter.addItemVideoInfo(info);
                }
            }
        }
    }

    /**
     * RecyclerView 的滑动监听
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "-------newState:>>>>>" + newState);


            // Idle clears isSeeking, so the next seek completion can restart playback. Any active
            // state marks a seek in progress and pauses only once a scroll past the slop has been
            // seen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 不滑动状态
                isSeeking = false;
            } else {
                // 设置为 滑动状态，确定滑动距离超过一定值才算滑动
                isSeeking = true;
                if (isOverScaledTouchSlop) {
                    videoPause();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cleared first, so moves below the slop leave a seek completion free to restart
            // playback.
            isSeeking = false;
            int scrollX = getScrollXDistance();
            //达不到滑动的距离
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;
            Log.d(TAG, "-------scrollX:>>>>>" + scrollX);
            // scrollX is -MARGIN when the first thumbnail's left edge sits at MARGIN, the strip's
            // starting offset, which counts as no scroll.
            if (scrollX == -MARGIN) {
                // SeekBar 停留在 开始位置
                scrollPos = 0;
            } else {
                // seekBar 在中间位置 处理滑动

                videoPause();

                // Converts scrolled pixels to milliseconds: MARGIN + scrollX pixels past the start
                // at about 13.5 ms per pixel, so 100 px gives 1350 ms.
                isSeeking = true;
                // 对应 视图 滚动的时长
                scrollPos = (long) (averageMsPx * (MARGIN + scrollX));
                Log.d(TAG, "-------scrollPos:>>>>>" + scrollPos);

                // The range bar's own positions are kept and shifted by the scroll, so the length
                // of the selected window does not change.
                leftProgress = seekBar.getSelectedMinValue() + scrollPos;
                rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
                Log.d(TAG, "-------leftProgress:>>>>>" + leftProgress);

                // With isSeeking true, the completion callback of this seek leaves playback
                // paused.
                mMediaPlayer.seekTo((int) leftProgress);
            }
            // Updated only for accepted moves, so several small scrolls add up until together they
            // pass the slop.
            lastScrollX = scrollX;

        }

    };


    /**
     * 水平滑动了多少px
     *
     * @return dx 水平滑动了多少px
     */
    private int getScrollXDistance() {
        // Assumes every thumbnail is as wide as the first visible one: position 2 at width 74 with
        // left -30 gives 2 * 74 + 30 = 178 px scrolled.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    /**
     * 初始化视屏图层
     */
    private void initDate() {
        // Only caches binding views in fields; it has to run before initRy and initEditVideo,
        // which use them.
        mSurfaceView = binding.glsurfaceview;
        mTvShootTip = binding.videoShootTip;
        mRecyclerView = binding.videoThumbListview;
        mIvPosition = binding.positionIcon;
        seekBarLayout = binding.idSeekBarLayout;
        mRlVideo = binding.layoutSurfaceView;
        mLlTrimContainer = binding.llTrimContainer;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        mCutContainer = binding.viewCut;
        mLlSpeedContainer = binding.llSpeedContainer;

    }

    private void initRy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The item width is mMaxWidth / 10, the same itemWidth initEditVideo uses, so pixel
        // offsets on the strip map onto thumbnail positions.
        videoEditAdapter = new TrimVideoAdapter(this, mMaxWidth / MAX_COUNT_RANGE);
        mRecyclerView.setAdapter(videoEditAdapter);

        mRecyclerView.addOnScrollListener(mOnScrollListener);

        //添加滤镜
        mSurfaceView.init(surfaceTexture -> {
            // Runs once the GL view hands over its SurfaceTexture; mMediaPlayer stays null until
            // this callback has run.
            mSurfaceTexture = surfaceTexture;
            //创建MediaPlayer，设置SurfaceTexture
            initMediaPlayer(surfaceTexture);
        });


        // Initializing filter list
        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE, MagicFilterType.INVERT, MagicFilterType.SEPIA, MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE, MagicFilterType.OVERLAY, MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE, MagicFilterType.CONTRAST, MagicFilterType.GAMMA, MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS, MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE};

        // The order of mMagicFilterTypes fixes the order of mVideoEffects and of the views
        // addEffectView inflates, so index i names the same filter in all three.
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel filterModel = new FilterModel();
            filterModel.setName(ResourceUtils.getString(MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(filterModel);

        }

        addEffectView(); // Add filter Views
    }

    /**
     * 添加滤镜控件
     */
    private void addEffectView() {
        // Cleared first so that child index k in the container lines up with mVideoEffects index
        // k, which the click handler relies on.
        mLlEffectContainer.removeAllViews();

        for (int i = 0; i < mVideoEffects.size(); i++) {
            final int pos = i;

            // Add filter item View
            View itemView = LayoutInflater.from(this).inflate(R.layout.ve_item_video_effect, mLlEffectContainer, false);
            TextView tv = itemView.findViewById(R.id.tv);
            ImageView iv = itemView.findViewById(R.id.iv);
            FilterModel model = mVideoEffects.get(i);
            int drawable = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            Glide.with(mContext).load(drawable).into(iv);
            tv.setText(model.getName());
            // A click raises the clicked label if it is not raised and lowers any other raised
            // label, so at most one item looks selected; the filter is applied again even when the
            // item was already chosen.
            itemView.setOnClickListener(v -> {
                for (int k = 0; k < mLlEffectContainer.getChildCount(); k++) {
                    View childAt = mLlEffectContainer.getChildAt(k);
                    TextView effect_tv = childAt.findViewById(R.id.tv);
                    FilterModel childModel = mVideoEffects.get(k);
                    if (k == pos) {
                        if (!childModel.isChecked()) {
                            openEffectAnimation(effect_tv, childModel, true);
                        }

                        // The type is stored in ConfigUtils before MagicFilterFactory.getFilter()
                        // is called with no arguments. startMediaCodec makes the same call for the
                        // export, and onDestroy resets the stored type to NONE.
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[pos]);
                        mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                    } else {
                        if (childModel.isChecked()) {
                            openEffectAnimation(effect_tv, childModel, false);
                        }
                    }

                }

            });


            // Add item View to container
            mLlEffectContainer.addView(itemView);
        }
    }

    /**
     * 创建MediaPlayer解码视频
     *
     * @param surfaceTexture
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            // Any exception from setDataSource, setSurface or prepare is caught and printed, which
            // leaves mMediaPlayer created but not prepared.
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
                    // Looping keeps the player going at the clip end; returning to leftProgress at
                    // the selection's end is done separately by videoProgressUpdate.
                    mediaPlayer.setLooping(true);
                    //调整视屏显示的宽高
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;
                    int screenWidth = mRlVideo.getWidth();
                    int screenHeight = mRlVideo.getHeight();
                    float screenProportion = (float) screenWidth / screenHeight;
                    // Fits the video inside mRlVideo and keeps its aspect ratio: 1920x1080 (1.78)
                    // in a 1080x1200 box (0.9) is the wider one, so it gets 1080x607. A taller
                    // video fills the height instead.
                    if (videoProportion > screenProportion) {
                        params.width = screenWidth;
                        params.height = (int) (screenWidth / videoProportion);
                    } else {
                        params.width = (int) (videoProportion * screenHeight);
                        params.height = screenHeight;
                    }
                    mSurfaceView.setLayoutParams(params);

                    //记录视屏的宽高
                    mOriginalWidth = videoWidth;
                    // These are the decoded frame sizes in pixels, not the on-screen size, and
                    // editVideo scales the crop frame to them; both stay zero until the player is
                    // prepared.
                    mOriginalHeight = videoHeight;
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);


                    //seek listener
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            Log.d(TAG, "------ok----real---start-----");
                            Log.d(TAG, "------isSeeking-----" + isSeeking);

                            // Seeks made while dragging keep playback paused. A seek with
                            // isSeeking false, such as the one on ACTION_UP or the loop in
                            // videoProgressUpdate, calls videoStart, which also restarts the
                            // timer and the marker.
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });

            // prepare is synchronous, so playback starts directly after it returns.
            mMediaPlayer.prepare();
            videoStart();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the model first, then animates its label's height over 300 ms: 30 dp to 100 dp when
     * opening, 100 dp to 30 dp when closing, pinned to the bottom of its FrameLayout.
     */
    private void openEffectAnimation(TextView effect_tv, FilterModel model, boolean isOpen) {
        model.setChecked(isOpen);
        int dp30 = ResourceUtils.dp2px(30);
        int dp100 = ResourceUtils.dp2px(100);
        int max = dp100;
        int min = dp30;
        if (!isOpen) {
            max = dp30;
            min = dp100;
        }

        // Only the latest animator is kept in mEffectAnimator, so that is the one onDestroy
        // cancels.
        mEffectAnimator = ValueAnimator.ofInt(min, max).setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 更新高度
                int height = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height, Gravity.BOTTOM);
                effect_tv.setLayoutParams(layoutParams);
                effect_tv.requestLayout();
            }
        });

        mEffectAnimator.start();

    }

    /**
     * 裁剪范围变化监听
     */
    private final RangeSeekBar.RangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBar.RangeSeekBarChangeListener() {

        @Override
        public void onRangeChanged(RangeSeekBar rangeSeekBar, long minValue, long maxValue, int event, boolean isAnim, RangeSeekBar.RangeSeekBarThumb pressedThumb) {
            // Range values are relative to the visible window, so scrollPos is added: minValue
            // 2000 after a 1350 ms scroll gives leftProgress 3350.
            Log.d(TAG, "-----minValue----->>>>>>" + minValue);
            Log.d(TAG, "-----maxValue----->>>>>>" + maxValue);
            //minValue左边裁剪 maxValue右边裁剪
            leftProgress = minValue + scrollPos;
            rightProgress = maxValue + scrollPos;
            Log.d(TAG, "-----leftProgress----->>>>>>" + leftProgress);
            Log.d(TAG, "-----rightProgress----->>>>>>" + rightProgress);
            switch (event) {
                case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "-----ACTION_DOWN---->>>>>>");
                    // 手指按下
                    isSeeking = false;
                    // A press pauses and clears isSeeking, so nothing restarts until the finger
                    // lifts.
                    videoPause();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.d(TAG, "-----ACTION_MOVE---->>>>>>");

                    isSeeking = true;
                    // Shows the frame under the thumb being dragged; isSeeking, set just before,
                    // keeps this seek from restarting playback.
                    mMediaPlayer.seekTo((int) (pressedThumb == RangeSeekBar.RangeSeekBarThumb.MIN ? leftProgress : rightProgress));
                    break;

                case MotionEvent.ACTION_UP:
                    Log.d(TAG, "-----ACTION_UP--leftProgress--->>>>>>" + leftProgress);
                    // 手指抬起
                    isSeeking = false;
                    mMediaPlayer.seekTo((int) leftProgress);
                    // The length is shown in whole seconds, truncated: a window from 2500 to 9000
                    // ms gives 6500 / 1000 = 6.
                    mTvShootTip.setText(String.format(getString(R.string.vd_hint_01), (rightProgress - leftProgress) / 1000));

                    break;

            }

        }
    };

    /**
     * 裁剪视频
     */
    private void trimmerVideo() {

        // The dialog stays up across all stages and is closed by the final stage's finish or by a
        // reported failure.
        if (!dialog.isShowing())
            dialog.show();

        videoPause();

        Log.e(TAG, "trimVideo...startSecond:" + leftProgress + ", endSecond:" + rightProgress);
        String outPutPath = VideoFileUtils.createVideoFilePath(this, "small_video/trimmedVideo", "trimmedVideo_");
        // Times go to the trim in whole seconds, truncated: leftProgress 3350 and rightProgress
        // 13350 become 3 and 13.
        VideoFileUtils.trimVideo(mVideoPath, outPutPath, leftProgress / 1000, rightProgress / 1000)
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        subscribe(d);
                        // Puts an initial 20 on the dialog before the filter stage reports its own
                        // progress.
                        builder.setProgress(20);
                    }

                    @Override
                    public void onNext(String path) {
                        Log.e(TAG, "cutVideo---onSuccess");
                        try {
                            // The trimmed file feeds the filter stage; an exception thrown while
                            // starting it is only printed, and the chain stops there.
                            startMediaCodec(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG, "cutVideo---onError:" + e.toString());
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 输出路径
     */
    private String targetFile1;
    /**
     * targetFile1 to targetFile5 hold the outputs of the filter, crop, speed, music and tag stages
     * in that order. The music and tag finishes delete the earlier ones; a chain that ends at the
     * speed stage keeps them.
     */
    private String targetFile2;
    private String targetFile3;
    private String targetFile4;
    private String targetFile5;

    /**
     * 进度对话框
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;
    /**
     * FFmpeg处理对象
     */
    private FFmpegHandler ffmpegHandler;
    private String basePath;
    /**
     * Decoded video size set in onPrepared; zero until the player has been prepared.
     */
    private int mOriginalWidth;
    private int mOriginalHeight;

    private void startMediaCodec(String path) {
        //filter
        String filterOutPutPath = VideoFileUtils.createVideoFilePath(this, "small_video/trimmedVideo", "filterVideo_");
        // Renders the trimmed file through the selected GL filter into targetFile1 with audio kept
        // and the frame fitted at its aspect ratio. Progress from 0 to 1 is shown as 0 to 100, and
        // completion hands the file to editVideo.
        targetFile1 = filterOutPutPath;
        // Kept in mMp4Composer so that onDestroy can cancel the render.
        mMp4Composer = new Mp4Composer(path, filterOutPutPath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT).filter(MagicFilterFactory.getFilter())
                .mute(false)
                .flipHorizontal(false).flipVertical(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        int progress1 = (int) (progress * 100);
                        Log.d(TAG, "filterVideo---onProgress: " + progress1);
                        runOnUiThread(() -> updateProgressBar(progress));

                    }

                    private void updateProgressBar(double progress) {
                        builder.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "filterVideo---onCompleted");
                        editVideo(filterOutPutPath);

                    }

                    // A cancel, such as the one from onDestroy, ends the chain without touching
                    // the dialog.
                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        dialog.dismiss();
                        Log.e(TAG, "filterVideo---onFailed()");
                    }
                })
                .start();
    }

    private void editVideo(String filterMediaCodecPath) {
        // The four values are read as the crop frame's left, top, right and bottom in the
        // CutView's pixel space.
        float[] cutArr = mCutContainer.getCutArr();
        float l = cutArr[0];
        float t = cutArr[1];
        float r = cutArr[2];
        float b = cutArr[3];

        int maxWidth = mCutContainer.getRectWidth();
        int maxHeight = mCutContainer.getRectHeight();


        // Turns the frame edges into fractions of the crop area, so they apply to the decoded
        // video whatever its size on screen.
        float lp = l / maxWidth;
        float rp = r / maxWidth;
        float tp = t / maxHeight;
        float bp = b / maxHeight;

        //根据裁剪的比例 及 原视频的宽高获取裁剪的起始坐标及宽高
        int cutWidth = (int) (mOriginalWidth * (rp - lp));
        int cutHeight = (int) (mOriginalHeight * (bp - tp));
        int cutL = (int) (mOriginalWidth * lp);
        int cutT = (int) (mOriginalHeight * tp);


        // Example: a 1080x607 crop area with edges 108, 0, 972, 607 and a 1920x1080 video give
        // fractions 0.1, 0, 0.9, 1, so a 1536x1080 crop at 192,0; the int casts truncate.
        cutVideo(filterMediaCodecPath, cutWidth, cutHeight, cutL, cutT);
    }

    /**
     * 裁剪视频画面
     *
     * @param cutWidth
     * @param cutHeight
     * @param cutL
     * @param cutT
     */
    private void cutVideo(String filePath, int cutWidth, int cutHeight, int cutL, int cutT) {

        targetFile2 = VideoFileUtils.createVideoFilePath(this, "small_video/trimmedVideo",
                "_cutVideo");
        // crop takes width:height:x:y of the kept area in source pixels; -y overwrites the output,
        // and formatCommand fills the two %s with the input and output paths.
        String command = "ffmpeg -y -threads 5 -i %s -strict -2 -vf crop=" + cutWidth + ":" + cutHeight + ":" + cutL + ":" + cutT + " -preset superfast %s";
        dialog.show();
        if (null != ffmpegHandler) {
            // The callbacks reach views only through runOnUiThread, so they are not taken to run
            // on the main thread.
            ffmpegHandler.executeSync(CommandUtils.formatCommand(command, filePath, targetFile2),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            runOnUiThread(() -> setCutTitle());
                        }

                        private void setCutTitle() {
                            builder.setTitle(getString(R.string.vd_hint_02));
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (failed(resultCode)) {
                                return;
                            }
                            // On success the cropped file becomes the input of the speed stage.
                            speedVideo(targetFile2);

                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            runOnUiThread(() -> updateProgress(progress));
                        }

                        private void updateProgress(int progress) {
                            builder.setProgress(progress);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }
                    });
        }
    }

    /**
     * 改变速率
     *
     * @param path
     */
    private void speedVideo(String path) {
        // Written to basePath rather than the trimmedVideo folder, because it may be the file that
        // is returned.
        targetFile3 = basePath + File.separator + TimeUtils.getCurrentTime() + ".mp4";
        // setpts=PTS/speed compresses video timestamps and atempo changes audio tempo by the same
        // factor: at 2.0 a 10 s clip becomes 5 s, and at 1.0 the clip is re-encoded with its
        // timing unchanged.
        String command = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/" + speed + "[v];[0:a]atempo=" + speed + "[a] -map [v] -map [a] -preset superfast %s";

        if (null != ffmpegHandler) {
            ffmpegHandler.executeSync(CommandUtils.formatCommand(command, path, targetFile3),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            runOnUiThread(() -> setSpeedTitle());
                        }

                        private void setSpeedTitle() {
                            builder.setTitle(getString(R.string.vd_hint_03));
                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            runOnUiThread(() -> updateProgress(progress));

                        }

                        private void updateProgress(int progress) {
                            builder.setProgress(progress);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (failed(resultCode)) {
                                return;
                            }
                            // Music is mixed next if one was chosen. Otherwise the tag stage runs
                            // only when rlTouchView holds stickers or tvVideo holds strokes; with
                            // neither, this file is the result.
                            if (StringUtils.isEmpty(music_path)) {
                                if (binding.rlTouchView.getChildCount() <= 0 && binding.tvVideo.getPathSum() == 0) {
                                    runOnUiThread(() -> finishProcess());
                                } else {
                                    addTags(targetFile3);
                                }
                            } else {
                                addMusic(targetFile3);
                            }

                        }

                        // Ends the chain at this stage: targetFile3 is saved to the album and
                        // returned, and the filter and crop files are not deleted on this path.
                        private void finishProcess() {
                            dialog.dismiss();
                            VtbFileUtil.saveVideoToAlbum(mContext, targetFile3);
                            ToastUtils.showShort(getString(R.string.vd_toast_02));
                            setFinish(targetFile3);
                        }

                    });
        }
    }

    /**
     * A stage whose ffmpeg run failed ends the export: the dialog closes and nothing is saved.
     */
    private boolean failed(int resultCode) {
        if (resultCode != 0) {
            Log.e(TAG, "ffmpeg ended with " + resultCode);
            runOnUiThread(() -> dialog.dismiss());
        }
        return resultCode != 0;
    }

    /**
     * Returns the path under the same "videoPath" key the launcher used for the input, then closes
     * the editor.
     */
    private void setFinish(String path) {
        Intent intent = new Intent();
        intent.putExtra("videoPath", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Polled once a second by run. When the player reaches the right edge of the selection it
     * seeks back to the left edge and restarts the marker, so the preview loops the selection;
     * because of the polling, playback can pass rightProgress by up to a second first.
     */
    private void videoProgressUpdate() {
        long current = mMediaPlayer.getCurrentPosition();
        Log.d(TAG, "----onProgressUpdate-cp---->>>>>>>" + current);

        if (current >= rightProgress) {
            mMediaPlayer.seekTo((int) leftProgress);
            mIvPosition.clearAnimation();

            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            anim();
        }

    }


    /**
     * Moves the position marker linearly from the window's left edge to its right edge, taking as
     * many ms as the selection is long.
     */
    private void anim() {
        Log.d(TAG, "--anim--onProgressUpdate---->>>>>>>" + mMediaPlayer.getCurrentPosition());

        if (mIvPosition.getVisibility() == View.GONE) {
            mIvPosition.setVisibility(View.VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvPosition.getLayoutParams();

        // Positions are relative to the visible window, hence subtracting scrollPos: left 1350,
        // right 11350, scrollPos 1350 and 0.0744 px/ms give 0 to 744 px, offset by MARGIN, over
        // 10000 ms.
        float start = (leftProgress - scrollPos) * averagePxMs;
        float end = (rightProgress - scrollPos) * averagePxMs;
        animator = ValueAnimator.ofInt((int) (MARGIN + start), (int) (MARGIN + end))
                .setDuration((rightProgress - scrollPos) - (leftProgress - scrollPos));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                mIvPosition.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * 预览
     */
    private void videoStart() {
        Log.d(TAG, "----videoStart----->>>>>>>");
        // The music player is set to loop and resumed together with the video.
        if (playerUtil != null) {
            playerUtil.mediaPlayer.setLooping(true);
            playerUtil.pause();
            playerUtil.start();
        }
        binding.ivStop.setImageResource(R.mipmap.ve_icon_play);
        mMediaPlayer.start();
        binding.ivStop.setImageResource(R.mipmap.ve_icon_play);
        // The bar is reset and its max set to the full video length in ms, which the 50 ms timer
        // then fills from the player's position.
        binding.progress.setProgress(0);
        binding.end.setText(calculateTime(mMediaPlayer.getDuration()));
        binding.progress.setMax(mMediaPlayer.getDuration());

        // A fresh Timer is needed because videoPause cancels it and sets it to null. A cancelled
        // java.util.Timer throws IllegalStateException on schedule. One left running by an earlier
        // start, as when the selection loops, is cancelled first.
        if (null != timer) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaPlayer != null) {
                            binding.progress.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
                        }
                    }
                });
            }
        }, 0, 50);

        mIvPosition.clearAnimation();

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // The marker restarts from the selection's left edge whatever the player's position is.
        anim();
        // Removing the callback before posting keeps a single one-second poll loop even when
        // videoStart runs repeatedly.
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * 计算时间
     *
     * @param time
     * @return
     */
    private String calculateTime(int time) {
        // Formats milliseconds as two-digit minutes and seconds, truncated to whole seconds: 65000
        // gives "01:05" and 9000 gives "00:09". Minutes are not capped or split into hours, so
        // 3725000 gives "62:05".
        String minute;
        String second;
        time /= 1000;
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                if (s < 10) {
                    second = "0" + m + ":" + "0" + s;
                } else {
                    second = "0" + m + ":" + s;
                }

            } else {
                if (s < 10) {
                    second = m + ":" + "0" + s;
                } else {
                    second = m + ":" + s;
                }
            }
        } else {
            if (time >= 0 && time < 10) {
                minute = "0" + time;
                second = "00" + ":" + minute;
            } else {
                minute = time + "";
                second = "00" + ":" + minute;
            }
        }

        return second;
    }


    /**
     * Created with the main looper when the activity is constructed. run posts itself again every
     * 1000 ms until videoPause (while playing) or onDestroy removes its callbacks.
     */
    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            videoProgressUpdate();
            handler.postDelayed(run, 1000);
        }
    };

    private void addMusic(String path) {
        targetFile4 = basePath + File.separator + TimeUtils.getCurrentTime() + ".mp4";
        // amix=inputs=2 mixes the video's own audio with the chosen music track; the video stream is
        // copied, and -shortest ends the file with it, so the music never runs past the video.
        String command = "ffmpeg -y -threads 5 -i %s -i %s -filter_complex amix=inputs=2 -c:v copy -shortest -preset superfast %s";

        if (null != ffmpegHandler) {
            ffmpegHandler.executeSync(CommandUtils.formatCommand(command, path, music_path, targetFile4),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            runOnUiThread(() -> setMusicTitle());
                        }

                        private void setMusicTitle() {
                            builder.setTitle(getString(R.string.vd_hint_04));
                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            runOnUiThread(() -> updateProgress(progress));
                        }

                        private void updateProgress(int progress) {
                            builder.setProgress(progress);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {

                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            if (failed(resultCode)) {
                                return;
                            }
                            // Same rule as after the speed stage: the tag overlay runs only when
                            // there are stickers or strokes.
                            if (binding.rlTouchView.getChildCount() <= 0 && binding.tvVideo.getPathSum() == 0) {

                                runOnUiThread(() -> finishProcess());
                            } else {
                                addTags(targetFile4);
                            }
                        }

                        // Deletes the filter, crop and speed files, so only the mixed file
                        // remains; it is saved to the album and returned.
                        private void finishProcess() {
                            builder.setProgress(100);
                            dialog.dismiss();
                            FileUtils.delete(targetFile1);
                            FileUtils.delete(targetFile2);
                            FileUtils.delete(targetFile3);
                            VtbFileUtil.saveVideoToAlbum(mContext, targetFile4);
                            ToastUtils.showShort(getString(R.string.vd_toast_02));
                            setFinish(targetFile4);
                        }

                    });
        }
    }

    private void addTags(String path) {
        //生成图片
        String exp = basePath + File.separator + System.currentTimeMillis() + ".png";
        // Snapshots the sticker and drawing layer over the kept (cropped) part of the preview as a
        // PNG; scale2ref scales it to the video's size and overlay=0:0 lays it over the whole frame.
        float[] cut = mCutContainer.getCutArr();
        // The clip rectangle starts at the surface view's left and top plus the frame's left and
        // top edges and has the frame's size, so the snapshot lines up with the cropped video.
        ImageUtils.save(ImageUtils.clip(ConvertUtils.view2Bitmap(binding.rlTuya), mSurfaceView.getLeft() + (int) cut[0], mSurfaceView.getTop() + (int) cut[1],
                (int) (cut[2] - cut[0]), (int) (cut[3] - cut[1])), exp, Bitmap.CompressFormat.PNG);
        targetFile5 = basePath + File.separator + TimeUtils.getCurrentTime() + ".mp4";
        String[] command = CommandUtils.formatCommand("ffmpeg -i %s -i %s -filter_complex [1][0]scale2ref[s][v];[v][s]overlay=0:0 %s", path, exp, targetFile5);
        if (null != ffmpegHandler) {
            ffmpegHandler.executeSync(command, new OnHandleListener() {

                @Override
                public void onBegin() {
                    runOnUiThread(() -> setTagsTitle());
                }

                private void setTagsTitle() {
                    builder.setTitle(getString(R.string.vd_hint_05));
                }

                @Override
                public void onEnd(int resultCode, @NonNull String resultMsg) {
                    if (failed(resultCode)) {
                        return;
                    }
                    runOnUiThread(() -> finishProcess());
                }

                // Deletes all four earlier stage files and returns the overlaid file; the PNG
                // snapshot stays in basePath.
                private void finishProcess() {
                    builder.setProgress(100);
                    dialog.dismiss();
                    FileUtils.delete(targetFile1);
                    FileUtils.delete(targetFile2);
                    FileUtils.delete(targetFile3);
                    FileUtils.delete(targetFile4);
                    VtbFileUtil.saveVideoToAlbum(mContext, targetFile5);
                    ToastUtils.showShort(getString(R.string.vd_toast_02));
                    setFinish(targetFile5);
                }

                @Override
                public void onProgress(int progress, int max) {
                    runOnUiThread(() -> updateProgress(progress));
                }

                private void updateProgress(int progress) {
                    builder.setProgress(progress);
                }

                @Override
                public void onMsg(@NonNull String message) {

                }
            });
        }

    }

    /**
     * Stores the factor for speedVideo and applies it to the preview at once through the player's
     * PlaybackParams.
     */
    private void setSpeed(float speed) {
        this.speed = speed;
        PlaybackParams params = mMediaPlayer.getPlaybackParams();
        params.setSpeed(this.speed);
        mMediaPlayer.setPlaybackParams(params);
    }

    @Override
    public void onClickCallback(View view) {
        // Each id is tested on its own: save starts the export chain, iv_stop toggles the preview,
        // and rl_back removes the last drawn stroke.
        int id = view.getId();
        if (id == R.id.save) {
            trimmerVideo();
        }
        if (id == R.id.iv_stop) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }

        if (id == R.id.rl_back) {
            binding.tvVideo.undoLastStroke();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that binding refers to in initView, bindEvent and the rest
        // of the class.
        setDataBindingLayout(R.layout.ve_activity_video_editing);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking is ignored; only the newly checked button rearranges the panels, and
            // every branch turns drawing off except rb7.
            if (isChecked) {
                int id = buttonView.getId();

                if (id == R.id.rb1) {
                    mLlTrimContainer.setVisibility(View.VISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);

                }
                if (id == R.id.rb2) {
                    mLlTrimContainer.setVisibility(View.GONE);
                    mHsvEffect.setVisibility(View.VISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);

                }
                if (id == R.id.rb3) {
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    // Only this tab makes the crop frame visible over the preview.
                    mCutContainer.setVisibility(View.VISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);

                }
                if (id == R.id.rb4) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.VISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);
                }
                if (id == R.id.rb5) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.VISIBLE);
                }

                if (id == R.id.rb6) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.VISIBLE);
                    binding.rlExpression.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    // The picker opens only while no music has been chosen; maxtime passes the
                    // clip length in ms, already rounded to whole seconds by initPath.
                    if (StringUtils.isEmpty(music_path)) {
                        Intent intent = new Intent(mContext, AudioListBaseActivity.class);
                        intent.putExtra("maxtime", (int) duration);
                        launcher.launch(intent);
                    }

                }

                if (id == R.id.rb7) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.rlExpression.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.VISIBLE);
                    // Only this tab turns drawing on, with the colour currently selected in the
                    // swatch row.
                    changePenState(true);

                }

            }

        }
    };

    /**
     * 改变画笔状态
     */
    private void changePenState(boolean draw) {
        // Turning drawing on also reapplies colors[currentColorPosition], so the pen matches the
        // ring shown in llColor.
        if (draw) {
            binding.tvVideo.setDrawMode(draw);
            binding.tvVideo.setNewPaintColor(getResources().getColor(colors[currentColorPosition]));
        } else {
            binding.tvVideo.setDrawMode(draw);
        }

    }


    /**
     * 初始化表情列表
     */
    private void initExpression() {
        int w = (int) getResources().getDimension(R.dimen.dp80);
        int padding = (int) getResources().getDimension(R.dimen.dp10);
        // Lays the stickers out in a grid four wide: index i goes to column i % 4 and row i / 4,
        // so index 5 sits at x = one quarter of the display width and y = one 80 dp row.
        for (int i = 0; i < expressions.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(padding, padding, padding, padding);
            final int resId = expressions[i];
            imageView.setImageResource(resId);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth() / 4, w));
            imageView.setX((i % 4) * mContext.getWindowManager().getDefaultDisplay().getWidth() / 4);
            imageView.setY((i / 4) * w);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a sticker closes the panel and drops a movable copy in the middle of
                    // rlTouchView.
                    binding.rlExpression.setVisibility(View.GONE);
                    addExpressionToWindow(resId);
                }
            });
            binding.rlExpression.addView(imageView);

        }

    }

    private void addExpressionToWindow(int drawable) {
        final TouchView view = new TouchView(this);
        // Each pick creates a new TouchView, so the same sticker can be added several times.
        view.setBackgroundResource(drawable);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ResourceUtils.dp2px(100), ResourceUtils.dp2px(100));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);

        view.setLimitsX(0, mContext.getWindowManager().getDefaultDisplay().getWidth());
        view.setLimitsY(0, mContext.getWindowManager().getDefaultDisplay().getWidth() - ResourceUtils.px2dp(100) / 2);

        // Crossing the limits turns the delete hint red, and coming back inside turns it white
        // again.
        view.setOnLimitsListener(new TouchView.TouchViewLimitsListener() {
            @Override
            public void onOverLimit(float currentX, float currentY) {
                binding.tvHintDelete.setTextColor(Color.RED);//变成红色

            }

            @Override
            public void onWithinLimit(float currentX, float currentY) {
                binding.tvHintDelete.setTextColor(Color.WHITE);//变成白色

            }
        });

        view.setOnTouchListener(new TouchView.TouchViewTouchListener() {
            @Override
            public void onTouchStart(TouchView touchView, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.VISIBLE);
                // The tab bar is hidden while a sticker is held and shown again on release.
                changeMode(false);
            }

            @Override
            public void onTouchEnd(TouchView touchView, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.GONE);
                changeMode(true);
                // A sticker released over the delete area is removed; the children left in
                // rlTouchView decide whether the export runs the tag stage.
                if (touchView.isOverDelete()) {
                    binding.rlTouchView.removeView(touchView);
                }
            }

            @Override
            public void onTouchMove(TouchView touchView, MotionEvent event) {
            }

        });
        binding.rlTouchView.addView(view);

    }

    private void changeMode(boolean show) {
        if (show) {
            binding.rg.setVisibility(View.VISIBLE);
        } else {
            binding.rg.setVisibility(View.GONE);
        }

    }

    private void initColors() {
        int w1 = (int) getResources().getDimension(R.dimen.dp20);
        int w2 = (int) getResources().getDimension(R.dimen.dp25);
        // Each swatch is a weighted cell holding the colour dot as child 0 and the selection ring
        // as child 1; only swatch 0's ring starts visible.
        for (int i = 0; i < drawableBg.length; i++) {
            final RelativeLayout relativeLayout = new RelativeLayout(this);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.weight = 1;
            relativeLayout.setLayoutParams(layoutParams1);

            View view = new View(this);
            view.setBackground(getDrawable(drawableBg[i]));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w1, w1);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(layoutParams);
            relativeLayout.addView(view);
            final View clickView = new View(this);
            clickView.setBackgroundResource(R.mipmap.ve_color_click);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(w2, w2);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            clickView.setLayoutParams(layoutParams2);
            if (i != 0) {
                clickView.setVisibility(View.GONE);
            }


            final int position = i;

            relativeLayout.addView(clickView);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the current swatch does nothing. Otherwise the previous ring is
                    // found as child currentColorPosition of llColor, which holds because each
                    // cell is inserted at index i.
                    if (currentColorPosition != position) {
                        clickView.setVisibility(View.VISIBLE);
                        ViewGroup parent = (ViewGroup) v.getParent();
                        ((ViewGroup) parent.getChildAt(currentColorPosition)).getChildAt(1).setVisibility(View.GONE);

                        //设置新画笔的颜色
                        binding.tvVideo.setNewPaintColor(getResources().getColor(colors[position]));
                        currentColorPosition = position;

                    }
                }
            });


            binding.llColor.addView(relativeLayout, i);
        }
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; rb6 launches it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {

                // The picked track arrives as the serializable "audio" extra, and its URL is
                // handed to load.
                AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                Log.e("onActivityResult: ----", audio.getUrl());
                load(audio.getUrl());
            }
        }
    });

    /**
     * 加载背景音乐并显示波形
     */
    private void load(String path) {
        // Pauses the preview while the track loads; the success branch starts it again with
        // videoStart.
        showLoadingDialog();
        videoPause();
        Observable.create(new ObservableOnSubscribe<SoundFile>() {
            @Override
            public void subscribe(ObservableEmitter<SoundFile> emitter) throws Exception {
                // An empty path returns without emitting, so no waveform is set up.
                if (StringUtils.isEmpty(path)) {
                    return;
                }
                // Decoding and player setup run on the io scheduler, and the SoundFile is emitted
                // only once the music player reports that it is prepared.
                SoundFile soundFile = SoundFile.create(path, null);
                // From here on the export goes through addMusic, and rb6 no longer opens the
                // picker.
                music_path = path;
                playerUtil = new MediaPlayerController(path);
                playerUtil.setListener(new MediaPlayerController.PlayerListener() {
                    @Override
                    public void onPrepared() {
                        emitter.onNext(soundFile);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SoundFile>() {
                    @Override
                    public void accept(SoundFile soundFile) throws Exception {
                        hideLoadingDialog();
                        binding.waveview.setLine_offset(42);
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int screenWidth = metrics.widthPixels;
                        LinearLayout llWaveContent = binding.llWaveContent;
                        int halfWidth = screenWidth / 2;
                        llWaveContent.setPadding(halfWidth - ResourceUtils.dp2px(5), 0, halfWidth - ResourceUtils.dp2px(5), 0);
                        if (soundFile != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            binding.waveview.setSoundFile(soundFile);
                            binding.waveview.setDensity(displayMetrics.density);
                            // 每秒一格的时间刻度
                            int seconds = binding.waveview.getDuration() / 1000;
                            // One tick cell per whole second of music: a 30 s track gives 30
                            // cells, each 60 dp less 2 px wide, in content 1800 dp wide.
                            binding.llTimeCounter1.removeAllViews();
                            binding.llWaveContent.setLayoutParams(new FrameLayout.LayoutParams(ResourceUtils.dp2px(60) * seconds, ViewGroup.LayoutParams.MATCH_PARENT));
                            for (int i = 0; i < seconds; i++) {
                                TextView textView = new TextView(mContext);
                                textView.setWidth(ResourceUtils.dp2px(60) - 2);
                                binding.llTimeCounter1.addView(textView);
                            }
                        }
                        // Restarts the preview, which also starts the newly created music player.
                        videoStart();
                    }
                }, throwable -> {
                    // A track that cannot be decoded is left out, and the editor goes on without it.
                    throwable.printStackTrace();
                    hideLoadingDialog();
                });
    }

    private List<Bitmap> mThumbBitmap = new ArrayList<>();

    public void initPath() {

        mExtractVideoInfoUtil = new VideoMetadataReader(mVideoPath);
        // Strip width: screen width less one MARGIN on each side; initEditVideo and initRy both
        // divide it by MAX_COUNT_RANGE.
        mMaxWidth = ResourceUtils.getScreenWidth() - MARGIN * 2;
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) {

                // Metadata is read on a new thread, and the result is handled on the main thread.
                emitter.onNext(mExtractVideoInfoUtil.readDuration());
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscribe(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        //对时间进行四舍五入处理
                        duration = Long.valueOf(mExtractVideoInfoUtil.readDuration());
                        // Rounds to whole seconds, half up: 12499 ms gives 12000 and 12500 gives
                        // 13000. The range bar, the thumbnails and the picker's maxtime all use
                        // this rounded value.
                        int seconds = new BigDecimal((float) duration / 1000).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                        duration = seconds * 1000;
                        Log.e(TAG, "视频总时长：" + duration);
                        initEditVideo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // On failure only a toast is shown; initEditVideo never runs, so there is
                        // no strip and no range bar.
                        showToast(getString(R.string.vd_toast_03));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Inserts each bitmap at index arg1, which ArrayList.add accepts only up to the current size,
     * so messages have to arrive in index order.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (mThumbBitmap != null) {
                mThumbBitmap.add(msg.arg1, (Bitmap) msg.obj);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the video, the music, the progress timer and the marker whenever the activity
        // leaves the foreground.
        videoPause();
    }

    private void videoPause() {
        // Cleared so that a later seek completion is free to restart playback.
        isSeeking = false;
        if (playerUtil != null) {
            playerUtil.pause();
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        // The player pause and the removal of the one-second poll happen only while the video is
        // playing; the timer and the music are stopped either way.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivStop.setImageResource(R.mipmap.ve_icon_stop);
            mMediaPlayer.pause();
            handler.removeCallbacks(run);

        }

        Log.d(TAG, "----videoPause----->>>>>>>");
        if (mIvPosition.getVisibility() == View.VISIBLE) {
            mIvPosition.setVisibility(View.GONE);
        }
        mIvPosition.clearAnimation();

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The chosen filter type lives in the ConfigUtils singleton, so it is reset to NONE
        // instead of carrying over to a later editor.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (animator != null) {
            animator.cancel();
        }
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (null != mMp4Composer) {

            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        if (mExtractFrameWorkThread != null) {
            mExtractFrameWorkThread.cancel();
        }
        // Listeners and queued messages are removed, so no thumbnail or poll callback reaches the
        // activity after it is destroyed.
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        mUIHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // Deletes the extracted thumbnails and the trimmedVideo working folder; files written to
        // basePath are left in place.
        if (!TextUtils.isEmpty(OutPutFileDirPath)) {
            VideoFileUtils.deleteFile(new File(OutPutFileDirPath));
        }

        String folderPath = VideoFileUtils.getFolderPath(this, "small_video/trimmedVideo");
        if (!TextUtils.isEmpty(folderPath)) {
            VideoFileUtils.deleteFile(new File(folderPath));
        }

        super.onDestroy();
    }


}
