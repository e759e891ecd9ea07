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
     * Volatile because stop() is called from another thread while the extraction loop reads this
     * flag.
     */
    private volatile boolean cancelled;//全局可见

    private void sendFrame(String f, long time) {
        VideoEditInfo info = new VideoEditInfo();
        info.path = f;
        info.time = time;
        Message message = handler.obtainMessage(0);
        message.obj = info;
        handler.sendMessage(message);
    }

    private String saveFrame(MediaMetadataRetriever w, long time, String o) {
        // The retriever takes microseconds, so milliseconds are multiplied by 1000; the nearest
        // sync frame is used, not the exact one.
        Bitmap temp = w.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (temp != null) {
            // Putting the current millis into the name keeps repeated extractions of the same
            // timestamp from colliding.
            String file = BitmapFileUtils.L丨1丨1丨I(temp, o, System.currentTimeMillis() + "_" + time + ".jpeg");
            if (!temp.isRecycled()) temp.recycle();
            return file;
        }
        return null;
    }

    public void extractFrames(String dataSource, String o, long start, long end, int count) {
        try {
            MediaMetadataRetriever w = new MediaMetadataRetriever();
            w.setDataSource(dataSource);
            int lastIndex = count - 1;
            // The gap divides by count - 1, so count must be at least 2; with 0 to 10000 ms and
            // count 5 the gap is 2500 ms.
            long sSpace = (end - start) / lastIndex;
            //遍历：起始->1/count->2/count->end
            for (int i = 0; i < count; i++) {
                if (cancelled) {
                    Log.d("ExtractFrame", "-------ok-stop-stop-->>>>>>>>>");
                    // The retriever is released here and again after the loop when cancelled.
                    w.release();
                    break;
                }
                long time = start + i * sSpace;
                // The last frame targets the end itself; when the gap exceeds one second it moves
                // 800 ms back from the end instead.
                if (i == lastIndex) {
                    if (sSpace > 1000) {
                        time = end - 800;
                        // A frame that cannot be decoded still sends a message, with a null path.
                        sendFrame(saveFrame(w, time, o), time);
                    } else {
                        sendFrame(saveFrame(w, end, o), end);
                    }
                } else {
                    sendFrame(saveFrame(w, time, o), time);
                }
            }
            w.release();
        } catch (Throwable t) {
            // Checked exceptions from the retriever leave this method undeclared.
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
