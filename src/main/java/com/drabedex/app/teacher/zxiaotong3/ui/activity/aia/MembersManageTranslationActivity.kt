/*
 * Lets the user pick a member from a list loaded by the presenter and hand the administrator role
 * over to that member after a confirmation dialog. The presenter supplies the list through
 * getAdapterData and reports the load result through onNetLoadSuccess or onNetLoadError, while
 * refreshData asks it to load again. The adapter reports selection changes through
 * checkSizeChange, which turns the "完成" action on or off. initializationActivity has to run before
 * either load callback, because it sets up the page layout those callbacks use.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.MembersManageTranslationPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembersManageTranslationAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OnSingleCheckSizeChange
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageTranslationView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_members_manage_translation.*

class MembersManageTranslationActivity : BaseActivity<MembersManageTranslationPresenter>(), MembersManageTranslationView, View.OnClickListener,
    OnSingleCheckSizeChange {
    // Set in initializationActivity. Since it is lateinit, reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var create: PageLayout

    override fun refreshData() {
        presenter.getAdapterData()
    }

    // Each call installs a new adapter, so any earlier selection is dropped. The done action
    // follows the list size: zero members turns it grey and disables it, and one or more turns it
    // green and enables it.
    override fun getAdapterData(data: ArrayList<CareOfAdministratorListResponse.DataBean>) {
        rv_recyclerview.layoutManager = LinearLayoutManager(this)
        rv_recyclerview.adapter = MembersManageTranslationAdapter(data, this)
        (rv_recyclerview.adapter as MembersManageTranslationAdapter).setEmptyView(false, LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null).apply {
            // The empty view fills the list area in both directions.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        if (data.size == 0) {
            tv_compile.setTextColor(Color.parseColor("#999999"))
            tv_compile.isEnabled = false
        } else {
            tv_compile.setTextColor(Color.parseColor("#48A936"))
            tv_compile.isEnabled = true
        }

    }


    companion object {
        /**
         * The school id travels as an intent extra under the view's SCHOOLID key.
         */
        fun startActivity(context: Context, schoolId: String) {
            val intent = Intent(context, MembersManageTranslationActivity::class.java)
            intent.putExtra(MembersManageTranslationView.SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The spacer gets the status bar's height so the title bar sits below it.
        view_padding.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "转交管理员"
        tv_compile.text = "完成"
        tv_compile.visibility = View.VISIBLE
        tv_compile.setOnClickListener(this)
        img_back.setOnClickListener(this)
        // The page layout wraps the recycler view so that it can show an error page in place of
        // the list.
        create = PageLayout.Builder(this).initPage(rv_recyclerview).create()
    }

    override fun onNetLoadSuccess() {
        tv_compile.visibility = View.VISIBLE
        create.hide()
    }


    override fun onNetLoadError() {
        tv_compile.visibility = View.INVISIBLE
        // The list is only cleared when an adapter already exists, so an error before the first
        // load skips the cast.
        rv_recyclerview.adapter?.run {
            (rv_recyclerview.adapter as MembersManageTranslationAdapter).setNewData(ArrayList<CareOfAdministratorListResponse.DataBean>())
        }
        create.showError()
    }

    override fun iPresenter(): MembersManageTranslationPresenter {
        return MembersManageTranslationPresenter(this)
    }


    override fun initView(): Int {
        return R.layout.activity_members_manage_translation
    }

    override fun pageId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        if (v == img_back)
            onBackPressed()
        else if (v == tv_compile) {
            // The `!= false` test is true when the adapter is null, its chooses is null or chooses
            // is empty. In all three cases a toast is shown and nothing else happens.
            if ((rv_recyclerview.adapter as MembersManageTranslationAdapter?)?.chooses?.isEmpty() != false) {
                ToastUtile.showText(this, "未选择成员")
                return
            }
            val list = ArrayList<CareOfAdministratorListResponse.DataBean>()
            (rv_recyclerview.adapter as MembersManageTranslationAdapter).chooses.entries.forEach {
                list.add(it.value)
            }
            // chooses is a HashMap keyed by Int, so list order follows hash iteration. With two or
            // more entries, which member becomes list[0] depends on that order.
            showDialog("您确定将管理员身份与权力移交给${list[0].userName}行使吗？", list[0].userId.toString())
        }
    }

    fun showDialog(content: String, userId: String) {
        TipsDialog(this).run {
            setTitleText("提示")
            setContentText(content)
            setOkBtnText("确定")
            setCancelText("取消")
            // The presenter is called only on confirmation, and the dialog sends that entry's
            // userId as a string.
            setOkClickListener {
                presenter.translationMembers(userId)
            }
            show()
        }
    }

    // The adapter calls this after its selection changes. The action is enabled only when at least
    // one entry is chosen. The colours here come from resources, while getAdapterData uses hex
    // literals.
    override fun checkSizeChange(chooses: HashMap<Int, CareOfAdministratorListResponse.DataBean>) {
        if (chooses.size > 0) {
            tv_compile.isEnabled = true
            tv_compile.setTextColor(resources.getColor(R.color.color_green))
        } else {
            tv_compile.isEnabled = false
            tv_compile.setTextColor(resources.getColor(R.color.color666))
        }
    }
}
