/*
 * Backs the coupon trading records screen: a DateSelectionHelper holds one selected day, bounded
 * between 2022-1-1 and the current day, and the presenter moves, sets or reports that day, then
 * gives the view either the resulting date text or a failure message. That same date text is the
 * filter sent with each page request in getCouponTradingRecords. init sets the bounds and pushes
 * the initial date text. Months are counted differently on each side: the helper counts from 0 and
 * the view's picker counts from 1.
 */
package com.drabedex.app.teacher.presenter.coupon

import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.response.CouponTradingRecordsData
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.coupon.iview.CouponTradingRecordsIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.time.DateSelectionHelper
import com.drabedex.app.teacher.utils.time.YMD

import java.util.Calendar

class CouponTradingRecordsPresenter(view: CouponTradingRecordsIView) :
    BasePresenter<CouponTradingRecordsIView>(view) {

    /**
     * Fixed lower bound; selectDate also passes it, together with maxYmd, to the view's picker.
     */
    private val minYmd: YMD = YMD(2022, 1, 1)
    private val maxYmd: YMD = YMD(YMD.DefaultDayType.CURRENT)

    private val dateSelectionHelper = DateSelectionHelper()

    override fun init() {
        super.init()
        dateSelectionHelper.rangeMin = minYmd.calendar()  //显示起始日期 2022-1-1
        dateSelectionHelper.rangeMax = maxYmd.calendar()  //显示结束日期 当前日期
        //初始化显示当前日期
        getView()?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText())
    }

    /**
     * When the helper returns false, the view gets a failure message and the shown date text is
     * not refreshed.
     */
    fun moveToPreviousDay(){
        if(dateSelectionHelper.moveToPreviousDay()){
            getView()?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText())
        }else{
            getView()?.onUpdateDateFailed("无法切换到前一天")
        }
    }

    fun moveToNextDay(){
        if(dateSelectionHelper.moveToNextDay()){
            getView()?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText())
        }else{
            getView()?.onUpdateDateFailed("无法切换到后一天")
        }
    }

    /**
     * For example, a selection in the helper's month 0 reaches the view as YMD month 1.
     */
    fun selectDate(){
        //dateSelectionHelper的月份从0开始，所以要在基础上+1
        getView()?.onStartSelectDate(minYmd, maxYmd, YMD(dateSelectionHelper.selectionYear, dateSelectionHelper.selectionMonth + 1, dateSelectionHelper.selectionDayOfMonth))
    }

    /**
     * 修改选择的日期
     * @param month 注意：日期选择器里的月份是从1开始，所以这里传入值也是从1开始
     */
    fun updateSelectedDate(year: Int?, month: Int?, dayOfMonth: Int?){
        // Any null part or negative value is dropped silently, with no failure callback to the
        // view.
        if(year == null || month == null || dayOfMonth == null){
            return
        }
        if(year < 0 || month < 0 || dayOfMonth < 0){
            return
        }
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // For example, picker month 3 is stored as Calendar.MONTH 2.
        calendar[Calendar.MONTH] = month - 1    //dateSelectionHelper的month都是从0开始，所以这里要-1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Only when setSelection returns true does the view receive the new date text.
        if(dateSelectionHelper.setSelection(calendar.time)){
            getView()?.onUpdateDateSuccess(dateSelectionHelper.getSelectionDateText())
        }else{
            getView()?.onUpdateDateFailed("选中的日期无效")
        }
    }

    fun isNextDayAvailable(): Boolean{
        //如果当前是边缘日期，则说明不能往后切了，返回false
        return !dateSelectionHelper.isEdgeDay(true)
    }

    fun isPreviousDayAvailable(): Boolean{
        //如果当前是边缘日期，则说明不能往前切了，返回false
        return !dateSelectionHelper.isEdgeDay(false)
    }

    private val repository = BaseRepository(BaseRemoteDataSource())

    /**
     * Requests one page of 10 records for the currently selected day, sending page and size as
     * strings under tag 0; a missing data object gives the view a null list and hasNextPage false.
     */
    fun getCouponTradingRecords(schoolId: Long, page: Int){
        repository.enqueue(0,
            repository.getHuiPaiApi().getCouponTradingRecords(schoolId, dateSelectionHelper.getSelectionDateText(), page.toString(), "10"),
            object : CommonCallback<BaseServerResponse<CouponTradingRecordsData>>(0, this@CouponTradingRecordsPresenter){
                override fun onLoadSuccess(response: BaseServerResponse<CouponTradingRecordsData>) {
                    view?.onCouponTradingRecordsLoadSuccess(response.data?.list, response.data?.hasNextPage ?: false)
                }
            })
    }

    /**
     * Releases the repository before delegating to the base destroy, in the same order as the
     * ordering presenter.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
