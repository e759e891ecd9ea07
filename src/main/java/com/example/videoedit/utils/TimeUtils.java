/*
 * Returns the current time as boxed epoch milliseconds; getCurrentTime simply delegates to
 * getCurrentMillis.
 */
package com.example.videoedit.utils;

import java.util.Date;

public class TimeUtils {


    /**
     * 获取当前时间
     */
    public static Long getCurrentTime() {
        return getCurrentMillis();
    }

    /**
     * 获取当前时间戳毫秒值
     */
    public static Long getCurrentMillis() {
        return new Date().getTime();
    }

}
