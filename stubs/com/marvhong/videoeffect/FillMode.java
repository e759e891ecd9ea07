// Stand-in for the VideoEffect renderer library (not served): how the composer fits the frame.
package com.marvhong.videoeffect;

public enum FillMode {
    /** The whole frame is kept at its aspect ratio; the output keeps the input's size. */
    PRESERVE_ASPECT_FIT
}
