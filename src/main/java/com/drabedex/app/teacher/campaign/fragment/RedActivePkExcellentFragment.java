/*
 * Shows a paged excellence ranking on top of the shared base fragment. initView shows the PK
 * layout, hides the date tips, strips the date text's drawables and installs a
 * RedActivePkExplosiveAdapter with load-more opened on the scroll container. The adapter then
 * calls onLoadMoreRequested with the page to fetch, and that page goes straight to
 * netPkExcellentNotice.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActivePkExplosiveAdapter;

import java.util.ArrayList;

/**
 * pk优秀排行数据
 */
public class RedActivePkExcellentFragment extends MostExplosiveBaseFragment implements PagingBaiscAdapter.LoadMoreListener {


    @Override
    protected void initView() {
        super.initView();
        pkExLayout.setVisibility(View.VISIBLE);
        tipsDateText.setVisibility(View.GONE);
        swiDateText.setCompoundDrawables(null, null, null, null);
        redActivePkExplosiveAdapter = new RedActivePkExplosiveAdapter(new ArrayList<>(), getActivity());
        setAdapter(redActivePkExplosiveAdapter);
        // Load-more is opened only after the adapter is set on the list, with this fragment as the
        // listener.
        redActivePkExplosiveAdapter.openLoadMore(nestedScor, this);
    }


    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The page number comes from the adapter unchanged. For example, 2 requests the second
        // page.
        netPkExcellentNotice(currentPage);
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
