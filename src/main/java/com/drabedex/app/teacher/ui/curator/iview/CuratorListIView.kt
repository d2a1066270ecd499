package com.drabedex.app.teacher.ui.curator.iview

import com.drabedex.app.teacher.data.entity.response.CuratorInfo
import com.drabedex.app.teacher.ui.base.BaseIView

import java.util.ArrayList

/**
 * 管理员列表的IView
 */
interface CuratorListIView : BaseIView {

    /**
     * 管理员列表数据刷新、加载更多成功
     * @param curators ArrayList<CuratorInfo>
     * @param hasMoreData Boolean 是否还有后续数据 true：有  false：无
     */
    fun onCuratorListLoadSuccess(curators: ArrayList<CuratorInfo>?, hasMoreData: Boolean)

    /**
     * 删除管理员成功
     */
    fun onDeleteCuratorSuccess()

    /**
     * Tags marking which request a callback belongs to: 0 for the list fetch, 1 for delete. Keep
     * the two values distinct.
     */
    companion object {

        // 请求的标记（获取列表）
        const val TAG_CURATOR_LIST = 0

        // 请求的标记（删除）
        const val DELETE_CURATOR = 1
    }
}
