/*
 * Shows up to nine report sections, each with a title, an expand/collapse label and a nested
 * two-column picture grid. The first bind of a holder builds the nested
 * SummarizeReportAllPicsItemAdapter with its layout manager, divider and click handling. Later
 * binds of that holder reuse it and only swap in the section's expand state and picture list. Taps
 * on the label are passed on as child clicks, and taps in the grid open AiaPictureLookActivity on
 * that section's pictures.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration

class SummarizeReportAllPicsAdapter(data: List<SummarizeReportAllPicsReponse.Item>, private val context: Context) : BaseQuickAdapter<SummarizeReportAllPicsReponse.Item>(R.layout.item_all_pics_report,
    data
) {

    /**
     * Caps the list at nine rows; with 12 items only the first 9 are shown, with 5 the base count
     * is used.
     */
    override fun getItemCount(): Int {
        if (data.size>9){
            return 9
        }else{
            return super.getItemCount()
        }
    }
    override fun convert(baseViewHolder: BaseViewHolder, draftsEntity: SummarizeReportAllPicsReponse.Item) {

        baseViewHolder.setText(R.id.title_tv,draftsEntity.mame)
        // Label reads the collapse text while expanded and the expand text otherwise.
        baseViewHolder.setText(R.id.expand,if (draftsEntity.expand) "收起" else "展开")
        baseViewHolder.setOnClickListener(R.id.expand, OnItemChildClickListener())
        val gridView = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
        // A recycled holder already has an adapter, so reusing it avoids adding a second divider
        // decoration and click listener to the same grid.
        if (gridView.adapter!=null){
            val itemAdapter = (gridView.adapter as SummarizeReportAllPicsItemAdapter)
            itemAdapter.setExpand(draftsEntity.expand)
            val itemRecycleView = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
            val mAdapter = itemRecycleView.adapter as SummarizeReportAllPicsItemAdapter
            mAdapter.setNewData(draftsEntity.list)
        }else{
            val mAdapter = SummarizeReportAllPicsItemAdapter(draftsEntity.list, context)
            mAdapter.setExpand(draftsEntity.expand)
            // Stable ids must be set before the adapter is attached, which happens later in this
            // branch.
            mAdapter.setHasStableIds(true)
            val itemRecycleView = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
            itemRecycleView.layoutManager = GridLayoutManager(context, 2)
            val gridView = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
            // Added only on first setup, so each grid carries one decoration at index 0.
            gridView.addItemDecoration(GridDividerItemDecoration(
                DpAndPxUtil.dpToPx(context, 7F),
                DpAndPxUtil.dpToPx(context, 9F), context.resources.getColor(R.color.white)
            ), 0)
            val itemRecycleView1 = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
            itemRecycleView1.adapter = mAdapter
            // The listener reads mAdapter.data at tap time, so after setNewData it uses the
            // section now bound to this holder.
            mAdapter.setOnRecyclerViewItemChildClickListener { view, p1, p2 ->
                val allPic:ArrayList<PushEntity> = arrayListOf()
                mAdapter.data.forEach {item->
                    allPic.addAll(arrayListOf(PushEntity(item)))
                }
                // allPic is built in the same order as mAdapter.data, so p2 points at the tapped
                // picture; tapping the third of three opens the viewer at index 2 titled with that
                // picture's mame.
                AiaPictureLookActivity.startActivity(mContext, allPic, p2, false, mAdapter.data[p2].mame)
            }

        }


    }
}
