package com.bradalio.videoedit15.ui.window

import com.lzf.easyfloat.interfaces.FloatCallbacks

// 封装窗口回调
object FloatWindowCallbacks {
    /**
     * Each listener reads RecordFloatWindow.adapter when it fires, so the adapter can be set after
     * registration.
     */
    fun registerCallbacks(builder: FloatCallbacks.Builder) {
        builder.createResult(ViewShownListener::onViewShown)

        builder.show(ViewClickListener::onActionClick)

        builder.hide(UntaggedClickListener::onClick)

        builder.dismiss(UnnamedCallback)

        builder.touchEvent(OutsideTouchListener::onTouch)

        builder.drag(SecondaryCallback)

        builder.dragEnd(PrimaryCallback)
    }
}
