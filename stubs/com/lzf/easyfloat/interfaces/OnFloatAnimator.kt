// Stand-in for EasyFloat (not served): a float window's show and hide animation (none here).
package com.lzf.easyfloat.interfaces

/**
 * Empty in this stub; EasyFloat's declares enterAnim and exitAnim.
 */
interface OnFloatAnimator
