package com.bradalio.videoedit15.ui.window

import android.view.View

/**
 * Hide events are filtered here, before they reach the adapter.
 */
object HideCallback {
    fun onHide(view: View) {
        // The hide reaches the adapter only while the centre button's tag is false.
        if (!(RecordFloatWindow.binding?.ivCenter?.tag as Boolean)) {
            RecordFloatWindow.adapter?.hide(view)
        }
    }
}
