/*
 * Video upload permit plus an optional maximum video duration. getBosConfig decodes the permit the
 * same way as PictureUploadPermits, but with its own fixed key.
 */
package com.drabedex.app.teacher.data.entity.response

import com.google.gson.Gson
import com.drabedex.app.teacher.utils.EncryptUtils
import java.io.Serializable

class VideoUploadPermits : Serializable {
    var permits: String? = null

    /**
     * 视频最大时长
     *
     */
    var videoMaxDuration: Int? = null

    /**
     * Returns the shared BosConfig type, so the lazily built BosClient comes with it; null or
     * empty permits, or a null decryption result, give null.
     */
    fun getBosConfig(): PictureUploadPermits.BosConfig? {
        val hexStr = permits
        if (hexStr.isNullOrEmpty()) {
            return null
        }
        val keyString = "VIDEO_AES_KEY___"
        val keyBytes = keyString.toByteArray(Charsets.UTF_8)
        val transformation = "AES/ECB/PKCS7Padding"

        val bytes =
            EncryptUtils.decryptHexStringAES(hexStr, keyBytes, transformation, null) ?: return null
        val jsonStr = String(bytes, Charsets.UTF_8)
        return Gson().fromJson(jsonStr, PictureUploadPermits.BosConfig::class.java)
    }
}
