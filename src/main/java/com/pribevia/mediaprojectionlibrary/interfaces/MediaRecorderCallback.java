package com.pribevia.mediaprojectionlibrary.interfaces;

import java.io.File;

/**
 * What MediaProjectionHelper.startMediaRecorder reports: the start, the elapsed seconds once a
 * second, then either the saved file or a failure. Callers override only what they need.
 */
public class MediaRecorderCallback {

    public void onStart() {
    }

    /**
     * Whole seconds since onStart, not milliseconds.
     */
    public void onRecordDuration(long duration) {
    }

    public void onSuccess(File file) {
    }

    public void onFail() {
    }
}
