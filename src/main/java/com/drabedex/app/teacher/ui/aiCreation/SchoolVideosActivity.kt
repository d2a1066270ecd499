/*
 * Shows a school's videos as a two-column paged grid, filtered by a horizontal row of classes and
 * by a chosen day. The class list loads first, and a state manager covers the app bar and grid
 * with loading, empty or error pages until it arrives. When classes arrive, the first one is
 * handed to the presenter's selectClass. notifyClassSelectStateChanged and a date change with
 * refreshImages set both restart paging from the first page. Paging runs in a loop: the paging
 * manager asks for a page through its handler, the presenter calls getVideos, and the results
 * return through onGetVideosSuccess or onGetVideosError into the manager, which clears or appends
 * rows. Picking a day goes through a calendar screen and onActivityResult, and a UseVideoEvent
 * closes the screen.
 */
package com.drabedex.app.teacher.ui.aiCreation

import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.impl.SimpleViewHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.list.paging.PagingManager
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.event.UseVideoEvent
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords.VideoInfo
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse.ClassInfo
import com.drabedex.app.teacher.presenter.aiCreation.SchoolVideosPresenter
import com.drabedex.app.teacher.ui.aiCreation.item.ClassInfoViewBinder
import com.drabedex.app.teacher.ui.aiCreation.item.SchoolVideoViewBinder
import com.drabedex.app.teacher.ui.aiCreation.iview.SchoolVideosIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.VerticalCalendarActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.time.YMD
import de.greenrobot.event.Subscribe
import java.util.ArrayList

/**
 * 学校视频Activity
 */
class SchoolVideosActivity : BaseActivity<SchoolVideosPresenter>(), SchoolVideosIView {

    /**
     * state manager
     */
    private var stateManager: SimpleStateManager? = null

    /**
     * data error view
     */
    private var dataErrorView: DataErrorView? = null

    /**
     * class list
     */
    private var classList: ArrayList<ClassInfo>? = null

    /**
     * class adapter
     */
    private var classAdapter: SimpleAdapter? = null

    /**
     * paging manager
     */
    private var pagingManager: PagingManager<ArrayList<VideoInfo>>? = null

    override fun getContentResource(): Int =
        R.layout.activity_ai_creation_school_videos

