/*
 * Finds app folders and copies videos into the shared Movies album. Below Android 10 it writes a
 * file into the public Movies folder and then asks the media scanner to index it. From Android 10
 * on it inserts a MediaStore row and streams the bytes into the uri that the row returns. Both
 * paths share the chunked copy loop, and a failed copy is only logged.
 */
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /**
     * The folder dirName under the app's external files folder, created when missing.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        // A null type gives the root of the app's own external files folder; dirName may hold
        // nested parts, because mkdirs creates every missing parent.
        File dir = new File(context.getExternalFilesDir(null), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Copies the video into the shared Movies album.
     */
    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Keeps the source file's name, so an album file that already has that name is
            // truncated and overwritten by the output stream.
            File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), file.getName());
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(album)) {
                copy(in, out);
                // Only this branch scans, because on the MediaStore branch the inserted row is
                // itself the gallery entry.
                updateGallery(context, album.getAbsolutePath());
            } catch (IOException e) {
                VtbLogUtil.e("VtbFileUtil", "saveVideoToAlbum: " + e.getMessage());
            }
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType(file.getName()));
        // RELATIVE_PATH exists only from Android 10, which is why this branch sits behind the
        // version check.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // A null uri means the row was not created, and then nothing is copied.
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            copy(in, out);
        } catch (IOException e) {
            VtbLogUtil.e("VtbFileUtil", "saveVideoToAlbum: " + e.getMessage());
        }
    }

    /**
     * Lets the media scanner index the file, so that the gallery shows it.
     */
    public static void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Streams in chunks of 8192 bytes until read returns -1. Writing only the count that was read
     * keeps a short last chunk correct: 20000 bytes go out as 8192, 8192 and 3616.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /** The MIME type of the name's own extension, or null. */
    static String mimeType(String name) {
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
        // is looked up, so "clip.mp4" looks up "mp4" and "clip" looks up "clip".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
    }
}
