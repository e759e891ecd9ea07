/*
 * Stores one boolean in the app-private preferences file. Each call opens that file afresh through
 * the given context, and the write uses apply, so it returns before the value reaches disk.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String PREFERENCES_NAME = "vtb_config";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the user has agreed to the user agreement and privacy policy.
     */
    public static boolean getArgeePrivacy(Context context) {
        // Reads false until a true has been stored, so a fresh install counts as not agreed.
        return preferences(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        preferences(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
