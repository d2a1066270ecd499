/*
 * Lists bills from the presenter in a vertical list with an empty-state view and routes taps to
 * three other screens. The list starts empty and is filled by getData through setNewData whenever
 * the presenter delivers. The presenter is asked for data at startup and again on each
 * PaySuccessEvent received from the greenrobot event bus. A row tap opens the bill detail in
 * MONTH_ONE mode, and a child-view tap opens payment for that row's amount, id and creation time.
 * The header's right text opens the purchase history.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.PaySuccessEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesOrderDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesOrderPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.NoteOrderAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderView
import de.greenrobot.event.Subscribe

class ObservationalNotesOrderActivity : BaseActivity<ObservationalNotesOrderPresenter>(),
        ObservationalNotesOrderView,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Starts with an empty list; both click handlers index its data with !!, so positions must
     * come from the adapter's current data.
     */
    var summarizeReportAllAdapter: NoteOrderAdapter? = null

    companion object {
        /**
         * Declared var, so a change here alters the request code used by every later launch.
         */
        var REQUEST_CODE = 101
        fun startACtivity(context: Context) {
            val intent = Intent(context, ObservationalNotesOrderActivity::class.java)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Runs only while this object is registered on the event bus; each event triggers a full
     * reload through the presenter.
     */
    @Subscribe
    fun onSuccess(event: PaySuccessEvent) {

        presenter.getData()
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        //设置状态栏模式
        statusBarMode(true)
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(this)
        )
        //基础信息初始化
        findViewById<TextView>(R.id.tv_title).text = "我的账单"
        findViewById<TextView>(R.id.tv_compile).text = "购买记录"
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE


        summarizeReportAllAdapter = NoteOrderAdapter(
                ArrayList(),
                this
        )

        //recyclerView配置
        findViewById<RecyclerView>(R.id.clazz_pics_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.clazz_pics_list).adapter = summarizeReportAllAdapter
        //空页面
        summarizeReportAllAdapter?.setEmptyView(false, LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null).apply {
            // Inflating with a null parent leaves the view without layout params, so MATCH_PARENT
            // is set here to let the empty view fill the list area.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            findViewById<TextView>(R.id.tv_empty).text = "暂无数据"
        })
        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
        summarizeReportAllAdapter?.setOnRecyclerViewItemClickListener(this)
        //数据请求
        presenter.getData()

    }


    override fun getData(data: List<GetBillResponse.DataBean>) {
        //设置列表数据
        summarizeReportAllAdapter?.setNewData(data)

    }

    override fun initView(): Int {
        return R.layout.activity_observational_notes_order
    }

    override fun sendNoteResult(success: Boolean) {}


    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
    }

    override fun iPresenter(): ObservationalNotesOrderPresenter {
        return ObservationalNotesOrderPresenter(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Views are told apart by comparing against fresh findViewById results; the title-bar text
        // opens the purchase history.
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        } else {
            if (v == findViewById<TextView>(R.id.tv_compile)) {
                ObservationalNotesOrderHistoryActivity.startACtivity(
                        this
                )
            }
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // The row is cast to DataBean without a check, so the adapter must hold only
        // GetBillResponse.DataBean items.
        ObservationalNotesOrderDetailActivity.startACtivity(
                this,
                summarizeReportAllAdapter!!.data[position] as GetBillResponse.DataBean,
                ObservationalNotesOrderDetailPresenter.Companion.Mode.MONTH_ONE
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // The same row is read three times; amount and id are turned into strings, while
        // createTime is passed through as it is.
        PayMyBillActivity.startActivity(
                this,
                (summarizeReportAllAdapter!!.data[position] as GetBillResponse.DataBean).payMoney.toString(),
                (summarizeReportAllAdapter!!.data[position] as GetBillResponse.DataBean).id.toString(),
                (summarizeReportAllAdapter!!.data[position] as GetBillResponse.DataBean).createTime
        )
    }

}
