/*
 * Carries a school's publicity options: QR code and logo watermark image URLs, a photo watermark
 * mode, a beautify flag and album video channel info.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class PublicitySettings : Serializable {
    companion object {
        /**
         * 照片水印模式：无
         *
         */
        const val PHOTO_WATERMARK_MODE_NONE = 0
        /**
         * 照片水印模式：校园二维码
         *
         */
        const val PHOTO_WATERMARK_MODE_QR = 1
        /**
         * 照片水印模式：校园logo水印
         *
         */
        const val PHOTO_WATERMARK_MODE_LOGO = 2
    }

    /**
     * 校园二维码地址
     *
     */
    var qrCodeUrl: String? = null

    /**
     * 校园logo水印地址
     *
     */
    var schoolLogoWatermarkUrl: String? = null

    var photoWatermarkMode: Int? = null

    var beautifyMode: Int? = null

    var albumVideoChanelInfo: AlbumVideoChannelInfo? = null

    /**
     * True only when beautifyMode is exactly 1; null or any other value counts as disabled.
     */
    val isBeautifyEnabled: Boolean get() {
        return beautifyMode == 1
    }
}
