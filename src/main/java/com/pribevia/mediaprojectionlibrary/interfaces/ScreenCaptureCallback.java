package com.pribevia.mediaprojectionlibrary.interfaces;

import android.graphics.Bitmap;

/**
 * What MediaProjectionHelper.capture reports: the captured screen, or a failure.
 */
public class ScreenCaptureCallback {

    /**
     * Each capture ends in either onSuccess or onFail.
     */
    public void onSuccess(Bitmap bitmap) {
    }

    public void onFail() {
    }
}
