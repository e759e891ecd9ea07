package com.example.videoedit.model;

/**
 * One thumbnail of the trim strip: the saved frame (null when the frame could not be read) and its
 * time in the video in milliseconds.
 */
public class VideoEditInfo {
    public String path;
    /**
     * Milliseconds from the start of the video, e.g. 2500 for the frame at 2.5 s.
     */
    public long time;
}
