/*
 * Reads a whole file from the app's assets into a String; getJson and getJson2 have the same body.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {
    public static String getJson(Context context, String fileName) {
        //将json数据变成字符串
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //通过assets资源管理器打开文件并读取
        try (InputStream inputStream = context.getAssets().open(fileName)) {

            BufferedInputStream is = new BufferedInputStream(inputStream);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1 at end of stream. A 2500-byte file takes
            // three reads: 1024, 1024 and 452 bytes.
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (IOException e) {
            // On failure the error is only printed and the bytes read so far are returned, which
            // gives an empty string if opening the asset failed.
            e.printStackTrace();
        }
        // Decodes with the platform default charset.
        return os.toString();
    }

    public static String getJson2(Context context, String fileName) {
        //将json数据变成字符串
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //通过assets资源管理器打开文件并读取
        try (InputStream inputStream = context.getAssets().open(fileName)) {

            BufferedInputStream is = new BufferedInputStream(inputStream);
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return os.toString();
    }
}
