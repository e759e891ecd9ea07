/*
 * Shows a full-screen floating window that cannot be dragged and holds a crop view sized to the
 * screen, and stores the chosen crop rectangle when the user confirms. show saves the two
 * listeners, then opens the window either directly or after a permission prompt. showFloatWindow
 * reuses an existing window found by tag, or builds a new one through createView. Window lifecycle
 * and drag events are passed on to the adapter. Clicks go through onClickCallback, which copies
 * the crop bounds into the public fields before notifying the click listener and hiding the
 * window.
 */
package com.bradalio.videoedit15.ui.window

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.lgzkmxy.ywcm.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.bradalio.videoedit15.databinding.LayoutCropVideoFloatWindowBinding
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil

/**
 * 视频裁剪浮窗
 */
object CropVideoFloatWindow {

    /**
     * Tag that names the window to EasyFloat; lookup, show and hide all use it, so this object
     * manages at most one crop window.
     */
    private const val FLOAT_WINDOW_TAG = "CropVideoFloatWindow"

    /**
     * Set in createView; onClickCallback dereferences it with !!, which relies on clicks only
     * coming from the inflated layout.
     */
    private var binding: LayoutCropVideoFloatWindowBinding? = null
    private var cropListener: FloatWindowAdapter? = null
    private var confirmListener: OnViewClickListener? = null

    /**
     * True between a drag callback and the matching dragEnd callback.
     */
    private var touching = false
    var touchActive = false

    /**
     * Read once when the object is first used, so both the window and the crop bounds keep these
     * sizes afterwards.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()

    /**
     * Crop bounds stay at -1 until a confirm click copies the crop view's rectangle into them;
     * they are already set when the confirm listener runs.
     */
    var cropLeft = -1
        private set
    var cropTop = -1
        private set
    var cropRight = -1
        private set
    var cropBottom = -1
        private set

    private val location = IntArray(2)

    fun show(context: Context, listener: FloatWindowAdapter?, clickListener: OnViewClickListener?) {
        cropListener = listener
        confirmListener = clickListener
        // If permission is missing, the dialog's confirm still calls showFloatWindow, and cancel
        // does nothing; in both cases the listeners stay stored.
        if (PermissionUtils.checkPermission(context)) {
            showFloatWindow(context, FLOAT_WINDOW_TAG)
        } else {//未允许浮窗权限
            DialogUtil.showConfirmRreceiptDialog(context, "", "使用浮窗功能，需要您授权悬浮窗权限。",
                object : ConfirmDialog.OnDialogClickListener {
                    override fun confirm() {
                        showFloatWindow(context, FLOAT_WINDOW_TAG)
                    }

                    override fun cancel() {}
                }
            )
        }
    }

    /**
     * Only hides the window; the view and binding stay, so the next showFloatWindow finds the
     * window by tag and shows it again with its previous crop.
     */
    fun dismiss() {
        EasyFloat.hide(FLOAT_WINDOW_TAG)
    }

    private fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_crop_video_float_window,
            null,
            false
        )
        // The whole screen is treated as the image area; on a 1080x2340 screen the rect is
        // (0,0,1080,2340), set before initCrop is called.
        val previewRect = Rect(0, 0, screenWidth, screenHeight)
        binding!!.cropView.setViewSize(screenWidth, screenHeight)
        binding!!.cropView.setBitmapRect(previewRect)
        binding!!.cropView.initCrop()
        binding!!.setOnClickListener { onClickCallback(it) }
        return binding!!.root
    }

    private fun showFloatWindow(context: Context, tag: String) {
        // An existing window with this tag is shown again instead of creating a new one
        if (EasyFloat.getFloatView(tag) != null) {
            EasyFloat.show(tag)
            return
        }

        // The application context is used both for the window and for inflating its view.
        EasyFloat.with(context.applicationContext)
            .setTag(tag)
            .setDragEnable(false)
            .setAnimator(null)
            .setShowPattern(ShowPattern.ALL_TIME) //浮窗显示
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.FILL, 0, 0) //位置
            .setLayout(createView(context.applicationContext))
            .setMatchParent(true, true)
            .registerCallback {
                createResult { isCreated, msg, view ->
                    cropListener?.createdResult(isCreated, msg, view)
                }
                show {
                    cropListener?.show(it)
                }
                hide {
                    cropListener?.hide(it)
                }
                dismiss {
                    cropListener?.dismiss()
                }
                touchEvent { view, event ->
                    cropListener?.touchEvent(view, event)
                }
                drag { view, event ->
                    touching = true
                    cropListener?.drag(view, event)
                }
                dragEnd {
                    touching = false
                    cropListener?.dragEnd(it)
                }
            }
            .show() //创建
    }

    private fun onClickCallback(view: View) {
        when (view.id) {
            R.id.iv_close,
            R.id.tv_cancel -> {
                dismiss()
            }
            // The bounds are copied before the listener call so the listener can read them, and
            // dismiss then hides the window rather than destroying it.
            R.id.tv_confirm_area -> {
                val cropRect = binding!!.cropView.getCropRect()
                cropLeft = cropRect.left
                cropTop = cropRect.top
                cropRight = cropRect.right
                cropBottom = cropRect.bottom
                confirmListener?.onClick(view)
                dismiss()
            }
        }
    }

}
