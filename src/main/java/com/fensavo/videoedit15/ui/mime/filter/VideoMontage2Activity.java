/*
 * Joins two to six videos into one MP4 with ffmpeg. The clip list starts with the path passed in
 * the intent, and the user adds one picked video at a time. The list lives in a LiveData shared
 * with the gallery adapter, and a second LiveData holds the clip shown in the preview. On save,
 * work runs on an io thread: each clip is remuxed to an MPEG-TS file, those files are joined with
 * ffmpeg's concat protocol, and the temporary files are deleted. The main thread then saves the
 * result to the album, records it under the intent's key and closes the screen.
 */
package com.fensavo.videoedit15.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.videoedit15.R;
import com.fensavo.videoedit15.databinding.VbvActivityVideoMontage2Binding;
import com.fensavo.videoedit15.ui.adapter.VideoGalleryAdapter;
import com.fensavo.videoedit15.utils.GlideEngine;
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
import java.util.stream.Collectors;

/**
 * 视频拼接
 */

public class VideoMontage2Activity extends WrapperBaseActivity<VbvActivityVideoMontage2Binding, BasePresenter> {

    /**
     * Created in initView; it is given both LiveData fields, so it reads the same list the save
     * step joins.
     */
    private VideoGalleryAdapter videoGalleryAdapter;
    /**
     * Starts as an empty list. Callers change this same list in place and then call setValue again
     * so observers are notified. initData adds the intent's clip first, so it always sits at index
     * 0.
     */
    private MutableLiveData<List<String>> filePathList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Observed in bindEvent: each new value loads that clip into the preview and resets its
     * progress bar.
     */
    private MutableLiveData<String> selectedFilePath = new MutableLiveData<>();
    private String videoFilePath;

    /**
     * Intent extra key that holds the first clip's path; the key for mKey is the literal "key",
     * set in startActivity.
     */
    public static final String EXTRA_VIDEO_FILE_PATH = "EXTRA_VIDEO_FILE_PATH";
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Read from the intent and passed to VTBVvbStringUtils.insert together with the saved file
     * path.
     */
    private String mKey;

    /**
     * 保存前的准备
     */
    private void beforeSave() {
        // Stops preview playback before saveResult starts.
        binding.videoProgress.stopPlay();
    }

    /**
     * Opens a picker for one video of 3 to 3600 seconds (60 * 60). The 6-clip limit is checked by
     * the add button before this is called, not here.
     */
    private void chooseVideo() {
        EasyPhotos
                .createAlbum(mContext, false, false, GlideEngine.getInstance())
                .setCount(1)
                .setVideo(true)
                .onlyVideo()
                .setVideoMaxSecond(60 * 60)
                .setVideoMinSecond(3)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // Only the first result is used, which matches the picker's count of 1.
                        String path = resultPhotos.get(0).path;
                        List<String> paths = filePathList.getValue();
                        paths.add(path);//添加到列表
                        filePathList.setValue(paths);//刷新通知
                    }

