package com.board.newvideoedit15.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes pictures as PNG files and lets the gallery know of them.
 */
public class ImageSaver {

    /**
     * Draws the view, with its background and children, into a bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        // createBitmap throws for a zero width or height, so the view must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG to filePath, creating its folder; false when it cannot be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked. If the folder is still missing, opening the
            // stream below throws an IOException, which is caught.
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            VtbLogUtil.e("ImageSaver", "saveBitmap: " + e.getMessage());
            return false;
        }
    }

    public static void notifyGallery(Context context, String filePath) {
        // Lets the media store index the file at filePath.
        VtbFileUtil.updateGallery(context, filePath);
    }
}
