/*
 * Shows a titled list of ReportWritingResponse.DataBean report entries. startActivity passes an
 * action name and an id as intent extras. initializationActivity builds the header title from the
 * name and binds a single adapter, and onEvent later swaps the list data into that adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReportWritingResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.action.AiAnalysisReportPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiAnalysisReportAdapter
import com.drabedex.app.teacher.zxiaotong3.view.action.AiAnalysisReportView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

class AiAnalysisReportActivity : BaseActivity<AiAnalysisReportPresenter>(),AiAnalysisReportView {

    /**
     * Created lazily with an empty list, so the RecyclerView can be bound before any data arrives
     * and onEvent only replaces the contents.
     */
    val aiAnalysisReportAdapter by lazy { AiAnalysisReportAdapter(ArrayList()) }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // A missing or empty name leaves only the fixed suffix. A name longer than five characters
        // is cut to five plus "...", so "Summer Camp" becomes "Summe...". The fixed report-title
        // suffix is then appended.
        findViewById<ThemeStatusBarView>(R.id.status_bar).setTitleName(
            (if (TextUtils.isEmpty(intent.getStringExtra(ACTION_NAME))) ""
            else if (intent.getStringExtra(ACTION_NAME)!!.length>5) intent.getStringExtra(ACTION_NAME)!!.substring(0,5)+"..."
            else intent.getStringExtra(ACTION_NAME)) +"AI亲子体验课报告模板")
        findViewById<RecyclerView>(R.id.text_list).adapter = aiAnalysisReportAdapter
        findViewById<RecyclerView>(R.id.text_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.text_list).isNestedScrollingEnabled = false
    }

    override fun initView(): Int = R.layout.activity_ai_analysis_report

    override fun onEvent(data: ArrayList<ReportWritingResponse.DataBean>) {
        aiAnalysisReportAdapter.setNewData(data)
    }

    override fun iPresenter(): AiAnalysisReportPresenter = AiAnalysisReportPresenter(this)

    companion object{
        // ACTION_NAME is the extra key that initializationActivity reads back to build the title.
        val ACTION_NAME="ACTION_NAME"
        val TACKACTIVITYID="TACKACTIVITYID"
        fun startActivity(context: Context,actionName:String,tackActivityId:Int){
            val intent=Intent(context,AiAnalysisReportActivity::class.java)
            intent.putExtra(ACTION_NAME,actionName)
            intent.putExtra(TACKACTIVITYID,tackActivityId)
            context.startActivity(intent)
        }
    }
}
