/*
 * Shows a paged team ranking on top of the shared base fragment. initView shows the PK item
 * layout, hides the date tips, strips the date text's drawables and installs a
 * RedActivePkTeamAdapter with load-more on the scroll container. Each page the adapter asks for is
 * passed to netPkTeamNotice.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActivePkTeamAdapter;

import java.util.ArrayList;

/**
 * 团队pk活动
 */
public class RedActivePkTeamFragment extends MostExplosiveBaseFragment implements PagingBaiscAdapter.LoadMoreListener {


    @Override
    protected void initView() {
        super.initView();
        pkItemLayout.setVisibility(View.VISIBLE);
        tipsDateText.setVisibility(View.GONE);
        swiDateText.setCompoundDrawables(null, null, null, null);
        redActivePkTeamAdapter = new RedActivePkTeamAdapter(new ArrayList<>(), getActivity());
        setAdapter(redActivePkTeamAdapter);
        // The adapter must be set before load-more is opened so that this fragment receives the
        // page requests.
        redActivePkTeamAdapter.openLoadMore(nestedScor, this);
    }


    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The page comes from the adapter as is. For example, 3 requests the third page of the
        // team list.
        netPkTeamNotice(currentPage);
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
