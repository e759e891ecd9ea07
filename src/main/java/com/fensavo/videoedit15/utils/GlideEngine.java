package com.fensavo.videoedit15.utils;

import com.board.newvideoedit15.utils.GlideImageEngine;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The album's image loader: the drawing board's Glide engine.
 */
public class GlideEngine {

    public static ImageEngine getInstance() {
        return GlideImageEngine.getInstance();
    }
}
