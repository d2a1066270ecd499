/*
 * Serializable record linking a school album to a video channel and a video, with nullable string
 * fields.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * 学校相册关联的视频号信息。
 */
class AlbumVideoChannelInfo : Serializable {

    /**
     * A primitive Int, so an absent id reads as 0.
     */
    var id: Int = 0

    /** 视频号ID */
    var videoChannelId: String? = null

    /** 视频ID */
    var videoId: String? = null

    /** 更新时间 */
    var updateTime: String? = null
}
