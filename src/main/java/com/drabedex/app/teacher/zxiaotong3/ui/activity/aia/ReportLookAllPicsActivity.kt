/*
 * Shows a three-column grid of PushEntity pictures that starts empty and is filled when the
 * presenter's result reaches getData(data), which replaces the adapter's whole list.
 * initializationActivity builds the grid and registers the click listener before it calls
 * presenter.getData(), so items arrive already clickable. Tapping an item child opens
 * AiaPictureLookActivity with the adapter's list, the tapped position and the student name taken
 * back from the launching intent. startACtivity is the entry point that packs that name and a list
 * into the intent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ReportLookAllPicsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ReportLookAllPicsAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportLookAllPicsView
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil

import kotlinx.android.synthetic.main.activity_report_look_all_pics.*

class ReportLookAllPicsActivity : BaseActivity<ReportLookAllPicsPresenter>(), ReportLookAllPicsView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // The adapter is created in initializationActivity, so the !! depends on clicks only
        // arriving after it; getStringExtra returns null when the activity was launched without
        // the STUDENT_NAME extra.
        AiaPictureLookActivity.startActivity(this@ReportLookAllPicsActivity, summarizeReportAllAdapter!!.getData(), position, false, intent.getStringExtra(STUDENT_NAME))
    }

    override fun initView(): Int = R.layout.activity_report_look_all_pics
    var summarizeReportAllAdapter: ReportLookAllPicsAdapter? = null
    override fun iPresenter(): ReportLookAllPicsPresenter =  ReportLookAllPicsPresenter(this)

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setPadViewHeight(true)
        // The adapter begins with an empty list, so the grid shows nothing until getData(data)
        // delivers items.
        summarizeReportAllAdapter = ReportLookAllPicsAdapter(ArrayList<PushEntity>(), this@ReportLookAllPicsActivity)
        clazz_pics_list.layoutManager = GridLayoutManager(this,3)
        clazz_pics_list.setNestedScrollingEnabled(false)
        // Both gaps are given in dp and converted to pixels for the screen's density, and they are
        // drawn in the white color resource.
        clazz_pics_list.addItemDecoration(GridDividerItemDecoration(UIUtil.dip2px(this@ReportLookAllPicsActivity, 7.5f),
                UIUtil.dip2px(this@ReportLookAllPicsActivity, 5.0f), this@ReportLookAllPicsActivity.resources.getColor(R.color.white)))
        clazz_pics_list.adapter = summarizeReportAllAdapter
        // With change animations off, an item refresh redraws in place instead of cross-fading
        // between the old and new views.
        if (clazz_pics_list.getItemAnimator() is SimpleItemAnimator) {
            val animator: SimpleItemAnimator = clazz_pics_list.getItemAnimator() as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        // This also covers an animator that is not a SimpleItemAnimator, which the check above
        // skips.
        var animator2 = clazz_pics_list.getItemAnimator()
        if(animator2 != null){
            animator2.changeDuration = 0L
        }
        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
        // The result comes back through getData(data) below.
        presenter.getData()
    }

    override  fun getData(data:ArrayList<PushEntity>) {
        summarizeReportAllAdapter?.setNewData(data)
    }

    override fun initViewClickListeners() {
        status_bar.setBackBtnClickListener({onBackPressed()})
    }

    companion object {
        val STUDENT_NAME: String = "STUDENT_NAME"
        val ENTITYS: String = "ENTITYS"
        /**
         * The list goes in through the Serializable overload of putExtra, so its elements must be
         * serializable when the intent is delivered.
         */
        fun startACtivity(context: Context, data:ArrayList<PushEntity>,studentName:String){
            val intent = Intent(context, ReportLookAllPicsActivity::class.java)
            intent.putExtra(STUDENT_NAME, studentName)
            intent.putExtra(ENTITYS, data)
            context.startActivity(intent)
        }
    }
}
