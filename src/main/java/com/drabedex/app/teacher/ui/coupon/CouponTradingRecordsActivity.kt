/*
 * Shows one school's coupon trading records for a chosen day as a paged list, with previous-day,
 * next-day and calendar controls. Date changes go to the presenter, which answers through
 * onUpdateDateSuccess or onUpdateDateFailed. A successful change updates the label and arrows and
 * restarts paging. The paging manager requests each page from the presenter through its data
 * handler, and the presenter's load callbacks feed rows or errors back to the manager and list.
 */
package com.drabedex.app.teacher.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.library.app.adapter.ext.BaseBrvahItemContract
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CouponTradingRecord
import com.drabedex.app.teacher.presenter.coupon.CouponTradingRecordsPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.VerticalCalendarActivity
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.coupon.item.CouponTradingRecordViewBinder
import com.drabedex.app.teacher.ui.coupon.iview.CouponTradingRecordsIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.time.YMD
import java.io.Serializable

class CouponTradingRecordsActivity : BaseActivity<CouponTradingRecordsPresenter>(),
    CouponTradingRecordsIView {
    /**
     * Created in initStatefulRecyclerView. The list listeners read it when they fire, so listeners
     * attached before the assignment still reach it.
     */
    private var pagingManager: SrlBrvahPagingManager<ArrayList<CouponTradingRecord>>? = null

    /**
     * Views are wired before the presenter exists, and every presenter call is null-safe, so a
     * click or page request arriving earlier is skipped.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<TextView>(R.id.tv_previous_day).setOnClickListener(DebouncedOnClickListener {
            presenter?.moveToPreviousDay()
        })
        findViewById<TextView>(R.id.tv_next_day).setOnClickListener(DebouncedOnClickListener {
            presenter?.moveToNextDay()
        })
        findViewById<DrawableTextView>(R.id.tv_calendar_entry).setOnClickListener(
            DebouncedOnClickListener {
                presenter?.selectDate()
            }
        )
        initStatefulRecyclerView()
        initPresenter(CouponTradingRecordsPresenter(this))
        return true
    }

    private fun initStatefulRecyclerView() {
        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(object :
            BaseBrvahItemContract<CouponTradingRecordViewBinder>() {
            override fun createViewBinder(viewType: Int): CouponTradingRecordViewBinder {
                return CouponTradingRecordViewBinder()
            }
        })
        // Retrying from the error view and pulling to refresh both restart paging instead of
        // repeating only the failed page.
        findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.loadMoreModule?.setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }
        pagingManager = SrlBrvahPagingManager(
            findViewById(R.id.srv),
            findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter
        )
        pagingManager?.setPagingDataHandler(
            object : PagingDataHandler<ArrayList<CouponTradingRecord>> {
                // The page number comes from the paging manager, and the school id is read from
                // the intent again on each request.
                override fun onRequestData(page: Int) {
                    presenter?.getCouponTradingRecords(schoolId, page)
                }

                override fun onClearData() {
                    findViewById<StatefulRecyclerView>(R.id.srv).clearData()
                }

                override fun onAddData(newData: ArrayList<CouponTradingRecord>) {
                    findViewById<StatefulRecyclerView>(R.id.srv).addData(newData)
                }
            }
        )
    }

    private val schoolId: Long
        /**
         * Yields -1 when the intent or the extra is absent, including when start was given a null
         * id.
         */
        private get() = intent?.getLongExtra(EXTRA_SCHOOL_ID, -1L) ?: -1L

    override fun onStartSelectDate(startDate: YMD, endDate: YMD, chosenDate: YMD) {
        VerticalCalendarActivity.start(this, REQUEST_CODE_CHOOSE_DATE, startDate, endDate, chosenDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed calendar pick is handled, and a cancelled one leaves the date as it
        // was. Missing extras arrive as -1, and a null result intent passes three nulls on
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_DATE && resultCode == RESULT_OK) {
            presenter?.updateSelectedDate(
                data?.getIntExtra("chosen_year", -1),
                data?.getIntExtra("chosen_month", -1),
                data?.getIntExtra("chosen_day", -1)
            )
        }
    }

    override fun onUpdateDateSuccess(dateText: String) {
        findViewById<DrawableTextView>(R.id.tv_calendar_entry).text = dateText
        // Each arrow is enabled only when the presenter reports that day as reachable, and both
        // are disabled while there is no presenter.
        findViewById<TextView>(R.id.tv_next_day).isEnabled = presenter?.isNextDayAvailable() ?: false
        findViewById<TextView>(R.id.tv_previous_day).isEnabled = presenter?.isPreviousDayAvailable() ?: false
        // Records loaded for the old date no longer apply, so paging starts over rather than
        // appending.
        pagingManager?.startRefresh()
    }

    override fun onUpdateDateFailed(message: String) {
        ToastUtile.showText(this, message)
    }

    override fun onLoadStart(tag: Int) {
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        // Marks the page as failed in the paging manager, then shows the error view with a message
        // built from the throwable.
        pagingManager?.setError()
        findViewById<StatefulRecyclerView>(R.id.srv).showError(
            ResponseHelper.getErrorMessage(
                cause
            )
        )
    }

    override fun onCouponTradingRecordsLoadSuccess(data: ArrayList<CouponTradingRecord>?, hasMoreData: Boolean) {
        // Hands the rows and the more-data flag to the paging manager, then redraws the list and
        // shows either rows or its empty state.
        pagingManager?.setSuccess(data, hasMoreData)
        findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty()
    }

    override fun getContentResource(): Int {
        return R.layout.activity_coupon_trading_records
    }

    companion object {
        private const val EXTRA_SCHOOL_ID = "school_id"
        private const val REQUEST_CODE_CHOOSE_DATE = 1

        @JvmStatic
        fun start(context: Context, schoolId: Long?) {
            val intent = Intent(context, CouponTradingRecordsActivity::class.java)
            // Stored as a Serializable so that a null id can be passed through
            intent.putExtra(EXTRA_SCHOOL_ID, schoolId as Serializable?)
            context.startActivity(intent)
        }
    }
}
