/*
 * Keeps a single app-wide float window under FLOAT_WINDOW_TAG, together with the adapter, click
 * listener and binding that the drag and dismiss callbacks and the recording screen share. show
 * stores the adapter and listener, then builds the window once, or re-shows the existing one,
 * after the overlay permission check. A tap on the centre button toggles the menu, while the other
 * buttons fold the menu and go to the click listener. isRecording and updateDuration write into
 * the current binding and only take visible effect once the view exists.
 */
package com.bradalio.videoedit15.ui.window

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradalio.videoedit15.BoolConstants
import com.bradalio.videoedit15.databinding.LayoutRecordFloatWindowBinding
import com.lgzkmxy.ywcm.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.viterbi.common.widget.dialog.ConfirmDialog
import com.viterbi.common.widget.dialog.DialogUtil

/**
 * 录屏控制浮窗: a draggable button that opens the record, camera, doodle and screenshot buttons and
 * shows the recording state and duration.
 */
object RecordFloatWindow {

    private const val FLOAT_WINDOW_TAG = "RecordFloatWindow"

    /**
     * Read by DragCallback, DragEndCallback and DismissCallback, and replaced on each call to
     * show.
     */
    var adapter: FloatWindowAdapter? = null
    var binding: LayoutRecordFloatWindowBinding? = null
    var viewWidth = -1
    var viewHeight = -1
    private var clickListener: OnViewClickListener? = null

    var isRecording = false
        set(value) {
            field = value
            // Without a binding the value is only stored; createView replays it when the view is
            // built.
            binding?.ivRecordS?.setImageResource(if (value) R.mipmap.ic_record_stop else R.mipmap.ic_record_start)
            // Stopping resets the shown time to 00:00.
            if (!value) updateDuration(0)
        }

    val isWindowShowing: Boolean
        get() = EasyFloat.isShow(FLOAT_WINDOW_TAG)

    fun show(context: Context, listener: FloatWindowAdapter?, clickListener: OnViewClickListener?) {
        adapter = listener
        this.clickListener = clickListener
        // Without permission a confirm dialog asks first; cancel leaves the window unshown, while
        // the adapter and listener stay stored.
        if (PermissionUtils.checkPermission(context)) {
            showFloatWindow(context)
        } else {
            DialogUtil.showConfirmRreceiptDialog(context, "", "使用浮窗功能，需要您授权悬浮窗权限。",
                object : ConfirmDialog.OnDialogClickListener {
                    override fun confirm() {
                        showFloatWindow(context)
                    }

                    override fun cancel() {}
                }
            )
        }
    }

    fun hideWindow() {
        EasyFloat.hide(FLOAT_WINDOW_TAG)
    }

    fun updateDuration(seconds: Long) {
        // Example: 125 seconds shows 02:05, and 3600 shows 60:00, because minutes are not folded
        // into hours.
        binding?.tvDuration?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /** Folds the buttons back behind the centre button. */
    fun resetBinding(binding: LayoutRecordFloatWindowBinding) {
        // ivCenter's tag holds the menu's open state, and onClickCallback casts it to Boolean, so
        // it has to be set here before any tap.
        binding.ivCenter.tag = false
        binding.llMenu.visibility = View.GONE
    }

    private fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_record_float_window, null, false)
        resetBinding(binding!!)
        // The self-assignment runs the setter, so the new view shows the current record icon and,
        // when idle, 00:00.
        isRecording = isRecording
        // The binding passes this same lambda to every button.
        binding!!.setOnClickListener { onClickCallback(it) }
        return binding!!.root
    }

    private fun onClickCallback(view: View) {
        val binding = binding ?: return
        if (view.id == R.id.iv_center) {
            // A false tag means the menu is folded, so the tap opens it.
            if (binding.ivCenter.tag as Boolean) {
                resetBinding(binding)
            } else {
                // The next tap reads this tag as the open state, so the value must be a Boolean
                // for the cast above.
                binding.ivCenter.tag = BoolConstants.trueValue
                binding.llMenu.visibility = View.VISIBLE
            }
        } else {
            resetBinding(binding)
            // The menu folds before the listener runs.
            clickListener?.onClick(view)
        }
    }

    private fun showFloatWindow(context: Context) {
        // Reusing an existing float view keeps a second show from adding another window or
        // inflating the binding again.
        if (EasyFloat.getFloatView(FLOAT_WINDOW_TAG) != null) {
            EasyFloat.show(FLOAT_WINDOW_TAG)
            return
        }
        // Built from the application context so that the window keeps no reference to the calling
        // screen; it starts at the start edge, vertically centred, with dragging enabled.
        EasyFloat.with(context.applicationContext)
            .setTag(FLOAT_WINDOW_TAG)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL, 0, 0)
            .setLayout(createView(context.applicationContext))
            .registerCallback { FloatWindowCallbacks.registerCallbacks(this) }
            .show()
    }
}
