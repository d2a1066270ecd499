/*
 * Lets the user choose pictures from a three-column grid of PushChildrenEntity items and save the
 * chosen ones through the presenter's savePics. Items arrive through getData, which shows a tip
 * area when the list is non-empty and an empty layout otherwise, then loads the list into the
 * adapter. Tapping an item opens AiaPictureChildLookActivity with the list and position, and a
 * result returned with that activity's REQUEST_CODE replaces the adapter's list with its
 * PUSHENTITY extra. The save button reads the adapter's current choices and either shows a toast
 * or hands them to the presenter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ReportSmartSelectPicsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ReportSmartSelectPicsAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ReportSmartSelectPicsView

import kotlinx.android.synthetic.main.activity_report_smart_select_pics.*

class ReportSmartSelectPicsActivity : BaseActivity<ReportSmartSelectPicsPresenter>(), ReportSmartSelectPicsView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // The !! relies on initializationActivity having created the adapter before any click; any
        // result from this screen is matched in onActivityResult by
        // AiaPictureChildLookActivity.REQUEST_CODE.
        AiaPictureChildLookActivity.startActivity(this@ReportSmartSelectPicsActivity, summarizeReportAllAdapter!!.data, position, true)
    }

    override fun initView(): Int = R.layout.activity_report_smart_select_pics

    var summarizeReportAllAdapter: ReportSmartSelectPicsAdapter? = null

    override fun iPresenter(): ReportSmartSelectPicsPresenter =  ReportSmartSelectPicsPresenter(this)

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setPadViewHeight(true)

        // The grid starts empty and is filled only when getData supplies items.
        summarizeReportAllAdapter = ReportSmartSelectPicsAdapter(ArrayList<PushChildrenEntity>(), this@ReportSmartSelectPicsActivity)
        clazz_pics_list.layoutManager = GridLayoutManager(this,3)
        clazz_pics_list.setNestedScrollingEnabled(false)
        clazz_pics_list.adapter = summarizeReportAllAdapter
        // With change animations off and the change duration at zero, a rebind after a selection
        // changes redraws items in place without fading.
        if (clazz_pics_list.getItemAnimator() is SimpleItemAnimator) {
            val animator: SimpleItemAnimator = clazz_pics_list.getItemAnimator() as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        var animator2 = clazz_pics_list.getItemAnimator()
        if(animator2 != null){
            animator2.changeDuration = 0L
        }
        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
    }

    override  fun getData(data:List<PushChildrenEntity>) {
        // With six items, for example, the first tip shows 6 in green and the second shows
        // NumberToChanaCharUtil.formatFractionalPart(6) in green; an empty list hides the tips and
        // shows empty_layout instead.
        if(data!!.isNotEmpty()){
            tips.visibility = View.VISIBLE
            // Html.fromHtml reads the font tag, so only the count is drawn in the #48A936 color.
            push_the_photo_tips_one.setText(Html.fromHtml("我帮你选了<font color='#48A936'>" + data.size + "</font>个不同场景和人物")!!)
            push_the_photo_tips_tow.setText(Html.fromHtml("来了个<font color='#48A936'>" + NumberToChanaCharUtil.formatFractionalPart(data.size) + "</font>宫格呦"))
            empty_layout.visibility = View.GONE
        }else{
            tips.visibility = View.GONE
            empty_layout.visibility = View.VISIBLE
        }
        // setNewData is followed by notifyDataSetChanged, which forces every visible item to
        // rebind.
        summarizeReportAllAdapter?.setNewData(data)
        summarizeReportAllAdapter?.notifyDataSetChanged()
    }

    @Deprecated("onActivityResult方法已废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the child viewer's request code is handled, and resultCode is not checked, so any
        // return with that code replaces the list with the PUSHENTITY extra.
        if(requestCode == AiaPictureChildLookActivity.REQUEST_CODE){
            summarizeReportAllAdapter?.setNewData( data?.getSerializableExtra("PUSHENTITY") as ArrayList<PushChildrenEntity>)
        }
    }

    override fun onClick(v: View?) {
        if(v == save_pics_btn){
            // nothing selected yet
            summarizeReportAllAdapter?.getchooses()?.takeIf { it.size <= 0 }?.let {
                ToastUtile.showText(this, "请选择图片")
                // Returning here ends the click after the toast; the takeIf checks also mean
                // nothing happens when the adapter is null.
                return
            }
            // savePics receives the adapter's chosen list only when it holds at least one item.
            summarizeReportAllAdapter?.getchooses()?.takeIf { it.size > 0 }?.let {
                (presenter as ReportSmartSelectPicsPresenter).savePics(it)
            }
        }
    }

    override fun initViewClickListeners() {
        // onClick acts only for save_pics_btn, the one view given this activity as its listener,
        // because the back button uses its own lambda.
        save_pics_btn.setOnClickListener(this)
        status_bar.setBackBtnClickListener({onBackPressed()})
    }

    companion object {
        /**
         * The key's string value is SCHOOLID even though the constant is REPORT_TYPE, so any code
         * reading this extra must use the constant rather than a literal.
         */
        val REPORT_TYPE: String = "SCHOOLID"
        val ENTITY_ID: String = "ENTITY_ID"

        /**
         * Both values are stored as Int extras under ENTITY_ID and REPORT_TYPE.
         */
        fun startACtivity(context: Context, reportType:Int, entityId: Int){
            val intent = Intent(context, ReportSmartSelectPicsActivity::class.java)
            intent.putExtra(ENTITY_ID, entityId)
            intent.putExtra(REPORT_TYPE, reportType)
            context.startActivity(intent)
        }
    }
}
