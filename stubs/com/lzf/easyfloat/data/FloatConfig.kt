// Stand-in for EasyFloat (not served): the settings and state of one float window.
package com.lzf.easyfloat.data

import android.view.Gravity
import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

/**
 * Here sidePattern defaults to RESULT_SIDE; EasyFloat's default, DEFAULT, leaves the window
 * unsnapped.
 */
data class FloatConfig(
    var floatTag: String? = null,
    var layoutView: View? = null,
    var dragEnable: Boolean = true,
    var immersionStatusBar: Boolean = false,
    var widthMatch: Boolean = false,
    var heightMatch: Boolean = false,
    var gravity: Int = Gravity.START or Gravity.TOP,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var showPattern: ShowPattern = ShowPattern.ALL_TIME,
    var sidePattern: SidePattern = SidePattern.RESULT_SIDE,
    var floatCallbacks: FloatCallbacks? = null,
    var isShow: Boolean = false
)
