package com.bradalio.videoedit15.ui.window

object UnnamedCallback : () -> Unit {
    override fun invoke() {
        RecordFloatWindow.adapter?.dismiss()
    }
}
