/*
 * Opens a MediaMetadataRetriever on a local video file and reads its duration. The constructor
 * rejects an empty path or a missing file. readDuration stores the length in milliseconds, and
 * release frees the retriever.
 */
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class VideoMetadataReader {
    /**
     * 视频时长，单位ms
     */
    private long duration = 0;
    private MediaMetadataRetriever retriever;

    public VideoMetadataReader(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }
        File file = new File(path);
        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
        } catch (RuntimeException e) {
            // Frees the retriever before rethrowing, so a failed open does not leave it held.
            release();
            throw e;
        }

    }

    public String readDuration() {

        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A missing duration is stored as 0, while the caller still gets the raw string, which may
        // be null.
        duration = TextUtils.isEmpty(durationStr) ? 0 : Long.valueOf(durationStr);
        return durationStr;

    }

    public void release() {
        try {
            if (retriever != null) {
                retriever.release();
            }
        } catch (Throwable t) {
            // Rethrows any error from release unchanged, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    // 重新抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }


}
