/*
 * Shows a weekly fire ranking by period, chosen from a period menu. initView shows the fire title
 * and date tips, blanks the period text, builds the menu and adapter, and requests page 1 with
 * period -1. A tap on the period text opens the menu. Picking a period updates the title and range
 * text, resets the rows and paging, reloads page 1 and marks only that entry as selected.
 * Load-more reuses the chosen period.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedFireAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.FindBangHistoryByIdEntity;
import com.drabedex.app.teacher.campaign.dialog.RedWeekMenuDialog;
import com.drabedex.app.teacher.campaign.widget.ChineseNumberText;

import java.util.ArrayList;

/**
 * 慧拍周力榜单
 */
public class RedFireWeekRankingFragment extends MostExplosiveBaseFragment implements RedWeekMenuDialog.OnTabClick, PagingBaiscAdapter.LoadMoreListener {
    /**
     * The period number sent to netFireNotice. It is -1 until a menu entry is picked, and after
     * that it takes the entry's number as is.
     */
    private int numberSelect = -1;

    @Override
    protected void initView() {
        super.initView();
        fireTitle.setVisibility(View.VISIBLE);
        tipsDateText.setVisibility(View.VISIBLE);
        redWeekMenuDialog = new RedWeekMenuDialog(getActivity(), this);
        redFireAdapeter = new RedFireAdapter(new ArrayList<>(), getActivity());
        swiDateText.setText(" ");
        setAdapter(redFireAdapeter);
        // The first load uses -1 because no period has been picked yet.
        netFireNotice(1, numberSelect, 1);
    }

    @OnClick({R.id.swi_date_text})
    @Optional
    public void onViewClicked(View view) {
        if (view.getId() == R.id.swi_date_text)
            redWeekMenuDialog.show();
    }

    @Override
    public void onClick(int position) {
        swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(findBangHistoryByIdEntities.get(position).getNumber())) + "期 ");
        tipsDateText.setText(findBangHistoryByIdEntities.get(position).getRangeTime());
        numberSelect = findBangHistoryByIdEntities.get(position).getNumber();
        redFireAdapeter.setNewData(new ArrayList<>());
        redFireAdapeter.setCuurentPage(1);
        netFireNotice(1, numberSelect, 1);

        // Every flag is cleared before the picked one is set, so only one entry stays selected.
        for (FindBangHistoryByIdEntity findBangHistoryByIdEntity : findBangHistoryByIdEntities) {
            findBangHistoryByIdEntity.setSelect(false);
        }
        findBangHistoryByIdEntities.get(position).setSelect(true);
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The current numberSelect keeps load-more pages on the period last loaded.
        netFireNotice(1, numberSelect, currentPage);
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
