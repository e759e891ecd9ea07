// Stand-in for EasyFloat (not served): where a dragged float window settles.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** After a drag the window moves to the nearer of the left and right screen edges. */
    RESULT_SIDE
}
