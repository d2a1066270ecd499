/*
 * Renders course groups, each as a title over a nested three-column photo grid driven by its own
 * PickPhotoAdapter. The fields studentName, limitNum and onItemCheck are read while a row is
 * bound, so they must be set before rows bind. A tap on a photo opens AiaPictureLookLimitActivity
 * over allData at a flat index counted across all groups.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookLimitActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionChooseManager

class RecommendPhotoSelectionAdapter(val context: Context, var data: ArrayList<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean>): BaseQuickAdapter<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean>(R.layout.adapter_recommend_photo_selection,
    data
) {
    var studentName: String = ""
    var limitNum: Int = 0
    /**
     * Flat photo list handed to the viewer; the computed index is only correct if this holds every
     * group's photos in the same order as the groups in data.
     */
    var allData: ArrayList<PushEntity> = arrayListOf()
    var onItemCheck: PickPhotoAdapter.OnItemCheck? = null

    override fun convert(baseViewHolder: BaseViewHolder, entity: QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean) {
        baseViewHolder.setText(R.id.name_title,entity.courseName)
        // A fresh nested adapter is built on every bind, so it always gets the current
        // studentName, limit and check callback.
        val mAdapter = PickPhotoAdapter(entity.list, context,studentName)
        mAdapter.setChooseVisibli(true)
        mAdapter.setLimitNum(limitNum)
        mAdapter.setOnItemCheck(onItemCheck)
        val gridView = baseViewHolder.getView<RecyclerView>(R.id.photo_list)
        mAdapter.setOnRecyclerViewItemChildClickListener { _, _, position ->
            // Offset the clicked index by the photos of all preceding groups
            var index = 0 + position
            // Adds the sizes of all groups above this row; with groups of 4 and 6 photos, tapping
            // position 2 in the third row gives 2 + 4 + 6 = 12.
            for ( sub in 0 until baseViewHolder.position) index += getData()[sub].list.size
            AiaPictureLookLimitActivity.startActivity(context, allData, index, true,studentName, EmotionChooseManager.getInstance().getChooseNum(),limitNum)
        }
        gridView.layoutManager = GridLayoutManager(context, 3)
        gridView.adapter = mAdapter
        // Stops the inner grid from taking part in nested scrolling, leaving scrolling to the
        // outer list.
        gridView.isNestedScrollingEnabled = false
    }
}
