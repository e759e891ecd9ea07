package com.viterbi.common.utils;

/**
 * The app's name and icon as the framework shows them (notifications); the application sets them.
 */
public class AppConfigInfo {
    /**
     * Empty and 0 until the application assigns them; both are shared, mutable statics.
     */
    public static String APP_NAME = "";
    public static int app_icon;
}
