/*
 * One AI writing record; simpleCreateTime keeps the part of createTime before the first space,
 * returns the whole string when there is no space, and is null when createTime is null.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * 一条AI写作记录。
 */
class AiCreationTextRecord : Serializable {

    var id: Long? = null

    /** 提问 */
    var question: String? = null

    /** 回答 */
    var answer: String? = null

    /** 创建时间（yyyy-MM-dd HH:mm:ss） */
    var createTime: String? = null

    /** 列表里显示的回答摘要（客户端生成） */
    var answerPreview: String? = null

    /** 列表标题：创建日期 */
    val simpleCreateTime: String?
        get() = createTime?.substringBefore(' ')
}
