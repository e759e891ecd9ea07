package com.example.videoedit.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The editor's working files, under the app's external files folder, and the trim step.
 */
public class VideoFileUtils {

    /**
     * The folder of the trim strip's thumbnails.
     */
    public static String getOutputDirPath(Context context) {
        return getFolderPath(context, "small_video/thumbnails");
    }

    /**
     * The folder subDir, created when missing.
     */
    public static String getFolderPath(Context context, String subDir) {
        return VtbFileUtil.getBaseFilePath(context, subDir);
    }

    /**
     * A new .mp4 path in the folder subDir, named by prefix and the current time.
     */
    public static String createVideoFilePath(Context context, String subDir, String prefix) {
        // Two calls with the same prefix in the same millisecond give the same path.
        return getFolderPath(context, subDir) + File.separator + prefix + System.currentTimeMillis() + ".mp4";
    }

    /**
     * Cuts the seconds from startSecond to endSecond of src into dst with ffmpeg, off the main
     * thread. Emits dst on the main thread once it is written, or an error when ffmpeg fails.
     */
    public static Observable<String> trimVideo(String src, String dst, long startSecond, long endSecond) {
        // Nothing runs until subscription, and each subscription runs ffmpeg again.
        return Observable.<String>create(emitter -> {
            // -ss before -i seeks the input; -t is a length, not an end, so 3 to 10 s gives -t 7.
            // -y overwrites dst.
            int result = runFFmpeg(CommandUtils.formatCommand("ffmpeg -y -ss %d -i %s -t %d -preset superfast %s",
                    startSecond, src, endSecond - startSecond, dst));
            if (result == 0) {
                emitter.onNext(dst);
                emitter.onComplete();
            } else {
                emitter.onError(new IOException("trim failed: ffmpeg ended with " + result));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the ffmpeg command on this thread until it ends, and gives its exit code (0: done).
     */
    public static int runFFmpeg(String[] cmd) {
        // Stays -1 when onEnd is never called, which callers read as a failure.
        int[] result = {-1};
        new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(@NonNull String msg) {
            }

            @Override
            public void onProgress(int progress, int duration) {
            }

            @Override
            public void onEnd(int code, @NonNull String msg) {
                result[0] = code;
            }
        });
        return result[0];
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        // listFiles gives null for a plain file or an unreadable folder. Children go first because
        // a folder must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The result tells only whether this file or folder itself was deleted, not its children.
        return file.delete();
    }
}
