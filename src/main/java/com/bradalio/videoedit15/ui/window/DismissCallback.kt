/*
 * Forwards a call to dismiss on RecordFloatWindow.adapter and does nothing while it is null.
 */
package com.bradalio.videoedit15.ui.window

object DismissCallback : () -> Unit {
    override fun invoke() {
        RecordFloatWindow.adapter?.dismiss()
    }
}
