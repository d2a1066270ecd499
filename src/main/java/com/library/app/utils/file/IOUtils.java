/*
 * Reads a stream fully into a UTF-8 string and closes streams while ignoring close errors.
 * streamToString always closes its stream through closeQuietly, whether reading succeeds or
 * throws.
 */
package com.library.app.utils.file;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 流工具
 */
public class IOUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String streamToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of stream. Each pass copies just the bytes read, so a
            // short final chunk adds no stale bytes from the earlier fill.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // This runs even when read throws, and that IOException still reaches the caller.
            closeQuietly(inputStream);
        }
    }

    /**
     * Closes without throwing; null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
