package com.pribevia.mediaprojectionlibrary.interfaces;

import android.app.Notification;

/**
 * Supplies the ongoing notification of the foreground service that holds the screen capture.
 */
public interface MediaProjectionNotificationEngine {
    /**
     * Must return a notification that startForeground can show, never null.
     */
    Notification getNotification();
}
