/*
 * Search screen for the home action list, where the search mode passed in the intent only picks
 * the hint text. Queries go to ActiveAllSearchPresenter through getAdapterData: an empty query on
 * start, the typed text on the search button, or the string handed over by the search widget's
 * clear callback. The presenter answers through the view callbacks. getAdapterData replaces the
 * list's data, and the onNet callbacks switch the PageLayout overlay between error and hidden.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveAllSearchPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HomeTrainingNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveAllSearchView
import com.drabedex.app.teacher.zxiaotong3.weiget.OnClearListener
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import kotlinx.android.synthetic.main.activity_active_all_search.*

class ActiveAllSearchActivity : BaseActivity<ActiveAllSearchPresenter>(), ActiveAllSearchView,View.OnClickListener, OnClearListener {

    override fun iPresenter(): ActiveAllSearchPresenter {
        return ActiveAllSearchPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_active_all_search
    }

    // Always 0 for this screen.
    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_padding.layoutParams =LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,StatusBarUtil.getStatusBarHeight(this))
        // The extra must be a SearchMode stored under SEARCHMODE, as startActivity does; a missing
        // or other value makes this cast throw.
        var stringExtra = intent.getSerializableExtra(ActiveAllSearchPresenter.SEARCHMODE) as ActiveAllSearchPresenter.Companion.SearchMode
        // Each mode sets its own hint; a mode not listed here keeps the widget's default hint.
        if (stringExtra==ActiveAllSearchPresenter.Companion.SearchMode.MODE_ACTIVE){
            view_search.setHintText("请输入活动名称")
        }
        if (stringExtra==ActiveAllSearchPresenter.Companion.SearchMode.MODE_INDUSTRYMEETTING){
            view_search.setHintText("请输入会议名称")
        }
        if (stringExtra==ActiveAllSearchPresenter.Companion.SearchMode.MODE_TRAIN){
            view_search.setHintText("请输入培训名称")
        }

        // An empty query loads the unfiltered list when the screen opens.
        presenter.getAdapterData("")


        rv_recyclerview.layoutManager =LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // The list starts empty. getAdapterData casts this adapter back to
        // HomeTrainingNoticeAdapter, so it must stay of this type.
        rv_recyclerview.adapter =HomeTrainingNoticeAdapter(this, arrayListOf())

        // PageLayout wraps the recycler view so onNetError and onNetSuccess can show or hide the
        // error page over it.
        create = PageLayout.Builder(this)
            .initPage(rv_recyclerview)
            .create()

    }

    override fun initViewClickListeners(){
        tv_search.setOnClickListener(this)
        img_back.setOnClickListener(this)
        view_search.setOnClearListener(this)
    }

    // Requeries with whatever string the search widget passes when it is cleared, so the list
    // follows the widget's state.
    override fun onClear(string: String) {
        presenter.getAdapterData(string)
    }
    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    // A new empty view is inflated on every result, with the text shown when the search finds
    // nothing. Then the adapter's data is replaced, not appended to.
    override fun getAdapterData(data: ArrayList<HomeActionEntity>) {
        var adapter =rv_recyclerview.adapter as HomeTrainingNoticeAdapter
        var inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null)
        inflate.layoutParams =ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        inflate.findViewById<TextView>(R.id.txt_empty_tips).text ="未搜到相关结果"
        adapter.setEmptyView(false,inflate)
        (rv_recyclerview.adapter as HomeTrainingNoticeAdapter).setNewData(data)
    }

    // The back button leaves the screen. The search button sends a query only if the typed text is
    // non-empty; otherwise it shows a toast and sends no request.
    override fun onClick(v: View?) {
        if (v==img_back){
            onBackPressed()
        }else if (v==tv_search){
            if (view_search.getSearchText().isEmpty()){
                ToastUtile.showText(this,"搜索内容为空")
                return
            }
            presenter.getAdapterData(view_search.getSearchText())
        }
    }
    // Assigned in initializationActivity; the onNet callbacks use it.
    lateinit var create : PageLayout
    companion object{
        /**
         * Passes the mode as a Serializable extra under SEARCHMODE, the key that
         * initializationActivity reads back.
         */
        fun startActivity(context: Context,mode: ActiveAllSearchPresenter.Companion.SearchMode){
            var intent = Intent(context, ActiveAllSearchActivity::class.java)
            intent.putExtra(ActiveAllSearchPresenter.SEARCHMODE,mode)
            context.startActivity(intent)
        }
    }
}
