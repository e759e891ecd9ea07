package com.pribevia.mediaprojectionlibrary.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * The foreground service that Android requires while an app holds a screen capture.
 * MediaProjectionHelper starts it before asking for consent and brings it to the foreground once
 * consent is given, before the capture is taken.
 */
public class MediaProjectionService extends Service {
    private static final int NOTIFICATION_ID = 10086;
    /**
     * The created instance; null before onCreate and after onDestroy.
     */
    private static MediaProjectionService running;

    /**
     * Shows the notification and makes the running service a media-projection foreground service.
     */
    public static void showForeground(Notification notification) {
        // Before the service is created this does nothing, and no notification is shown.
        if (running == null) {
            return;
        }
        // From Q on, the media-projection type has to be named here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            running.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            running.startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not restart it after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared first, so showForeground never reaches a destroyed instance.
        running = null;
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
