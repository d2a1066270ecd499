/*
 * Hashes UTF-8 text with MD5 and returns the digest as lowercase hex.
 */
package com.drabedex.app.teacher.utilitys;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（32 位小写十六进制），登录与修改密码时密码以它提交。
 */
public class MD5Utils {

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so -1 becomes "ff";
                // the 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5; the checked exception is only rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
