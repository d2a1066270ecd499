/*
 * Lists the teacher's own campaigns on the home screen and drives the two ways in from there. init
 * wires row taps to the sign-up management screen. It also builds an empty view whose publish
 * button opens a dialog offering a normal or an AI-assisted publish flow, and both get the
 * constructor's activityId. convert picks between an unpublished look (status 1) and a live look.
 * The live status text comes from getDateName and from the time left until start and end, and only
 * live rows get a click listener on root.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.PublishCampaignActivity
import com.drabedex.app.teacher.campaign.SignUpManagerActivity
import com.drabedex.app.teacher.campaign.adapter.CampaignOngingAdapter
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.FullScreenDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

class HomeMyActionAdapter(
    var context: Context,
    /**
     * 数据
     */
    var data: ArrayList<CampaignOngingEntity>,activityId:Int
) : BaseQuickAdapter<CampaignOngingEntity>(R.layout.item_home_my_action, data){


    /**
     * 初始化点击事件和空布局
     */
    init {
        setOnRecyclerViewItemChildClickListener { adapter, view, position ->
            //报名管理
            if (view.id == R.id.root && data[position].activityStatus!=1) {
                SignUpManagerActivity.startActivity(
                    context as Activity,
                    data[position].id,
                    false,
                    "活动_进行中_报名管理"
                )
            }
        }
        emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_action_empty, null)
        var btnPublish = emptyView.findViewById<TextView>(R.id.publish_btn)
        btnPublish.setOnClickListener {
         // The lambda gets the clicked view of the dialog, and its id picks the publish screen.
         // Any other id does nothing.
         FullScreenDialog(context).show {
                when(it.id){
                    R.id.common_activity->{
                        PublishCampaignActivity.startActivityCreate(
                            context,
                            activityId,
                            "活动_发布活动"
                        )
                    }
                    R.id.ai_activity->{
                        AiPublishActionActivity.startActivityCreate(
                            context,
                            activityId
                        )
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CampaignOngingEntity?) {
        GlideUtil.loadRoundedImage(
            context,
            item?.activityImg,
            helper.getView(R.id.image_cover),
            10
        )
        helper.setText(R.id.activity_title, item?.activityName)
        var sign = item?.activitySign == 4
        helper.setVisible(R.id.sing_action_tag, sign)
        // For unpublished rows the report_number slot shows the start date instead of a sign-up
        // count.
        if (item?.activityStatus == 1) {
            helper.setTextColor(R.id.activity_time, Color.parseColor("#FE5D31"))
            helper.setText(R.id.activity_time, "暂未发布")
            helper.setText(
                R.id.report_number,
                DateTimeFromatUtil.toCustomTime(item?.startTime, "yyyy-MM-dd")
            )

        } else {
            helper.setTextColor(R.id.activity_time, Color.parseColor("#48A936"))
            val millisToStart: Long = CampaignOngingAdapter.millisUntil(item?.startTime)
            val millisToEnd: Long = CampaignOngingAdapter.millisUntil(item?.endTime)
            // This countdown text stays only while the start is still ahead. Once millisToStart is
            // 0 or less it is replaced by finished if the end has also passed, or by in-progress
            // if the end is still ahead.
            helper.setText(R.id.activity_time, getDateName(millisToStart))

            if (millisToStart <= 0 && millisToEnd <= 0) {
                helper.setText(R.id.activity_time, context.resources.getString(R.string.ac_finished))
            }
            if (millisToStart <= 0 && millisToEnd > 0) {
                helper.setText(
                    R.id.activity_time,
                    context.resources.getString(R.string.have_in_hand)
                )
            }
            helper.setText(R.id.report_number, "已报名" + item?.haveSignNumber + "人")
            helper.setOnClickListener(R.id.root, OnItemChildClickListener())
        }
    }

    private fun getDateName(time: Long): String? {

        // Returns the largest non-zero unit. For example, 90,061,000 ms is 1 day 1 h 1 min 1 s and
        // gives 还剩1天, 3,661,000 ms gives 1小时1分, and 61,000 ms gives 1分1秒. A positive value under
        // 1,000 ms has every unit at zero and gives 进行中.
        if (time <= 0) return "已结束"; // 正常情况下time时间应该要大于0
        val day = time / (24 * 60 * 60 * 1000)
        val hour = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = time % (60 * 60 * 1000) / (60 * 1000)
        val secone = time % (60 * 1000) / 1000
        return if (day > 0) {
            "还剩" + day + "天"
        } else if (hour > 0) {
            hour.toString() + "小时" + minute + "分"
        } else if (minute > 0) {
            minute.toString() + "分" + secone + "秒"
        } else if (secone > 0) {
            secone.toString() + "秒"
        } else {
            "进行中"
        }
    }

}
