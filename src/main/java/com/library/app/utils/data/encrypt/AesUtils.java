/*
 * Encrypts and decrypts strings with AES in CFB mode, producing and accepting Base64 text. The
 * String overloads turn the key into exactly 32 bytes and convert data with an optional charset
 * (the platform default when null). They then delegate to the byte[] overloads, which build their
 * Cipher through createCipher. Encryption and decryption build the IV the same way, so a value
 * round-trips only when both sides use the same key string, key charset and data charset.
 */
package com.library.app.utils.data.encrypt;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @describe AES对称密钥加解密
 */
public class AesUtils {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION_ECB = "AES/ECB/PKCS5Padding";
    private static final String TRANSFORMATION_CFB = "AES/CFB/NoPadding";
    /**
     * Keys are padded or cut to this many bytes, which selects AES-256.
     */
    private static final int KEY_CONTENT_BYTE_LENGTH = 32;

    /**
     * encrypt
     */
    public static String encrypt(String keyContent, String originalData) throws Exception {
        return encrypt(keyContent, null, originalData, null);
    }

    public static String encrypt(String keyContent, String keyCharset, String originalData, String dataCharset)
            throws Exception {
        // The byte[] encrypt already returns Base64 bytes, so the result is Base64 text decoded
        // with dataCharset.
        return bytesToString(
                encrypt(getNormalizedBytesForKey(keyContent, keyCharset), stringToBytes(originalData, dataCharset)),
                dataCharset);
    }

    /**
     * decrypt
     */
    public static String decrypt(String keyContent, String encryptedData) throws Exception {
        return decrypt(keyContent, null, encryptedData, null);
    }

    public static String decrypt(String keyContent, String keyCharset, String encryptedData, String dataCharset)
            throws Exception {
        // encryptedData is read as Base64 text; the decrypted bytes become a string through the
        // same dataCharset, which has to match the one used when encrypting.
        return bytesToString(
                decrypt(getNormalizedBytesForKey(keyContent, keyCharset), stringToBytes(encryptedData, dataCharset)),
                dataCharset);
    }

    /**
     * AES/CFB encryption, result is Base64 encoded
     */
    public static byte[] encrypt(byte[] keyContent, byte[] originalData) throws Exception {
        Cipher cipher = createCipher(TRANSFORMATION_CFB, Cipher.ENCRYPT_MODE, createSecretKeySpec(keyContent));
        // CFB with NoPadding gives ciphertext exactly as long as the input, e.g. 5 bytes in give 5
        // bytes out, which Base64.DEFAULT turns into 8 characters plus a trailing newline.
        return Base64.encode(cipher.doFinal(originalData), Base64.DEFAULT);
    }

    /**
     * Base64 decoding followed by AES/CFB decryption
     */
    public static byte[] decrypt(byte[] keyContent, byte[] encryptedData) throws Exception {
        Cipher cipher = createCipher(TRANSFORMATION_CFB, Cipher.DECRYPT_MODE, createSecretKeySpec(keyContent));
        // Decoding runs before doFinal, so input that is not valid Base64 fails here with an
        // IllegalArgumentException.
        return cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
    }

    private static Cipher createCipher(String trans, int opmode, Key key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException {
        Cipher cipher = Cipher.getInstance(trans);
        // The IV is a new byte array one cipher block long (16 bytes for AES), built identically
        // on every call, so decrypt uses the same IV as encrypt.
        cipher.init(opmode, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher;
    }

    private static SecretKeySpec createSecretKeySpec(byte[] normalizedKeyContent) {
        return new SecretKeySpec(normalizedKeyContent, ALGORITHM);
    }

    private static byte[] getNormalizedBytesForKey(String keyContent, String keyCharset)
            throws UnsupportedEncodingException {
        // A null key is treated as an empty string, so getBytes is never called on null.
        keyContent = keyContent == null ? "" : keyContent;
        byte[] content = stringToBytes(keyContent, keyCharset);
        byte[] normalizedContent;
        int keyContentByteLength = content.length;
        // A 10-byte key is copied into the first 10 of 32 bytes and the rest stay zero; a 40-byte
        // key keeps only its first 32 bytes; exactly 32 bytes are used as they are.
        if (keyContentByteLength == KEY_CONTENT_BYTE_LENGTH) {
            normalizedContent = content;
        } else {
            normalizedContent = new byte[KEY_CONTENT_BYTE_LENGTH];
            int length = Math.min(keyContentByteLength, KEY_CONTENT_BYTE_LENGTH);
            System.arraycopy(content, 0, normalizedContent, 0, length);
        }
        return normalizedContent;
    }

    private static String bytesToString(byte[] bytes, String charset) throws UnsupportedEncodingException {
        // A null charset means the platform default, both here and in stringToBytes.
        return charset == null ? new String(bytes) : new String(bytes, charset);
    }

    private static byte[] stringToBytes(String string, String charset) throws UnsupportedEncodingException {
        return charset == null ? string.getBytes() : string.getBytes(charset);
    }


}
