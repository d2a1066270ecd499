/*
 * Fetches the coupons a school can buy and passes them to the view. A missing schoolId is rejected
 * locally, and a valid one leads to a single queued request. The same tag 0 is given to both
 * enqueue and the callback, so the request and its result share one tag.
 */
package com.drabedex.app.teacher.presenter.coupon

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.coupon.iview.PurchasableCouponListIView
import com.drabedex.app.teacher.utils.net.CommonCallback

class PurchasableCouponListPresenter(view: PurchasableCouponListIView) : BasePresenter<PurchasableCouponListIView>(view) {
    /**
     * Each presenter builds its own repository and releases it in destroy, so it must not be
     * shared with other presenters.
     */
    private var repository = BaseRepository(BaseRemoteDataSource())

    fun getPurchasableCouponList(schoolId: Long?) {
        // A null schoolId goes to the view as an error under tag 0, and nothing is queued.
        if (schoolId == null) {
            view?.onLoadError(0, Exception("缺少schoolId参数"))
            return
        }
        repository.enqueue(
            0,
            repository.getHuiPaiApi().getPurchasableCouponList(schoolId),
            object : CommonCallback<BaseServerResponse<ArrayList<PurchasableCouponInfo>>>(0, this@PurchasableCouponListPresenter) {
                override fun onLoadSuccess(response: BaseServerResponse<ArrayList<PurchasableCouponInfo>>) {
                    // Only response.data reaches the view, and the wrapper around it is discarded
                    // here.
                    view?.onPurchasableCouponListLoadSuccess(response.data)
                }
            }
        )
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
