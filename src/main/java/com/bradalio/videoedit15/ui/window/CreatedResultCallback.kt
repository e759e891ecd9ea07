/*
 * Stores the created view's measured size on RecordFloatWindow, using -1 when there is no view,
 * then passes the creation result to its adapter.
 */
package com.bradalio.videoedit15.ui.window

import android.view.View

object CreatedResultCallback {

    fun onCreatedResult(isCreated: Boolean, msg: String?, view: View?) {
        RecordFloatWindow.viewWidth = view?.measuredWidth ?: -1
        RecordFloatWindow.viewHeight = view?.measuredHeight ?: -1
        RecordFloatWindow.adapter?.createdResult(isCreated, msg, view)
    }
}
