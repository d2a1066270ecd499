/*
 * Lists a school's bill records. A caller opens it through startACtivity. Setup builds an adapter
 * over an empty list with an empty-state view, attaches it to the list, and only then asks the
 * presenter for data. The presenter answers through getData, which hands the records to the
 * adapter.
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

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesOrderHistoryPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.NoteOrderHistoryAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesOrderHistoryView

import java.util.ArrayList

class ObservationalNotesOrderHistoryActivity : BaseActivity<ObservationalNotesOrderHistoryPresenter>(), ObservationalNotesOrderHistoryView {
    override fun sendNoteResult(success: Boolean) {

    }

    companion object {
        var REQUEST_CODE = 101
        /**
         * Started for a result with code 101, the same value the bill detail screen uses. The
         * context must be an Activity or the cast throws.
         */
        fun startACtivity(context: Context) {
            val intent = Intent(context, ObservationalNotesOrderHistoryActivity::class.java)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }

    var summarizeReportAllAdapter: NoteOrderHistoryAdapter? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))

        findViewById<TextView>(R.id.tv_title).text = "园所购买记录"

        // The adapter is created and attached before presenter.getData() is called, so the
        // callback finds it already in place.
        summarizeReportAllAdapter = NoteOrderHistoryAdapter(ArrayList(), this)
        findViewById<RecyclerView>(R.id.clazz_pics_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.clazz_pics_list).adapter = summarizeReportAllAdapter
        if (null != summarizeReportAllAdapter) {
            // Inflated with no parent, so the XML root's layout params are dropped; the next line
            // sets match-parent params by hand.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null)
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView.findViewById<TextView>(R.id.gift_name).text = "暂无数据"
            summarizeReportAllAdapter!!.setEmptyView(false, emptyView)
        }
        presenter.getData()

    }

    override fun getData(data: MutableList<GetBillResponse.DataBean>) {
        // Hands the presenter's records to the adapter; the safe call makes this a no-op while the
        // adapter is null.
        summarizeReportAllAdapter?.setNewData(data)
    }

    override fun iPresenter(): ObservationalNotesOrderHistoryPresenter {
        return ObservationalNotesOrderHistoryPresenter(this)
    }

//////////////////////////////////////////////简单的控件监听在这里 复杂的业务在改下面的方法/////////////////////////////////////////////////////////////////

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> {
                onBackPressed()
            }
        }
    }

    /***
     * 此方法用于初始化监听 如果需要监听某些控件 一律在这里进行监听
     */
    override fun initViewClickListeners() {
        // Only the back button is registered here, so it is the only view onClick can react to.
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
    }

    /**
     * 返回当前界面的布局id 请不要忽略此返回
     */
    protected override fun initView(): Int {
        return R.layout.activity_observational_notes_order_history
    }

}