    /**
     * Must stay true so that onEvent receives UseVideoEvent from the event bus.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Day navigation and date picking only call the presenter. The screen's own text and button
     * states change only when the presenter answers through onUpdateDateSuccess or
     * onUpdateDateFailed.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        // 初始化班级
        initClasses()
        // 初始化视频列表
        initVideos()
        // 设置上一天
        findViewById<TextView>(R.id.tv_previous_day).setOnClickListener(
            DebouncedOnClickListener {
                // 上一天
                presenter?.moveToPreviousDay()
            }
        )
        // 设置下一天
        findViewById<TextView>(R.id.tv_next_day).setOnClickListener(
            DebouncedOnClickListener {
                // 下一天
                presenter?.moveToNextDay()
            }
        )
        // 日期点击事件
        findViewById<DrawableTextView>(R.id.tv_date).setOnClickListener(
            DebouncedOnClickListener {
                // 选择日期
                presenter?.selectDate()
            }
        )

        return true
    }

    /**
     * 初始化班级
     */
    private fun initClasses() {
        // 状态管理
        stateManager = SimpleStateManager()
        // The state pages fill the parent but start 44dp lower. A new layout-params object is
        // built on each call.
        val lpFactory = {
            // 显示在内容区域正中，而不是所有内容的正中
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.topMargin = ResUtils.dp2px(this@SchoolVideosActivity, 44f)
            layoutParams
        }
        // component1() takes the first value the helper returns, the DataErrorView, which
        // onGetClassesError later fills with a message. Retry reloads classes, not videos.
        dataErrorView = StateUtils.initStateManager(
            stateManager!!, findViewById<CoordinatorLayout>(R.id.cl_root) as ViewGroup,
            lpFactory, View.OnClickListener {
                // 数据错误页面重试按钮点击事件
                presenter?.getClasses()
            }, true,
            findViewById<AppBarLayout>(R.id.abl),  // AppBar
            findViewById<StatefulRecyclerView>(R.id.srv) // 列表本身也需要隐藏，否则显示缺省页之后还能滚动列表
        ).component1()

        // 班级选择列表
        findViewById<RecyclerView>(R.id.rv_classes).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets this exact list instance. onGetClassesSuccess refills it in place and
        // notifies the adapter, so reassigning classList would disconnect it from what is shown.
        classList = ArrayList<ClassInfo>()
        classAdapter = SimpleAdapter(classList)
        // 点击监听
        val clickListeners: ItemClickListeners = ItemClickListeners.Builder()
            .click { _, view, position ->
                // 点击
                if (ClickDebouncer.check(view)) {
                    // The click is dropped when ClickDebouncer.check reports true for this view,
                    // so a fast double tap selects a class only once.
                    return@click
                }
                // 选择班级
                presenter?.selectClass(classList!![position])
            }
            .build()
        // The click handler is stored in the adapter's shared item info under the key
        // "shared_listeners", not set on each row.
        classAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put(
                "shared_listeners",
                clickListeners
            )
        )
        // item contract
        val itemContract = ItemContracts.simple()
        // 获取 ViewBinder 的工厂
        itemContract.setFallbackViewBinderFactory(Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> { ClassInfoViewBinder() })
        classAdapter?.setItemContract(itemContract)
        findViewById<RecyclerView>(R.id.rv_classes).adapter = classAdapter
    }

    /**
     * 初始化视频
     */
    private fun initVideos() {
        // Bounce and drag over-scroll are both turned off.
        findViewById<StatefulRecyclerView>(R.id.srv).setEnableOverScrollBounce(false)
        findViewById<StatefulRecyclerView>(R.id.srv).setEnableOverScrollDrag(false)
        findViewById<StatefulRecyclerView>(R.id.srv).setLayoutManager(GridLayoutManager(this, 2))
        val itemContract = ItemContracts.brvah()
        // 获取 ViewBinder 的工厂
        itemContract.setFallbackViewBinderFactory(Factory<BaseItemViewBinder<*, BrvahViewHolder>, Int> { SchoolVideoViewBinder() })
        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(itemContract)
        // 点击监听
        val clickListeners: ItemClickListeners = ItemClickListeners.Builder()
            .click { _, view, position ->
                // 点击
                if (ClickDebouncer.check(view)) {
                    return@click
                }
                // Opens the pager at the tapped position with every video loaded so far, across
                // all pages, so position indexes that same list.
                VideoPagerActivity.Companion.start(
                    this@SchoolVideosActivity,
                    position,
                    findViewById<StatefulRecyclerView>(R.id.srv).dataList as ArrayList<VideoInfo>, true
                )
            }.build()
        findViewById<StatefulRecyclerView>(
            R.id.srv
        ).dataAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put(
                "shared_listeners",
                clickListeners
            )
        )
        // Replaces the load-more footer with one tinted in the theme's medium yellow.
        findViewById<StatefulRecyclerView>(
            R.id.srv
        ).dataAdapter?.loadMoreModule?.loadMoreView = CustomBrvahLoadMoreView(
            ContextCompat.getColor(this, R.color.theme_yellow_medium)
        )
        // Error retry, pull-to-refresh and load-more all go through pagingManager, so only the
        // manager tracks which page comes next.
        findViewById<StatefulRecyclerView>(
            R.id.srv
        ).setOnErrorViewClickListener { pagingManager?.startRefresh() }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener {
            // 刷新监听
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnLoadMoreListener {
            // 加载更多监听
            pagingManager?.startLoadMore()
        }
        // The manager is bound to both the list view and its adapter, which lets it drive the
        // refresh and load-more indicators itself.
        pagingManager = SrlBrvahPagingManager<ArrayList<VideoInfo>>(
            findViewById<StatefulRecyclerView>(R.id.srv),
            findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter
        )
        // The manager picks the page number and calls onRequestData. When the presenter answers,
        // setSuccess in onGetVideosSuccess leads the manager to call onClearData, for a refresh,
        // and onAddData with the new rows.
        pagingManager!!.setPagingDataHandler(object : PagingDataHandler<ArrayList<VideoInfo>> {
            public override fun onRequestData(page: Int) {
                // 获取视频列表
                presenter?.getVideos(page)
            }

            public override fun onClearData() {
                findViewById<StatefulRecyclerView>(R.id.srv).clearData()
            }

            public override fun onAddData(newData: ArrayList<VideoInfo>) {
                findViewById<StatefulRecyclerView>(R.id.srv).addData(newData)
            }
        })
    }

    override fun initData() {
        super.initData()
        // With no intent or no "school_id" extra, the presenter gets -1 as the school id.
        initPresenter(SchoolVideosPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
    }

    /**
     * The presenter supplies the allowed range and the current day. The picked day returns through
     * onActivityResult under REQUEST_CODE_CHOOSE_DATE.
     */
    override fun onStartSelectDate(startDate: YMD, endDate: YMD, chosenDate: YMD) {
        // 选择日期
        VerticalCalendarActivity.Companion.start(
            this, REQUEST_CODE_CHOOSE_DATE, startDate, endDate,
            chosenDate
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick with this request code reaches the presenter, so a cancelled
        // calendar leaves the date unchanged. Missing extras arrive as -1, and a null data intent
        // passes null for all three.
        if (REQUEST_CODE_CHOOSE_DATE == requestCode) {
            if (RESULT_OK == resultCode) {
                presenter?.updateSelectedDate(
                    data?.getIntExtra(
                        "chosen_year", -1
                    ),
                    data?.getIntExtra(
                        "chosen_month", -1
                    ),
                    data?.getIntExtra(
                        "chosen_day", -1
                    )
                )
            }
        }
    }

    /**
     * Both arrows are re-enabled or disabled on every date update from the presenter's bounds
     * checks. A null presenter counts as unavailable and disables them.
     */
    override fun onUpdateDateSuccess(dateText: String, weekDayText: String, refreshImages: Boolean) {
        findViewById<DrawableTextView>(R.id.tv_date).text = "$dateText $weekDayText"
        findViewById<TextView>(R.id.tv_next_day).isEnabled =
            presenter?.isNextDayAvailable() == true
        findViewById<TextView>(R.id.tv_previous_day).isEnabled =
            presenter?.isPreviousDayAvailable() == true
        // Videos reload only when the presenter asks. With refreshImages false, only the header
        // and arrows change.
        if (refreshImages) {
            pagingManager?.startRefresh()
        }
    }

    override fun onUpdateDateFailed(message: String) {
        ToastUtile.showText(this, message)
    }

    /**
     * Covers the whole content area, not just the grid, because nothing works until a class
     * exists.
     */
    override fun onGetClassesStart() {
        stateManager?.showLoading()
    }

    /**
     * A null data is treated like an empty list, which shows the empty page and selects nothing.
     * For example, three classes are shown, classList[0] is selected, and the data page is shown.
     */
    override fun onGetClassesSuccess(data: ArrayList<ClassInfo>?) {
        // 请求班级列表成功
        classList?.clear()
        if (null != data) {
            classList?.addAll(data)
        }
        classAdapter?.notifyDataSetChanged()
        if (!classList.isNullOrEmpty()) {
            // 选择第一个班级
            presenter?.selectClass(classList!![0])
            stateManager?.showData()
        } else {
            stateManager?.showEmpty()
        }
    }

    /**
     * The error page keeps the retry handler set in initClasses, so its button calls getClasses
     * again.
     */
    override fun onGetClassesError(e: Throwable) {
        // 请求班级列表失败
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.Companion.getErrorMessage(e))
    }

    /**
     * Rows are rebound so the selection change appears, then the videos for the new class load
     * from the first page.
     */
    override fun notifyClassSelectStateChanged() {
        // 通知班级选择状态变化
        classAdapter?.notifyDataSetChanged()
        // 刷新视频列表
        pagingManager?.startRefresh()
    }

    /**
     * Shows the grid's own loading view, separate from the class-level stateManager.
     */
    override fun onGetVideosStart() {
        // 加载视频列表
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    /**
     * setSuccess goes first so the rows are in the adapter before the notify. showDataOrEmpty then
     * shows the empty view when nothing was loaded.
     */
    override fun onGetVideosSuccess(data: ArrayList<VideoInfo>?, hasMoreData: Boolean) {
        // 加载视频列表
        pagingManager?.setSuccess(data, hasMoreData)
        findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty()
    }

    override fun onGetVideosError(e: Throwable) {
        // isRefreshing is read before setError is called. A failed refresh clears the previous
        // rows, such as those of the earlier class or day, while a failed load-more keeps the rows
        // already loaded.
        if (pagingManager?.isRefreshing == true) {
            findViewById<StatefulRecyclerView>(R.id.srv).clearData()
            findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        }
        pagingManager?.setError()
        findViewById<StatefulRecyclerView>(R.id.srv).showError(
            ResponseHelper.Companion.getErrorMessage(e)
        )
    }

    /**
     * Another screen posting UseVideoEvent closes this one.
     */
    @Subscribe
    fun onEvent(event: UseVideoEvent) {
        finish()
    }

    companion object {
        /**
         * start
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            // schoolId is nullable. When it is null, getIntExtra in initData yields the -1
            // default.
            context.startActivity(Intent(context, SchoolVideosActivity::class.java).apply {
                putExtra(ARG_SCHOOL_ID, schoolId)
            })
        }

        /**
         * 请求码选择日期
         */
        private const val REQUEST_CODE_CHOOSE_DATE = 1

        /**
         * 参数：学校id
         */
        private const val ARG_SCHOOL_ID = "school_id"
    }
}
