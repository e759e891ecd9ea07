/*
 * Runs the screen-recording home screen: it sets up a ScreenRecorder whose callbacks drive the
 * record button, the elapsed-time label and the floating record window, and it turns four floating
 * windows (record controls, camera preview, crop area, drawing board) on and off from switch rows.
 * Recording and area screenshots share one media-projection grant, tracked by
 * isRequestMediaProjection and checked against MediaProjectionHelper before each use. A finished
 * recording is either saved as is, or, when the crop window was confirmed, passed to cutVideo,
 * which runs FFmpeg on an IO thread and reports back on the main thread. The camera window goes
 * through a bound CameraFloatWindowService, which must connect before it can be shown.
 */
package com.bradalio.videoedit15.ui.mime.main.fra;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lgzkmxy.ywcm.R;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.pribevia.mediaprojectionlibrary.common.VtbConstants;
import com.pribevia.mediaprojectionlibrary.interfaces.MediaRecorderCallback;
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper;
import com.bradalio.videoedit15.databinding.FraMain01Binding;
import com.bradalio.videoedit15.entitys.RxObj;
import com.bradalio.videoedit15.ui.screen.ScreenRecorder;
import com.bradalio.videoedit15.ui.window.CameraFloatWindowService;
import com.bradalio.videoedit15.ui.window.DrawFloatWindow;
import com.bradalio.videoedit15.ui.window.FloatCameraWindow;
import com.bradalio.videoedit15.ui.window.FloatWindowAdapter;
import com.bradalio.videoedit15.ui.window.OnViewClickListener;
import com.bradalio.videoedit15.ui.window.RecordFloatWindow;
import com.bradalio.videoedit15.ui.window.CropVideoFloatWindow;
import com.bradalio.videoedit15.utils.AppUtils;
import com.bradalio.videoedit15.utils.RxBus;
import com.bradalio.videoedit15.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.CoreScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;
import com.fensavo.videoedit15.utils.VTBTimeUtils;
import com.fensavo.videoedit15.utils.VTBVvbStringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * The RxJava 2 bus subscription, stored in the subscription field, is disposed in onDestroy;
     * cutVideo uses RxJava 3 types instead.
     */
    private Boolean is_audio = true, is_video = true, is_screen = false;
    private FFmpegHandler ffmpegHandler;
    private ScreenRecorder screenRecorder;

    /**
     * Values picked from the pop-up lists; each key is parsed with Integer.valueOf, so a
     * non-numeric key throws NumberFormatException.
     */
    private int recordOrientation = 0;
    private int recordResolution = 0;
    /**
     * channelCount and frameRate are the values startRecord hands to
     * screenRecorder.setRecordingParams.
     */
    private int samplingRate = 16000;
    private int channelCount = 2;
    private int bitRate = 256000;
    private int frameRate = 30;
    /**
     * builder and dialog are created together on the first cutVideo call and reused afterwards,
     * with dialog == null as the only test.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private SingleSelectedPop singleSePop;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // Each row starts in its off state; the labels then flip between 开启 and 关闭 only through
        // the floating-window adapter callbacks below.
        binding.item1.setTitleAndStatus("悬浮框", "关闭");
        binding.item2.setTitleAndStatus("开启人像", "关闭");
        binding.item3.setTitleAndStatus("区域录制", "竖屏");
        binding.item4.setTitleAndStatus("画板截图", "涂鸦");
        binding.item3.setSwitch(false);
        binding.item4.setSwitch(false);

        singleSePop = new SingleSelectedPop(mContext);
        // The callbacks update the in-app button and label and the floating record window, so both
        // show the same recording state.
        screenRecorder = new ScreenRecorder(mContext, new MediaRecorderCallback() {
            @Override
            public void onStart() {
                super.onStart();
                binding.ivRecord.setImageResource(R.mipmap.ic_record_stop);
                RecordFloatWindow.INSTANCE.setRecording(true);
            }

            @Override
            public void onRecordDuration(long duration) {
                super.onRecordDuration(duration);
                // The duration is cast to int and formatted as seconds by timeFormat.
                binding.tvRecord.setText(timeFormat((int)duration));
                RecordFloatWindow.INSTANCE.updateDuration(duration);
            }

            @Override
            public void onSuccess(File file) {
                // The raw recording goes into the gallery in both branches, even when it is
                // cropped into a second file.
                VtbFileUtil.updateGallery(mContext, file.getAbsolutePath());
                CropVideoFloatWindow cropWindow = CropVideoFloatWindow.INSTANCE;
                // The touch flag was set by startRecord: true only when the recording began from
                // the crop window's confirm button.
                if (cropWindow.getTouchActive()) {
                    // The app is brought to the front before cropping so the progress dialog
                    // opened by cutVideo is shown over it.
                    AppUtils.setTopApp(VTBApplication.getInstance());
                    // cutVideo records the cropped output itself, so only the uncropped branch
                    // calls insertRecord here.
                    cutVideo(file.getAbsolutePath(), new Rect(cropWindow.getCropLeft(), cropWindow.getCropTop(), cropWindow.getCropRight(), cropWindow.getCropBottom()));
                } else {
                    VTBStringUtils.insertRecord(mContext, file.getAbsolutePath(), 1);
                }

                binding.ivRecord.setImageResource(R.mipmap.ic_record_start);
                binding.tvRecord.setText(timeFormat(0));
                RecordFloatWindow.INSTANCE.setRecording(false);
                FloatCameraWindow cameraWindow = FloatCameraWindow.INSTANCE;
                // The camera preview is closed when recording ends, whether it succeeded or
                // failed.
                if (cameraWindow.isFloatWindowShowing()) cameraWindow.hideFloatWindow();
            }

            @Override
            public void onFail() {
                binding.ivRecord.setImageResource(R.mipmap.ic_record_start);
                binding.tvRecord.setText(timeFormat(0));
                RecordFloatWindow.INSTANCE.setRecording(false);
                FloatCameraWindow cameraWindow = FloatCameraWindow.INSTANCE;
                if (cameraWindow.isFloatWindowShowing()) cameraWindow.hideFloatWindow();
            }
        });
        // cameraWindowService stays null until this binding connects, and
        // realShowCameraRecordFloatWindow does nothing before then.
        CameraFloatWindowService.bindService(mContext, serviceConnection);
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    /**
     * Splits whole seconds into hours, minutes and seconds; for example 3725 gives 5 s, 62 % 60 =
     * 2 min and 1 h, so "01 : 02 : 05". Hours do not wrap, so 360000 gives "100 : 00 : 00".
     */
    private String timeFormat(int seconds) {
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = seconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        return formatter.format("%02d : %02d : %02d", h, m, s).toString();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // isOpen is the switch state at the time of the tap: on means close the window, off means
        // open it. The switch itself changes only when the window's adapter reports show, hide or
        // dismiss.
        binding.item1.setOnSwitchClickListener(isOpen -> {
            if (isOpen) RecordFloatWindow.INSTANCE.hideWindow();
            else showRecordFloatWindow();
        });
        binding.item2.setOnSwitchClickListener(isOpen -> {
            if (isOpen) FloatCameraWindow.INSTANCE.hideFloatWindow();
            else requestCameraPermission(f -> showCameraRecordFloatWindow());
        });
        binding.item3.setOnSwitchClickListener(isOpen -> {
            if (isOpen) CropVideoFloatWindow.INSTANCE.dismiss();
            else showCropVideoFloatWindow();
        });
        binding.item4.setOnSwitchClickListener(isOpen -> {
            if (isOpen) DrawFloatWindow.INSTANCE.close();
            else showDrawFloatWindow();
        });

        // Any RxObj posted on the bus reopens the floating record window; the event's contents are
        // not read.
        subscription = RxBus.getInstance().toObservable(RxObj.class).subscribe(new io.reactivex.functions.Consumer<RxObj>() {
            @Override
            public void accept(RxObj event) throws Exception {
                showRecordFloatWindow();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().handleResume(getActivity(), CoreScene.DEFAULT);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_record) {
            // Recording starts only if CoreManager calls onContinue; otherwise the tap does
            // nothing.
            CoreManager.getInstance().checkThenRun(getActivity(), new CoreManager.CheckCallback() {
                @Override
                public void onContinue() {
                    // false means a full-screen recording, so onSuccess saves the file without
                    // cropping.
                    startRecord(false);
                }
            });
        } else if (id == R.id.tv_record_frame) {
            showFrameListPop(view);
        } else if (id == R.id.tv_record_resolution) {
            showResolutionListPop(view);
        } else if (id == R.id.tv_record_orientation) {
            showOrientationListPop(view);
        } else if (id == R.id.tv_record_audio) {
            showChannelCountListPop(view);
        }
    }

    private void showCameraRecordFloatWindow() {
        // Without overlay permission a confirm dialog is shown first; confirming takes the same
        // path as the granted case, and cancelling does nothing.
        if (PermissionUtils.checkPermission(mContext)) {
            realShowCameraRecordFloatWindow();
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "使用浮窗功能，需要您授权悬浮窗权限。", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    realShowCameraRecordFloatWindow();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void realShowCameraRecordFloatWindow() {
        // A null service means the binding has not connected yet, and the request is dropped
        // silently.
        if (cameraWindowService != null) {
            // The adapter keeps row 2's switch and label in line with the camera window's actual
            // visibility.
            cameraWindowService.showCameraFloatWindow(new FloatWindowAdapter() {
                @Override
                public void hide(@NonNull View floatWindow) {
                    super.hide(floatWindow);
                    binding.item2.setSwitch(false);
                    binding.item2.setStatus("关闭");
                }

                @Override
                public void show(@NonNull View floatWindow) {
                    super.show(floatWindow);
                    binding.item2.setSwitch(true);
                    binding.item2.setStatus("开启");
                }
            });
        }
    }

    private void showRecordFloatWindow() {
        // The four callbacks keep row 1 in line with the record window; a failed creation returns
        // early, so the switch stays off.
        RecordFloatWindow.INSTANCE.show(mContext, new FloatWindowAdapter() {
            @Override
            public void hide(@NonNull View floatWindow) {
                super.hide(floatWindow);
                binding.item1.setSwitch(false);
                binding.item1.setStatus("关闭");
            }

            @Override
            public void createdResult(boolean isSuccess, @Nullable String successMsg, @Nullable View floatWindow) {
                super.createdResult(isSuccess, successMsg, floatWindow);
                if (!isSuccess) return;
                binding.item1.setSwitch(true);
                binding.item1.setStatus("开启");
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.item1.setSwitch(false);
                binding.item1.setStatus("关闭");
            }

            @Override
            public void show(@NonNull View floatWindow) {
                super.show(floatWindow);
                binding.item1.setSwitch(true);
                binding.item1.setStatus("开启");
            }
        }, onFloatClickListener);
    }

    private void showCropVideoFloatWindow() {
        // The crop window shares onFloatClickListener, so its area and confirm buttons reach the
        // capture and startRecord(true) branches.
        CropVideoFloatWindow.INSTANCE.show(mContext, new FloatWindowAdapter() {
            @Override
            public void hide(@NonNull View floatWindow) {
                super.hide(floatWindow);
                binding.item3.setSwitch(false);
                binding.item3.setStatus("关闭");
            }

            @Override
            public void createdResult(boolean isSuccess, @Nullable String successMsg, @Nullable View floatWindow) {
                super.createdResult(isSuccess, successMsg, floatWindow);
                if (!isSuccess) return;
                binding.item3.setSwitch(true);
                binding.item3.setStatus("开启");
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.item3.setSwitch(false);
                binding.item3.setStatus("关闭");
            }

            @Override
            public void show(@NonNull View floatWindow) {
                super.show(floatWindow);
                binding.item3.setSwitch(true);
                binding.item3.setStatus("开启");
            }
        }, onFloatClickListener);
    }

    private void showDrawFloatWindow() {
        // The drawing window gets no click listener, unlike the record and crop windows.
        DrawFloatWindow.INSTANCE.show(mContext, new FloatWindowAdapter() {
            @Override
            public void hide(@NonNull View floatWindow) {
                super.hide(floatWindow);
                binding.item4.setSwitch(false);
                binding.item4.setStatus("关闭");
            }

            @Override
            public void createdResult(boolean isSuccess, @Nullable String successMsg, @Nullable View floatWindow) {
                super.createdResult(isSuccess, successMsg, floatWindow);
                if (!isSuccess) return;
                binding.item4.setSwitch(true);
                binding.item4.setStatus("开启");
            }

            @Override
            public void dismiss() {
                super.dismiss();
                binding.item4.setSwitch(false);
                binding.item4.setStatus("关闭");
            }

            @Override
            public void show(@NonNull View floatWindow) {
                super.show(floatWindow);
                binding.item4.setSwitch(true);
                binding.item4.setStatus("开启");
            }
        }, null);
    }

    /**
     * One listener serves the buttons in the record and crop floating windows and dispatches by
     * view id.
     */
    private OnViewClickListener onFloatClickListener = new OnViewClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_record_s) {
                CoreManager.getInstance().checkThenRun(getActivity(), new CoreManager.CheckCallback() {
                    @Override
                    public void onContinue() {
                        // Same path as the in-app record button: it stops a running recording or
                        // starts a full-screen one.
                        startRecord(false);
                    }
                });
            } else if (view.getId() == R.id.iv_record_camera) {
                FloatCameraWindow cameraWindow = FloatCameraWindow.INSTANCE;
                // The camera button toggles: it hides a visible preview, otherwise it asks for
                // camera permission and then shows it.
                if (cameraWindow.isFloatWindowShowing()) cameraWindow.hideFloatWindow();
                else {
                    requestCameraPermission(f -> showCameraRecordFloatWindow());
                }
            } else if (view.getId() == R.id.iv_record_draw) {
                DrawFloatWindow window = DrawFloatWindow.INSTANCE;
                if (window.isShowing()) window.close();
                else showDrawFloatWindow();
            } else if (view.getId() == R.id.iv_record_area) {
                // The flag stays true only while the helper still holds a projection; once the
                // projection is lost it stays false until a new grant.
                isRequestMediaProjection &= MediaProjectionHelper.getInstance().hasMediaProjection();
                // Request code 10087 matches the onActivityResult branch that calls capture() once
                // the grant arrives.
                if (!isRequestMediaProjection) screenRecorder.startProjection(10087);
                else capture();
            } else if (view.getId() == R.id.tv_confirm_area) startRecord(true);
        }
    };

    private void showFrameListPop(View v) {
        singleSePop.showPop(v, VtbConstants.getFrameList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int index, Object bean) {
                SingleSelectedEntity entity = (SingleSelectedEntity) bean;
                // Example: choosing an entry whose key is "30" sets frameRate to 30 and shows that
                // entry's name in the label.
                frameRate = Integer.valueOf(entity.getKey());
                binding.tvFrame.setText(entity.getName());

            }
        });
    }

    private void showOrientationListPop(View v) {
        singleSePop.showPop(v, VtbConstants.getOrientationList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int index, Object bean) {
                SingleSelectedEntity entity = (SingleSelectedEntity) bean;
                recordOrientation = Integer.valueOf(entity.getKey());
                binding.tvOrientation.setText(entity.getName());
            }
        });
    }

    private void showResolutionListPop(View v) {
        singleSePop.showPop(v, VtbConstants.getResolutionList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int index, Object bean) {
                SingleSelectedEntity entity = (SingleSelectedEntity) bean;
                recordResolution = Integer.valueOf(entity.getKey());
                binding.tvResolution.setText(entity.getName());
            }
        });
    }

    private void showChannelCountListPop(View v) {
        singleSePop.showPop(v, VtbConstants.getChannelCountList(mContext), null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int index, Object bean) {
                SingleSelectedEntity entity = (SingleSelectedEntity) bean;
                // The chosen channel count takes effect on the next startRecord, not on a
                // recording already running.
                channelCount = Integer.valueOf(entity.getKey());
                binding.tvAudio.setText(entity.getName());

            }
        });
    }

    /**
     * Becomes true once the user has granted media projection. It is passed to the recorder so the
     * projection request is not repeated on later recordings. It is reset once the capture has
     * ended, as the settings page ends it when it closes.
     */
    private boolean isRequestMediaProjection = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 continues into starting a recording, and 10087 continues into a capture. Any other
        // code, or a denied request, leaves the state untouched.
        if (resultCode == Activity.RESULT_OK && (requestCode == 10086 || requestCode == 10087)) {
            isRequestMediaProjection = true;
            // The virtual display is created from the grant before the recorder or capture() use
            // the projection.
            MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
            // isRequestMediaProjection is true at this point, so the recorder is told a projection
            // already exists.
            if (requestCode == 10086) screenRecorder.requestPermissionsAndStart(isRequestMediaProjection);
            else if (requestCode == 10087) capture();
        }
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a successful result is read, and the returned intent is not stored.
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });


    /**
     * Disposable from the RxJava 2 bus in bindEvent; onDestroy disposes it when it is non-null.
     */
    Disposable subscription;

    /**
     * Acts as a toggle: a tap while recording stops it, otherwise a new recording starts with the
     * current settings.
     */
    private void startRecord(boolean isTouchArea) {
        MediaProjectionHelper mediaProjectionHelper = MediaProjectionHelper.getInstance();
        if (mediaProjectionHelper.isMediaRecording()) {
            screenRecorder.stopRecording();
        } else {
            // Set before starting because onSuccess reads it when the recording ends to choose
            // between cropping and saving directly.
            CropVideoFloatWindow.INSTANCE.setTouchActive(isTouchArea);
            screenRecorder.setRecordingParams(channelCount, frameRate);
            // A stale flag is cleared here so a lost projection leads to a fresh request instead
            // of reusing one that is gone.
            isRequestMediaProjection &= mediaProjectionHelper.hasMediaProjection();
            screenRecorder.requestPermissionsAndStart(isRequestMediaProjection);
        }
    }

    CameraFloatWindowService cameraWindowService;
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only this service's LocalBinder is accepted; any other binder leaves
            // cameraWindowService unchanged.
            if (service instanceof CameraFloatWindowService.LocalBinder) {
                cameraWindowService = ((CameraFloatWindowService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void requestCameraPermission(XXPermissionManager.PermissionListener listener) {
        // The caller's listener runs only on success, so callers never see a false result; a
        // denial only shows a toast.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",  "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            listener.requestResult(success);
                        } else {
                            ToastUtils.showShort("请授予权限");
                        }
                    }
                }, "android.permission.CAMERA");
    }


    private void requestPermission(XXPermissionManager.PermissionListener listener) {
        // Used only by capture(): the read and write storage permissions must both be granted
        // before a screenshot is taken.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",  "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            listener.requestResult(success);
                        } else {
                            ToastUtils.showShort("请授予权限");
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding pairs with bindService in initView, and disposing stops the bus from reopening
        // windows after the fragment is gone.
        CameraFloatWindowService.unbindService(mContext, serviceConnection);
        if (subscription != null) subscription.dispose();
    }

    private void cutVideo(String path, Rect rect) {
        // The handler, builder and dialog are created only once, so later calls reuse the same
        // dialog and only reset its title.
        if (dialog == null) {
            ffmpegHandler = new FFmpegHandler(null);
            builder = new FFmepgProgressDialog.Builder(mContext);
            dialog = builder.create();
        }
        builder.setTitle("处理视频");
        dialog.show();
        // subscribeOn()决定被观察者的线程 observeOn()决定观察者也就是Subscriber的线程
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String outputPath;
                try{
                    // The output name uses the current date from VTBTimeUtils, and -y in the
                    // command lets FFmpeg overwrite a file with the same name.
                    outputPath = VTBStringUtils.getBaseFilePath(getString(R.string.file_name)) + File.separator + "录屏_" + VTBTimeUtils.getNowDate() + ".mp4";
                    // The crop filter takes width:height:x:y; for example a Rect(100, 200, 500,
                    // 800) gives crop=400:600:100:200, a 400×600 area starting at (100, 200).
                    String[] cmd = VTBVvbStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -strict -2 -vf crop=%d:%d:%d:%d:exact=0 -preset superfast %s", path,  rect.width(), rect.height(), rect.left, rect.top, outputPath);

                    // One-element array so the anonymous listener can write the exit code; -1
                    // stays if onEnd never runs, and that counts as a failure.
                    final int[] end = {-1};
                    // 执行命令
                     ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onEnd(final int result, @NonNull String msg) {
                            VtbLogUtil.e("--------------------", "onEnd");
                            end[0] = result;

                        }

                        @Override
                        public void onMsg(@NonNull String msg) {
                        }

                        @Override
                        public void onProgress(final int progress, int duration) {
                            VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                            // Progress is posted to the UI thread because this callback runs on
                            // the worker thread that runs FFmpeg.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onBegin() {

                        }
                    });
                    // Exit code 0 emits the output path; anything else emits an empty string,
                    // which the subscriber reports as 处理失败.
                    emitter.onNext(end[0] == 0 ? outputPath : "");
                }catch (Exception e){
                    e.printStackTrace();
                    // Any exception also emits an empty string, so the dialog is still dismissed
                    // and the failure toast is shown.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String file) throws Exception {
                // Runs on the main thread for both outcomes, so the progress dialog is always
                // closed.
                dialog.dismiss();
                if (!StringUtils.isEmpty(file)){
                    ToastUtils.showShort("保存成功");
                    // Only the cropped file is added to the records list; the uncropped recording
                    // was already added to the gallery in onSuccess.
                    VTBStringUtils.insertRecord(mContext,  file, 1);
                    VtbFileUtil.updateGallery(mContext, file);
                }
                else{
                    ToastUtils.showShort("处理失败");
                }
            }
        });
    }
    private void capture() {
        // Nothing happens unless storage permission is granted; the projection was already checked
        // by the caller.
        requestPermission(f -> {
            // Hide the record window while capturing and show it again afterwards
            RecordFloatWindow recordWindow = RecordFloatWindow.INSTANCE;
            // The visibility is read before hiding, so the window is shown again only if it was
            // open to begin with.
            boolean windowShowing = recordWindow.isWindowShowing();
            if (windowShowing) recordWindow.hideWindow();

            // The 100 ms delay lets the hidden window leave the screen before the screenshot is
            // taken, so it is not captured.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                screenRecorder.takeScreenshot();
                if (windowShowing) showRecordFloatWindow();
            }, 100, TimeUnit.MILLISECONDS);
        });
    }
}
