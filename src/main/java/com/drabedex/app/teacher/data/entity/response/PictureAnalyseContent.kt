/*
 * One serializable shape whose PictureInfo items carry a local path, an MD5, an uploaded address
 * and a detail id side by side, all nullable.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * 提交AI分析的图片（pictureAnalyse/analyse 的请求体，也是其返回的图片项）。
 */
class PictureAnalyseContent : Serializable {

    /**
     * A boxed Int, so an unset school reads as null rather than 0.
     */
    var schoolId: Int? = null

    /** 上传批次 */
    var batchRecordId: Int? = null

    var pictures: List<PictureInfo>? = null

    class PictureInfo : Serializable {
        /** 批次明细ID（服务器生成） */
        var detailId: Int? = null

        /** 本地路径 */
        var picturePath: String? = null

        var pictureMd5: String? = null

        /** 上传后的地址 */
        var pictureUrl: String? = null

        /** 图片类型 */
        var pictureType: String? = null
    }
}
