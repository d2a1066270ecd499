/*
 * Server response carrying a page of album comments. BaseAlbumComment holds the fields that
 * comments and replies share: author, content, location, time, permission flags and a text expand
 * state. AlbumComment adds its own page of replies, so replies nest one level under each comment.
 * AlbumCommentReply adds the name of the person being replied to, with a separate expand state for
 * that name.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.entity.response.base.PageInfo
import java.io.Serializable

/**
 * The response data is a PageInfo of AlbumComment, so top-level comments arrive already paged.
 */
class AlbumCommentResponse : BaseServerResponse<PageInfo<AlbumCommentResponse.AlbumComment>>(),
    Serializable {

    /**
     * The class is open so that both comment kinds inherit one field set. The permission flags are
     * Ints where 0 means no and 1 means yes, and null matches neither value.
     */
    open class BaseAlbumComment : Serializable {

        /**
         * 评论id
         */
        var id: Int? = null

        /**
         * 用户id
         */
        var userId: Int? = null

        /**
         *  用户类型
         */
        var userType: Int? = null

        /**
         *  用户昵称
         */
        var userNickname: String? = null

        /**
         *  用户头像
         */
        var userIcon: String? = null

        /**
         * 评语text内容
         */
        var commentContent: String? = null

        /**
         *  用户ip地域
         */
        var userIpLocation: String? = null

        /**
         *  评论时间
         */
        var createTime: String? = null

        /**
         *  是否可以修改 0：不可修改，1可以修改
         */
        var canModify: Int? = null

        /**
         *  是否可以回复 0：不可回复，1：可以回复
         */
        var canReply: Int? = null

        /**
         *  是否可以删除 0：不可删除，1：可以删除
         */
        var canDelete: Int? = null

        /**
         * 文本框当前展开状态：1：收起，2：展开
         */
        var textCurrentExpandMode: Int? = null

    }

    class AlbumComment : BaseAlbumComment(), Serializable {

        /**
         * A parent comment's replies come as their own PageInfo, separate from the outer comment
         * page; the field is null until set.
         */
        var replyList: PageInfo<AlbumCommentReply>? = null

    }

    class AlbumCommentReply : BaseAlbumComment(), Serializable {

        /**
         *  被回复人
         */
        var replyTarget: String? = null

        /**
         * 当前展开状态：1：收起2：展开
         */
        var replyTargetCurrentExpandMode: Int? = null

    }

}
