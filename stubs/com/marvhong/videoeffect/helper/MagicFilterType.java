// Stand-in for the VideoEffect renderer library (not served): the filters, each with the ffmpeg video
// filter that the composer applies for it.
package com.marvhong.videoeffect.helper;

public enum MagicFilterType {
    NONE(null),
    INVERT("negate"),
    SEPIA("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BLACKANDWHITE("hue=s=0,eq=contrast=2"),
    TEMPERATURE("colortemperature=temperature=3500"),
    OVERLAY("vignette"),
    BARRELBLUR("boxblur=4"),
    POSTERIZE("lutrgb=r='bitand(val,192)':g='bitand(val,192)':b='bitand(val,192)'"),
    CONTRAST("eq=contrast=1.6"),
    GAMMA("eq=gamma=1.6"),
    HUE("hue=h=90"),
    CROSSPROCESS("curves=preset=cross_process"),
    GRAYSCALE("hue=s=0"),
    CGACOLORSPACE("lutrgb=r='if(gt(val,127),255,0)':g='if(gt(val,127),255,0)':b='if(gt(val,127),255,0)'");

    final String ffmpegFilter;

    MagicFilterType(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }
}
