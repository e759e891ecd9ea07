// Stand-in for EasyFloat (not served): float windows added to the WindowManager as overlays, kept by
// tag, calling the registered callbacks (create result, show, hide, dismiss, touch, drag, drag end);
// without the overlay permission, show asks for it instead.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.math.abs

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = mutableMapOf<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.config?.layoutView

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(true)
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(false)
        }

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            windows.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = windows[tag ?: DEFAULT_TAG]?.config?.isShow ?: false
    }

    class Builder(private val context: Context) {
        private val config = FloatConfig()

        fun setTag(floatTag: String?) = apply { config.floatTag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }

        /** Windows show and hide at once; no animator is played. */
        fun setAnimator(floatAnimator: OnFloatAnimator?) = this

        /**
         * showPattern is stored but never read: each window here is a system overlay that needs
         * the overlay permission, while EasyFloat's CURRENT_ACTIVITY pattern adds the float to the
         * activity without it.
         */
        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { config.immersionStatusBar = immersionStatusBar }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }

        fun setLayout(layoutView: View) = apply { config.layoutView = layoutView }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.floatCallbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        fun show() {
            val tag = config.floatTag ?: DEFAULT_TAG
            val callbacks = config.floatCallbacks?.builder
            if (windows.containsKey(tag)) {
                callbacks?.createdResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            // EasyFloat requests the permission through its own screen and creates the float once
            // it is granted; this stub only opens the settings page and reports a failed create.
            if (!PermissionUtils.checkPermission(context)) {
                // Asks for the overlay permission; the window is shown by a later show once it is allowed.
                context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                callbacks?.createdResult?.invoke(false, "No permission exception. You need to turn on overlay permissions.", null)
                return
            }
            val window = FloatWindow(context.applicationContext, config)
            try {
                window.add()
            } catch (e: RuntimeException) {
                callbacks?.createdResult?.invoke(false, e.message, null)
                return
            }
            windows[tag] = window
            callbacks?.createdResult?.invoke(true, null, config.layoutView)
        }
    }

    /** One overlay window: a frame holding the layout, which handles touch, drag and the side snap. */
    internal class FloatWindow(context: Context, val config: FloatConfig) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val frame = TouchFrame(context)
        private val params = WindowManager.LayoutParams().apply {
            // Always the overlay type, which exists only from Android 8.0 on; EasyFloat falls back
            // to TYPE_PHONE on older versions.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    (if (config.immersionStatusBar) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0)
            gravity = config.gravity
            x = config.offsetX
            y = config.offsetY
            width = if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        private val callbacks get() = config.floatCallbacks?.builder

        fun add() {
            val layout = config.layoutView ?: throw IllegalStateException("No layout set for the float window.")
            (layout.parent as? ViewGroup)?.removeView(layout)
            frame.addView(layout)
            windowManager.addView(frame, params)
            config.isShow = true
        }

        fun setVisible(visible: Boolean) {
            val layout = config.layoutView ?: return
            if (config.isShow == visible) return
            frame.visibility = if (visible) View.VISIBLE else View.GONE
            config.isShow = visible
            if (visible) callbacks?.show?.invoke(layout) else callbacks?.hide?.invoke(layout)
        }

        fun remove() {
            windowManager.removeView(frame)
            config.isShow = false
            callbacks?.dismiss?.invoke()
        }

        @SuppressLint("ViewConstructor")
        private inner class TouchFrame(context: Context) : FrameLayout(context) {
            private var lastX = 0f
            private var lastY = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = false
                }
                return config.dragEnable && event.actionMasked == MotionEvent.ACTION_MOVE &&
                        (abs(event.rawX - lastX) > SLOP || abs(event.rawY - lastY) > SLOP)
            }

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                config.layoutView?.let { callbacks?.touchEvent?.invoke(it, event) }
                return super.dispatchTouchEvent(event)
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent): Boolean {
                val layout = config.layoutView ?: return false
                if (!config.dragEnable) return false
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        dragging = true
                        params.x += (event.rawX - lastX).toInt()
                        params.y += (event.rawY - lastY).toInt()
                        lastX = event.rawX
                        lastY = event.rawY
                        windowManager.updateViewLayout(this, params)
                        callbacks?.drag?.invoke(layout, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        if (config.sidePattern == SidePattern.RESULT_SIDE) {
                            val screenWidth = resources.displayMetrics.widthPixels
                            params.x = if (event.rawX < screenWidth / 2f) 0 else screenWidth - width
                            windowManager.updateViewLayout(this, params)
                        }
                        callbacks?.dragEnd?.invoke(layout)
                    }
                }
                return true
            }
        }

        private companion object {
            const val SLOP = 8
        }
    }
}
