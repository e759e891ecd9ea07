/*
 * Forwards the dragged view to dragEnd on RecordFloatWindow.adapter and skips it when the adapter
 * is null.
 */
package com.bradalio.videoedit15.ui.window

import android.view.View

object DragEndCallback : (View) -> Unit {
    override fun invoke(view: View) {
        RecordFloatWindow.adapter?.dragEnd(view)
    }
}
