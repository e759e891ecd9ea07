package com.bradalio.videoedit15.ui.window

import android.view.View

object ViewClickListener {
    fun onActionClick(view: View) {
        // Does nothing while no adapter is set.
        RecordFloatWindow.adapter?.show(view)
    }
}
