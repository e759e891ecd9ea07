/*
 * Passes each drag event's view and MotionEvent to drag on RecordFloatWindow.adapter, skipping
 * them while no adapter is set.
 */
package com.bradalio.videoedit15.ui.window

import android.view.MotionEvent
import android.view.View

object DragCallback : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {
        RecordFloatWindow.adapter?.drag(view, motionEvent)
    }
}
