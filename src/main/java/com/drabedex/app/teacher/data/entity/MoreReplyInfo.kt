/*
 * Pairs a parent comment id with a page; equality compares both values.
 */
package com.drabedex.app.teacher.data.entity

data class MoreReplyInfo(var parentCommentId: Int,
                         var currentPage: Int
)
