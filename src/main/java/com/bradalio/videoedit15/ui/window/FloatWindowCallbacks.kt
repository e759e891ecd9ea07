package com.bradalio.videoedit15.ui.window

import com.lzf.easyfloat.Ilil.Iu4e28L

// 封装窗口回调
object FloatWindowCallbacks {
    /**
     * Each listener reads RecordFloatWindow.adapter when it fires, so the adapter can be set after
     * registration.
     */
    fun registerCallbacks(builder: Iu4e28L.IL1Iii_2) {
        builder.IL1Iii(ViewShownListener::onViewShown)

        builder.lIi丨I(ViewClickListener::onActionClick)

        builder.Ll丨1(UntaggedClickListener::onClick)

        builder.ILil(UnnamedCallback)

        builder.IL丨丨l(OutsideTouchListener::onTouch)

        builder.I1I(SecondaryCallback)

        builder.I丨L(PrimaryCallback)
    }
}
