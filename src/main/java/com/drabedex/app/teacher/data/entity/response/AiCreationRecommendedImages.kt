/*
 * Serializable holder for a list of recommended images; the list stays null until assigned.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AiCreationRecommendedImages : Serializable {
    /**
     * 推荐的图片列表
     */
    var recommendedImageList: List<SimpleImage>? = null
}
