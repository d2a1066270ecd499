/*
 * Shows one student's authorization history as a paged list with pull-to-refresh, load-more, and a
 * loading, empty or error state view. The shared contentList backs the adapter. The paging manager
 * clears it, asks the presenter for a page, and appends the rows through its data handler. The
 * presenter reports back through onLoadStart, onLoadError and onGetAuthorizationHistorySuccess.
 * The first refresh in initData runs only if initPagingManager has already set pagingManager,
 * because every paging call goes through a null-safe reference.
 */
package com.drabedex.app.teacher.ui.archives

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.ext.BrvahLoadMoreAdapter
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AuthorizedPerson
import com.drabedex.app.teacher.presenter.archives.AuthorizationHistoryPresenter
import com.drabedex.app.teacher.ui.archives.item.AuthorizationHistoryViewBinder
import com.drabedex.app.teacher.ui.archives.iview.AuthorizationHistoryIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataStateView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.item.SimpleBrvahItemContract
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

/**
 * <p/> 授权记录界面.
 */
class AuthorizationHistoryActivity : BaseActivity<AuthorizationHistoryPresenter>(),
        AuthorizationHistoryIView {

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_NAME = "student_name"
        private const val PAGE_SIZE = 10

        /**
         * Opens this screen with the student id and name as extras, which initData reads back to
         * set the presenter's student and the title.
         */
        @JvmStatic
        fun start(context: Context, studentId: Long?, studentName: String?) {
            val intent = Intent(context, AuthorizationHistoryActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(STUDENT_NAME, studentName)
            context.startActivity(intent)
        }
    }

    private lateinit var contentListAdapter: BrvahLoadMoreAdapter<AuthorizedPerson>
    /**
     * The adapter holds this same instance through setNewInstance, so clearing or appending here
     * changes what the adapter shows once it is notified.
     */
    private val contentList = ArrayList<AuthorizedPerson>()
    /**
     * Stays null until initPagingManager runs, so refresh, retry and load-more callbacks do
     * nothing before then.
     */
    private var pagingManager: SrlBrvahPagingManager<ArrayList<AuthorizedPerson>>? = null

    override fun getContentResource(): Int {
        return R.layout.activity_authorization_history
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.parseColor("#FFF5F5F5"))

    override fun onBuildImmersiveConfig(config: ImmersiveConfig) {
        super.onBuildImmersiveConfig(config)
        config.setStatusBarColor(Color.WHITE)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        initContentList()
        initRefreshAndLoadMore()
        initPagingManager()
        return true
    }

    private fun initContentList() {
        val context = this
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        contentListAdapter = BrvahLoadMoreAdapter()
        // Keeps the list instance rather than copying it, so the paging handler's clear and addAll
        // reach the adapter.
        contentListAdapter.setNewInstance(contentList)
        contentListAdapter.setItemContract(object : SimpleBrvahItemContract() {
            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, BrvahViewHolder> {
                return AuthorizationHistoryViewBinder()
            }
        })
        // The state view's retry click restarts paging from the first page; the debounced listener
        // filters out rapid repeat taps.
        DataStateView.bind(context, contentListAdapter, DebouncedOnClickListener {
            pagingManager?.startRefresh()
        })
        findViewById<RecyclerView>(R.id.rv).adapter = contentListAdapter
    }

    private fun initRefreshAndLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        // Load-more requests go through the paging manager, which picks the next page number
        // passed to onRequestData.
        contentListAdapter.loadMoreModule.isEnableLoadMore = true
        contentListAdapter.loadMoreModule.setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }
    }

    private fun initPagingManager() {
        val pagingManager = SrlBrvahPagingManager<ArrayList<AuthorizedPerson>>(
                findViewById<SmartRefreshLayout>(R.id.srl), contentListAdapter)
        this.pagingManager = pagingManager

        // The paging manager drives these callbacks: it clears data on refresh, requests a page,
        // and adds each returned page.
        pagingManager.setPagingDataHandler(object : PagingDataHandler<ArrayList<AuthorizedPerson>> {
            override fun onClearData() {
                contentList.clear()
            }

            override fun onRequestData(page: Int) {
                // Each request asks for PAGE_SIZE rows, currently 10, for the page number the
                // manager chose.
                getPresenter()?.getAuthorizationHistories(page, PAGE_SIZE)
            }

            override fun onAddData(list: ArrayList<AuthorizedPerson>?) {
                // A null page adds nothing, leaving the list as it was.
                list?.let { contentList.addAll(it) }
            }
        })
    }

    override fun initData() {
        super.initData()
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName(String.format(getString(R.string.s1_authorization_history),
                intent?.getStringExtra(STUDENT_NAME)))

        initPresenter(AuthorizationHistoryPresenter(this))
        // A missing student id extra falls back to 0.
        getPresenter()?.setStudentId(intent?.getLongExtra(STUDENT_ID, 0))
        pagingManager?.startRefresh()
    }

    override fun onLoadStart(tag: Int) {
        // The loading indicator is shown only while the state view is visible.
        if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
            DataStateView.getDataStateView(contentListAdapter)?.showLoading()
        }
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        // While the state view is visible, the error message goes into it. Otherwise the list
        // stays as it is, and a toast is shown unless a refresh is running. The paging manager is
        // marked failed in both branches.
        if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
            pagingManager?.setError()
            DataStateView.getDataStateView(contentListAdapter)?.run {
                showError()
                setErrorText(ResponseHelper.getErrorMessage(cause))
            }
        } else {
            if (pagingManager?.isRefreshing != true) {
                ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause))
            }
            pagingManager?.setError()
        }
    }

    override fun onGetAuthorizationHistorySuccess(list: ArrayList<AuthorizedPerson>?,
                                                  hasMoreData: Boolean) {
        // The manager receives the page and whether more exists; the adapter is then notified
        // because contentList is changed outside it.
        pagingManager?.setSuccess(list, hasMoreData)
        contentListAdapter.notifyDataSetChanged()
        // If the state view is still visible after a successful load, it switches to its empty
        // display.
        if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
            DataStateView.getDataStateView(contentListAdapter)?.showEmpty()
        }
    }
}
