/*
 * Reads values from the application's Resources. These are strings by id, the screen width, and dp
 * to pixel conversions. All of them go through the VTBApplication instance, so they work only once
 * that instance exists.
 */
package com.example.videoedit.utils;

import android.content.Context;
import android.content.res.Resources;

import com.viterbi.common.base.VTBApplication;

public class ResourceUtils {

    public static String getString(int id) {
        return getResources().getString(id);
    }

    /***
     * 返回对应的实际像素
     *
     * @param dpValue 传入dp的值
     * @return 传出单位为像素。
     */
    public static int dp2px(int dpValue) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度，单位为像素
     */
    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /***
     * 返回对应的dp值
     *
     * @param pxValue 传入px的值
     * @return 传出单位为Dp。
     */
    public static int px2dp(int pxValue) {
        float density = getResources().getDisplayMetrics().density;
        // For example, 100 px at density 2.75 gives 36.36 + 0.5, which truncates to 36 dp.
        return (int) (pxValue / density + .5f);
    }


    public static Context getContext() {
        return VTBApplication.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
