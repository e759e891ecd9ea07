package com.bradalio.videoedit15.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.bradalio.videoedit15.dao.DatabaseManager;
import com.bradalio.videoedit15.entitys.RecordEntity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.IOException;

public class VTBStringUtils {

    /**
     * The folder dirName under the app's files folder, created when missing, without a trailing
     * separator.
     */
    public static String getBaseFilePath(String dirName) {
        return VtbFileUtil.getBaseFilePath(VTBApplication.getInstance(), dirName);
    }

    /**
     * Records a saved file: type 0 is a screenshot, type 1 a video, whose length is read from the
     * file.
     */
    public static void insertRecord(Context context, String path, int type) {
        File file = new File(path);
        RecordEntity entity = new RecordEntity();
        entity.setName(file.getName());
        entity.setPath(path);
        entity.setType(type);
        // Size in bytes. length() gives 0 when the file is missing.
        entity.setSize(file.length());
        if (type == 1) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // The length in milliseconds as text, or null when the file gives none. A null
                // value is stored as 0.
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                entity.setDuration(duration == null ? 0 : Long.parseLong(duration));
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }
        DatabaseManager.getInstance(context).getRecordEntityDao().insert(entity);
    }
}
