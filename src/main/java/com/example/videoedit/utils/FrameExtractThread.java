/*
 * Runs one frame extraction on a background thread using the source, output folder, time range and
 * frame count fixed at construction. The constructor builds the FrameExtractor that posts each
 * saved frame to the given Handler, and cancel sets that extractor's stop flag so its loop quits
 * before the next frame.
 */
package com.example.videoedit.utils;

import android.os.Handler;

public class FrameExtractThread extends Thread {

    private String path;
    private String outputDir;
    private long startTime;
    private long endTime;
    private int frameCount;

    private FrameExtractor extractor;

    public FrameExtractThread(int outWidth, int outHeight, Handler callback, String path, String outputDir, long startTime, long endTime, int frameCount) {
        this.path = path;
        this.outputDir = outputDir;
        this.startTime = startTime;
        this.endTime = endTime;
        this.frameCount = frameCount;
        extractor = new FrameExtractor(outWidth, outHeight, callback);
    }

    public void cancel(){
        if(extractor!=null){
            extractor.stop();
        }
    }

    @Override
    public void run() {
        // The thread was created without a Runnable, so this call does nothing and all the work is
        // the extraction below.
        super.run();
        extractor.extractFrames(path, outputDir, startTime, endTime, frameCount);
    }
}
