package com.fensavo.videoedit15.utils;

import android.content.Context;

public class UIUtils {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int dp2Px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
