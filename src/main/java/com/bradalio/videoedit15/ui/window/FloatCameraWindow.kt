/*
 * Shows a draggable floating window with a live camera preview, managed through EasyFloat under
 * the single tag "CAMERA_FLOAT_WINDOW". show stores the caller's listener and click callback, then
 * either reshows an existing float view or builds a new one from the data-binding layout. The
 * float's callbacks drive the camera: creation and show call refreshCamera, while hide and dismiss
 * unbind the camera. refreshCamera treats a non-null cameraControl as "already bound". When it is
 * null, it checks the camera permission and obtains the ProcessCameraProvider asynchronously,
 * which then binds a new Preview on the main thread. All state lives in this singleton, and every
 * camera method dereferences binding with !!, so createFloatView must run first.
 */
package com.bradalio.videoedit15.ui.window

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.common.util.concurrent.ListenableFuture
import com.lgzkmxy.ywcm.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils
import com.bradalio.videoedit15.databinding.LayoutCameraFloatWindowBinding
import com.viterbi.common.base.VTBApplication
import java.util.concurrent.ExecutionException

object FloatCameraWindow {

    /**
     * Set only by createFloatView and replaced each time a new float view is built; the camera and
     * click methods throw if it is still null.
     */
    private var binding: LayoutCameraFloatWindowBinding? = null
    /**
     * Receives each float event that CallbackRegistrar forwards; any event is skipped while this
     * is null.
     */
    private var listener: FloatWindowAdapter? = null
    /**
     * Invoked by onRequestClick when the permission-request text is tapped.
     */
    private var clickCallback: OnViewClickListener? = null

    private var floatWidth: Int = SizeUtils.dp2px(200f)
    private var floatHeight: Int = SizeUtils.dp2px(200f)

    private var touchActive: Boolean = false
    /**
     * Starts true, so bindCamera selects the front lens; no statement in this object reassigns it.
     */
    private var useFrontCamera: Boolean = true

    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Non-null after a successful bindCamera; refreshCamera uses it to choose between rebinding
     * and a full provider request.
     */
    private var cameraControl: CameraControl? = null
    private var preview: Preview? = null

    private fun bindCamera() {
        // The root view's context is cast to LifecycleOwner, so the window must be created from
        // such a context or the cast throws; the bound camera then follows that owner's lifecycle.
        cameraProvider!!.bindToLifecycle(
            binding!!.root.getContext() as LifecycleOwner,
            CameraSelector.Builder()
                .requireLensFacing(if (!useFrontCamera) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
                .build(),
            preview
        ).also { cameraControl = it.cameraControl }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        this.cameraProvider = cameraProvider
        preview = Preview.Builder().build()
        // The surface provider is attached before binding so frames reach this window's
        // PreviewView as soon as the camera starts.
        preview!!.setSurfaceProvider(binding!!.previewView.getSurfaceProvider())
        bindCamera()
    }

    private fun createFloatView(context: Context): View {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_camera_float_window, null, false)
        binding!!.tvRequest.setOnClickListener({ view -> this.onRequestClick(view) })
        // COMPATIBLE makes PreviewView render through a TextureView instead of a SurfaceView.
        binding!!.previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE)
        // The tag holds the current rotation in degrees as an Int, which onRotateClick casts back
        // and increments.
        binding!!.ivRotate.setTag(0)
        binding!!.ivRotate.setOnClickListener({ view -> onRotateClick(view) })
        return binding!!.getRoot()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            VTBApplication.getInstance(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Unbinding is the only step taken on hide. The provider reference and cameraControl are
     * kept, so refreshCamera rebinds directly the next time the window is shown.
     */
    private fun releaseCamera() {
        try {
            if (cameraProvider != null) {
                cameraProvider!!.unbindAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestCameraProvider(context: Context) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        if (cameraProviderFuture != null) {
            // The listener runs on the main executor once the future completes, so the bind takes
            // place on the main thread.
            cameraProviderFuture!!.addListener(
                { this.onCameraProviderAvailable() },
                ContextCompat.getMainExecutor(context)
            )
        }
    }

    private fun onCameraProviderAvailable() {
        try {
            // If get fails with an interruption or an execution error, nothing is bound and
            // cameraControl stays null, so the next refreshCamera requests the provider again.
            bindPreview(cameraProviderFuture?.get()!!)
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
    }

    private fun onRotateClick(view: View) {
        // Each tap adds 90. For example, a stored 270 becomes 360 and wraps to 0, so the value
        // cycles 0, 90, 180, 270.
        var rotation: Int = binding!!.ivRotate.getTag() as Int + 90
        if (rotation == 360) {
            rotation = 0
        }
        binding!!.ivRotate.setTag(rotation)
        // Only multiples of 90 reach this point, so exactly one branch maps the angle to its
        // Surface constant. Before the camera is bound there is no preview to turn.
        if (rotation != 0) {
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation == 270) {
                        preview?.setTargetRotation(Surface.ROTATION_270)
                    }
                } else {
                    preview?.setTargetRotation(Surface.ROTATION_180)
                }
            } else {
                preview?.setTargetRotation(Surface.ROTATION_90)
            }
        } else {
            preview?.setTargetRotation(Surface.ROTATION_0)
        }
    }

    private fun showFloatWindow(context: Context, floatTag: String) {
        // An existing view is only made visible again; its show callback then rebinds the camera
        // through refreshCamera.
        if (EasyFloat.getFloatView(floatTag) != null) {
            EasyFloat.show(floatTag)
            return
        }
        EasyFloat
            .with(context)
            .setTag(floatTag)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.START, 0, ScreenUtils.getScreenHeight() / 5)
            .setLayout(this.createFloatView(context))
            .registerCallback {
                // Inside registerCallback the receiver is the FloatCallbacks.Builder, which is
                // passed on as this.
                CallbackRegistrar.registerCallbacks(
                    this
                )
            }
            .show()
    }

