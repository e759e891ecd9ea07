/*
 * Builds an ACTION_SEND intent for one file and opens the chooser, titled with the file's name.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class VtbShareUtils {

    /**
     * Shares the file through the app's FileProvider with the system's share sheet.
     */
    public static void shareFile(Context context, String authority, String path) {
        File file = new File(path);
        // The authority must name a FileProvider in the manifest whose paths cover this file;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        String type = VtbFileUtil.mimeType(file.getName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
