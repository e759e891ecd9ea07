/*
 * Saves evenly spaced JPEG frames of a video between a start and an end time in milliseconds, and
 * posts each result to a Handler as it is written. extractFrames walks the frames in order;
 * saveFrame writes one and sendFrame posts it as a message whose obj is a VideoEditInfo. stop sets
 * a volatile flag that the loop checks before each frame, so another thread can end it early.
 */
package com.example.videoedit.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.videoedit.model.VideoEditInfo;

public class FrameExtractor {

    private Handler handler;
    private int width, height;


    public FrameExtractor(int outWidth, int outHeight, Handler callback) {
        this.handler = callback;
        this.width = outWidth;
        this.height = outHeight;
    }

    /**
     * Volatile so that a write from stop on another thread is seen by the extraction loop.
     */
    private volatile boolean cancelled;//全局可见

    private void sendFrame(String path, long time) {
        VideoEditInfo info = new VideoEditInfo();
        info.path = path;
        info.time = time;
        // The Handler gets what = 0 and a VideoEditInfo holding the saved file path and the frame
        // time in milliseconds.
        Message message = handler.obtainMessage(0);
        message.obj = info;
        handler.sendMessage(message);
    }

    private String saveFrame(MediaMetadataRetriever retriever, long time, String outputDir) {
        // The time is converted from milliseconds to the microseconds this API takes; CLOSEST_SYNC
        // returns the nearest sync frame, not the exact one.
        Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame != null) {
            String file = BitmapFileUtils.saveJpeg(frame, outputDir, System.currentTimeMillis() + "_" + time + ".jpeg");
            if (!frame.isRecycled()) frame.recycle();
            return file;
        }
        return null;
    }

    public void extractFrames(String dataSource, String outputDir, long start, long end, int count) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(dataSource);
            int lastIndex = count - 1;
            // For example, start 0, end 10000 and count 5 give gap 2500, so the frames are taken
            // at 0, 2500, 5000 and 7500 ms.
            long gap = (end - start) / lastIndex;
            //遍历：起始->1/count->2/count->end
            for (int i = 0; i < count; i++) {
                if (cancelled) {
                    Log.d("ExtractFrame", "-------ok-stop-stop-->>>>>>>>>");
                    retriever.release();
                    break;
                }
                long time = start + i * gap;
                if (i == lastIndex) {
                    // With that gap of 2500, the last frame is taken at 9200, which is 800 ms
                    // before the end; when the gap is 1000 or less, it is taken at end itself.
                    if (gap > 1000) {
                        time = end - 800;
                        sendFrame(saveFrame(retriever, time, outputDir), time);
                    } else {
                        sendFrame(saveFrame(retriever, end, outputDir), end);
                    }
                } else {
                    sendFrame(saveFrame(retriever, time, outputDir), time);
                }
            }
            retriever.release();
        } catch (Throwable t) {
            // Rethrows the caught error unchanged, without wrapping it or declaring it.
            throw sneakyThrow(t);
        }
    }

    public void stop() {
        cancelled = true;
    }

    // 重新抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
