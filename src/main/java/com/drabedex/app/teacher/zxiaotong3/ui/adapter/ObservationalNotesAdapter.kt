/*
 * Shows observation notes per lesson: course name, an optional start-to-end time, a comment line,
 * and a nested grid of picture items. Each row's inner RecyclerView keeps its
 * ObservationalNotesItemAdapter after the row is recycled. The first bind sets up the adapter,
 * decoration, animations and click handling. Later binds only replace the layout manager and push
 * the new row's items. Inner clicks open either the all-pictures report or the single-picture
 * viewer, always for the row the holder shows at click time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse.DataBean.AiPoshVosBean
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ReportLookAllPicsActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollGrideLayoutManager

/**
 * 观察笔记
 */
class ObservationalNotesAdapter//构造方法
(data: List<AiPoshVosBean>, var studentName: String, var studentId: Int, var classId: Int, private val context: Context) : BaseQuickAdapter<AiPoshVosBean>(R.layout.item_observational_notes, data) {
    override fun convert(baseViewHolder: BaseViewHolder, draftsEntity: AiPoshVosBean) { //课程名称
        baseViewHolder.setText(R.id.type_name, draftsEntity.courseName)
        //判断是否有时间
        if (!draftsEntity.startTime.isNullOrEmpty()) {
            // Both ends are formatted as HH:mm; endTime is formatted without its own empty check.
            val startTime = DateTimeFromatUtil.toCustomTime(draftsEntity.startTime, "HH:mm")
            val endTime = DateTimeFromatUtil.toCustomTime(draftsEntity.endTime, "HH:mm")
            val timeBuilder = StringBuilder()
            timeBuilder.append(startTime)
            timeBuilder.append("～")
            timeBuilder.append(endTime)
            baseViewHolder.setText(R.id.time, timeBuilder.toString())
        }
        // Visibility is set on every bind so that a recycled row does not keep showing an earlier
        // row's time.
        baseViewHolder.setVisible(R.id.time, !draftsEntity.startTime.isNullOrEmpty())
        if (draftsEntity.aiSettingComment != null) {
            baseViewHolder.setText(R.id.evaluate_string, draftsEntity.aiSettingComment.systemCommentContent)
        }


        // This runs whether or not a comment exists, so a row without aiSettingComment gets null
        // instead of an older row's text.
        baseViewHolder.setText(R.id.evaluate_string, draftsEntity.aiSettingComment?.systemCommentContent)
        // the part's comment goes to the screen's child-click listener (ObservationalNotesActivity: its template comments)
        baseViewHolder.setOnClickListener(R.id.evaluate_string, OnItemChildClickListener())
        val groupRecyclerview = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
        //判断是否有缓存  实现动态刷新
        if (groupRecyclerview.adapter == null) { //实例化适配器
            // Reached only the first time this inner RecyclerView is bound; afterwards the else
            // branch reuses the adapter.
            val observationalNotesItemAdapter = ObservationalNotesItemAdapter(draftsEntity.aiEmoticons, context)
            observationalNotesItemAdapter.setHasStableIds(true)
            //设置适配器
            groupRecyclerview.layoutManager = NoScrollGrideLayoutManager(context, clownNumb(draftsEntity.aiEmoticons.size))
            //间隔间距
            val itemDecoration = GridDividerItemDecoration(DpAndPxUtil.dpToPx(context, 7f), DpAndPxUtil.dpToPx(context, 9f), context.resources.getColor(R.color.white))
            // Added only in this branch, so rebinding never stacks more than one decoration on the
            // same RecyclerView.
            groupRecyclerview.addItemDecoration(itemDecoration, 0) //禁止局部刷新闪烁
            (groupRecyclerview.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Together with turning off change animations, this keeps the grid from flickering
            // when items are refreshed.
            groupRecyclerview.itemAnimator?.changeDuration = 0
            groupRecyclerview.adapter = observationalNotesItemAdapter
            // The row is read through adapterPosition when clicked, not from draftsEntity, because
            // the holder may since have been rebound to another row.
            observationalNotesItemAdapter.setOnRecyclerViewItemChildClickListener { adapter, view, i ->
                if (observationalNotesItemAdapter.isLastVisible(i)) ReportLookAllPicsActivity.startACtivity(mContext as Activity, getData()[baseViewHolder.adapterPosition].aiEmoticons as ArrayList<PushEntity>, studentName)
                else AiaPictureLookActivity.startActivity(mContext, getData()[baseViewHolder.adapterPosition].aiEmoticons, i, false, studentName)
            }
        } else { //设置适配器
            // The layout manager is rebuilt because the column count depends on how many items the
            // new row has.
            groupRecyclerview.layoutManager = NoScrollGrideLayoutManager(context, clownNumb(draftsEntity.aiEmoticons.size))
            val adapter = groupRecyclerview.adapter as ObservationalNotesItemAdapter
            //如果存在了适配器就直接更新数据
            adapter.setNewData(getData()[baseViewHolder.adapterPosition].aiEmoticons)
        }
    }

    // Picks the grid column count from the item count: 0 or 1 gives 1 column, 2 or 4 give 2 (a 2x2
    // grid for 4), and 3 or 5 and more give 3.
    private fun clownNumb(size: Int): Int {
        var clownNum = 3
        when (size) {
            0, 1 -> clownNum = 1
            2, 4 -> clownNum = 2
        }
        return clownNum
    }
}
