/*
 * On a touch outside the window while the centre button's tag is true, the binding is reset; every
 * touch event then still reaches the adapter.
 */
package com.bradalio.videoedit15.ui.window

import android.view.MotionEvent
import android.view.View

object OutsideTouchListener {
    fun onTouch(view: View, motionEvent: MotionEvent) {
        //判断是否为外部触摸事件
        if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
            //判断中心按钮的标记
            if (RecordFloatWindow.binding?.ivCenter?.tag as Boolean) {
                RecordFloatWindow.resetBinding(RecordFloatWindow.binding!!)
            }
        }
        RecordFloatWindow.adapter?.touchEvent(view, motionEvent)
    }
}
