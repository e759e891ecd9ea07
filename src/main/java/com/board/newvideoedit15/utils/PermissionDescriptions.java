/*
 * Builds a new map on each call, linking two storage permission names to the same user-facing
 * Chinese description, trailing newlines included.
 */
package com.board.newvideoedit15.utils;

import android.Manifest;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PermissionDescriptions {


    public static Map<String, String> getPermissionDescriptions(Context context) {
        // 手动指定权限描述
        Map<String, String> permissionDescriptions = new HashMap<>();
        permissionDescriptions.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionDescriptions.put(Manifest.permission.READ_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");

        return permissionDescriptions;
    }
}
