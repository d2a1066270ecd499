/*
 * Loads pages of campaign entries into a two-column grid through TakePagingAdapter. The adapter
 * asks for a page through onLoadMoreRequested, which calls one of two NetController requests
 * chosen by isFirst, and the result comes back to netSuccess or netError. netSuccess turns each
 * DataBean into a TakeCampaignEntity and tells the adapter whether more pages follow, while emText
 * reports an empty or failed load. activityId, isFirst and enterType come from the constructor or,
 * after recreation, from the arguments.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.TakePagingAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.TakeCampaignEntity;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityByTypeResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;
import java.util.List;

public class ActionTakeYouAllFragment extends BasicKFragment implements NetLocalInterface<FindTackActivityByTypeResponse>, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.em_text)
    TextView emText;

    private Unbinder unbinder;
    /**
     * These three fields are read back from the arguments in onCreateView, which take precedence
     * over the values set by the constructor.
     */
    private int activityId;
    private boolean isFirst = false;
    private int enterType;
    private TakePagingAdapter takePagingAdapter;

    /**
     * These values are also kept in the arguments, so a fragment the system recreates through the
     * no-argument constructor keeps them; one built with that constructor alone has activityId 0,
     * isFirst false and enterType 0.
     */
    public ActionTakeYouAllFragment(int activityId, boolean isFirst,int enterType) {
        super();
        this.activityId = activityId;
        this.isFirst = isFirst;
        this.enterType=enterType;
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        bundle.putBoolean("isFirst", isFirst);
        bundle.putInt("enterType", enterType);
        setArguments(bundle);
    }

    public ActionTakeYouAllFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_take_you_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each getter receives the current field as its default, so a key absent from the bundle
        // leaves that field unchanged.
        if (getArguments() != null) {
            activityId = getArguments().getInt("activityId", activityId);
            isFirst = getArguments().getBoolean("isFirst", isFirst);
            enterType = getArguments().getInt("enterType", enterType);
        }

        reList.setNestedScrollingEnabled(false);
        reList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        takePagingAdapter = new TakePagingAdapter(new ArrayList<TakeCampaignEntity>(), getActivity());
        // The adapter's empty view is cleared; emText carries the empty and error messages
        // instead.
        takePagingAdapter.setEmptyView(null);
        // This fragment is registered as the load-more listener, so page requests arrive in
        // onLoadMoreRequested. The registration is made before the adapter is attached to the
        // list.
        takePagingAdapter.openLoadMore(reList, this);
        reList.setAdapter(takePagingAdapter);
        return view;
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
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

    @Override
    public void netSuccess(FindTackActivityByTypeResponse response) {
        // The code is compared as a string. Any other code shows the response message in a toast
        // and leaves the grid unchanged.
        if (response.getCode().equals("200")) {
            // A missing or empty list still goes to addCompleteData so the adapter stops asking
            // for more, and emText keeps the no-data text.
            if (response.getData() == null || response.getData().size() == 0) {
                emText.setText("暂无数据");
                takePagingAdapter.addCompleteData(new ArrayList<TakeCampaignEntity>());
            } else {
                // Fewer than 10 items marks the last page. For example, 7 entries go to
                // addCompleteData, while exactly 10 go to addLoadData so another page can be
                // requested.
                if (response.getData().size() < 10) {
                    emText.setVisibility(View.GONE);
                    List<TakeCampaignEntity> takeCampaignEntities = new ArrayList<>();
                    for (FindTackActivityByTypeResponse.DataBean dataBean : response.getData()) {
                        TakeCampaignEntity takeCampaignEntity = new TakeCampaignEntity(dataBean);
                        takeCampaignEntities.add(takeCampaignEntity);
                    }
                    takePagingAdapter.addCompleteData(takeCampaignEntities);
                } else {
                    List<TakeCampaignEntity> takeCampaignEntities = new ArrayList<>();
                    for (FindTackActivityByTypeResponse.DataBean dataBean : response.getData()) {
                        TakeCampaignEntity takeCampaignEntity = new TakeCampaignEntity(dataBean);
                        takeCampaignEntities.add(takeCampaignEntity);
                    }
                    takePagingAdapter.addLoadData(takeCampaignEntities);
                    emText.setVisibility(View.GONE);
                }
            }
        } else {
            emText.setText("暂无数据");
            ToastUtile.showText(getActivity(), response.getMsg());
        }

    }

    @Override
    public void netError(RequestErrorBean errorBean) {
        // Visibility is not changed here, so the failure text shows only if an earlier page with
        // data has not already hidden emText.
        emText.setText("加载失败！");
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // isFirst selects findGoodTake, which takes no activityId, over findTackActivityByType.
        // Both pass the adapter's page and enterType and report back to this fragment.
        if (isFirst) {
            NetController.findGoodTake(getActivity(),  currentPage, enterType, this);
        } else {
            NetController.findTackActivityByType(getActivity(), activityId, currentPage, enterType, this);
        }
    }
}
