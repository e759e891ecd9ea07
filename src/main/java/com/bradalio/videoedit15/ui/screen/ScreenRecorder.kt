/*
 * Drives screen recording and screenshots through the MediaProjectionHelper singleton and forwards
 * recorder events to an optional MediaRecorderCallback. A call to startProjection starts the
 * projection service and installs the notification builder. When audio is requested,
 * requestPermissionsAndStart leads from a granted prompt straight to startRecording.
 * startRecording pushes the stored audio and video settings into the helper and starts the
 * recorder; its start event launches a one-second ticker, and its fail or success events cancel
 * it.
 */
package com.bradalio.videoedit15.ui.screen

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.ToastUtils
import com.board.newvideoedit15.utils.ImageSaver
import com.lgzkmxy.ywcm.R
import com.pribevia.mediaprojectionlibrary.interfaces.MediaRecorderCallback
import com.pribevia.mediaprojectionlibrary.interfaces.ScreenCaptureCallback
import com.pribevia.mediaprojectionlibrary.ui.mime.screenRecording.ScreenRecordingActivity
import com.pribevia.mediaprojectionlibrary.utils.MediaProjectionHelper
import com.pribevia.mediaprojectionlibrary.utils.NotificationHelper
import com.bradalio.videoedit15.utils.VTBStringUtils
import com.viterbi.common.base.VTBApplication
import com.viterbi.common.utils.AppConfigInfo
import com.viterbi.common.utils.VtbFileUtil
import com.viterbi.common.utils.VtbLogUtil
import com.viterbi.common.utils.XXPermissionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class ScreenRecorder(
    private val context: Context,
    private var callback: MediaRecorderCallback?
) {
    /**
     * Handle of the running duration ticker; it is not cleared after disposal, so
     * cancelDurationTimer checks isDisposed rather than null.
     */
    private var recordTimer: Disposable? = null
    /**
     * Defaults passed to setSamplingRate, where bitRate works out to 256000; only channelCount and
     * frameRate can be changed, through setRecordingParams.
     */
    private var sampleRate = 16000
    private var channelCount = 2
    private var bitRate = 256*1000
    private var frameRate = 30

    /**
     * Builds the ongoing notification the helper's engine asks for; title and icon come from
     * AppConfigInfo, and one string resource serves as both ticker and content text.
     */
    private fun createNotification(): Notification {
        val content = context.getString(R.string.vbmp_hint_02)
        return NotificationHelper(VTBApplication.getInstance())
            .createSystem(AppConfigInfo.APP_NAME, AppConfigInfo.app_icon)
            .setOngoing(true)
            .setTicker(content)
            .setContentText(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()
    }

    /**
     * A denied request ends here without reporting anything to the callback.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            startRecording()
        }
    }
    /**
     * Disposes the ticker only if one exists and is still live, so calling it twice or with no
     * ticker does nothing.
     */
    private fun cancelDurationTimer() {
        recordTimer?.let {
            if (it.isDisposed) return
            it.dispose()
        }
    }

    // Ticks once per second and reports the elapsed recording time to the callback.
    private fun startDurationTimer() {
        // Cancelling first keeps at most one ticker alive if onStart fires again.
        cancelDurationTimer()
        // With zero initial delay the interval emits 0 at once, then 1, 2 and so on each second,
        // so after three seconds the callback has seen 0 to 3, delivered on the main thread.
        recordTimer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback?.onRecordDuration(it)
            }
    }

    private fun startRecording() {
        // Arguments go in the order frame rate, channel count, sample rate, bit rate, which with
        // the defaults is 30, 2, 16000, 256000.
        MediaProjectionHelper.getInstance().setSamplingRate(
            frameRate,
            channelCount,
            sampleRate,
            bitRate
        )
        
        MediaProjectionHelper.getInstance().startMediaRecorder(
            object : MediaRecorderCallback() {
                override fun onFail() {
                    super.onFail()
                    VtbLogUtil.e("---------------------", "MediaRecorder onFail")
                    ToastUtils.showShort("服务异常,请重新打开页面")
                    // Failure and success both stop the ticker before notifying the outer
                    // callback.
                    cancelDurationTimer()
                    callback?.onFail()
                }

                override fun onStart() {
                    super.onStart()
                    callback?.onStart()
                    startDurationTimer()
                }

                override fun onSuccess(file: File) {
                    super.onSuccess(file)
                    VtbLogUtil.e("-----------------", file.absolutePath)
                    // The finished file is saved to the album by its path, and that path is shown
                    // in a toast.
                    VtbFileUtil.saveVideoToAlbum(context, file.absolutePath)
                    ToastUtils.showShort(context.getString(R.string.vbmp_toast_02, file.absolutePath))
                    cancelDurationTimer()
                    callback?.onSuccess(file)
                }
            },
            true,
            true
        )
    }

    /**
     * Values are read only inside startRecording, so they affect the next recording, not one
     * already running.
     */
    fun setRecordingParams(audioChannel: Int, videoFrameRate: Int) {
        this.channelCount = audioChannel
        this.frameRate = videoFrameRate
    }

    fun takeScreenshot() {
        MediaProjectionHelper.getInstance().capture(object : ScreenCaptureCallback() {
            override fun onFail() {
                super.onFail()
                ToastUtils.showShort("截图失败")
            }

            override fun onSuccess(bitmap: Bitmap) {
                super.onSuccess(bitmap)
                // The name is capture_ followed by the current time in milliseconds, placed under
                // the base path returned for "dearxy".
                val filePath = VTBStringUtils.getBaseFilePath("dearxy") + File.separator + "capture_${System.currentTimeMillis()}.png"
                val success = ImageSaver.saveBitmap(bitmap, filePath)
                // Gallery notification and record insertion happen only after a successful save;
                // the toast reports either outcome.
                if (success) {
                    ImageSaver.notifyGallery(context, filePath)
                    VTBStringUtils.insertRecord(context, filePath, 0)
                }
                ToastUtils.showShort(if (success) "截图成功" else "截图失败")
            }
        })
    }

    /**
     * The context must be an Activity, or the cast throws; requestCode defaults to 10086.
     */
    fun startProjection(requestCode: Int = 10086) {
        MediaProjectionHelper.getInstance().startService(context as Activity, requestCode)
        configureNotification()
    }

    fun requestPermissionsAndStart(isAudio: Boolean) {
        if (isAudio) {
            // Shows a confirmation prompt for storage and audio permissions, and the result lambda
            // routes into onPermissionResult.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(context as Activity, true, true,"", "当前功能需要使用存储和录音权限,点击确定获取", true,
                ScreenRecordingActivity.getPersmissionsPrompt(context), { isOK -> onPermissionResult(isOK) },
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
            )
        } else {
            // Without audio, this path starts only the projection and does not call
            // startRecording.
            startProjection()
        }
    }

    fun stopRecording() {
        MediaProjectionHelper.getInstance().stopMediaRecorder()
    }

    private fun configureNotification() {
        // The engine is a lambda, so a new notification is built each time the helper invokes it.
        MediaProjectionHelper.getInstance().setNotificationEngine {
            createNotification()
        }
        // Environment.isExternalStorageLegacy exists only from API 29, hence the guard; its value
        // is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VtbLogUtil.i("Environment.isExternalStorageLegacy: ${Environment.isExternalStorageLegacy()}")
        }
    }
}
