/*
 * Shows one student's curators as a paged list and lets the user delete a curator or add one,
 * either by inviting a parent through a WeChat share preview or by filling in a form. The refresh
 * layout, the load-more footer and the empty-state retry button all go through the paging manager.
 * Its handler asks the presenter for a page, and the presenter's answer comes back through
 * onCuratorListLoadSuccess or onLoadError, which feed the paging manager. The handler's clear and
 * add callbacks edit contentList, the same list the adapter was given. initView must build the
 * adapter and the paging manager before initData sets the student id and starts the first refresh.
 */
package com.drabedex.app.teacher.ui.curator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.ext.BrvahLoadMoreAdapter
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.data.entity.response.CuratorInfo
import com.drabedex.app.teacher.presenter.curator.CuratorListPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.ui.common.widget.state.DataStateView
import com.drabedex.app.teacher.ui.curator.item.CuratorInfoViewBinder
import com.drabedex.app.teacher.ui.curator.iview.CuratorListIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.item.SimpleBrvahItemContract
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import com.dalbenor.app.utils.InstallAppUtil

/**
 * 监护人列表
 */
class CuratorListActivity : BaseActivity<CuratorListPresenter>(), CuratorListIView,
    OnItemChildClickListener {

    /**
     * Assigned in initContentList, which must run before initRefreshAndLoadMore and
     * initPagingManager because both read it.
     */
    private lateinit var contentListAdapter: BrvahLoadMoreAdapter<CuratorInfo>

    /**
     * Null until initPagingManager runs, so every use goes through ?. and a refresh asked for
     * earlier does nothing.
     */
    private var pagingManager: SrlBrvahPagingManager<ArrayList<CuratorInfo>>? = null

    /**
     * Shared with the adapter and edited only by the paging handler; onItemChildClick indexes it
     * by row position, and its size decides whether adding is allowed.
     */
    private val contentList = ArrayList<CuratorInfo>()

    /**
     * Kept so an open confirmation can be closed before a new one opens or before any page
     * request.
     */
    private var deleteCuratorAlertDialog: AlertDialog? = null

    private var netLoadingDialog: NetLoadingDialog? = null

    /**
     * The add button starts disabled and is only re-enabled once a list load succeeds.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        setAddCuratorEnabled(false)
        initContentList()
        initRefreshAndLoadMore()
        initPagingManager()
        return true
    }

    /**
     * Both branches leave the button and its shadow visible, so the disabled state shows a greyed
     * button with no listener rather than hiding it; the enabled click is debounced so a double
     * tap opens one menu.
     */
    private fun setAddCuratorEnabled(enabled: Boolean) {
        if (enabled) {
            ViewUtils.visible(findViewById(R.id.btn_add_curator_info))
            ViewUtils.visible(findViewById(R.id.view_common_commit_button_shadow))
            findViewById<CommonCommitButton>(R.id.btn_add_curator_info).isEnabled = true
            findViewById<CommonCommitButton>(R.id.btn_add_curator_info)
                .setOnClickListener(DebouncedOnClickListener {
                    showAddCuratorOptionsDialog()
                })
        } else {
            findViewById<CommonCommitButton>(R.id.btn_add_curator_info).setOnClickListener(null)
            findViewById<CommonCommitButton>(R.id.btn_add_curator_info).isClickable = false
            findViewById<CommonCommitButton>(R.id.btn_add_curator_info).isEnabled = false
            ViewUtils.visible(findViewById(R.id.btn_add_curator_info))
            ViewUtils.visible(findViewById(R.id.view_common_commit_button_shadow))
        }
    }

    private fun initContentList() {
        val context: Context = this
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        contentListAdapter = BrvahLoadMoreAdapter()
        contentList.clear()
        // The list is emptied before being handed over, so the adapter starts with no rows.
        contentListAdapter.setNewInstance(contentList)
        contentListAdapter.setItemContract(object : SimpleBrvahItemContract() {
            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, BrvahViewHolder> {
                return CuratorInfoViewBinder()
            }
        })
        // Routes row child clicks, such as the delete button, to onItemChildClick.
        contentListAdapter.setItemSharedInfo(ItemClickListeners.Builder().childClick(this).build())
        // The empty or error view's button retries by starting a fresh refresh.
        DataStateView.bind(context, contentListAdapter, DebouncedOnClickListener {
            pagingManager?.startRefresh()
        })
        findViewById<RecyclerView>(R.id.rv).adapter = contentListAdapter
    }

    private fun initRefreshAndLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        contentListAdapter.loadMoreModule.isEnableLoadMore = true
        contentListAdapter.loadMoreModule.setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }
    }

    private fun initPagingManager() {
        // Ties the pull-to-refresh layout and the adapter's load-more footer to one page counter.
        pagingManager = SrlBrvahPagingManager<ArrayList<CuratorInfo>>(findViewById(R.id.srl), contentListAdapter)
        pagingManager?.setPagingDataHandler(object :
            PagingDataHandler<ArrayList<CuratorInfo>> {
            override fun onClearData() {
                contentList.clear()
            }

            override fun onRequestData(page: Int) {
                // A confirmation holds a CuratorInfo from the current rows, so it is closed before
                // the rows can be replaced.
                dismissDeleteCuratorAlertDialog()
                presenter?.getCuratorList(page, PAGE_SIZE)
            }

            // A null page adds nothing.
            override fun onAddData(newData: ArrayList<CuratorInfo>?) {
                newData?.let {
                    contentList.addAll(it)
                }
            }

        })
    }

    override fun initData() {
        super.initData()
        findViewById<ThemeStatusBarView>(R.id.title_bar).setTitleName(String.format(getString(R.string.s1_curator_info), intent?.getStringExtra(STUDENT_NAME)))
        initPresenter(CuratorListPresenter(this))
        // Falls back to 0 when no id extra was passed; it must be set before the refresh below
        // requests a page.
        presenter?.studentId = intent?.getLongExtra(STUDENT_ID, 0)
        pagingManager?.startRefresh()
    }

    override fun onLoadStart(tag: Int) {
        when (tag) {
            CuratorListIView.TAG_CURATOR_LIST -> {
                if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
                    val dataStateView = DataStateView.getDataStateView(contentListAdapter)
                    dataStateView?.showLoading()
                }
            }
            CuratorListIView.DELETE_CURATOR -> {
                // Keeps a second delete request from stacking another loading dialog.
                if (netLoadingDialog?.isShowing == true) return
                netLoadingDialog = NetLoadingDialog(this)
                netLoadingDialog!!.setCancelable(false)
                netLoadingDialog!!.show()
            }
        }
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        when (tag) {
            CuratorListIView.TAG_CURATOR_LIST -> {
                // With no rows the error goes into the state view; with rows showing it is toasted
                // instead, except during a pull refresh.
                if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
                    pagingManager?.setError()
                    val dataStateView = DataStateView.getDataStateView(contentListAdapter)
                    dataStateView?.showError()
                    dataStateView?.setErrorText(ResponseHelper.getErrorMessage(cause))
                } else {
                    // When pagingManager is null the || short-circuits, so the !! is never
                    // reached.
                    if (pagingManager == null || !pagingManager?.isRefreshing!!) {
                        ToastUtile.showText(
                            this,
                            ResponseHelper.getErrorMessage(cause)
                        )
                    }
                    pagingManager?.setError()
                }
            }
            CuratorListIView.DELETE_CURATOR -> {
                netLoadingDialog?.dismiss()
                // Uses request_failed as the fallback when the cause carries no message.
                ToastUtile.showText(this, ResponseHelper.getErrorMessage(cause, R.string.request_failed))
            }
        }
    }

    override fun onCuratorListLoadSuccess(
        curators: ArrayList<CuratorInfo>?,
        hasMoreData: Boolean
    ) {
        // notifyDataSetChanged redraws the rows that setSuccess added to contentList.
        pagingManager?.setSuccess(curators, hasMoreData)
        contentListAdapter.notifyDataSetChanged()
        // If the state view is still showing after the data is applied, it switches from loading
        // to its empty look.
        if (DataStateView.isDataStateViewVisible(contentListAdapter)) {
            val dataStateView = DataStateView.getDataStateView(contentListAdapter)
            dataStateView?.showEmpty()
        }
        // Counts every loaded row: 0 or 1 curators enable adding, and 2 or more disable it.
        setAddCuratorEnabled(contentList.size < 2)
    }

    override fun onItemChildClick(
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.fl_delete_curator -> {
                // position indexes contentList directly, since that list backs the adapter.
                showDeleteCuratorAlertDialog(contentList[position])
            }
        }
    }

    override fun onDeleteCuratorSuccess() {
        netLoadingDialog?.dismiss()
        // autoRefresh fires the layout's refresh listener, which restarts paging from the first
        // page, so the deleted row disappears.
        findViewById<SmartRefreshLayout>(R.id.srl)?.autoRefresh()
    }

    /**
     * 显示删除某个监护人的提示框
     */
    private fun showDeleteCuratorAlertDialog(curatorInfo: CuratorInfo) {
        // Only one confirmation stays open at a time.
        dismissDeleteCuratorAlertDialog()
        deleteCuratorAlertDialog = AlertDialog.Builder(this)
            .setMessage("您确定要删除该监护人吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                presenter?.deleteCurator(curatorInfo)
            }.create()
        // The width is reset before show so the dialog opens at the adjusted size.
        ViewUtils.resetDialogWidth(deleteCuratorAlertDialog, windowManager)
        deleteCuratorAlertDialog!!.show()
    }

    private fun dismissDeleteCuratorAlertDialog() {
        if (deleteCuratorAlertDialog?.isShowing == true) {
            deleteCuratorAlertDialog?.dismiss()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_curator_list
    }

    /**
     * 界面恢复时，刷新列表数据
     */
    override fun onRestart() {
        // Reloads on return from another screen, such as the share preview or the form, but skips
        // it if a refresh is already running so no second request is sent.
        super.onRestart()
        if (findViewById<SmartRefreshLayout>(R.id.srl) != null) {
            if (!findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
                findViewById<SmartRefreshLayout>(R.id.srl)?.autoRefresh()
            }
        }
    }

    /**
     * 显示添加监护人选项提示框
     */
    private fun showAddCuratorOptionsDialog() {
        // Offers two paths: inviting the parent through WeChat, or filling in the form here with a
        // request code so onActivityResult can refresh.
        DownMenuDialogManager.instance(this)
            .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
            .setItemDismiss(true)
            .addItem("家长来填", object: DownMenuDialogManager.OnMenuItemClickListener() {
                override fun onClick(content: String) {
                    inviteParentAddCurator()
                }
            })
            .addItem("我来填", object: DownMenuDialogManager.OnMenuItemClickListener() {
                override fun onClick(content: String) {
                    // A null student id becomes an empty string, and the school comes from
                    // HomePresenter.chooseSchoolId.
                    AddOrUpdateCuratorActivity.start(this@CuratorListActivity, presenter?.studentId?.toString() ?: "", HomePresenter.chooseSchoolId.toLong(), REQUEST_CODE_ADD_OR_UPDATE_CURATOR)
                }
            }).create().show()
    }

    /**
     * 邀请家长填写监护人信息
     */
    private fun inviteParentAddCurator() {
        // The share page needs WeChat, so without it only a toast is shown.
        if (!InstallAppUtil.isWeixinAvilible(this)) {
            ToastUtile.showText(this, "未安装微信")
            return
        }
        // Reads the id straight from the intent, so a missing extra is sent as "0".
        AddCuratorShareH5PreviewActivity.start(this, intent?.getLongExtra(
            STUDENT_ID, 0).toString(), intent?.getStringExtra(STUDENT_NAME), HomePresenter.chooseSchoolId.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the add or edit form reloads the list; a cancelled form leaves it
        // as is.
        if (requestCode == REQUEST_CODE_ADD_OR_UPDATE_CURATOR && resultCode == Activity.RESULT_OK) {
            findViewById<SmartRefreshLayout>(R.id.srl)?.autoRefresh()
        }
    }

    companion object {

        private const val REQUEST_CODE_ADD_OR_UPDATE_CURATOR = 1

        private const val STUDENT_NAME = "student_name"
        private const val STUDENT_ID = "student_id"

        /**
         * Rows asked for per page in getCuratorList.
         */
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun start(
            context: Context,
            studentName: String?,
            studentId: Long?
        ) {
            // The two extras are the only inputs; initData reads them for the title and the
            // student id.
            val intent = Intent(context, CuratorListActivity::class.java)
            intent.putExtra(STUDENT_NAME, studentName)
            intent.putExtra(STUDENT_ID, studentId)
            context.startActivity(intent)
        }
    }
}
