/*
 * Generic response whose payload nests a PageInfo of T inside Data, so callers reach the items
 * through the payload's pageInfo.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.entity.response.base.PageInfo

import java.io.Serializable

class PagedResponse<T> : BaseServerResponse<PagedResponse.Data<T>>(), Serializable {

    class Data<T> : Serializable {

        /** 分页数据。*/
        var pageInfo: PageInfo<T>? = null
    }
}
