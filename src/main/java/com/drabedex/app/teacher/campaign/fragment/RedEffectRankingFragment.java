/*
 * Shows a paged influence ranking with no date or province picker. initView shows the effect
 * layout, sets a fixed title, hides the city selector, installs a RedEffectAdapter and requests
 * page 1 through netEffectNotice. Later pages arrive through onLoadMoreRequested with the page
 * number from the adapter.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedEffectAdapter;
import com.drabedex.app.teacher.campaign.dialog.RedWeekMenuDialog;

import java.util.ArrayList;

/**
 * 慧拍影响力榜单
 */
public class RedEffectRankingFragment extends MostExplosiveBaseFragment implements RedWeekMenuDialog.OnTabClick, PagingBaiscAdapter.LoadMoreListener {

    @Override
    protected void initView() {
        super.initView();
        effectLayout.setVisibility(View.VISIBLE);
        swiDateText.setCompoundDrawables(null, null, null, null);
        swiDateText.setText("最具影响力活动");
        citySelect.setVisibility(View.GONE);
        redEffectAdapter = new RedEffectAdapter(new ArrayList<>(), getActivity());
        setAdapter(redEffectAdapter);
        // Only page 1 is requested here; the following pages come from the adapter's load-more
        // calls.
        netEffectNotice(1);
    }

    @OnClick({R.id.swi_date_text})
    @Optional
    public void onViewClicked(View view) {
        view.getId();
    }


    @Override
    public void onClick(int position) {
    }


    @Override
    public void onLoadMoreRequested(int currentPage) {
        netEffectNotice(currentPage);
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
