/*
 * Measures and displays disk usage. getDirSize walks a directory tree recursively and adds up the
 * reported length of every regular file and every subdirectory entry. formatFileSize turns a byte
 * count into a two-decimal string in B, KB, MB or G, using powers of 1024.
 */
package com.drabedex.app.teacher.utilitys.deleteCache;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {
    /**
     * Returns 0 for null or for a path that is not a directory. Subdirectories add their own
     * File.length(), as reported by the file system, before their contents are added.
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        // 目录不可读时 listFiles 返回 null
        if (files == null) {
            return dirSize;
        }
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += file.length();
                dirSize += getDirSize(file); //递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * The thresholds are 1024, 1024² and 1024³. Example: 1536 gives 1536/1024 = 1.5, formatted as
     * "1.50KB", and 1048576 gives "1.00MB". Negative values fall into the "B" branch.
     * DecimalFormat uses the default locale's decimal separator.
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString ;
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }
}
