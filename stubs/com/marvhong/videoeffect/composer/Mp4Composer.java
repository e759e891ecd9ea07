// Stand-in for the VideoEffect renderer library (not served): re-encodes the video with the filter
// through the ffmpeg stand-in on its own thread, reporting progress (0..1) and the outcome.
package com.marvhong.videoeffect.composer;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;
    private Thread thread;
    private volatile boolean canceled;

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** The output keeps the input's size, so the whole frame always fits. */
    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        List<String> filters = new ArrayList<>();
        if (filter != null && filter.getFfmpegFilter() != null) {
            filters.add(filter.getFfmpegFilter());
        }
        if (flipHorizontal) {
            filters.add("hflip");
        }
        if (flipVertical) {
            filters.add("vflip");
        }
        filters.add("format=yuv420p");
        // The output is always H.264 in yuv420p at the input's size, with AAC audio unless muted;
        // the library's composer instead encodes through Android's MediaCodec with an OpenGL
        // filter pass.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", srcPath, "-vf", String.join(",", filters),
                "-c:v", "libx264", "-preset", "superfast"));
        cmd.addAll(mute ? Arrays.asList("-an") : Arrays.asList("-c:a", "aac"));
        cmd.add(destPath);
        thread = new Thread(() -> new FFmpegHandler(null).executeSync(cmd.toArray(new String[0]), new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onProgress(int progress, int duration) {
                if (listener != null) {
                    listener.onProgress(progress / 100.0);
                }
            }

            @Override
            public void onEnd(int result, String msg) {
                if (listener == null) {
                    return;
                }
                if (canceled) {
                    listener.onCanceled();
                } else if (result == 0) {
                    listener.onCompleted();
                } else {
                    listener.onFailed(new RuntimeException("ffmpeg ended with " + result + ": " + msg));
                }
            }
        }), "Mp4Composer");
        thread.start();
        return this;
    }

    public void cancel() {
        canceled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
