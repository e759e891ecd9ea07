// Stand-in for EasyFloat (not served): when a float window shows; this app's windows show all the time.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    ALL_TIME
}
