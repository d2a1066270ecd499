/*
 * Shows a vertical list whose adapter is owned by the presenter. The fragment only attaches a
 * layout manager, registers itself for child clicks and sets that adapter on the RecyclerView.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderTaskCourseServicePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderTaskCourseServiceView;

public class OrderTaskCourseServiceFragment extends BaseFragment<OrderTaskCourseServicePresenter> implements OrderTaskCourseServiceView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    @BindView(R.id.curriculum_re)
    RecyclerView curriculumRe;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        curriculumRe.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The click listener is set on the presenter's adapter before the adapter is attached, so
        // the first rows shown already report child clicks.
        presenter.getOrderTaskCourseServiceAdapter().setOnRecyclerViewItemChildClickListener(this);
        curriculumRe.setAdapter(presenter.getOrderTaskCourseServiceAdapter());
    }

    @Override
    protected OrderTaskCourseServicePresenter iPresenter() {
        return new OrderTaskCourseServicePresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_task_course_service;
    }

    /**
     * Child clicks are received but currently trigger nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
