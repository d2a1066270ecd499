/*
 * Shows one activity's record page: the applied and present counts, a percentage ring, the
 * activity's name and start date, and a paged list fetched by NetController.findnum. The adapter
 * asks for pages through onLoadMoreRequested, which writes the page number into the shared
 * FindnumRequest. netSuccess appends the rows, refills the header and keeps the activity message
 * for the no-join button. The left and right arrows move the NoScrollViewPager that holds this
 * fragment, so neighbouring pages of that pager can be browsed from here.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.RecordHistoryActivity;
import com.drabedex.app.teacher.campaign.adapter.CheckrecordAdapter;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.CheckrecordEntity;
import com.drabedex.app.teacher.campaign.bean.request.FindnumRequest;
import com.drabedex.app.teacher.campaign.bean.response.FindnumResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.drabedex.app.teacher.campaign.widget.NoScrollViewPager;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class CheckrecordFragment extends BasicKFragment implements PagingBaiscAdapter.LoadMoreListener, NetLocalInterface<FindnumResponse> {

    @BindView(R.id.record_applynum)
    TextView recordApplynum;
    @BindView(R.id.record_havenum)
    TextView recordHavenum;
    @BindView(R.id.record_nojoin)
    TextView recordNojoin;
    @BindView(R.id.record_recy)
    RecyclerView recordRecy;
    @BindView(R.id.record_activityname)
    TextView recordActivityname;
    @BindView(R.id.record_date)
    TextView recordDate;
    @BindView(R.id.record_circlebar)
    CirclePercentBar recordCirclebar;
    @BindView(R.id.record_left)
    AutoRelativeLayout recordLeft;
    @BindView(R.id.record_right)
    AutoRelativeLayout recordRight;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;

    private Unbinder unbinder;

    /**
     * The pager this fragment sits in; while it is null the arrows do nothing.
     */
    private NoScrollViewPager viewPager;
    /**
     * Shared request whose page is overwritten on every load; after recreation it is rebuilt from
     * the arguments starting at page 1.
     */
    private FindnumRequest request;
    private CheckrecordAdapter checkrecordAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs only when no request was passed in. The container is then cast and taken as the
        // pager, so it has to be a NoScrollViewPager or null, or the cast throws.
        if (request == null && getArguments() != null) {
            request = new FindnumRequest(getArguments().getInt("activityId"), getArguments().getInt("type"), 1);
            viewPager = (NoScrollViewPager) container;
        }
        initView();
        return view;
    }

    public CheckrecordFragment() {
    }

    /**
     * viewPager and request are held in fields; the request's activity and type are also kept in
     * the arguments, from which a fragment the system recreates asks for the same records and
     * takes the pager it is shown in. After the no-argument constructor alone, viewPager stays
     * null until setViewPager is called, and the arrows do nothing until then.
     */
    public CheckrecordFragment(NoScrollViewPager viewPager, FindnumRequest request) {
        this.viewPager = viewPager;
        this.request = request;
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", request.getActivityId());
        bundle.putInt("type", request.getType());
        setArguments(bundle);
    }

    public void setViewPager(NoScrollViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        recordRecy.setNestedScrollingEnabled(false);
        // Hides the title bar and shows both arrows.
        recruitPublicTitle.setVisibility(View.GONE);
        recordRight.setVisibility(View.VISIBLE);
        recordLeft.setVisibility(View.VISIBLE);
        checkrecordAdapter = new CheckrecordAdapter(new ArrayList<CheckrecordEntity>(), getActivity());
        recordRecy.setAdapter(checkrecordAdapter);
        // Load-more is hooked to nestedScor rather than recordRecy, since the list has its nested
        // scrolling turned off and moves as part of nestedScor.
        checkrecordAdapter.openLoadMore(nestedScor, this);
        recordRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Set on each successful response and null before the first one; the no-join button only adds
     * ACTIVITY_ID once it is set.
     */
    FindnumResponse.DataBean.ActivityMessageBean activityMessageBean;

    @OnClick({R.id.record_left, R.id.record_nojoin, R.id.record_right})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_left:
                if (viewPager != null) {
                    // At item 0 the step back would reach -1, so a toast is shown instead of
                    // moving.
                    if (viewPager.getCurrentItem() - 1 >= 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    } else {
                        ToastUtile.showText(getActivity(), "到头啦~");
                    }
                }
                break;
            case R.id.record_right:
                if (viewPager != null) {
                    // With 5 pages the last index is 4; 4 + 1 = 5 is not below the count, so a
                    // toast is shown.
                    if (viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        ToastUtile.showText(getActivity(), "这是最后一个~");
                    }
                }
                break;
            case R.id.record_nojoin://报名未到名单
                MobclickAgent.onEvent(getActivity(),"活动_报名未到名单");
                Intent intent = new Intent(getActivity(), RecordHistoryActivity.class);
                // Before the first successful load no ACTIVITY_ID extra is sent; history is always
                // false from this screen.
                if (activityMessageBean != null) {
                    intent.putExtra("ACTIVITY_ID", activityMessageBean.getId());
                }
                intent.putExtra("history", false);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }


    @Override
    public void onLoadMoreRequested(int currentPage) {
        // request is null only after the no-argument constructor; it then goes without parameters.
        if (request != null) {
            // setPage changes the same object that getRequest returns to callers.
            request.setPage(currentPage);
        }
        NetController.findnum(getActivity(), request, this);
    }

    @Override
    public void netSuccess(FindnumResponse response) {
        // The code is an int here. A totalPage at or below currentPage marks the last page: with
        // totalPage 3, currentPage 3 goes to addCompleteData and currentPage 2 goes to
        // addLoadData.
        if (response.getCode() == 200) {
            if (response.getData().getTotalPage() <= response.getData().getCurrentPage()) {
                checkrecordAdapter.addCompleteData(response.getData().getList());
            } else {
                checkrecordAdapter.addLoadData(response.getData().getList());
            }
            // The header is refilled from every page, so the latest response sets what is shown.
            activityMessageBean = response.getData().getActivityMessage();
            recordApplynum.setText(String.valueOf(response.getData().getTotalNum()));
            recordHavenum.setText(String.valueOf(response.getData().getCount()));
            // The percentage is count over totalNum times 100, so 3 of 12 gives 25.0, animated
            // with a decelerating curve.
            recordCirclebar.setPercentData((float) ((Double.valueOf(response.getData().getCount())/ Double.valueOf(response.getData().getTotalNum())) * 100), new DecelerateInterpolator());
            recordActivityname.setText(response.getData().getActivityMessage().getActivityName());
            recordDate.setText(SimpleDateFormatUtil.formatYYYYMMDD(response.getData().getActivityMessage().getStartTime()));
        } else {
            ToastUtile.showText(getActivity(), response.getMsg());

        }
    }

    @Override
    public void netError(RequestErrorBean errorBean) {

    }

    public FindnumRequest getRequest() {
        return request;
    }

    /**
     * A new request only affects later page loads; the arguments keep the constructor's activity
     * and type.
     */
    public void setRequest(FindnumRequest request) {
        this.request = request;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
