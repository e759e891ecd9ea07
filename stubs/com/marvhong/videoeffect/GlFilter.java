// Stand-in for the VideoEffect renderer library (not served): a filter, carried as the ffmpeg video
// filter that the composer applies in place of the GL shader.
package com.marvhong.videoeffect;

public class GlFilter {
    private final String ffmpegFilter;

    public GlFilter(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }

    /** The ffmpeg filter expression, or null for the unfiltered frame. */
    public String getFfmpegFilter() {
        return ffmpegFilter;
    }
}
