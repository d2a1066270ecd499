/*
 * Holds an upload permit whose permits field is a hex string of AES-encrypted JSON. getBosConfig
 * decrypts it with a fixed key and maps the JSON into BosConfig, whose bosClient getter then
 * builds a BosClient from the decoded endpoint and credentials. availableQuota travels alongside,
 * with -1 meaning no limit.
 */
package com.drabedex.app.teacher.data.entity.response

import com.baidubce.auth.DefaultBceCredentials
import com.baidubce.services.bos.BosClient
import com.baidubce.services.bos.BosClientConfiguration
import com.google.gson.Gson
import com.drabedex.app.teacher.utils.EncryptUtils
import java.io.Serializable

class PictureUploadPermits : Serializable {
    var permits: String? = null
    var availableQuota: Long? = null

    fun getBosConfig(): BosConfig? {
        val hexStr = permits
        // Null or empty permits return null without attempting decryption.
        if (hexStr.isNullOrEmpty()) {
            return null
        }
        val keyString = "PICTURE_AES_KEY_"
        val keyBytes = keyString.toByteArray(Charsets.UTF_8)
        val transformation = "AES/ECB/PKCS7Padding"

        // A null decrypt result ends here with null; decrypted text that is not valid JSON makes
        // Gson throw rather than return null.
        val bytes =
            EncryptUtils.decryptHexStringAES(hexStr, keyBytes, transformation, null) ?: return null
        val jsonStr = String(bytes, Charsets.UTF_8)
        return Gson().fromJson(jsonStr, BosConfig::class.java)
    }

    /**
     * 是否 -1，-1 表示额度无限制
     */
    val isInfiniteQuota: Boolean
        get() = availableQuota == -1L

    class BosConfig {
        var endPoint: String? = null
        var accessKey: String? = null
        var secretKey: String? = null
        var bucketName: String? = null
        var objectDir: String? = null

        // 首次访问时按当前配置创建客户端
        var bosClient: BosClient? = null
            get() {
                // The client is built once from the field values at first access, so changing
                // endPoint or the keys afterwards does not rebuild it.
                if (field == null) {
                    val configuration = BosClientConfiguration()
                    configuration.credentials = DefaultBceCredentials(accessKey, secretKey)
                    configuration.endpoint = endPoint
                    field = BosClient(configuration)
                }
                return field!!
            }
            private set
    }
}
