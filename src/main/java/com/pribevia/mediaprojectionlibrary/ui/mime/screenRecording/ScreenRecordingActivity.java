/*
 * Screen recording settings page: two switches choose audio and video capture, four pickers set
 * channel count, audio bitrate, sampling rate and frame rate, and one start button toggles
 * recording on and off. onCreate starts the projection service through the singleton
 * MediaProjectionHelper before the views are wired, and initData gives the helper a notification
 * engine; onDestroy stops the service and clears that engine. The is_screen flag is the shared
 * recording state: the start button flips it, and the recorder's failure callback resets it. The
 * picker values sit in fields and are only passed to the helper when recording starts.
 */
package com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.pribevia.mediaprojectionlibrary.R;
import com.pribevia.mediaprojectionlibrary.common.VtbConstants;
import com.pribevia.mediaprojectionlibrary.databinding.VbmpActivityScreenRecordingBinding;
import com.pribevia.mediaprojectionlibrary.interfaces.MediaProjectionNotificationEngine;
import com.pribevia.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;
import com.pribevia.mediaprojectionlibrary.utils.NotificationHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.AppConfigInfo;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends WrapperBaseActivity with a generated data-binding class and a plain BasePresenter, so
 * `binding`, `mContext` and the toolbar helpers come from the base class.
 */
public class ScreenRecordingActivity extends WrapperBaseActivity<VbmpActivityScreenRecordingBinding, BasePresenter> {

    /**
     * One popup instance, created in initView, is reused by all four setting pickers.
     */
    private SingleSelectedPop singleSePop;

    /*****************设置参数*************************/
    private Boolean is_audio = true;
    /**
     * is_video, like is_audio above it, mirrors its switch through the listeners set in
     * initListener. Recording refuses to start when both are false.
     */
    private Boolean is_video = true;
    /**
     * True while a recording is running. The start button reads it to decide between starting and
     * stopping.
     */
    private Boolean is_screen = false;
    /**
     * These defaults stay in force until a picker overwrites them. They are read in
     * doMediaRecorderStart, so a change made during a recording applies to the next one.
     */
    private int samplingRate = 16000;
    private int channelCount = 2;
    private int bitRate = 256000;
    private int frameRate = 30;

