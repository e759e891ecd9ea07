/*
 * Thin wrappers over Android's Log. String.valueOf turns a null message into "null"; i and d use
 * one fixed tag, and e takes the caller's tag.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    private static final String TAG = "VtbLog";

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
