/*
 * Serializable question and answer pair; the constructor requires both strings, and neither can be
 * null.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AiCreationTextContext(
    /**
     * 提问的问题
     */
    var question: String,
    /**
     * AI回复的答案
     */
    var answer: String
) : Serializable