    @Override
    public void bindEvent() {
        // Clicks from the layout are routed to onClickCallback, which dispatches the four picker
        // rows.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbmp_title_01));
        getToolBar().setBackground(null);
        // Created here because the context is needed, and clickCon04 to clickCon07 assume it is
        // not null.
        singleSePop = new SingleSelectedPop(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, whatever its request and result codes, so the helper
        // must sort out which result is the screen-capture grant.
        MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.con_04) {
            clickCon04(view);
        } else if (view.getId() == R.id.con_05) {
            clickCon05(view);
        } else if (view.getId() == R.id.con_06) {
            clickCon06(view);
        } else if (view.getId() == R.id.con_07) {
            clickCon07(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView and initListener, because both touch the
        // toolbar and the binding fields.
        setDataBindingLayout(R.layout.vbmp_activity_screen_recording);

        // The service start here is paired with doServiceStop in onDestroy.
        doServiceStart();

        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        doServiceStop();
        // The helper outlives this page, so it must not keep the engine that holds it.
        MediaProjectionHelper.getInstance().setNotificationEngine(null);
        super.onDestroy();
    }

    private void initData() {
        // The anonymous engine builds a fresh notification each time it is asked. It captures this
        // activity, which is why onDestroy sets the engine back to null.
        MediaProjectionHelper.getInstance().setNotificationEngine(new MediaProjectionNotificationEngine() {
            @Override
            public Notification getNotification() {
                String content = getString(R.string.vbmp_hint_02);
                return new NotificationHelper(getApplication())
                        .createSystem(AppConfigInfo.APP_NAME, AppConfigInfo.app_icon)
                        .setOngoing(true)
                        .setTicker(content)
                        .setContentText(content)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });

        //Android 10 分区存储,若要保存到公有目录,两种途径：
        //  1.在 AndroidManifest.xml 中 添加属性 android:requestLegacyExternalStorage="true"
        //  2.用 MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // isExternalStorageLegacy exists only from API 29 (Q), hence the version guard. The
            // result is only logged.
            VtbLogUtil.i("Environment.isExternalStorageLegacy: "
                    + Environment.isExternalStorageLegacy());
        }
    }

    private void initListener() {
        binding.swAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_audio = isChecked;
                // Hiding the audio rows does not reset channelCount, bitRate or samplingRate. The
                // last picked values remain but are unused while is_audio is false.
                if (is_audio) {
                    binding.con04.setVisibility(View.VISIBLE);
                    binding.con05.setVisibility(View.VISIBLE);
                    binding.con06.setVisibility(View.VISIBLE);
                    binding.textView2.setVisibility(View.VISIBLE);
                }else{
                    binding.con04.setVisibility(View.GONE);
                    binding.con05.setVisibility(View.GONE);
                    binding.con06.setVisibility(View.GONE);
                    binding.textView2.setVisibility(View.GONE);
                }
            }
        });
        binding.swScrenn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                is_video = isChecked;
                // Hiding the frame-rate row likewise leaves frameRate at its last value.
                if (is_video) {
                    binding.con07.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                }else{
                    binding.con07.setVisibility(View.GONE);
                    binding.textView.setVisibility(View.GONE);
                }
            }
        });




        // Each tap first asks for permissions. Only when all of them are granted does it toggle
        // recording, so a denial leaves is_screen unchanged.
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //需要检查的权限
                String[] permissions;
                // The switch state is read directly here, and RECORD_AUDIO is requested only when
                // audio capture is on.
                if (binding.swAudio.isChecked()){
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                        true, true,"","当前功能需要使用存储和录音权限,点击确定获取",
                        true,
                        getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted){
                                    // Not recording: start only if at least one of audio or video
                                    // is selected, otherwise show a toast. Recording: reset the
                                    // time label, stop the timer and the recorder, then clear the
                                    // flag.
                                    if (!is_screen) {
                                        if (is_audio || is_video) {
                                            //修改屏幕状态
                                            binding.tvTime.startTimer();//开始计时
                                            // The flag is set before the start call, so an onFail
                                            // arriving during start can still reset it to false.
                                            is_screen = true;
                                            doMediaRecorderStart();
                                        } else {
                                            showToast(getString(R.string.vbmp_toast_01));
                                        }
                                    } else {
                                        binding.tvTime.setText(getString(R.string.vbmp_hint_01));
                                        binding.tvTime.stopTimer();//停止计时
                                        doMediaRecorderStop();
                                        is_screen = false;
                                    }
                                }
                            }
                        }, permissions);
            }
        });
    }

    private void doServiceStart() {
        MediaProjectionHelper.getInstance().startService(this);
    }

    private void doServiceStop() {
        MediaProjectionHelper.getInstance().stopService(this);
    }
    /**
     * 开始录屏
     */
    private void doMediaRecorderStart() {
        //设置参数
        MediaProjectionHelper.getInstance().setSamplingRate(frameRate, channelCount, samplingRate, bitRate);
        //开启录屏
        MediaProjectionHelper.getInstance().startMediaRecorder(new MediaRecorderCallback() {
            // Restores the idle UI and clears is_screen, so the next tap starts a new recording
            // instead of trying to stop one that failed.
            @Override
            public void onFail() {
                super.onFail();
                VtbLogUtil.e("---------------------", "MediaRecorder onFail");
                // The failure is shown as a toast, and the page goes back to not recording.
                ToastUtils.showShort("服务异常,请重新打开页面");
                binding.tvTime.setText(getString(R.string.vbmp_hint_01));
                binding.tvTime.stopTimer();
                is_screen = false;
            }

            @Override
            public void onSuccess(File file) {
                // Reports the saved file's absolute path in the log and in a formatted toast.
                super.onSuccess(file);
                VtbLogUtil.e("-----------------", file.getAbsolutePath());
                ToastUtils.showShort(getString(R.string.vbmp_toast_02,file.getAbsolutePath()));
            }
        }, is_audio, is_video);
    }

    /**
     * 停止录屏
     */
    private void doMediaRecorderStop() {
        // Only the recorder is stopped here. The projection service keeps running until onDestroy.
        MediaProjectionHelper.getInstance().stopMediaRecorder();
    }

    /*****************点击事件处理**************************/
    /**
     * 音频通道
     */
    private void clickCon04(View view) {
        // Each option's key is parsed with Integer.valueOf, so a key that is not numeric would
        // throw NumberFormatException. For example, a key of "2" sets channelCount to 2, and the
        // entity's name is shown as the label.
        singleSePop.showPop(view, VtbConstants.getChannelCountList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity)item;
                channelCount = Integer.valueOf(entity.getKey());
                binding.tvChannels.setText(entity.getName());
            }
        });
    }

    /**
     * 音频比特率
     */
    private void clickCon05(View view) {
        // Same pattern as the channel picker: the key becomes bitRate, which is passed to the
        // helper as the last argument of setSamplingRate.
        singleSePop.showPop(view, VtbConstants.getBitRateList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity)item;
                bitRate = Integer.valueOf(entity.getKey());
                binding.tvBit.setText(entity.getName());
            }
        });
    }


    /**
     * 音频采样率
     */
    private void clickCon06(View view) {
        // Unlike the other three lists, the sampling-rate list is built without a context.
        singleSePop.showPop(view, VtbConstants.getSamplingRateList(), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity)item;
                samplingRate = Integer.valueOf(entity.getKey());
                binding.tvSampling.setText(entity.getName());
            }
        });
    }

    /**
     * 视频帧率
     */
    private void clickCon07(View view) {
        // The chosen key sets frameRate, which is passed first to setSamplingRate when the next
        // recording starts.
        singleSePop.showPop(view, VtbConstants.getFrameList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                SingleSelectedEntity entity = (SingleSelectedEntity)item;
                frameRate = Integer.valueOf(entity.getKey());
                binding.tvFrame.setText(entity.getName());
            }
        });
    }


    /**
     * 方法描述：权限说明，权限申请弹框提示
     */
    public static Map<String,String> getPersmissionsPrompt(Context mContext) {
        // Maps each permission name to the explanation text shown by XXPermissionManager's prompt
        // popup. A HashMap keeps no order, so callers should look entries up by key.
        Map<String,String> prompts = new HashMap<>();
        prompts.put("android.permission.MANAGE_EXTERNAL_STORAGE",
                "存储权限--\n"+
                        "  用于在屏幕录制等场景中读取和写入相册和文件内容\n\n\n");
        prompts.put("android.permission.READ_EXTERNAL_STORAGE",
                "存储权限--\n"+
                        "  用于在屏幕录制等场景中读取和写入相册和文件内容\n\n\n");
        prompts.put("android.permission.RECORD_AUDIO",
                "录音权限--\n"+
                        "  用于视频录制过程中音频的获取\n\n\n");
        return prompts;
    }
}
