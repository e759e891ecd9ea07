/*
 * Adapts Glide to the EasyPhotos ImageEngine interface through a lazily created single instance.
 * getCacheBitmap blocks until Glide delivers a bitmap at the requested size. The other methods are
 * asynchronous and fill the ImageView when the load completes. Photos and animated GIFs fade in,
 * while loadGifAsBitmap decodes only a still bitmap.
 */
package com.board.newvideoedit15.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine instance = null;

    private GlideImageEngine() {
    }

    /**
     * Checks the instance both outside and inside the class lock, so concurrent first calls create
     * only one instance.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Glide's get() waits for the load to finish and refuses to run on the main thread. A
        // failed load comes back as the thrown exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

}
