package com.drabedex.app.teacher.data.entity.response.base

import java.io.Serializable

/**
 * 分页数据。
 */
class PageInfo<T> : Serializable {

    /** 当前页 */
    var pageNum: Int? = null

    /** 每页条数 */
    var pageSize: Int? = null

    /** 总条数 */
    var total: Long? = null

    /** 总页数 */
    var pages: Int? = null

    /** 是否还有下一页 */
    var hasNextPage: Boolean? = null

    /** 本页数据 */
    var list: ArrayList<T>? = null
}