                    @Override
                    public void onCancel() {//取消选择视频

                    }
                });
    }

    /**
     * Remuxes one clip to MPEG-TS in the app's base folder and returns that file's path. Index 2
     * gives ".../input2.ts". It runs on saveResult's io thread.
     */
    private String execSingleTask(String path, Integer index) {
        String baseFilePathTemp = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + "/";
        String outputPath = baseFilePathTemp + String.format("input%s.ts", index);
        // -c copy rewrites the container without re-encoding. h264_mp4toannexb rewrites H.264
        // video into the Annex B start-code form that MPEG-TS uses.
        String cmd = "ffmpeg -y -i %s -c copy -bsf:v h264_mp4toannexb -f mpegts %s";
        FFmpegHandler handler = new FFmpegHandler(null);
        String[] split = VTBVvbStringUtils.getFFmpegCmd(cmd, path, outputPath);
        // executeSync blocks until ffmpeg finishes, so this must stay off the main thread. A
        // failed remux throws from onEnd, which fails the whole join.
        handler.executeSync(split, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int progress, int duration) {
                VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
            }

            @Override
            public void onMsg(@NonNull String message) {
            }

            @Override
            public void onEnd(int result, @NonNull String message) {
                VtbLogUtil.e("--------------------", "onEnd");
                if (result != 0) throw new IllegalStateException(message);
            }
        });
        return outputPath;
    }

    /**
     * Must run before the adapter is built in initView, so the adapter's first list already holds
     * the intent's clip.
     */
    private void initData() {
        videoFilePath = getIntent().getStringExtra(EXTRA_VIDEO_FILE_PATH);
        mKey = getIntent().getStringExtra("key");
        selectedFilePath.setValue(videoFilePath);
        List<String> paths = filePathList.getValue();
        paths.add(videoFilePath);
        filePathList.setValue(paths);

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
    }

    /**
     * The loading dialog shown here is hidden in accept, whether the save succeeds or fails.
     */
    private void saveResult() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {

            private String transcodeItem(List<String> paths, String path) {
                // indexOf returns the first match, so a path added twice gets the same index and
                // the same temporary file name, which its second remux overwrites (-y).
                return execSingleTask(path, paths.indexOf(path));
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    String baseFilePathTemp = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + "/";
                    // A timestamp is appended to the output name, so each save writes a new file.
                    // This command has no -y.
                    String outputPath = baseFilePathTemp + getString(R.string.vbv_title_montage) + VTBTimeUtils.currentDateParserLong() + ".mp4";
                    List<String> paths = filePathList.getValue();
                    // The map runs in list order, so clips are joined in the order they appear in
                    // the gallery. An exception thrown by any remux skips all later steps and
                    // lands in the catch.
                    List<String> outFileList = paths.stream()
                            .map(path -> transcodeItem(paths, path))
                            .collect(Collectors.toList());

                    // Builds the concat protocol input. Two clips give
                    // ".../input0.ts|.../input1.ts".
                    String inputCmd = outFileList.stream().collect(Collectors.joining("|"));
                    // MPEG-TS files can be joined by plain byte concatenation, which is why the
                    // concat protocol is used. aac_adtstoasc converts the ADTS AAC audio from TS
                    // into the form MP4 expects, and +faststart moves the index to the front of
                    // the file.
                    String cmd = "ffmpeg -i concat:%s -c copy -bsf:a aac_adtstoasc -movflags +faststart %s";
                    FFmpegHandler handler = new FFmpegHandler(null);
                    String[] split = VTBVvbStringUtils.getFFmpegCmd(cmd, inputCmd, outputPath);
                    handler.executeSync(split, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(@NonNull String message) {
                        }

                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            if (result != 0) throw new IllegalStateException(message);
                        }
                    });
                    // Reached only when every remux and the join have succeeded. Only the
                    // intermediate .ts files are deleted.
                    for (String item : outFileList) {
                        new File(item).delete();
                    }
                    emitter.onNext(outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An empty string is the failure signal. accept checks for it with
                    // StringUtils.isEmpty.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(path)) {
                            ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                            VtbLogUtil.e("--------------------------", path);
                            // Copies the result into the album, records it under mKey, then closes
                            // the screen.
                            VtbFileUtil.saveVideoToAlbum(mContext, path);
                            VTBVvbStringUtils.insert(mContext, mKey, path);
                            finish();
                        } else {
                            ToastUtils.showShort(getString(R.string.vbv_toast_09));
                        }
                    }
                });
    }

    /**
     * Launches the montage screen for one starting clip. The key is stored in mKey and used when
     * the result is recorded.
     */
    public static void startActivity(Context context, String file_path, String key) {
        Intent intent = new Intent(context, VideoMontage2Activity.class);
        intent.putExtra(EXTRA_VIDEO_FILE_PATH, file_path);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        selectedFilePath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                binding.videoView.setVideoPath(path);
                binding.videoProgress.resetProgress();
            }
        });

        // Six clips is the upper limit. At size 6 a toast is shown instead of the picker.
        binding.icAdd.setOnClickListener((view) -> {
            List<String> value = filePathList.getValue();
            if (value.size() >= 6) {
                ToastUtils.showShort(getString(R.string.vbv_toast_14));
            } else {
                chooseVideo();
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleRight(getString(R.string.iel_save));
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        initData();
        // Loads the first clip directly, because the selection observer is attached in bindEvent.
        binding.videoView.setVideoPath(videoFilePath);

        binding.videoProgress.setVideoView(binding.videoView);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        videoGalleryAdapter = new VideoGalleryAdapter(mContext, filePathList, selectedFilePath, R.layout.vbv_item_video_concat);
        binding.recycler.setAdapter(videoGalleryAdapter);

        // Registers this activity with CoreManager; its check call later gates the save.
        CoreManager.getInstance().attach(VideoMontage2Activity.this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right || view.getId() == R.id.tv_title_right) {
            List<String> value = filePathList.getValue();
            if (value.size() < 2) {
                ToastUtils.showShort(getString(R.string.vbv_toast_15));
            } else {
                DialogUtil.showConfirmRreceiptDialog(mContext,
                        "", getString(R.string.vbv_toast_warn_01),
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void confirm() {
                                // The preview is stopped and the save starts only after
                                // CoreManager reports the check passed.
                                CoreManager.getInstance().check(VideoMontage2Activity.this, new CoreManager.OnCheckPassedListener() {
                                    @Override
                                    public void onPassed() {
                                        beforeSave();
                                        saveResult();
                                    }
                                });
                            }
                        });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_montage_2);

        // statusBarDarkFont(false) draws light status-bar icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
}
