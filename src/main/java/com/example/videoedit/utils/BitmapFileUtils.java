package com.example.videoedit.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the thumbnails of the trim strip.
 */
public class BitmapFileUtils {

    /**
     * Writes the bitmap as a JPEG named fileName into dir, which is created when missing.
     *
     * @return the file's path, or null when it could not be written
     */
    public static String saveJpeg(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // When the folder cannot be made, the stream below fails with an IOException and the
            // method gives null.
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // A file of the same name in dir is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 80 on a scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
