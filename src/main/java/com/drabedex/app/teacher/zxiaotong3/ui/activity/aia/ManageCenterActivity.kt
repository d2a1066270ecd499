/*
 * Shows a paged list of person groups for a school, with a header for one live class and one trial
 * class above it, and sends each row or header button to its own detail screen.
 * ManageCenterPresenter loads each page and reports back through onDatas, onFinish, onEmpty,
 * onNetError and onNetSuccess. Swipe refresh, onRestart and the @Subscribe events for added or
 * deleted groups and students all call the presenter again. Role, schoolId and experienceAdmin are
 * static on ManageCenterPresenter and gate what the user may open. initializationActivity must
 * install the ManageCenterAdapter before any other method casts rv_classes.adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.library.app.click.debounce.DebouncedOnClickListener
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AddClassAndManageEvent
import com.drabedex.app.teacher.zxiaotong3.event.AddClassManageEvent
import com.drabedex.app.teacher.zxiaotong3.event.AddStudentEvent
import com.drabedex.app.teacher.zxiaotong3.event.DeleteClassManageEvent
import com.drabedex.app.teacher.zxiaotong3.event.DeleteStudentEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddClassManagerPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ManageCenterPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ManageCenterAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.ManageCenterView
import com.drabedex.app.teacher.zxiaotong3.weiget.LinearLayoutItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollLinearLayoutManager
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_manage_center.*

/**
 * 管理中心(管理)
 */
