/*
 * Lists recommended photos grouped by course: each row shows a course name above its own
 * three-column grid, driven by a fresh RecommendPhotoAdapter. Every nested grid receives the
 * shared check callback, the tick visibility implied by the mode, and the flat list dataAll. It
 * also receives the number of photos in the earlier rows, so that a photo tap opens the viewer at
 * the right place in dataAll.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaRecommendExpressionFragment;

import java.util.ArrayList;
import java.util.List;

public class PushRecommendPhotoAdapter extends BaseQuickAdapter<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> {
    public String studentName = "";
    public AIaRecommendExpressionFragment.DataMode dataMode = AIaRecommendExpressionFragment.DataMode.MODE_NOMAL;
    public PushPhotoAdapter.OnItemCheck onItemCheck;
    public List<PushEntity> dataAll;

    public PushRecommendPhotoAdapter(
            List<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> mList,
            Context mContext,
            String studentName,
            AIaRecommendExpressionFragment.DataMode dataMode,
            PushPhotoAdapter.OnItemCheck onItemCheck,
            List<PushEntity> dataAll) {
        super(R.layout.adapter_push_recommend_photo, mList);
        // The super constructor used here takes no context, and convert needs mContext for the
        // grid layout and the nested adapter.
        this.mContext = mContext;
        this.studentName = studentName;
        this.dataMode = dataMode;
        this.onItemCheck = onItemCheck;
        this.dataAll = dataAll;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean info) {
        baseViewHolder.setText(R.id.c_name_text, info.getCourseName());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.lunch_course_img_list);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecommendPhotoAdapter recommendPhotoAdapter = new RecommendPhotoAdapter(new ArrayList<>(), mContext, studentName);
        // Ticks and overlays show only in MODE_NOMAL.
        recommendPhotoAdapter.setChooseVisibli(dataMode == AIaRecommendExpressionFragment.DataMode.MODE_NOMAL);
        int frontSize = 0;
        // Sums the photo counts of all earlier rows; with rows of 4 and 2 photos, the third row
        // gets a frontSize of 6. Each earlier row's list must be non-null. The offset lines up
        // with dataAll only if dataAll holds the rows' photos in the same order.
        for (int i = 0; i < baseViewHolder.getPosition(); i++) {
            frontSize = frontSize + getData().get(i).getList().size();
        }
        recommendPhotoAdapter.setNewData(info.getList(), dataAll, frontSize);
        recyclerView.setAdapter(recommendPhotoAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        ((RecommendPhotoAdapter) recyclerView.getAdapter()).setOnItemCheck(onItemCheck);
    }
}
