// Stand-in for the VideoEffect renderer library (not served): the chosen filter, its name and its
// thumbnail (placeholder art).
package com.marvhong.videoeffect.helper;

import com.lgzkmxy.ywcm.R;
import com.marvhong.videoeffect.GlFilter;
import com.marvhong.videoeffect.utils.ConfigUtils;

public class MagicFilterFactory {

    /** The filter of the type chosen in ConfigUtils. */
    public static GlFilter getFilter() {
        return new GlFilter(ConfigUtils.getInstance().getMagicFilterType().ffmpegFilter);
    }

    public static int filterType2Name(MagicFilterType type) {
        switch (type) {
            case INVERT: return R.string.filter_invert;
            case SEPIA: return R.string.filter_sepia;
            case BLACKANDWHITE: return R.string.filter_black_white;
            case TEMPERATURE: return R.string.filter_temperature;
            case OVERLAY: return R.string.filter_overlay;
            case BARRELBLUR: return R.string.filter_barrel_blur;
            case POSTERIZE: return R.string.filter_posterize;
            case CONTRAST: return R.string.filter_contrast;
            case GAMMA: return R.string.filter_gamma;
            case HUE: return R.string.filter_hue;
            case CROSSPROCESS: return R.string.filter_cross_process;
            case GRAYSCALE: return R.string.filter_grayscale;
            case CGACOLORSPACE: return R.string.filter_cga;
            default: return R.string.filter_none;
        }
    }

    public static int filterType2Thumb(MagicFilterType type) {
        switch (type) {
            case INVERT: return R.drawable.filter_thumb_invert;
            case SEPIA: return R.drawable.filter_thumb_sepia;
            case BLACKANDWHITE: return R.drawable.filter_thumb_black_white;
            case TEMPERATURE: return R.drawable.filter_thumb_temperature;
            case OVERLAY: return R.drawable.filter_thumb_overlay;
            case BARRELBLUR: return R.drawable.filter_thumb_barrel_blur;
            case POSTERIZE: return R.drawable.filter_thumb_posterize;
            case CONTRAST: return R.drawable.filter_thumb_contrast;
            case GAMMA: return R.drawable.filter_thumb_gamma;
            case HUE: return R.drawable.filter_thumb_hue;
            case CROSSPROCESS: return R.drawable.filter_thumb_cross_process;
            case GRAYSCALE: return R.drawable.filter_thumb_grayscale;
            case CGACOLORSPACE: return R.drawable.filter_thumb_cga;
            default: return R.drawable.filter_thumb_none;
        }
    }
}
