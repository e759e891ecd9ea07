package com.fensavo.videoedit15.utils;

import android.media.MediaMetadataRetriever;

/**
 * Holds a metadata reader open on one video until it is released.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
