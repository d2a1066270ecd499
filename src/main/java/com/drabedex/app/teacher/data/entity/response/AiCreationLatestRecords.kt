/*
 * Plain serializable holder for the latest AI creation output; every field is nullable and
 * defaults to null, so readers must handle a missing text, image list or video.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * AI创作的最新内容：文字、推荐图片、视频。
 */
class AiCreationLatestRecords : Serializable {

    /** 最新文字 */
    var text: String? = null

    /** 推荐的图片列表 */
    var recommendedImageList: List<SimpleImage>? = null

    /** 最新视频 */
    var video: VideoInfo? = null

    class VideoInfo : Serializable {
        /** 视频地址 */
        var videoUrl: String? = null

        /** 视频时长（文字） */
        var videoDuration: String? = null

        /** 视频封面 */
        var videoCoverUrl: String? = null

        /** 创建时间 */
        var createTime: String? = null
    }
}
