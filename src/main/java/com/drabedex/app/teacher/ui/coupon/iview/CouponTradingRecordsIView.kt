package com.drabedex.app.teacher.ui.coupon.iview

import com.drabedex.app.teacher.data.entity.response.CouponTradingRecord
import com.drabedex.app.teacher.ui.base.BaseIView
import com.drabedex.app.teacher.utils.time.YMD

import java.util.ArrayList

/**
 * @description 优惠券交易记录的View
 */
interface CouponTradingRecordsIView : BaseIView {

    /**
     * 开始选取日期
     */
    fun onStartSelectDate(startDate: YMD, endDate: YMD, chosenDate: YMD)

    /**
     * 更新日期成功
     */
    fun onUpdateDateSuccess(dateText: String)

    /**
     * 更新日期失败
     */
    fun onUpdateDateFailed(message: String)

    /**
     * 交易记录拉取成功
     *
     * @param data 数据
     * @param hasMoreData 是否还有更多数据
     */
    fun onCouponTradingRecordsLoadSuccess(data: ArrayList<CouponTradingRecord>?, hasMoreData: Boolean)
}
