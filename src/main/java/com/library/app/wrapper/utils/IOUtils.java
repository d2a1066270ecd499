/*
 * Closes a Closeable and drops any exception thrown by close.
 */
package com.library.app.wrapper.utils;

import java.io.Closeable;

/**
 * 流工具
 */
public class IOUtils {

    /**
     * Closes without throwing; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
