/*
 * Serializable preset data for starting AI text creation: the user's available quota, the choices
 * grouped in Presets, and the closing words shown after creation. Every field starts null, so
 * callers must handle a missing block.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AiCreationTextPresetInfo : Serializable {
    /**
     * 用户可用的额度
     */
    var availableQuota: Long? = null

    /**
     * 用户可选择的预设集合
     */
    var presets: Presets? = null

    /**
     * 创作结束后尾部的文字
     */
    var endingWords: String? = null

    /**
     * Bundles the lists of categories, literary forms and keywords with the question template used
     * before a conversation starts; any of them may be null.
     */
    class Presets : Serializable {
        /**
         * 罗列出的 文案类型(类目)
         */
        var categories: List<String>? = null

        /**
         * 支持的文体
         */
        var literaryForms: List<String>? = null

        /**
         * 推荐的关键词
         */
        var keywords: List<String>? = null

        /**
         * 用户开始对话前提问的模板
         */
        var questionTemplate: String? = null
    }
}
