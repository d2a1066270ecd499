/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and passes the ciphertext around as
 * Base64 text. Both methods check the key the same way and build the key and IV from caller
 * strings, so a value decrypts only with the same key and IV.
 */
package com.library.app.utils.data.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils2
{

    // 加密
    public static String encrypt(String sSrc, String sKey, String sIv) throws Exception
    {
        if (sKey == null)
        {
            throw new Exception("Key为null");
        }
        // 判断Key是否为16位
        if (sKey.length() != 16)
        {
            throw new Exception("Key长度不是16位");
        }
        // The length check counts chars, not bytes: a key with non-ASCII characters passes it but
        // gives more than 16 UTF-8 bytes, which init accepts only if they come to 24 or 32.
        byte[] raw = sKey.getBytes(Charset.forName("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is encoded with the platform default charset and must come to 16 bytes or init
        // throws; a null sIv fails with NullPointerException.
        byte[] ivBytes = sIv.getBytes();
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivBytes));// 使用CBC模式，需要一个向量iv
        // Plain text is encoded with the platform default charset, and decrypt decodes with that
        // same default.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes());

        return new String(Base64.encode(encrypted, Base64.DEFAULT));// 此处使用BASE64做转码。

    }

    // 解密
    public static String decrypt(String sSrc, String sKey, String sIv) throws Exception
    {
        // 判断Key是否正确
        if (sKey == null)
        {
            throw new Exception("Key为null");
        }
        // 判断Key是否为16位
        if (sKey.length() != 16)
        {
            throw new Exception("Key长度不是16位");
        }
        byte[] raw = sKey.getBytes(Charset.forName("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(sIv.getBytes()));
        byte[] encrypted = Base64.decode(sSrc, Base64.DEFAULT);// 先用base64解码
        byte[] original = cipher.doFinal(encrypted);
        return new String(original);
    }

}
