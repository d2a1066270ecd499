/*
 * Callbacks for buying text quota, grouped as a start, success and error for each of three steps:
 * loading goods, generating an order and checking order status.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationTextGoodsList

interface BuyTextQuotaIView : IView {

    fun onGetQuotaGoodsStart()

    fun onGetQuotaGoodsSuccess(goods: List<AiCreationTextGoodsList.Goods>?)

    fun onGetQuotaGoodsError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGenerateQuotaOrderStart()

    /**
     * Order generation reports success with no data.
     */
    fun onGenerateQuotaOrderSuccess()

    fun onGenerateQuotaOrderError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onCheckOrderStatusStart()

    /**
     * The status arrives as a nullable Int that the view must interpret.
     */
    fun onCheckOrderStatusSuccess(orderStatus: Int?)

    fun onCheckOrderStatusError(throwable: Throwable)

}
