/*
 * Shows either a student list or a class list in one RecyclerView, depending on which callback the
 * presenter invokes after `getStudentOrCassData()` finishes. A reload is started at setup, by
 * swipe-to-refresh, by a `StudentInfomationConmitEvent`, and on return from the add-student
 * screen. After each load, `onNetFinish` stops the refresh spinner. The presenter's `classData` is
 * shared state. It feeds the student adapter and is the argument the add-student button needs
 * before it can open its screen. Each view callback first checks a bound view for null, so a
 * result that arrives after the views are unbound does nothing.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.StudentManagerPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassStudentDetailsAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.StudentManagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.StudentManagerView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AiaStudentManagerFragment extends BaseFragment<StudentManagerPresenter> implements StudentManagerView {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.line_layout)
    AutoLinearLayout lineLayout;
    @BindView(R.id.seriz_nubmer)
    TextView serizNubmer;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.mug_shot)
    TextView mugShot;
    @BindView(R.id.iamg_view)
    RoundImageView iamgView;
    @BindView(R.id.relayout_two)
    AutoRelativeLayout relayoutTwo;
    @BindView(R.id.add_student_btn)
    DragView addStudentBtn;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    /**
     * Both adapters are built once. Each result callback sets one of them on `recycleView`,
     * replacing whichever was shown before.
     */
    private StudentManagerAdapter studentManagerAdapter;
    private ClassStudentDetailsAdapter classStudentDetailsAdapter;
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        classStudentDetailsAdapter = new ClassStudentDetailsAdapter(new ArrayList<>(),getActivity());
        // The lists start empty; `setNewData` fills them when the presenter reports a result.
        studentManagerAdapter = new StudentManagerAdapter(new ArrayList<>(),getActivity(),1);
        // Runs as soon as the views are bound. The result comes back through `onEventStudent` or
        // `onEventClass`, then `onNetFinish`.
        presenter.getStudentOrCassData();
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getStudentOrCassData();
            }
        });
        // `DragView` uses its own no-argument click listener, which is routed to the same handler
        // as the `@OnClick` binding. The binding class also sets a plain View click listener on
        // this button.
        addStudentBtn.setOnClickListener(new DragView.OnClickListener() {
            @Override
            public void onClick() {
                onViewClicked();
            }
        });
    }


    /**
     * Posted elsewhere after student information changes; it triggers the same full reload as
     * pull-to-refresh.
     */
    @Subscribe
    public void onRefresh(StudentInfomationConmitEvent event){
        presenter.getStudentOrCassData();
    }
    @Override
    protected StudentManagerPresenter iPresenter() {
        return new StudentManagerPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not `resultCode`. Returning from the add screen
        // reloads even when nothing was saved.
        if (requestCode==AiaAddStudentClassInformationActivity.REQUEST_CODE){
            presenter.getStudentOrCassData();
        }
    }

    @Override
    protected int initView() {
        return R.layout.fragment_studentmanager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onEventStudent(List<StudentListBeanEntity> data) {
       // `unbind` in the binding class sets these fields to null, so a result that arrives after
       // `onDestroyView` returns here.
       if (lineLayout == null) return;
       lineLayout.setVisibility(View.VISIBLE); 
       addStudentBtn.setVisibility(View.VISIBLE);
        // The new rows are set first. The presenter's current `classData` is then handed over with
        // them, and may be null.
        classStudentDetailsAdapter.setNewData(data);
        classStudentDetailsAdapter.setData( presenter.classData);
        recycleView.setAdapter(classStudentDetailsAdapter);
    }

    @Override
    public void onEventClass(List<ClassManagerShouResponse.DataBean.ListBean> datas) {
        if (lineLayout == null) return;
        // The header row is hidden for the class list and shown again by `onEventStudent`.
        lineLayout.setVisibility(View.GONE);
        studentManagerAdapter.setNewData(datas);
        recycleView.setAdapter(studentManagerAdapter);
    }

    @Override
    public void onNetFinish() {
       if (swiptlayout == null) return;
       swiptlayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown; from here on the bound view fields are null.
        unbindButterKnife();
    }


    @Optional
    @OnClick(R.id.add_student_btn)
    public void onViewClicked() {
        // Logs a Umeng analytics click event before checking whether navigation is possible.
        MobclickAgent.onEvent(getActivity(),"CLICK_7");
        // The add screen needs the class data from the last load; without it, only a toast is
        // shown.
        if ( presenter.classData!=null){
            AiaAddStudentClassInformationActivity.startActivityADD(getActivity(),presenter.classData);
        }
        else {
            showToast("无人物组信息");
        }

    }
}
