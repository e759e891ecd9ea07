package com.pribevia.mediaprojectionlibrary.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pribevia.mediaprojectionlibrary.R;

/**
 * Builds notifications on the library's own channel, which it creates from Android 8 on.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "vbmp_media_projection";
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        // Each new helper runs this. Creating a channel whose id already exists keeps its
        // importance and only updates the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.vbmp_channel_name), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * A builder with the title and small icon set; the caller adds the rest and builds it.
     */
    public NotificationCompat.Builder createSystem(String title, int smallIcon) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }
}
