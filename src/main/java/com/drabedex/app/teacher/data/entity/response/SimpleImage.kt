/*
 * A selectable image whose ImageUrlProvider address is the full imageUrl.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.ImageUrlProvider
import com.drabedex.app.teacher.data.entity.Selectable
import java.io.Serializable

/**
 * 学校的一张图片（AI创作推荐图片、学校图片选择）。
 */
class SimpleImage : Selectable.Impl(), ImageUrlProvider, Serializable {

    /** 图片地址 */
    var imageUrl: String? = null

    /** 缩略图地址 */
    var thumbnailUrl: String? = null

    /**
     * Returns imageUrl, never thumbnailUrl, so code that loads images through ImageUrlProvider
     * gets the full image.
     */
    override fun provideImageUrl(): String? {
        return imageUrl
    }
}
