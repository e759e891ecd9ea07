/*
 * Posts each toast to a handler on the main looper and builds it with the application instance as
 * context, so a worker thread never creates a toast itself.
 */
package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Shows a short toast; callable from any thread.
     */
    public static void showShort(String message) {
        MAIN.post(() -> Toast.makeText(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
