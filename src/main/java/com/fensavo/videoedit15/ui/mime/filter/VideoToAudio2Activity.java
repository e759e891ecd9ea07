/*
 * Lets the user pick a video and extract its audio track with FFmpeg, choosing the output format,
 * sample rate and bitrate from three popup lists. The video path and a key arrive as Intent
 * extras. initView sets defaults and fills the option lists, and onClickCallback sends clicks to
 * the pickers or to startFfmpeg. startFfmpeg builds an FFmpeg command from the three current
 * selections and runs it on an IO thread, with a progress dialog. On success it registers the new
 * file with the media scanner, records it under mKey and closes the screen.
 */
package com.fensavo.videoedit15.ui.mime.filter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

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
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityToAudio2Binding;
import com.fensavo.videoedit15.utils.GlideEngine2;
import com.fensavo.videoedit15.utils.VTBTimeUtils;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoToAudio2Activity extends WrapperBaseActivity<VbvActivityToAudio2Binding, BasePresenter> {

    /**
     * Built from builder in initView; shown when extraction starts and dismissed in the
     * main-thread subscriber whatever the outcome.
     */
    private FFmepgProgressDialog dialog;
    /**
     * Kept beside dialog because progress updates and the title are pushed through the builder,
     * not the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    private String videoPath, mKey;
    private int mode = 1;
    /**
     * Current picks for sample rate, bitrate and format. Each key string goes straight into the
     * FFmpeg command, so the keys must be plain numbers or format names.
     */
    private SingleSelectedEntity rateEn, bitEn, formatEn;
    /**
     * One popup instance is shared by all three pickers; each call passes its own list, current
     * pick and click handler.
     */
    private SingleSelectedPop pop;
    /**
     * The option lists start empty and are filled once in initView.
     */
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private List<SingleSelectedEntity> formatL = new ArrayList<>();


    /**
     * Shows the bitrate list with the current pick marked, and on a tap stores the new pick and
     * mirrors its key in tv03. The other two pickers follow the same pattern with their own list
     * and label.
     */
    private void clickSelectedBit(View view) {
        pop.showPop(view, bitL, bitEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int pos, Object obj) {
                bitEn = (SingleSelectedEntity) obj;
                binding.tv03.setText(bitEn.getKey());
            }
        });
    }

    private void clickSelectedFormat(View view) {
        pop.showPop(view, formatL, formatEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int pos, Object obj) {
                formatEn = (SingleSelectedEntity) obj;
                binding.tv04.setText(formatEn.getKey());
            }
        });
    }

    private void clickSelectedRate(View view) {
        pop.showPop(view, rateL, rateEn, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int pos, Object obj) {
                rateEn = (SingleSelectedEntity) obj;
                binding.tv02.setText(rateEn.getKey());
            }
        });
    }

    /**
     * Asks for storage read and write permission behind a confirm prompt, and opens the gallery
     * only when every permission is granted. A denial leaves the current video unchanged.
     */
    private void clickSelectedVideo() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_58)), true,
                VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            // Only videos from 3 to 3600 seconds are listed, and selection is
                            // capped at one item.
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
                                            // Only the first result is read, since at most one
                                            // video can be chosen. The path is shown in tv01 and
                                            // loaded into the preview player, replacing the one
                                            // from the Intent.
                                            videoPath = VTBVvbStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            binding.tv01.setText(videoPath);
                                            binding.videoView.setVideoPath(videoPath);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The extra names "videoPath" and "key" must match the ones initView reads back.
     */
    public static void startActivity(Context context, String path,String key) {
        Intent intent = new Intent(context, VideoToAudio2Activity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }


    /**
     * Extracts the audio track of the selected video into the chosen format, sample rate and bitrate.
     */
    private void startFfmpeg() {
        // Title and dialog are set on the main thread before the background work is subscribed.
        builder.setTitle(getString(R.string.vbv_title_to_audio));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // Output name is the app's base folder plus a save name, a timestamp
                            // and the chosen format as extension. With the default wav pick the
                            // file ends in ".wav".
                            String outputPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator +
                                    VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_to_audio)) + VTBTimeUtils.currentDateParserLong() + "." + formatEn.getKey();
                            String cmd;
                            // Each branch bakes the current rate and bitrate into a template. For
                            // example, the defaults 16000 and 256 with wav give "ffmpeg -i %s -ac
                            // 1 -ar 16000 -b:a 256k -f wav %s".
                            if (formatEn.getKey().equals("wav"))
                                cmd = "ffmpeg -i %s -ac 1 -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -f wav %s";
                            else if (formatEn.getKey().equals("mp3")) {
                                cmd = "ffmpeg -i %s -f mp3 -acodec libmp3lame -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s";
                            } else if (formatEn.getKey().equals("aac")) {
                                cmd = "ffmpeg -i %s -acodec aac -strict experimental -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -y %s";
                            } else if (formatEn.getKey().equals("m4a")) {
                                cmd = "ffmpeg -i %s -vn -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s";
                            } else {
                                cmd = "";
                            }
                            // The input and output paths are passed in the same order as the two
                            // %s slots in the template.
                            String[] cmdArgs = VTBVvbStringUtils.getFFmpegCmd(cmd, videoPath, outputPath);
                            FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
                            // executeSync blocks the IO worker until FFmpeg finishes, so the emit
                            // below runs only after the job ends.
                            ffmpegHandler.executeSync(cmdArgs, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                    // Progress callbacks come from the worker thread, so the
                                    // dialog update is posted to the UI thread.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setProgress(progress);
                                        }


                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String message) {
                                }

                                @Override
                                public void onEnd(int result, @NonNull String message) {
                                    VtbLogUtil.e("--------------------", "onEnd");
                                    // A non-zero result becomes an exception. The catch below
                                    // turns it into an empty emission, which the subscriber
                                    // reports as a failure toast.
                                    if (result != 0) throw new IllegalStateException(message);
                                }
                            });
                            // The path is emitted only when ffmpeg succeeded, since onEnd throws
                            // otherwise. The subscriber treats any non-empty value as success.
                            emitter.onNext(outputPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Emitting an empty string instead of an error keeps the stream alive,
                            // so the subscriber still dismisses the dialog.
                            emitter.onNext("");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String filePath) throws Exception {
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(filePath)) {
                            ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                            VtbLogUtil.e("------------------", filePath);
                            // Scans the new file so other apps' media queries can find it, then
                            // stores the path under mKey and closes the screen.
                            MediaScannerConnection.scanFile(mContext, new String[]{filePath}, null, null);
                            VTBVvbStringUtils.insert(mContext, mKey, filePath);
                            finish();
                        } else {
                            // On failure the screen stays open with the current selections, so the
                            // user can retry.
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_to_audio)));
                        }
                    }
                });

    }


    @Override
    public void bindEvent() {
        // A single click handler serves every view wired through the binding.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        // Shows the right-hand title text as a save action; its click goes through the same path
        // as the confirm button.
        binding.include2.setTitleRight(getString(R.string.iel_save));
        binding.include2.tvTitleRight.setVisibility(View.VISIBLE);
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        binding.videoView.setVideoPath(videoPath);
        binding.videoProgress.setVideoView(binding.videoView);
        binding.tv01.setText(videoPath);
        pop = new SingleSelectedPop(mContext);
        // On a new instance all three picks are null, so the defaults 16000 Hz, 256 kbps and wav
        // are set and written to their labels.
        if (rateEn == null || StringUtils.isEmpty(rateEn.getKey())) {
            rateEn = new SingleSelectedEntity("16000", "16000");
            binding.tv02.setText(rateEn.getKey());
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey())) {
            bitEn = new SingleSelectedEntity("256", "256");
            binding.tv03.setText(bitEn.getKey());
        }

        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey())) {
            formatEn = new SingleSelectedEntity("wav", "wav");
            binding.tv04.setText(formatEn.getKey());
        }
        // Entries are appended, not replaced, so this relies on initView running once per
        // instance. The keys must match the defaults above for those to show as selected in the
        // popups.
        rateL.add(new SingleSelectedEntity("8000", "8000"));
        rateL.add(new SingleSelectedEntity("11025", "11025"));
        rateL.add(new SingleSelectedEntity("16000", "16000"));
        rateL.add(new SingleSelectedEntity("22050", "22050"));
        rateL.add(new SingleSelectedEntity("24000", "24000"));
        rateL.add(new SingleSelectedEntity("44100", "44100"));
        rateL.add(new SingleSelectedEntity("48000", "48000"));
        bitL.add(new SingleSelectedEntity("32", "32"));
        bitL.add(new SingleSelectedEntity("128", "128"));
        bitL.add(new SingleSelectedEntity("192", "192"));
        bitL.add(new SingleSelectedEntity("256", "256"));
        bitL.add(new SingleSelectedEntity("320", "320"));
        formatL.add(new SingleSelectedEntity("mp3", "mp3"));
        formatL.add(new SingleSelectedEntity("aac", "aac"));
        formatL.add(new SingleSelectedEntity("wav", "wav"));
        formatL.add(new SingleSelectedEntity("m4a", "m4a"));

    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right || id == R.id.btn_confirm) {
            DialogUtil.showConfirmRreceiptDialog(mContext,
                    "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            startFfmpeg();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        } else if (id == R.id.con_01) {
            clickSelectedVideo();
        } else if (id == R.id.con_04) {
            clickSelectedFormat(view);
        } else if (id == R.id.con_03) {
            clickSelectedBit(view);
        } else if (id == R.id.con_02) {
            clickSelectedRate(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate, and the binding used
        // elsewhere is the one for this layout.
        setDataBindingLayout(R.layout.vbv_activity_to_audio_2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is swallowed on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
