/*
 * Shows one school's classes as a paged list and opens the edit, info-entry and add-class screens
 * from list rows and buttons. The presenter is asked for a page with queryAllClasses, and the rows
 * come back through onDatas, where the adapter's current page decides whether they replace, extend
 * or finish the list. A swipe, an AddClassAndManageEvent or any activity result resets the adapter
 * and asks again for its current page. onFinish stops the swipe spinner, and the onNet callbacks
 * switch the PageLayout overlay, so that overlay must already be built in initializationActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AddClassAndManageEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ManageClassListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddClassManagerPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AddClassAndManagePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AddClassAndManageAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AddClassAndManageView
import com.drabedex.app.teacher.zxiaotong3.weiget.LinearLayoutItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_addclass_manage.*
import kotlinx.android.synthetic.main.layout_empty_content.view.*

import java.util.ArrayList

class AddClassAndManageActivity : BaseActivity<AddClassAndManagePresenter>(), AddClassAndManageView, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, PagingBaiscAdapter.LoadMoreListener {


    override fun pageId(): Int {
        return 0
    }
    companion object {
        val SCHOOL_ID = "SCHOOL_ID"//学校id
        /**
         * Puts the school id into the intent as an Int extra under SCHOOL_ID.
         */
        fun startActivity(context: Context, schoolId: Int) {//开启方法
            val intent = Intent(context, AddClassAndManageActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

    }

    /**
     * The position indexes the adapter's data directly, and the school id is read from the
     * presenter's companion rather than the intent. ll_regist and ll_vip both open the same
     * details screen with the row's id and class name.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.getId()) {
            R.id.rl_edit -> {//编辑人物组与管理员
                val model = rv_classes.adapter as AddClassAndManageAdapter
                val bean = model.data.get(position) as ManageClassListResponse.DataBean.PageInfoBean.ListBean

                AiaClassManagerActivity.startActivity(this, bean.id, AddClassAndManagePresenter.schoolId, AddClassManagerPresenter.Companion.DeleteMode.CAN_DELETE);

            }
            R.id.ll_regist -> {//录入信息
                val model = rv_classes.adapter as AddClassAndManageAdapter
                val bean = model.data.get(position) as ManageClassListResponse.DataBean.PageInfoBean.ListBean
                AiaServiceOpenDetailsActivity.startActivity(this, bean.id, bean.className)

            }
            R.id.ll_vip -> {//设置高端查看
                val model = rv_classes.adapter as AddClassAndManageAdapter
                val bean = model.data.get(position) as ManageClassListResponse.DataBean.PageInfoBean.ListBean
                AiaServiceOpenDetailsActivity.startActivity(this, bean.id, bean.className)
            }
        }

    }

    /**
     * The adapter calls this with the page to fetch, and the rows arrive later in onDatas.
     */
    override fun onLoadMoreRequested(currPage: Int) {
        presenter.queryAllClasses(currPage)
    }

    @Subscribe
    fun onAddClassManage(addClassAndManageEvent: AddClassAndManageEvent) {
        // Takes the same reset-then-query steps as refreshData, so the query uses whatever page
        // the adapter holds after refresh().
        val model = rv_classes.adapter as AddClassAndManageAdapter
        model.refresh()
        presenter.queryAllClasses((rv_classes.adapter as AddClassAndManageAdapter).cuurentPage);
    }


    // the group's page (AiaClassManagerActivity, opened for a result) may have renamed or deleted it
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the requestCode or resultCode, so a cancelled result also triggers a
        // refresh.
        refreshData()
    }

    /**
     * Shared by the swipe listener and onActivityResult.
     */
    fun refreshData() {
        val model = rv_classes.adapter as AddClassAndManageAdapter
        model.refresh()
        presenter.queryAllClasses((rv_classes.adapter as AddClassAndManageAdapter).cuurentPage);
    }

    /**
     * 业务回调
     */
    override fun onDatas(listBean: MutableList<ManageClassListResponse.DataBean.PageInfoBean.ListBean>, totalPage: Int) {//回调

        val model = rv_classes.adapter as AddClassAndManageAdapter

        // With totalPage 3, page 3 goes to addCompleteData, page 1 goes to setNewData and page 2
        // goes to addLoadData. A single-page result (page 1, totalPage 1) takes the first branch,
        // so it never reaches setNewData, and so does a totalPage of 0.
        if (model.cuurentPage >= totalPage) {//最后一页了
            model.addCompleteData(listBean);
        } else {
            if (model.cuurentPage == 1) {//第一页数据
                model.setNewData(listBean);
            } else {//加载更多
                model.addLoadData(listBean);
            }
        }
    }


    override fun onFinish() {
        // The synthetic view can be null once the layout is gone, so a late callback returns here.
        if (swiptlayout == null) return;
        swiptlayout?.isRefreshing = false
    }

    /**
     * 空数据页面
     */
    lateinit var  create:PageLayout;

    /**
     * create is lateinit, so any of these callbacks arriving before initializationActivity would
     * throw UninitializedPropertyAccessException.
     */
    override fun onNetEmpty(errMsg: String?) {
        create.showEmpty();
    }

    override fun onNetError(errMsg: String?) {
        create.showError();
    }

    override fun onNetSuccess(result: String?) {
        create.hide();
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        view_xian.visibility = View.INVISIBLE
        tv_title.setText("添加人物组和指定管理员")
        rv_classes.layoutManager = LinearLayoutManager(this)

        // The 20dp spacing is converted to pixels before it is passed to the decoration.
        rv_classes.addItemDecoration(LinearLayoutItemDecoration("bottom_decoration", DpAndPxUtil.dpToPx(this, 20f)));//设置间距

        // The adapter starts empty, and the first rows arrive through load-more and onDatas.
        rv_classes.adapter = AddClassAndManageAdapter(ArrayList(), this);
        val model = rv_classes.adapter as AddClassAndManageAdapter

        // The child-click listener and load-more are both attached to the adapter that was just
        // set.
        model.setOnRecyclerViewItemChildClickListener(this)
        (rv_classes.adapter as AddClassAndManageAdapter).openLoadMore(rv_classes, this)//开启加载更多

        swiptlayout.setOnRefreshListener {
            refreshData()
        }

        // The PageLayout wraps rv_classes so that the empty view can cover it.
        create = PageLayout.Builder(this).initPage(rv_classes)
                .setEmpty(LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null).apply {//空数据页面处理
                    // The view was inflated with a null parent, which leaves it with no layout
                    // params, so MATCH_PARENT is set explicitly.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    tv_hit_msg.text = "暂无人物组"//设置提示文字
                }, R.id.tv_hit_msg)
                .create();
        // The overlay stays hidden until onNetEmpty or onNetError shows it.
        create.hide()
    }


    override fun initView(): Int = (R.layout.activity_addclass_manage)

    override fun initViewClickListeners() {//点击回调
        img_back.setOnClickListener(this);
        add_class_manager_btn.setOnClickListener(this);
    }

    override fun iPresenter(): AddClassAndManagePresenter = AddClassAndManagePresenter(this)

    override fun onClick(v: View?) {
        // Matches the clicked view against the synthetic view references by equality.
        when (v) {
            img_back -> {//返回
                onBackPressed()
            }
            add_class_manager_btn -> {
                // Passes the presenter's companion school id, just as the row edit action does.
                ClassWithAdministratorsActivity.startActivity(this, AddClassAndManagePresenter.schoolId)
            }
        }
    }

}
