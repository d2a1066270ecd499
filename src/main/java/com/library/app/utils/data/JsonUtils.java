/*
 * Reads a text file from the app's assets into a string through IOUtils.streamToString, in two
 * ways: one prints any IOException and returns null, the other passes the exception on to the
 * caller.
 */
package com.library.app.utils.data;

import android.content.Context;

import com.library.app.utils.file.IOUtils;

import java.io.IOException;

public class JsonUtils {
    public static String getJsonFromAssetsQuietly(Context context, String fileName) {
        try {
            return IOUtils.streamToString(context.getAssets().open(fileName));
        } catch(IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getJsonFromAssets(Context context, String fileName) throws IOException {
        return IOUtils.streamToString(context.getAssets().open(fileName));
    }
}
