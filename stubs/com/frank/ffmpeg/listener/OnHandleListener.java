// Stand-in for FFmpegAndroid's OnHandleListener (not served): what an ffmpeg run reports.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    /** progress in percent (0..100) of the input's duration, which is given in milliseconds. */
    void onProgress(int progress, int duration);

    /** result is ffmpeg's exit code: 0 when it succeeded. */
    void onEnd(int result, String msg);
}
