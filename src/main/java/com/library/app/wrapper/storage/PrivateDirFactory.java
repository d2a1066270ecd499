/*
 * Supplies a directory computed by the given function on each call, creating it on request. It can
 * also empty that directory recursively while keeping the directory itself.
 */
package com.library.app.wrapper.storage;

import com.library.app.wrapper.utils.Function0;

import java.io.File;

public class PrivateDirFactory {
    /**
     * Called on every get, so the directory is not cached here.
     */
    private final Function0<File> executor;

    public PrivateDirFactory(Function0<File> fileExecutor) {
        this.executor = fileExecutor;
    }

    public File get(boolean createIfNotExists) {
        File root = executor.apply();
        // The result of mkdirs is not checked; the File is returned whether or not creation
        // worked.
        if (createIfNotExists && !root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    public File get() {
        return get(true);
    }

    public String getAbsolutePath(boolean createIfNotExists) {
        return get(createIfNotExists).getAbsolutePath();
    }

    public String getAbsolutePath() {
        return getAbsolutePath(true);
    }

    /**
     * 清空目录
     *
     * @return true:成功 false:失败
     */
    public boolean clear() {
        // Passes false so that clearing a directory that does not exist does not create it first;
        // such a directory yields false.
        return clear(get(false));
    }

    /**
     * @return true:成功 false:失败
     */
    public static boolean clear(File directory) {
        boolean cleared = false;
        // A missing path or a plain file yields false.
        if (directory.exists() && directory.isDirectory())// 判断是否是目录
        {
            File[] files = directory.listFiles();
            // A null listing is treated like an empty directory and reported as success.
            if (files != null && files.length != 0) {
                // 删除所有文件
                for (File file : files) {
                    if (file.isDirectory())// 判断是否为文件夹
                    {
                        // A subdirectory must be emptied first because File.delete fails on a
                        // non-empty directory. The first failure returns false and leaves the
                        // remaining entries in place.
                        if (!clear(file))// 递归清空文件夹
                        {
                            return false;
                        }
                    }

                    if (!file.delete())// 删除文件
                    {
                        return false;
                    }
                }
                cleared = true;
            } else {
                // 目录为空
                cleared = true;
            }
        }
        return cleared;
    }
}
