/*
 * Shows the organizations found by a search and lets the user open one, join it or switch to it.
 * The presenter sends results to getAdapterData and failures to netError, and each leaves exactly
 * one of the list, the empty-result view and the error layout visible. Row taps go through
 * onItemChildClick, which either switches home, opens an apply screen or asks the presenter to
 * join. A JoinSchoolEvent makes the presenter search again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.JoinSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AccessionSearchAgenciesResultPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.ApplyAppendSchoolActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.OthersSchoolInfoDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AccessionAgenciesResultAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_accession_search_agencies_result.*

class AccessionSearchAgenciesResultActivity
    : BaseActivity<AccessionSearchAgenciesResultPresenter>()
        , View.OnClickListener
        , AccessionSearchAgenciesResultView
        , BaseQuickAdapter.OnRecyclerViewItemChildClickListener {


    // The id is stored in HomePresenter's shared chooseSchoolId before the events are posted, so
    // the value is already updated when MainPageEvent(0) and HomeEvent go out. toInt throws
    // NumberFormatException if mySchoolId is not a plain integer string.
    override fun joinSchoolSuccess(mySchoolId: String) {
        HomePresenter.chooseSchoolId = mySchoolId.toInt()
        EventBus.getDefault().post(MainPageEvent(0))
        EventBus.getDefault()
                .post(HomeEvent())
        startActivity(Intent(this, MainActivity::class.java))
    }

    // Running the search again when a JoinSchoolEvent arrives rebuilds the list through
    // getAdapterData, which refreshes the join state shown on the rows.
    @Subscribe
    fun onJoin(event: JoinSchoolEvent) {
        presenter?.searchAgencies()
    }


    // Only the add_agencies and root child views are handled, and a null view or any other id does
    // nothing. The join state is checked before certificationState. For example, an item with
    // isIndustryJoin 1 and certificationState 4 switches home instead of opening
    // ApplyAppendSchoolActivity. With isIndustryJoin 0 and certificationState 4 it opens that
    // screen, and with isIndustryJoin 0 and any other state it shows the confirm dialog.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when(view?.id){
            R.id.add_agencies -> {
                if (rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter).data[position].isIndustryJoin } == 1){
                    //已经加入过改组织
                    EventBus.getDefault().post(MainPageEvent(0))
                    EventBus.getDefault()
                            .post(HomeSwitchSchoolEvent(rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter).data[position].mySchoolId }))
                    startActivity(Intent(this, MainActivity::class.java))
                }else if (rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter).data[position].certificationState } == 4){
                    ApplyAppendSchoolActivity.startActivity(this, rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter).data[position].mySchoolId })
                }else{
                    var dialog = TipsDialog(this)
                    dialog.setContentText("确定加入该机构吗?")
                    dialog.titleText = "提示"
                    dialog.okBtnText = "确定"
                    dialog.cancelText = "取消"
                    // The join is requested only after the user confirms, and it passes the item's
                    // id as a string together with its certificationState.
                    dialog.setOkClickListener {
                        (adapter as AccessionAgenciesResultAdapter).data[position].mySchoolId?.toString()?.let { presenter?.joinSchool(it, rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter).data[position].certificationState }) }
                    }
                    dialog.show()
                }

            }

            // Tapping the row itself opens the organization's detail page, with the id converted
            // to Long.
            R.id.root -> OthersSchoolInfoDetailsActivity.startActivity(this, (adapter as AccessionAgenciesResultAdapter).data[position].mySchoolId.toLong())
        }
    }

    // Only the error layout stays visible, so stale results are not shown under it.
    override fun netError(message: String) {
        layout_net_error.visibility = View.VISIBLE
        no_school_code.visibility = View.GONE
        rv_agencies.visibility = View.GONE
    }

    override fun getAdapterData(data: ArrayList<SchoolDataBeanEntity>) {
        // An empty result still gets an adapter below, but the list stays hidden behind the
        // empty-result view and a toast.
        if (data.isEmpty()) {
            ToastUtile.showText(this, "没有相关机构")
            no_school_code.visibility = View.VISIBLE
            rv_agencies.visibility = View.GONE
            layout_net_error.visibility = View.GONE
        }else {
            no_school_code.visibility = View.GONE
            rv_agencies.visibility = View.VISIBLE
            layout_net_error.visibility = View.GONE
        }
        rv_agencies.layoutManager = LinearLayoutManager(this@AccessionSearchAgenciesResultActivity)
        // Each delivery replaces any earlier adapter with a new one, so the child-click listener
        // must be registered again every time, or row buttons would never reach onItemChildClick.
        rv_agencies.adapter = AccessionAgenciesResultAdapter(data, this@AccessionSearchAgenciesResultActivity)
        rv_agencies.adapter.let { (it as AccessionAgenciesResultAdapter) }
                .setOnRecyclerViewItemChildClickListener(this)

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The spacer takes the status bar's height so the title bar starts
        // below it.
        view_padding.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        // INVISIBLE hides the divider but keeps its space in the layout.
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "加入机构"
        img_back.setOnClickListener(this)
    }

    override fun initViewClickListeners() {
        find_institution_btn.setOnClickListener(this)
    }

    override fun iPresenter(): AccessionSearchAgenciesResultPresenter? = AccessionSearchAgenciesResultPresenter(this)

    override fun pageId(): Int = 0

    // The clicked view is matched by identity against the synthetic view properties, not by id.
    // The create button opens CompileSchoolIFActivity with the same extras used by the tip link in
    // AccessionSearchAgenciesWithCodeActivity.
    override fun onClick(v: View) {
        when(v){
            img_back -> onBackPressed()
            find_institution_btn -> {
                var intent: Intent = Intent(this@AccessionSearchAgenciesResultActivity, CompileSchoolIFActivity::class.java)
                intent.putExtra("PUBLISH_CAMPAIGN", false)
                intent.putExtra("NEWLY_CREATE", true)
                startActivity(intent)
            }
        }
    }

    override fun initView(): Int = R.layout.activity_accession_search_agencies_result

    companion object {
        /**
         * The search inputs and mode are packed under AccessionSearchAgenciesResultView's key
         * constants, so whatever reads them must use those same constants.
         */
        fun startActivity(context: Context, mySchoolId: String, name: String, city: String, code: String, mode: AccessionSearchAgenciesResultView.Companion.SearchMode){
            var intent = Intent(context, AccessionSearchAgenciesResultActivity::class.java)
            intent.putExtra(AccessionSearchAgenciesResultView.SCHOOLID, mySchoolId)
            intent.putExtra(AccessionSearchAgenciesResultView.NAME, name)
            intent.putExtra(AccessionSearchAgenciesResultView.CITY, city)
            intent.putExtra(AccessionSearchAgenciesResultView.CODE, code)
            intent.putExtra(AccessionSearchAgenciesResultView.SEARCHMODE, mode)
            context.startActivity(intent)
        }
    }
}
