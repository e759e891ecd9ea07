/*
 * Connects the builder's creation, show, hide, dismiss, touch, drag and drag-end events to the
 * handler objects that process each one.
 */
package com.bradalio.videoedit15.ui.window

import com.lzf.easyfloat.interfaces.FloatCallbacks

// 封装窗口回调
object FloatWindowCallbacks {
    fun registerCallbacks(builder: FloatCallbacks.Builder) {
        builder.createResult(CreatedResultCallback::onCreatedResult)

        builder.show(ShowCallback::onShow)

        builder.hide(HideCallback::onHide)

        // Dismiss, drag and drag-end are registered as the objects themselves, not as method
        // references.
        builder.dismiss(DismissCallback)

        builder.touchEvent(OutsideTouchListener::onTouch)

        builder.drag(DragCallback)

        builder.dragEnd(DragEndCallback)
    }
}