    private fun onRequestClick(view: View) {
        if (clickCallback != null) {
            clickCallback!!.onClick(view)
        }
    }

    /**
     * Public entry point that lets callers stop the preview without hiding the window.
     */
    fun unbindCamera() {
        releaseCamera()
    }

    fun dismissFloatWindow() {
        EasyFloat.dismiss("CAMERA_FLOAT_WINDOW")
    }

    /**
     * Without a granted permission, the request text is shown and the camera is not touched; with
     * permission, the text is hidden and binding starts asynchronously.
     */
    fun refreshCamera() {
        if (this.cameraControl == null) {
            if (hasCameraPermission()) {
                binding!!.tvRequest.setVisibility(View.GONE)
                requestCameraProvider(binding!!.root.getContext())
            } else {
                binding!!.tvRequest.setVisibility(View.VISIBLE)
            }
        } else {
            bindCamera()
        }
    }

    fun hideFloatWindow() {
        EasyFloat.hide("CAMERA_FLOAT_WINDOW")
    }

    /**
     * Listener and callback are replaced on every call, even when an existing window is only
     * reshown.
     */
    fun show(
        context: Context,
        listener: FloatWindowAdapter?,
        clickCallback: OnViewClickListener?
    ) {
        this.listener = listener
        this.clickCallback = clickCallback
        if (PermissionUtils.checkPermission(context)) {
            showFloatWindow(context, "CAMERA_FLOAT_WINDOW")
        } else {
            showFloatWindow(context, "CAMERA_FLOAT_WINDOW")
        }
    }

    /**
     * Uses the same fixed tag as show, hide and dismiss.
     */
    val isFloatWindowShowing: Boolean
        get() {
            return EasyFloat.isShow("CAMERA_FLOAT_WINDOW")
        }

    private object CallbackRegistrar {
        /**
         * Forwards the float window's events to [listener] and starts or releases
         * the camera when the window is created, shown, hidden or dismissed.
         * @param builder the float window's callback builder.
         */
        fun registerCallbacks(builder: FloatCallbacks.Builder) {
            builder.createResult { isCreated: Boolean, msg: String?, view: View? ->
                listener?.createdResult(isCreated, msg, view)
                // createFloatView has already run during builder setup, so binding exists by the
                // time this fires.
                refreshCamera()
            }

            builder.show { view: View ->
                listener?.show(view)
                refreshCamera()
            }

            builder.hide { view: View ->
                listener?.hide(view)
                unbindCamera()
            }

            builder.dismiss {
                listener?.dismiss()
                unbindCamera()
                // The next window has a new PreviewView, which needs a new Preview bound to it.
                cameraControl = null
            }

            builder.touchEvent { view: View, motionEvent: MotionEvent ->
                listener?.touchEvent(view, motionEvent)
            }

            builder.drag { view: View, motionEvent: MotionEvent ->
                touchActive = true
                listener?.drag(view, motionEvent)
            }

            builder.dragEnd { view: View ->
                touchActive = false
                listener?.dragEnd(view)
            }
        }
    }
}
