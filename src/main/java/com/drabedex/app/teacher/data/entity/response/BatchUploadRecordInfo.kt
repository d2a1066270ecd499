/*
 * Serializable result of a batch photo upload: one batch id with a list of per-picture details.
 * Each detail has its paths, MD5, upload and analysis states, and an analysis result listing the
 * people found. Every field is nullable, so the nested lists may be missing at any level.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class BatchUploadRecordInfo : Serializable {

    /**
     * 批量记录 id
     */
    var batchRecordId: Int? = null

    /**
     * 批量 记录详情
     */
    var batchRecordDetail: ArrayList<Detail>? = null

    /**
     * Each Detail repeats batchRecordId to link back to its batch. In uploadState, 1 means success
     * and 2 means failure; in analyseState, 1 means analysed and 2 means not analysed. Null or any
     * other value matches neither.
     */
    class Detail : Serializable {

        /**
         * 记录详情 id
         */
        var id: Int? = null

        /**
         * 批量记录id
         */
        var batchRecordId: Int? = null

        /**
         * 图片路径
         */
        var picturePath: String? = null

        /**
         * 临时 图片路径
         */
        var tempPictureUrl: String? = null

        /**
         * 图片 md5
         */
        var pictureMd5: String? = null

        /**
         * 相片上传状态：1；成功，2：失败
         */
        var uploadState: Int? = null

        /**
         * 开始解析时间
         */
        var analyseStartTime: String? = null

        /**
         * 分析状态：1：已经分析，2：未分析
         */
        var analyseState: Int? = null

        /**
         * 分析结果
         */
        var analyseResult: AnalyseResult? = null
    }

    /**
     * AnalyseResult carries its own pictureUrl apart from the Detail's temporary URL, and the
     * people list may be null.
     */
    class AnalyseResult : Serializable {

        /**
         * 临时图片路径
         */
        var pictureUrl: String? = null

        /**
         * 人物列表
         */
        var people: ArrayList<Person>? = null
    }

    /**
     * Person links one recognised person, by id and name, to a class and an album.
     */
    class Person : Serializable {

        /**
         * 人物 id
         */
        var personId: Int? = null

        /**
         * 人物名称
         */
        var personName: String? = null

        /**
         * 班级id
         */
        var classId: Int? = null

        /**
         * 班级名称
         */
        var className: String? = null

        /**
         * 相册 id
         */
        var albumId: Int? = null
    }
}
