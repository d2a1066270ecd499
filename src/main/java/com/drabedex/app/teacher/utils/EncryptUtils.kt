package com.drabedex.app.teacher.utils

import java.io.InputStream
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * MD5 of a stream and AES decryption of hex text (the upload permits of the server).
 */
object EncryptUtils {

    /**
     * MD5 of the whole stream as hex; the stream is closed afterwards.
     */
    @JvmStatic
    fun md5sum(inputStream: InputStream, upperCase: Boolean): String {
        val digest = MessageDigest.getInstance("MD5")
        inputStream.use {
            val buffer = ByteArray(8192)
            while (true) {
                val n = it.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        val hex = digest.digest().joinToString("") { String.format("%02x", it) }
        return if (upperCase) hex.uppercase() else hex
    }

    /**
     * Decrypts hex text with AES; null when the text or the key is not valid.
     */
    @JvmStatic
    fun decryptHexStringAES(hexStr: String, key: ByteArray, transformation: String, iv: ByteArray?): ByteArray? {
        return try {
            val data = hexToBytes(hexStr)
            val cipher = try {
                Cipher.getInstance(transformation)
            } catch (e: Exception) {
                // PKCS7 and PKCS5 padding are the same for AES; some providers only know the latter.
                Cipher.getInstance(transformation.replace("PKCS7Padding", "PKCS5Padding"))
            }
            val keySpec = SecretKeySpec(key, "AES")
            if (iv == null) {
                cipher.init(Cipher.DECRYPT_MODE, keySpec)
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
            }
            cipher.doFinal(data)
        } catch (e: Exception) {
            null
        }
    }

    private fun hexToBytes(hex: String): ByteArray {
        val len = hex.length / 2
        return ByteArray(len) { i -> hex.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
    }
}
