/*
 * Requests the coupon list for one school through a repository owned by this presenter and hands
 * the list to the view. The link that arrives in the same response is kept, so getCouponH5link
 * returns null until a load has succeeded. Calling destroy releases the repository before the base
 * presenter is torn down.
 */
package com.drabedex.app.teacher.presenter.coupon

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.MyCouponListResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.coupon.iview.MyCouponListIView
import com.drabedex.app.teacher.utils.net.CommonCallback

class MyCouponListPresenter(view: MyCouponListIView) : BasePresenter<MyCouponListIView>(view) {
    private var repository = BaseRepository(BaseRemoteDataSource())

    /**
     * Only a successful load sets this, so it keeps the last good link even if a later request
     * fails.
     */
    private var couponH5link: String? = null

    fun getCouponH5link() = couponH5link

    fun getMyCouponList(schoolId: Long?) {
        // A null schoolId is reported to the view as an error under tag 0, and no request is sent.
        if (schoolId == null) {
            view?.onLoadError(0, Exception("缺少schoolId参数"))
            return
        }
        repository.enqueue(
            0,
            repository.getHuiPaiApi().getMyCouponList(schoolId),
            object : CommonCallback<MyCouponListResponse>(0, this@MyCouponListPresenter) {
                override fun onLoadSuccess(response: MyCouponListResponse) {
                    // The link is stored before the view is notified, so a view callback that
                    // reads getCouponH5link already sees the new value.
                    couponH5link = response.link
                    view?.onMyCouponListLoadSuccess(response.data)
                }
            }
        )
    }

    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
