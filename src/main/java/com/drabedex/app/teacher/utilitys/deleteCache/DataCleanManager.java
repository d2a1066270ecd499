/*
 * Empties app storage areas. Every public method passes one directory to deleteFilesIn, and the
 * external cache is touched only while external storage is mounted.
 */
package com.drabedex.app.teacher.utilitys.deleteCache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除应用数据：内部缓存、外部缓存、数据库、files 目录、指定目录。只删除目录里的文件，保留目录。
 */
public class DataCleanManager {

    public static void cleanInternalCache(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesIn(context.getExternalCacheDir());
        }
    }

    public static void cleanDatabases(Context context) {
        deleteFilesIn(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    public static void cleanFiles(Context context) {
        deleteFilesIn(context.getFilesDir());
    }

    public static void cleanCustomCache(File dir) {
        deleteFilesIn(dir);
    }

    /**
     * A null, missing or unreadable directory does nothing. Subdirectories are emptied first
     * because File.delete fails on a non-empty directory, so they are removed as well; only dir
     * itself is kept. Failed deletions are ignored.
     */
    private static void deleteFilesIn(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesIn(file);
            }
            file.delete();
        }
    }
}
