/*
 * Shows a yearly province ranking in pages, first with no province chosen and then for the one
 * picked from the menu. initView sets the title and tips text, builds the menu and adapter,
 * requests page 1 with a null name, and fetches the province list for the menu. Picking an entry
 * clears the rows, resets paging and reloads page 1, and load-more fetches page n for the current
 * name.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActiveAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.LeaderFindcityResponse;
import com.drabedex.app.teacher.campaign.dialog.ProvinceChooseMenuDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;

import java.util.ArrayList;

/**
 * 慧拍省级年度活动
 */
public class RedActiveYearRankingFragment extends MostExplosiveBaseFragment implements ProvinceChooseMenuDialog.OnTabClick, PagingBaiscAdapter.LoadMoreListener {

    /**
     * Stays null until a menu entry is picked, so the first load and its later pages carry no
     * province name.
     */
    private String cityName=null;
    @Override
    protected void initView() {
        super.initView();
        provinceChooseMenuDialog = new ProvinceChooseMenuDialog(getActivity());
        provinceChooseMenuDialog.setOnTabClick(this);
        activeTitle.setVisibility(View.VISIBLE);
        tipsDateText.setVisibility(View.VISIBLE);
        swiDateText.setCompoundDrawables(null, null, null, null);
        swiDateText.setText("省级年季度活动之星");
        redActiveAdapter = new RedActiveAdapter(new ArrayList<>(), getActivity());
        setAdapter(redActiveAdapter);

        // Page 1 loads at once, before the province list arrives, because this request needs no
        // name.
        netActiveNotice(4,cityName,1);

        // On success the names go into the menu. On error the menu gets none.
        NetController.leaderFindcity(getActivity(), new NetLocalInterface<LeaderFindcityResponse>() {
            @Override
            public void netSuccess(LeaderFindcityResponse data) {
                cityNames = data.getData();
                provinceChooseMenuDialog.setCityNames(cityNames);
            }
            @Override
            public void netError(RequestErrorBean error) {
            }
        });
    }

        /**
         * Only city_select opens the menu; swi_date_text is bound but does nothing here.
         */
        @OnClick({R.id.swi_date_text, R.id.city_select})
        @Optional
        public void onViewClicked(View view) {
            if (view.getId() == R.id.city_select)
                provinceChooseMenuDialog.show();
        }
        @Override
    public void onClick(int position) {
        cityName=cityNames.get(position);
         citySelect.setText(cityName);
        redActiveAdapter.setNewData(new ArrayList<>());
        redActiveAdapter.setCuurentPage(1);
        netActiveNotice(4,cityName,1);
    }
    @Override
    public void onLoadMoreRequested(int currentPage) {
        netActiveNotice(4,cityName,currentPage);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
