/*
 * Shows the chosen school's classes as a paged list with pull-to-refresh and add buttons. The
 * presenter loads pages through getClassList(page) and reports back through onNextPage and
 * onFinish. The adapter's load-more callback asks for the following pages. Page 1 is reloaded
 * after a swipe, a school choice event, or a return from certain activities. The add buttons open
 * ClassWithAdministratorsActivity for the school currently chosen in AiHomePresenter. Whether the
 * list is empty decides which of the two add buttons is visible.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaBanSuperManagerPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassWithAdministratorsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassManageAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaBanSuperManagerView;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AiaBanSuperManagerFragment extends BaseFragment<AiaBanSuperManagerPresenter> implements AiaBanSuperManagerView, PagingBaiscAdapter.LoadMoreListener {
    @BindView(R.id.addmanage_icon)
    RoundImageView addmanageIcon;
    @BindView(R.id.addmanage_relayout_add_btn)
    AutoRelativeLayout addmanageRelayoutAddBtn;
    @BindView(R.id.classmanage_recycle)
    RecyclerView classmanageRecycle;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    @BindView(R.id.xiaoAddclass_add_btn)
    ImageView xiaoAddclassAddBtn;
    private ClassManageAdapter classManageAdapter;

    /**
     * -1 means no school is chosen. Both the choice event and the click handler overwrite it.
     */
    private int schoolId = -1;

    @Override
    protected void initializationActivity(Bundle bundle) throws ParseException {
        setStteingRecyler(classmanageRecycle);
        classManageAdapter = new ClassManageAdapter(new ArrayList<>(), getActivity());
        classmanageRecycle.setAdapter(classManageAdapter);
        // Registers this fragment as the load-more listener, so onLoadMoreRequested receives the
        // page numbers to fetch.
        classManageAdapter.openLoadMore(classmanageRecycle, this);
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    protected AiaBanSuperManagerPresenter iPresenter() {
        return new AiaBanSuperManagerPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_classmanagement;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1511 and AiaClassManagerActivity.REQUEST_CODE both reload page 1.
            // resultCode is not checked, so a cancelled return reloads too.
            case 1511:
            case AiaClassManagerActivity.REQUEST_CODE:
                refreshData();
                break;
            default:
        }
    }

    @Subscribe
    public void onEvent(AiaSchoolChooseEvent aiaSchoolChooseEvent) {
        // The stored id is not passed to getClassList, which takes only a page number.
        schoolId = aiaSchoolChooseEvent.getSchoolId();
        refreshData();
    }

    public void refreshData() {
        // The adapter exists only after initializationActivity, so an earlier event or result does
        // nothing.
        if (classManageAdapter != null) {
            // Clearing and notifying first removes the old rows at once. Resetting load-complete
            // and the page lets paging start over from page 1.
            classManageAdapter.getData().clear();
            classManageAdapter.notifyDataSetChanged();
            classManageAdapter.setLoadComplete(false);
            classManageAdapter.setCuurentPage(1);
            classManageAdapter.setNewData(new ArrayList<>());
            presenter.getClassList(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Optional
    @OnClick({R.id.addmanage_relayout_add_btn, R.id.xiaoAddclass_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addmanage_relayout_add_btn:
            case R.id.xiaoAddclass_add_btn:
                // Reads the current choice on each click instead of relying on the value kept from
                // the event.
                schoolId = AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId();
                if (schoolId != -1) {
                    MobclickAgent.onEvent(getActivity(), "CLICK_3");
                    ClassWithAdministratorsActivity.Companion.startActivity(getActivity(), schoolId);
                } else {
                    showToast("无选择");
                }
                break;
            default:
        }
    }

    @Override
    public void onNextPage(List<ClassListResponse.DataBean.PageInfoBean.ListBean> data, int totalPageSize) {
        // Compares the adapter's current page with totalPageSize. At or past the last page the
        // rows are added as complete, which stops further load-more requests. For example, page 3
        // of 3 completes, while page 2 of 3 keeps loading.
        if (classManageAdapter.getCuurentPage() >= totalPageSize) {
            classManageAdapter.addCompleteData(data);
        } else {
            classManageAdapter.addLoadData(data);
        }
        // An empty list hides the RecyclerView and shows the large add area instead of the small
        // add icon. A non-empty list does the reverse.
        if (classManageAdapter.getData().size() == 0) {
            // Rows have already been added to the adapter. Only the view toggling is skipped when
            // the views were unbound before the response arrived.
            if (classmanageRecycle == null) {
                return;
            }
            classmanageRecycle.setVisibility(View.GONE);
            addmanageRelayoutAddBtn.setVisibility(View.VISIBLE);
            xiaoAddclassAddBtn.setVisibility(View.GONE);
        } else {
            if (classmanageRecycle == null) {
                return;
            }
            classmanageRecycle.setVisibility(View.VISIBLE);
            addmanageRelayoutAddBtn.setVisibility(View.GONE);
            xiaoAddclassAddBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        // Stops the refresh spinner after each request. This is skipped if the view is already
        // unbound.
        if (swiptlayout == null) {
            return;
        }
        swiptlayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // Forwards the page number chosen by the adapter to the presenter.
        presenter.getClassList(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
