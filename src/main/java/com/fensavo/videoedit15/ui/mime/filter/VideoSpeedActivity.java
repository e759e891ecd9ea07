/*
 * Saves a copy of a video at one of five playback rates. A radio group sets the rate, and the
 * preview player is set to the same rate so the user hears the result before saving. On a
 * confirmed save, ffmpeg re-encodes on an io thread, scaling video timestamps and audio tempo by
 * the rate, while a progress dialog shows how far it has got. The main thread then saves the file
 * to the album, records it under the intent's key and closes the screen. The hardware back key is
 * swallowed, so the title back button is the way to leave.
 */
package com.fensavo.videoedit15.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityVideoSpeedBinding;
import com.fensavo.videoedit15.utils.VTBTimeUtils;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;
import com.fensavo.videoedit15.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VideoSpeedActivity extends WrapperBaseActivity<VbvActivityVideoSpeedBinding, BasePresenter>
        implements VideoPlayer.OnProgressUpdateListener {

    private String input;
    private boolean isVideoPlaying;
    private int mode = 1;
    /**
     * Starts at 1, normal speed, and is replaced by the radio group's choice. Both the preview and
     * the ffmpeg command read it.
     */
    private float speed = 1f;

    private FFmepgProgressDialog.Builder builder;
    /**
     * Built once in initView. speed() shows it and feeds it progress, and accept dismisses it.
     */
    private FFmepgProgressDialog dialog;
    private String mKey;

    /**
     * 变速
     */
    private void speed() {
        // Pauses the preview and shows the progress dialog before the long encode starts.
        binding.videoProgress.pause();
        builder.setTitle(getString(R.string.vbv_title_shifting));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    //输出文件路径
                    String baseFilePathTemp = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                    String outputPath = baseFilePathTemp + File.separator + VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_shifting)) + VTBTimeUtils.getNowDate() + ".mp4";
                    // setpts=PTS/speed scales video timestamps, so speed 2 halves a 10-second clip
                    // to 5 seconds. atempo=speed changes audio tempo to match. All five rates lie
                    // between 0.5 and 2.0. Because the filter reads [0:a], the input must have an
                    // audio stream; without one ffmpeg fails and the error toast is shown.
                    String cmd = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/%f[v];[0:a]atempo=%f[a] -map [v] -map [a] -preset superfast %s";
                    // speed is passed twice, once for the video filter and once for atempo.
                    String[] cmdArgs = VTBVvbStringUtils.getFFmpegCmd(cmd, input, speed, speed, outputPath);
                    FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                    // This runs synchronously on the io thread. A failed run throws from onEnd,
                    // so the catch below emits the failure signal instead of outputPath.
                    ffmpegHandler.executeSync(cmdArgs,
                            new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onMsg(@NonNull String message) {
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                    // ffmpeg reports progress on the worker thread, so the dialog
                                    // update is posted to the UI thread.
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
                    emitter.onNext(outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string tells accept the encode failed.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // Closes the progress dialog before handling either result.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                            VtbLogUtil.e("------------------", path);
                            VtbFileUtil.saveVideoToAlbum(mContext, path);
                            VTBVvbStringUtils.insert(mContext, mKey, path);


                            finish();
                        } else {
                            // The error text is built from a format string filled with the
                            // operation's title.
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_shifting)));
                        }
                    }
                });
    }

    /**
     * Launches the screen for one video. The path and key travel as the "videoPath" and "key"
     * extras.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, VideoSpeedActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Maps each radio button to a rate, from rb_01 = 0.5 up to rb_05 = 2. rb_04 gives 1.5.
        binding.rgSpeed.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.rb_01) {
                speed = 0.5f;
            } else if (checkedId == R.id.rb_02) {
                speed = 0.75f;
            } else if (checkedId == R.id.rb_03) {
                speed = 1f;
            } else if (checkedId == R.id.rb_04) {
                speed = 1.5f;
            } else if (checkedId == R.id.rb_05) {
                speed = 2f;
            }
            // Keeps preview playback at the same rate the export will use.
            binding.videoProgress.setSpeed(speed);
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleRight(getString(R.string.iel_save));
        binding.include2.tvTitleRight.setVisibility(View.VISIBLE);

        input = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        binding.videoView.setVideoPath(input);

        binding.videoProgress.setVideoView(binding.videoView);

        // Built here, after the binding exists, because speed() needs the builder for its title
        // and progress.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id != R.id.iv_play && (id == R.id.iv_title_right || id == R.id.tv_title_right)) {
            // Encoding starts only after the user confirms.
            DialogUtil.showConfirmRreceiptDialog(mContext,
                    "", getString(R.string.vbv_toast_warn_01),
                    new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void confirm() {
                            speed();
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_speed);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the preview player when the screen is destroyed.
        binding.videoProgress.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not close the
        // screen while an encode may be running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The player's position callbacks require no action on this screen.
     */
    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long bufferedPosition) {

    }
}
