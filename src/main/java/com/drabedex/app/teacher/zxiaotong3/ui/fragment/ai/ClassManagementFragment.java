/*
 * Shows a paged list of classes for the current school, loading each page through the presenter.
 * Setup builds a ClassManageAdapter over listBeans, registers this fragment as its load-more
 * listener and requests page 1. Each page comes back through getClassListData, which hands the
 * rows to the adapter and tells it whether this was the last page. A sticky AddManagerEvent and a
 * call to setSchoolId both clear the adapter's data and restart at page 1. Every request uses the
 * user id stored in preferences and the current schoolId.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AddManagerEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ClassManagementPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassManageAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ClassManagementView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级管理
 */

public class ClassManagementFragment extends BaseFragment<ClassManagementPresenter>
        implements ClassManagementView, PagingBaiscAdapter.LoadMoreListener, View.OnClickListener {


    private ClassManagementPresenter classManagementPresenter;
    @BindView(R.id.classmanage_recycle)
    RecyclerView classmanageRecycle;
    private ClassManageAdapter classManageAdapter;
    /**
     * Captured in onAttach; used for the layout manager and the adapter.
     */
    private Context context;
    /**
     * Holds only the rows of the most recent page.
     */
    private List<ClassListResponse.DataBean.PageInfoBean.ListBean> list;
    private Long userid = 1L;
    /**
     * Defaults to 1 until setSchoolId is called, and is read on every page request.
     */
    private int schoolId = 1;
    private int pageNum = 1;
    /**
     * Page size sent with every request.
     */
    private int pageSize = 99;
    /**
     * Initial list handed to the adapter when it is built.
     */
    private List<ClassListResponse.DataBean.PageInfoBean.ListBean> listBeans = new ArrayList<>();
    private List<ClassListResponse.DataBean.PageInfoBean.ListBean> listBeansjhia = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.fragment_classmanagement;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        classManagementPresenter = iPresenter();

        classmanageRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Replaces the layout manager set on the line above, this time built from the context
        // captured in onAttach.
        classmanageRecycle.setLayoutManager(new LinearLayoutManager(context));
        classManageAdapter = new ClassManageAdapter(listBeans, context);
        // Registers this fragment as the adapter's load-more listener, so the adapter can request
        // further pages through onLoadMoreRequested.
        classManageAdapter.openLoadMore(classmanageRecycle, this);
        classmanageRecycle.setAdapter(classManageAdapter);
        // Page counter reset to 1 before the first request, matching the page number asked for
        // next.
        classManageAdapter.setCuurentPage(1);
        onLoadMoreRequested(1);
    }


    @Override
    protected ClassManagementPresenter iPresenter() {
        return new ClassManagementPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }


    @Override
    public void getClassListData(ClassListResponse classListResponse) {
        // A non-200 code or a null data object leaves the list untouched; so does a null pageInfo.
        if (classListResponse.getCode() == 200) {
            if (classListResponse.getData() != null) {
                ClassListResponse.DataBean.PageInfoBean dataBean = classListResponse.getData().getPageInfo();
                // An empty page, with size 0, hides the list instead of adding rows.
                if (dataBean != null && dataBean.getSize() > 0) {

                    list = dataBean.getList();
                    classmanageRecycle.setVisibility(View.VISIBLE);
                    // The isLastPage flag decides which adapter method receives the rows:
                    // addCompleteData for the last page, addLoadData for any earlier page.
                    if (dataBean.isIsLastPage()) {
                        classManageAdapter.addCompleteData(list);
                    } else {
                        classManageAdapter.addLoadData(list);
                    }
                } else {
                    classmanageRecycle.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 新增班级，刷新班级列表
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MainThread)
    public void getAddFlag(AddManagerEvent addManagerEvent) {

        // Delivered on the main thread. Because the subscription is sticky, an event posted before
        // this fragment subscribed is still received. Clearing the data and resetting the counter
        // to 1 makes the reload start from scratch.
        classManageAdapter.getData().clear();
        classManageAdapter.setCuurentPage(1);
        onLoadMoreRequested(1);
        // Removing the sticky event after handling stops it from being delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(addManagerEvent);
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // The user id is read from preferences on every request and cast from long to int, which
        // keeps only its low 32 bits.
        classManagementPresenter.getClassList((int) MySPreferences.getLong("userId"),schoolId, page, pageSize);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }

    }



    /**
     * Stores the new school id. If the view exists, it also clears the list and requests page 1
     * for that school. Before the view is created only the id is kept, and the first load in
     * initializationActivity picks it up.
     */
    public void setSchoolId(int id,Activity activity) {
        schoolId = id;
        // classmanageRecycle is null before binding and after unbind, so this check skips the
        // reload when there is no view.
        if (classmanageRecycle != null) {
            if (classManageAdapter.getData()!=null) {
                classManageAdapter.getData().clear();
            }

            classManageAdapter.setCuurentPage(1);
            onLoadMoreRequested(1);
        }

    }
}
