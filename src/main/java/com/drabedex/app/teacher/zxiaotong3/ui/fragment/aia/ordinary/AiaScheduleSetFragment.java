/*
 * Shows schedule settings for a class through ScheduleSetPresenter, which reports back through the
 * ScheduleSetView callbacks here. onEventClass and onEvent swap the single RecyclerView between
 * StudentManagerAdapter and WeekSheetAdapter and hide or show layoutOne. Pull-to-refresh and
 * returning from CourseTableActivity both reload data, and onNetFinish stops the refresh spinner.
 * The edit and preview buttons open other screens with the presenter's current class id.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ScheduleSetPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CourseTableActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewTimetableActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.StudentManagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.WeekSheetAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScheduleSetView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课表设置
 */

public class AiaScheduleSetFragment extends BaseFragment<ScheduleSetPresenter> implements ScheduleSetView {
    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.class_edit_btn)
    TextView classEditBtn;
    @BindView(R.id.class_edit_img_btn)
    ImageView classEditImgBtn;
    @BindView(R.id.layout_one)
    AutoRelativeLayout layoutOne;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.preview_btn)
    TextView previewBtn;

    /**
     * Both adapters are created once and refilled with setNewData. The RecyclerView is pointed at
     * whichever adapter the latest callback used.
     */
    private WeekSheetAdapter weekSheetAdapter;
    private StudentManagerAdapter studentManagerAdapter;


    @Override
    protected int initView() {
        return R.layout.scheduleset_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        // The request goes out before the adapters below are created. The callbacks use those
        // adapters, so they must exist before any result is delivered.
        presenter.getStudentOrCassData();
        studentManagerAdapter = new StudentManagerAdapter(new ArrayList<>(), getActivity(), 2);
        weekSheetAdapter = new WeekSheetAdapter(new ArrayList<>(), getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getStudentOrCassData();
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so below that refresh stays
        // enabled at every scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Refresh is allowed only at the very top. For example, scrollY 0 enables it
                    // and scrollY 120 disables it, so a downward drag in scrolled content scrolls
                    // instead of refreshing.
                    if (scrollY == 0) {
                        swiptlayout.setEnabled(true);
                    } else {
                        swiptlayout.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    protected ScheduleSetPresenter iPresenter() {
        return new ScheduleSetPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Optional
    @OnClick({R.id.class_edit_btn, R.id.class_edit_img_btn, R.id.preview_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_edit_btn:
            case R.id.class_edit_img_btn:
                // Both edit controls open the course table with the presenter's class id and the
                // name currently shown in class_name.
                CourseTableActivity.startActivity(getActivity(), presenter.getClassId(), class_name.getText().toString());
                break;
            case R.id.preview_btn:
                PreviewTimetableActivity.Companion.startActivity(getContext(), presenter.getClassId());
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Runs for any result code. When getClassNum() is 1, the course table for getClassId()
            // is fetched directly; any other value reloads through getStudentOrCassData.
            case CourseTableActivity.REQUEST_CODE:
                if (presenter.getClassNum() == 1)
                    presenter.getCoursData(presenter.getClassId());
                else
                    presenter.getStudentOrCassData();
                break;
        }
    }

    /**
     * 班级
     */
    @Override
    public void onEventClass(List<ClassManagerShouResponse.DataBean.ListBean> result) {
        // Shows class rows and hides layoutOne. onEvent does the reverse, so the most recent
        // callback decides what is visible.
        studentManagerAdapter.setNewData(result);
        recycleView.setAdapter(studentManagerAdapter);
        layoutOne.setVisibility(View.GONE);
    }

    /**
     * 课表
     */
    @Override
    public void onEvent(List<List<CourseEntity>> s) {
        // Shows the weekly course rows, one inner list per entry, and makes layoutOne visible
        // again.
        weekSheetAdapter.setNewData(s);
        recycleView.setAdapter(weekSheetAdapter);
        layoutOne.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEvent(String s, int classId) {
        // Only the name is used. classId is ignored here because the buttons read the id from the
        // presenter.
        class_name.setText(s);
    }

    @Override
    public void onNetFinish() {
        // A request can finish after the view was unbound, when swiptlayout is already null.
        if (this.swiptlayout == null) return;
        this.swiptlayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
