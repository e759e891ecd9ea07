/*
 * Passes the window's show event on to RecordFloatWindow's adapter, if one is set.
 */
package com.bradalio.videoedit15.ui.window

import android.view.View

object ShowCallback {
    fun onShow(view: View) {
        RecordFloatWindow.adapter?.show(view)
    }
}
