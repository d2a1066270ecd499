/*
 * Hashes strings with SHA-256 or MD5 and returns the digest as lowercase hex, taking the input
 * bytes in the platform default charset. Both hash methods return null when the algorithm is
 * unavailable.
 */
package com.library.app.utils.data.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @describe 常用不可逆算法加密
 */
public class EncryptUtils {
    /**
     * SHA256加密算法加密
     */
    public static String sha256Encrypt(String strSrc) {
        byte[] bt = strSrc.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(bt);
            // The 32-byte SHA-256 digest gives 64 hex characters.
            return bytes2Hex(md.digest());// to HexString
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * MD5加密
     */
    public static String md5Encrypt(String strSrc) {
        byte[] bt = strSrc.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bt);
            // The 16-byte MD5 digest gives 32 hex characters.
            return bytes2Hex(md.digest());// to HexString
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 字节（16进制字节）转化为16进制String
     */
    public static String bytes2Hex(byte[] bts) {
        String tmp = null;

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff".
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            // A single-digit value gets a leading zero, so 0x0A gives "0a" and every byte takes
            // exactly two characters.
            if (tmp.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(tmp);
        }

        return stringBuilder.toString();
    }
}