class ManageCenterActivity : BaseActivity<ManageCenterPresenter>(), ManageCenterView, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, PagingBaiscAdapter.LoadMoreListener {
    // Handles the buttons inside a class row. Each branch reads the row's bean at position from
    // the adapter data and passes its id, and where needed its className and schoolId, to the
    // matching screen.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.ll_manage -> {
                MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_4")
                val adapter = rv_classes.adapter as ManageCenterAdapter
                val listBean = adapter.data[position] as AIClassListResponse.DataBean.PageInfoBean.ListBean
                // The detail screen takes a ClassManagerShouResponse bean, so the row's fields are
                // copied into a new one.
                val objdata = ClassManagerShouResponse.DataBean.ListBean()
                objdata.id = listBean.getId()
                objdata.className = listBean.getClassName()
                objdata.schoolId = listBean.getSchoolId()
                AiaClassStudentDetailsActivity.startActivity(this@ManageCenterActivity, objdata)
            }
            R.id.ll_school_timetable -> {
                val adapter = rv_classes.adapter as ManageCenterAdapter
                val listBean = adapter.data[position] as AIClassListResponse.DataBean.PageInfoBean.ListBean
                AiaCurriculumSettingActivity.startActivity(this@ManageCenterActivity, listBean.getId(), listBean.className)
                MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_5")
            }
            R.id.ll_opening_service -> {
                val adapter = rv_classes.adapter as ManageCenterAdapter
                val listBean = adapter.data[position] as AIClassListResponse.DataBean.PageInfoBean.ListBean
                AiaServiceOpenDetailsActivity.startActivity(this@ManageCenterActivity, listBean.getId(), listBean.className)
                MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_6")
            }

            R.id.iv_edit_class -> {
                val adapter = rv_classes.adapter as ManageCenterAdapter
                val listBean = adapter.data[position] as AIClassListResponse.DataBean.PageInfoBean.ListBean
                // Rows opened here pass CAN_DELETE, while the live header's class_setting button
                // passes UN_DELETE for its class.
                AiaClassManagerActivity.startActivity(this@ManageCenterActivity, listBean.getId(), listBean.schoolId, AddClassManagerPresenter.Companion.DeleteMode.CAN_DELETE)
            }
            else -> {
            }
        }
    }

    // The adapter's load-more callback supplies the page number, and the presenter answers through
    // onDatas.
    override fun onLoadMoreRequested(page: Int) {
        presenter.queryAllClasses(page)
    }

    // This handler and the next two match refreshData: the adapter is refreshed first, then its
    // cuurentPage is queried, so the request uses whatever page refresh() leaves behind.
    @Subscribe
    fun onAddClassAndManage(event: AddClassAndManageEvent) {
        val adapter = rv_classes.adapter as ManageCenterAdapter
        adapter.refresh()
        presenter.queryAllClasses(adapter.cuurentPage)
    }

    @Subscribe
    fun onAddClassManage(event: AddClassManageEvent) {
        val adapter = rv_classes.adapter as ManageCenterAdapter
        adapter.refresh()
        presenter.queryAllClasses(adapter.cuurentPage)
    }

    @Subscribe
    fun onDeleteClassManage(event: DeleteClassManageEvent) {
        val adapter = rv_classes.adapter as ManageCenterAdapter
        adapter.refresh()
        presenter.queryAllClasses(adapter.cuurentPage)
    }

    companion object {
        /**
         * Intent extra keys used by startActivity.
         */
        val SCHOOL_ID = "SCHOOL_ID"
        val ROLE_ID = "ROLE_ID"

        /**
         * 启动
         *
         * @param context
         */
        fun startActivity(context: Context, schoolId: Int, role: Int) {
            // The school id and role go in as Int extras under SCHOOL_ID and ROLE_ID.
            val intent = Intent(context, ManageCenterActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(ROLE_ID, role)
            context.startActivity(intent)
        }
    }


    // Merges one page into the list. If the adapter's cuurentPage has reached pageSize, the page
    // goes to addCompleteDataWithoutTouch. Otherwise page 1 replaces the data and later pages are
    // appended. For example, with pageSize 3, page 1 uses setNewData, page 2 uses addLoadData and
    // page 3 uses addCompleteDataWithoutTouch.
    override fun onDatas(data: AIClassListResponse.DataBean, pageSize: Int) {
        val adapter = rv_classes.adapter as ManageCenterAdapter
        if (adapter.cuurentPage >= pageSize) {
            adapter.addCompleteDataWithoutTouch(data.pageInfo.list)
            // The live and trial headers are updated only for page 1, so later pages leave them as
            // they are.
            if (adapter.cuurentPage == 1) {
                if (data.activityAiClass == null) {
                    header_layout.livingView.visibility = View.GONE
                } else {
                    header_layout.livingView.visibility = View.VISIBLE
                    header_layout.setLivingData(data.activityAiClass)
                    // experienceAdmin is only written when a live class is present, so with no
                    // live class the static keeps its earlier value.
                    ManageCenterPresenter.experienceAdmin = data.experienceAdmin
                }
                if (data.trialClass == null) {
                    header_layout.tryView.visibility = View.GONE
                } else {
                    header_layout.tryView.visibility = View.VISIBLE
                    header_layout.setTryData(data.trialClass)
                }
            }
        } else {
            // When page 1 is not also the last page, its list replaces the old rows rather than
            // being added to them.
            if (adapter.cuurentPage == 1) {
                adapter.setNewData(data.pageInfo.list)
                if (data.activityAiClass == null) {
                    header_layout.livingView.visibility = View.GONE
                } else {
                    header_layout.livingView.visibility = View.VISIBLE
                    header_layout.setLivingData(data.activityAiClass)
                    ManageCenterPresenter.experienceAdmin = data.experienceAdmin
                }
                if (data.trialClass == null) {
                    header_layout.tryView.visibility = View.GONE
                } else {
                    header_layout.tryView.visibility = View.VISIBLE
                    header_layout.setTryData(data.trialClass)
                }
            } else {
                // Pages after the first, below pageSize, are added to the end of the list.
                adapter.addLoadData(data.pageInfo.list)
            }
        }
    }

    // Ends the pull-to-refresh spinner once a request completes. The synthetic view is checked for
    // null first, since the layout may already be gone when the callback arrives.
    override fun onFinish() {
        if (null == swiptlayout) {
            return
        }
        swiptlayout.isRefreshing = false
    }

    // create is lateinit and set in initializationActivity, so these three callbacks need that
    // method to have run.
    override fun onEmpty(message: String?) {
        create.showEmpty()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }


    // Add is allowed only for role 0 with a chosen school (schoolId other than -1). Any other role
    // gets a tip saying super-admin rights are needed. The analytics event is sent in every case.
    override fun onClick(v: View?) {
        if (v == back_btn) {
            onBackPressed()
        } else if (v == add_class_manager_btn) {
            if (ManageCenterPresenter.role == 0) {
                if (ManageCenterPresenter.schoolId != -1) {
                    AddClassAndManageActivity.startActivity(this@ManageCenterActivity, ManageCenterPresenter.schoolId)
                } else {
                    showToast("未选择园所")

                }
            } else {

                val tipsDialog = TipsDialog(this)
                tipsDialog.setContentText("需要超级管理员权限")
                tipsDialog.setTitleText("提示")
                tipsDialog.setOkBtnText("知道了")
                tipsDialog.cancelBtnHidden()
                tipsDialog.show()
            }
            MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_7")
        }
    }

    // Shared reload used by swipe refresh, onRestart and the student events.
    fun refreshData() {
        val adapter = rv_classes.adapter as ManageCenterAdapter
        adapter.refresh()
        presenter.queryAllClasses(adapter.cuurentPage)
    }

    // onEvent below subscribes to the same AddStudentEvent, and both call refreshData.
    @Subscribe
    fun onAddEvent(event: AddStudentEvent) {
        refreshData()
    }

    @Subscribe
    fun onDeleteStudentEvent(event: DeleteStudentEvent) {
        refreshData()
    }

    // Page-state overlay for the empty and network-error views, built in initializationActivity.
    lateinit var create: PageLayout
    protected override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        title_text.text = "人物组管理"
        // Sets up the list: a no-scroll layout manager, a 20dp bottom gap per item, and an empty
        // ManageCenterAdapter that sends child clicks and load-more requests to this activity.
        rv_classes.layoutManager = NoScrollLinearLayoutManager(this)
        rv_classes.addItemDecoration(LinearLayoutItemDecoration("bottom_decoration", DpAndPxUtil.dpToPx(this, 20F)))
        rv_classes.adapter = ManageCenterAdapter(arrayListOf(), this)
        (rv_classes.adapter as ManageCenterAdapter).setOnRecyclerViewItemChildClickListener(this)
        (rv_classes.adapter as ManageCenterAdapter).openLoadMore(rv_classes, this)
        swiptlayout.setOnRefreshListener {
            refreshData()
        }
        //页面加载组件
        val inflater = LayoutInflater.from(this)
        // The empty view, shown by onEmpty, is inflated with no parent, so it is given
        // MATCH_PARENT params by hand and its text is set to the no-groups message.
        val loadingLayout: View = inflater.inflate(R.layout.layout_empty_content, null)
        loadingLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ((loadingLayout.findViewById<View>(R.id.empty_text) as TextView)).text = "暂无人物组"
        // The error view is made transparent so the container behind it still shows.
        val view = inflater.inflate(R.layout.custom_layout_net_error, null) as View
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (view.findViewById<View>(R.id.error_net_layout) as RelativeLayout?)!!.setBackgroundColor(view.resources.getColor(R.color.transparent))
        // Attaches the overlay to the container. It starts hidden, and the presenter callbacks
        // show the empty or error state or hide it again.
        create = PageLayout.Builder(this)
                .initPage(living_experience_manage_center_fragment_contaner)
                .setEmpty(loadingLayout, R.id.empty_text)
                .setError(view)
                .create()
        create.hide()
        // Both header sections stay hidden until page 1 of data says whether a live or trial class
        // exists.
        header_layout.livingView.visibility = View.GONE
        header_layout.tryView.visibility = View.GONE
        // A tap on an admin in the live header opens that admin's member details, using the
        // sysUserId and schoolId at that position in headerData's aiAdmins.
        header_layout.setRecycleItemClickCallBack({ headerView, adapterr, position ->
            val item: AIClassListResponse.DataBean.ActivityAiClassBean.AiAdminsBean = headerView.headerData!!.aiAdmins[position]
            AgenciesMembersDetailActivity.startActivity(this,item.sysUserId.toLong(),item.schoolId)
        })
        // Unless experienceAdmin is 1, the live-class buttons manage_student, class_setting and
        // scan_num stop here with a no-permission toast. The trial buttons are not gated.
        header_layout.setViewClickCallBack { v ->

            if (ManageCenterPresenter.experienceAdmin != 1) {
                if (((v.id == R.id.manage_student)
                                || (v.id == R.id.class_setting)
                                || (v.id == R.id.scan_num))) {
                    ToastUtile.showText(this, "您没有权限,无法进入!")
                    return@setViewClickCallBack
                }
            }
            when (v.id) {

                // The trial class id and name come from headerData_try, which setTryData fills
                // when onDatas gets a trial class.
                R.id.class_setting_try -> {
                    //跳转课表设置
                    var id: Int = header_layout.headerData_try?.id!!
                    AiaCurriculumSettingActivity.startActivity(this, id, header_layout.headerData_try!!.className)
                    MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_5")
                }
            //活动人员组
                R.id.manage_student_try -> {
                    val objdata = ClassManagerShouResponse.DataBean.ListBean()
                    objdata.id = header_layout.headerData_try?.id!!
                    objdata.className = header_layout.headerData_try!!.className
                    objdata.schoolId = header_layout.headerData_try!!.schoolId
                    TryExperienceClassStudentDetailsActivity.startActivity(this, objdata)
                }
            //直播人员组
                R.id.manage_student -> {
                    MobclickAgent.onEvent(this@ManageCenterActivity, "FIND_CLICK_4")
                    val objdata = ClassManagerShouResponse.DataBean.ListBean()
                    objdata.id = header_layout.headerData?.aiClass?.id!!
                    objdata.className = header_layout.headerData!!.aiClass.className
                    objdata.schoolId = header_layout.headerData?.aiClass?.schoolId!!
                    LivingExperienceStudentDetailsActivity.startActivity(this,objdata)
                }
            //直播人员组管理
                R.id.class_setting -> {
                    var id: Int = header_layout.headerData?.aiClass?.id!!
                    AiaClassManagerActivity.startActivity(this, id, header_layout.headerData!!.aiClass.schoolId, AddClassManagerPresenter.Companion.DeleteMode.UN_DELETE)
                }

            }
        }
        // Shows the first-run explanation of person groups on each creation, until the user
        // confirms it once.
        showPersonGroupTipsDialog()

    }

    // The dialog can't be cancelled or dismissed by touching outside it. Only the confirm button
    // closes it, and pressing it stores false under show_person_group_tips so the dialog is not
    // shown again; the default of true means it shows until then.
    private fun showPersonGroupTipsDialog() {
        if (!MySPreferences.getBoolean("show_person_group_tips", true)) return
        val dialog = SimpleTipsDialog(this)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.hideCancelButton()
        dialog.hideNoMoreAlertCheckBox()
        dialog.tvTitle?.text = "提示"
        dialog.tvContent?.text = "人物组是将要被拍摄和识别的人物的组，可以是校区，班级，或者某次活动等，您可以新建或修改已有的人物组，还可以指定该人物组的管理员。"
        dialog.btnConfirm?.text = "我知道了"
        dialog.btnConfirm?.setOnClickListener(DebouncedOnClickListener {
            MySPreferences.putBoolean("show_person_group_tips", false)
            dialog.dismiss()
        })
        dialog.show()
    }

    @Subscribe
    fun onEvent(event: AddStudentEvent) {
        refreshData()
    }

    // back_btn and add_class_manager_btn are the only views that reach onClick.
    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)
        add_class_manager_btn.setOnClickListener(this)
    }

    // Creates the presenter with this activity as its view for the result callbacks.
    override fun iPresenter(): ManageCenterPresenter {
        return ManageCenterPresenter(this)
    }

    override fun pageId(): Int {
        return 0
    }

    // Reloads the list when the user returns to this screen, so changes made on the detail screens
    // it opened are picked up.
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    // Layout whose synthetic views (rv_classes, header_layout, swiptlayout, and others) this class
    // uses.
    override fun initView(): Int {
        return R.layout.activity_manage_center
    }

}
