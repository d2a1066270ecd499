package com.drabedex.app.teacher.ui.photo.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaOrder

import java.util.ArrayList

/**
 * View for the quota order list. hasMoreData tells whether another batch can be requested after
 * this one.
 */
interface PhotoAnalyseQuotaOrderListIView: IView {

    /** 获取额度包订单列表开始 */
    fun onGetQuotaOrderListStart()

    /** 获取额度包订单列表成功
     * @param data 订单列表数据
     * @param hasMoreData 是否有更多数据
     */
    fun onGetQuotaOrderListSuccess(data: ArrayList<PhotoAnalyseQuotaOrder>?, hasMoreData: Boolean)

    /** 获取额度包订单列表失败
     * @param cause 错误
     */
    fun onGetQuotaOrderListError(cause: Throwable)

}
