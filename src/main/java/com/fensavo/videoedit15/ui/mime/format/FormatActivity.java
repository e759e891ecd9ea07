/*
 * Re-encodes a chosen video with a user-picked resolution, bitrate, frame rate and container, then
 * saves the result and adds it to the album. initView takes the source path from the launching
 * intent, starts a preview, and seeds the four current selections from the file's own metadata. It
 * also fills the option lists that the popups offer. Click handlers and the radio group replace
 * those shared selection fields. Confirming builds an FFmpeg command from them on an IO thread and
 * hands the output path back to the main thread, where an empty path means failure.
 */
package com.fensavo.videoedit15.ui.mime.format;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.data.FormatListProvider;
import com.fensavo.videoedit15.databinding.VbvActivityFormatBinding;
import com.fensavo.videoedit15.utils.GlideEngine2;
import com.fensavo.videoedit15.utils.VTBTimeUtils;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;
import com.fensavo.videoedit15.utils.VideoPlayer;
import com.fensavo.videoedit15.widget.view.SingleSelectPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FormatActivity extends WrapperBaseActivity<VbvActivityFormatBinding, BasePresenter> {

    /**
     * Preview player; initVideo replaces it whenever the path changes, and onDestroy releases it.
     */
    private VideoPlayer mVideoPlayer;
    /**
     * Written by playPause as the opposite of the state before toggling.
     */
    private boolean isVideoPlaying;
    /**
     * Source video path: set from the intent in initView or from the gallery picker, and passed to
     * startFfmpeg as the FFmpeg input.
     */
    private String path;
    /**
     * Key from the launching intent, stored with the output path after a successful save.
     */
    private String mKey;

    /**
     * Current selections. Their keys are what goes into the FFmpeg command, and each list holds
     * the choices its popup offers.
     */
    private SingleSelectedEntity resolutionEn;//分辨率
    private List<SingleSelectedEntity> resolutionL = new ArrayList<>();
    private SingleSelectedEntity bitEn;//码率
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private SingleSelectedEntity frameRateEn;//帧率
    private List<SingleSelectedEntity> frameRateL = new ArrayList<>();
    private SingleSelectedEntity formatEn;//格式
    private List<SingleSelectedEntity> formatL;

    private SingleSelectPopup pop;

    /**
     * Created once in initView and used synchronously inside the background subscription.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * The builder is kept after create() so progress updates can be pushed through it while the
     * dialog is showing.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;


    /**
     * Builds a new player for the current path and starts playback. An existing player is stopped
     * if it is playing, and released before the new one replaces it.
     */
    private void initVideo() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.play(false);
            }
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, path);
        // Both callbacks are empty, so playback progress drives no UI here.
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {
            }

            @Override
            public void onFirstTimeUpdate(long duration, long bufferedPosition) {

            }
        });
        binding.playerView.setUseController(true);
        mVideoPlayer.play(true);
    }

    /**
     * Toggles playback. When resuming, it first seeks to the current position and then plays.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        }
    }

    //读取视频的分辨率，码率，帧率，格式，缺失时使用默认值
    private void readVideoInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The retriever only supplies width, height and bitrate. Frame rate comes from a
        // MediaExtractor below.
        retriever.setDataSource(path);

        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        binding.tv02.setText(width + "x" + height);
        resolutionEn = new SingleSelectedEntity(width + "x" + height, width + "x" + height);

        // The container is taken from the text after the last dot, so "/x/clip.mov" yields "mov".
        binding.tv05.setText(path.substring(path.lastIndexOf(".") + 1));
        formatEn = new SingleSelectedEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // METADATA_KEY_BITRATE is in bits per second. Integer division turns "2500000" into 2500,
        // shown as "2500kbs", and the key "2500" later becomes "-b:v 2500k".
        if (bitrate != null) {
            int value = Integer.parseInt(bitrate);
            binding.tv04.setText(value / 1000 + "kbs");

            bitEn = new SingleSelectedEntity(String.valueOf(value / 1000), String.valueOf(value / 1000));
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(path);
            int trackCount = mediaExtractor.getTrackCount();
            // Falls back to 24 when no video track declares KEY_FRAME_RATE. If several video
            // tracks do, the last one read wins.
            int frameRate = 24;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            binding.tv03.setText("" + frameRate);
            frameRateEn = new SingleSelectedEntity("" + frameRate, "" + frameRate);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the extractor is freed even when setDataSource throws.
            mediaExtractor.release();
        }

        // Final fallbacks cover the cases where a step above was skipped, for example when the
        // extractor threw and frameRateEn was never set.
        if (frameRateEn == null || StringUtils.isEmpty(frameRateEn.getKey())) {
            frameRateEn = new SingleSelectedEntity("25", "25");
        }
        if (resolutionEn == null || StringUtils.isEmpty(resolutionEn.getKey())) {
            resolutionEn = new SingleSelectedEntity("1280x720", "1280x720");
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey())) {
            bitEn = new SingleSelectedEntity("500", "500kbs");
        }
        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey())) {
            formatEn = new SingleSelectedEntity("mp4", "mp4");
        }
    }

    /**
     * The extras "videoPath" and "key" written here are the ones initView reads back.
     */
    public static void startActivity(Context mContext, String videoPath, String key) {
        Intent intent = new Intent(mContext, FormatActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    /**
     * Pauses the preview and shows the progress dialog on the main thread, then does the encoding
     * inside the subscription on an IO thread.
     */
    private void startFfmpeg(String inputPath) {
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            playPause();
        }
        builder.setTitle(getString(R.string.vbv_title_format));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Before a video is picked, the selections that readVideoInfo fills are still
                    // null, and the exception emits the failure signal from the catch block.
                    String format = "." + formatEn.getKey();
                    // The output path is folder + name + "." + container. It is built once and
                    // reused for the existence check, the command and the emitted result, so all
                    // three match.
                    String saveFolder = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                    String fileName = VTBVvbStringUtils.getSaveFileName(binding.etName.getText().toString());

                    // With a blank name, a timestamp is used. If "clip.mp4" already exists, the
                    // name becomes "clip" followed by the timestamp, so an existing file is not
                    // overwritten by -y.
                    if (StringUtils.isEmpty(fileName)) {
                        fileName = VTBTimeUtils.currentDateParserLong() + "";
                    } else {
                        if (VTBVvbStringUtils.isPathExist(saveFolder + File.separator + fileName + format)) {
                            fileName = fileName + VTBTimeUtils.currentDateParserLong() + "";
                        }
                    }
                    VtbLogUtil.e("------------------", "");
                    // The arguments fill the %s slots in order: input path, bitrate with "k"
                    // appended, resolution with "x" turned into "*" (so "1280x720" becomes
                    // "1280*720"), frame rate, and output path.
                    ffmpegHandler.executeSync(VTBVvbStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 " +
                                    "-vcodec libx264 -acodec aac -ac 1 " +
                                    "-b:v %s -s %s -r %s %s"
                            , inputPath, bitEn.getKey() + "k", resolutionEn.getKey().replace("x", "*"),
                            frameRateEn.getKey(), saveFolder + File.separator + fileName + format), new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onMsg(@NonNull String line) {

                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + max);
                            // Progress arrives on the FFmpeg callback thread, so the dialog update
                            // is posted to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            if (result != 0) throw new IllegalStateException(message);
                        }
                    });
                    // Emitted after executeSync returns, so the subscriber runs only once the
                    // encode call has finished.
                    emitter.onNext(saveFolder + File.separator + fileName + format);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string is the failure signal the subscriber checks. Emitting it
                    // instead of an error means the dialog is always dismissed.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                dialog.dismiss();
                // On success the file is copied into the album, recorded under mKey, and the
                // screen closes. Otherwise an error toast appears and the user stays on this
                // screen.
                if (!StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                    VtbLogUtil.e("------------------", path);
                    VtbFileUtil.saveVideoToAlbum(mContext, path);
                    VTBVvbStringUtils.insert(mContext, mKey, path);
                    finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_format)));
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Maps the four radio ids to container extensions. Any other checked id leaves formatEn
        // unchanged.
        binding.rgForamt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tv_format_mp4) {
                    formatEn = new SingleSelectedEntity("mp4", "mp4");
                } else if (checkedId == R.id.tv_format_mov) {
                    formatEn = new SingleSelectedEntity("mov", "mov");
                } else if (checkedId == R.id.tv_format_mkv) {
                    formatEn = new SingleSelectedEntity("mkv", "mkv");
                } else if (checkedId == R.id.tv_format_flv) {
                    formatEn = new SingleSelectedEntity("flv", "flv");
                }
            }
        });
    }

    @Override
    public void initView() {
        // The handler, dialog builder and dialog are created before any click can reach
        // startFfmpeg, which uses them without null checks.
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SingleSelectPopup(this);
        binding.include.setTitleStr(getString(R.string.vbv_title_format));
        binding.include.setTitleRight("完成");
        path = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        // The preview and metadata are loaded only when the intent carries a path. Otherwise the
        // selections stay null until a video is picked via con_01.
        if (!StringUtils.isEmpty(path)) {
            initVideo();
            binding.tv01.setText(path);
            readVideoInfo(path);
        }

        // Offers frame rates 20 through 60 inclusive, 41 entries.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SingleSelectedEntity(i + "", i + ""));
        }
        resolutionL.add(new SingleSelectedEntity("640x480", "640x480"));
        resolutionL.add(new SingleSelectedEntity("720x480", "720x480"));
        resolutionL.add(new SingleSelectedEntity("852x480", "852x480"));
        resolutionL.add(new SingleSelectedEntity("960x540", "960x540"));
        resolutionL.add(new SingleSelectedEntity("1280x720", "1280x720"));
        resolutionL.add(new SingleSelectedEntity("1366x768", "1366x768"));
        resolutionL.add(new SingleSelectedEntity("1600x1024", "1600x1024"));
        resolutionL.add(new SingleSelectedEntity("1920x1080", "1920x1080"));

        // Three bitrate choices. Each key is the number that becomes "-b:v <key>k".
        bitL.add(new SingleSelectedEntity("500", "500kbs"));
        bitL.add(new SingleSelectedEntity("1000", "1000kbs"));
        bitL.add(new SingleSelectedEntity("1500", "1500kbs"));
        formatL = new ArrayList<>();
        formatL.addAll(FormatListProvider.getFormatList());
    }

    /**
     * Routes every click bound through the layout binding: back, the confirm buttons, the video
     * picker, and the four option popups.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right || id == R.id.btn_confirm) {
            // Encoding starts only after the user confirms in this dialog. Cancel does nothing.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg(path);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.con_01) {
            // Asks for storage read and write permissions, then opens the picker only if they are
            // granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    this,
                    true,
                    true,
                    "",
                    String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_58)),
                    true,
                    VTBVvbStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isResult) {
                            if (isResult) {
                                // Selects exactly one video between 3 and 3600 seconds long, with
                                // the camera entry hidden.
                                PictureSelector.create(mContext)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setFilterVideoMaxSecond(3600)
                                        .setFilterVideoMinSecond(3)
                                        .setMaxSelectNum(1)
                                        .isDisplayCamera(false)
                                        .setImageEngine(GlideEngine2.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // A new pick replaces path, rebuilds the player and
                                                // re-reads the metadata, so the selections reset to
                                                // the new file's values.
                                                FormatActivity.this.path = VTBVvbStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                                binding.tv01.setText(FormatActivity.this.path);
                                                initVideo();
                                                readVideoInfo(FormatActivity.this.path);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.con_02) {
            // Each popup opens with the current selection marked. A pick replaces that field and
            // shows its key in the matching text view.
            pop.show(view, resolutionL, resolutionEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    resolutionEn = (SingleSelectedEntity) object;
                    binding.tv02.setText(resolutionEn.getKey());
                }
            });

        } else if (id == R.id.con_03) {
            pop.show(view, frameRateL, frameRateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    frameRateEn = (SingleSelectedEntity) object;
                    binding.tv03.setText(frameRateEn.getKey());
                }
            });

        } else if (id == R.id.con_04) {
            pop.show(view, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    bitEn = (SingleSelectedEntity) object;
                    // The key alone is shown here, for example "1000", without the "kbs" suffix
                    // that readVideoInfo adds.
                    binding.tv04.setText(bitEn.getKey());
                }
            });

        } else if (id == R.id.con_05) {
            pop.show(view, formatL, formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    formatEn = (SingleSelectedEntity) object;
                    binding.tv05.setText(formatEn.getKey());
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set here, after super.onCreate.
        setDataBindingLayout(R.layout.vbv_activity_format);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the preview player if one was created. None exists when the screen opened
        // without a path and no video was picked.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key, so this screen closes only through the title back icon
        // or after a successful save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
