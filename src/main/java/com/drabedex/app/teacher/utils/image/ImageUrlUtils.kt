/*
 * Rewrites image URLs that carry an x-bce-process image action chain. getResizedBosUrl adds a
 * fixed 800px fit resize by string checks on the URL. The other methods hand the URL to
 * BosImageActionHelper, chain named actions such as resize, watermark and auto-orient, and return
 * complete().
 */
package com.drabedex.app.teacher.utils.image

object ImageUrlUtils {

    private const val BOS_CMD_PROCESS = "x-bce-process=image"

    private const val BOS_CMD_RESIZE_WITH_PARAM = "/resize,m_lfit,w_800,h_800,limit_1/auto-orient,o_1"

    private const val BOS_CMD_RESIZE = "/resize"

    @JvmStatic
    fun getResizedBosUrl(imageUrl: String?): String {
        // Null or empty input becomes "" rather than null.
        if (imageUrl.isNullOrEmpty()) {
            return ""
        }
        if (!this.isBosUrl(imageUrl)) {
            return imageUrl
        }
        // A URL that already has a resize step is returned unchanged. One that already has a
        // process parameter gets the resize chain appended to it.
        if (imageUrl.contains(BOS_CMD_RESIZE)) {
            return imageUrl
        }
        if (imageUrl.contains(BOS_CMD_PROCESS)) {
            return imageUrl + BOS_CMD_RESIZE_WITH_PARAM
        }
        // Otherwise a new query parameter is added. Example: a.jpg becomes
        // a.jpg?x-bce-process=image/resize,..., and a.jpg?k=v becomes a.jpg?k=v&x-bce-process=....
        return if (imageUrl.contains("?")) {
            "$imageUrl&$BOS_CMD_PROCESS$BOS_CMD_RESIZE_WITH_PARAM"
        } else {
            "$imageUrl?$BOS_CMD_PROCESS$BOS_CMD_RESIZE_WITH_PARAM"
        }
    }

    @JvmStatic
    private fun isBosUrl(imageUrl: String?): Boolean {
        if (imageUrl.isNullOrEmpty()) {
            return false
        }
        // Detection is a plain substring check, so matching text anywhere in the URL counts.
        if (imageUrl.contains("bcebos.com")) {
            return true
        }
        return if (imageUrl.contains("bce.baidu.com")) {
            true
        } else false
    }


    @JvmStatic
    fun fixBaiduBosImageUrl(imageUrl: String?, maxLength: Int = 800): String {
        // The steps run in this order: add auto-orient if absent, set resize with the given
        // longest side, keep only four action names, then move auto-orient to position 0.
        return BosImageActionHelper(imageUrl)
            .setIfNotExists("auto-orient", "o_1")
            .set("resize", "m_lfit,l_${maxLength},limit_1")
            .keepOnly("watermark", "auto-orient", "resize", "bright")
            .move("auto-orient", 0)
            .complete()
    }

    @JvmStatic
    fun removeResize(imageUrl: String?): String {
        return BosImageActionHelper(imageUrl).remove("resize").complete()
    }

    @JvmStatic
    fun setResize(imageUrl: String?, maxLength: Int = 2560): String {
        return BosImageActionHelper(imageUrl)
            .set("resize", "m_lfit,l_${maxLength},limit_1")
            .complete()
    }

    /**
     * 移除云存储图片url上的水印
     */
    @JvmStatic
    fun removeWatermark(imageUrl: String?): String {
        return BosImageActionHelper(imageUrl)
            .remove("watermark")
            .complete()
    }

    @JvmStatic
    fun keepOnly(imageUrl: String?, vararg actionNames: String): String {
        return BosImageActionHelper(imageUrl)
            .keepOnly(*actionNames)
            .complete()
    }

}

/**
 * 百度云存储图片url：自动旋转并限制最长边（见 ImageUrlUtils.fixBaiduBosImageUrl）。
 */
fun String?.fixBaiduBosImageUrl(maxLength: Int = 800): String {
    // Delegates so that nullable strings can be fixed with extension syntax.
    return ImageUrlUtils.fixBaiduBosImageUrl(this, maxLength)
}
