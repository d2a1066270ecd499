/*
 * Shows a province ranking paged by name, starting from the device location. initView builds the
 * province menu, the list adapter and a spinner, starts a location fix, and fetches the province
 * list for the menu at the same time. The location callback chooses the province, or keeps the
 * default, loads page 1, hides the spinner and stops locating. Picking a menu entry clears the
 * list and reloads page 1 for that name, and load-more reuses the current name. onDestroy stops
 * and releases the location client.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActiveAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.LeaderFindcityResponse;
import com.drabedex.app.teacher.campaign.dialog.ProvinceChooseMenuDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;

public class RedActiveQuarterRankingFragment extends MostExplosiveBaseFragment implements ProvinceChooseMenuDialog.OnTabClick, PagingBaiscAdapter.LoadMoreListener, AMapLocationListener {
    /**
     * This name is sent with every request. It keeps this default when the location result has no
     * province.
     */
    private String cityName = "北京市";
    /**
     * Shown before locating starts and dismissed in onLocationChanged.
     */
    private KProgressHUD kProgressHUD;
    private AMapLocationClient mLocationClient;

    @Override
    protected void initView() {
        super.initView();
        provinceChooseMenuDialog = new ProvinceChooseMenuDialog(getActivity());
        provinceChooseMenuDialog.setOnTabClick(this);
        activeTitle.setVisibility(View.VISIBLE);
        tipsDateText.setVisibility(View.GONE);
        swiDateText.setText("慧拍省级季度活动之星");
        swiDateText.setCompoundDrawables(null, null, null, null);
        citySelect.setVisibility(View.VISIBLE);
        redActiveAdapter = new RedActiveAdapter(new ArrayList<>(), getActivity());
        setAdapter(redActiveAdapter);
        kProgressHUD =   KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel("定位中")
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // The listener is attached before startLocation so the location results reach
        // onLocationChanged.
        mLocationClient = utile.getLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        kProgressHUD.show();
        mLocationClient.startLocation();

        // The province list is only handed to the menu on success. On error the menu gets no
        // names.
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
     * Both ids are bound, but only city_select opens the province menu. A tap on swi_date_text
     * takes no action here.
     */
    @OnClick({R.id.swi_date_text, R.id.city_select})
    @Optional
    public void onViewClicked(View view) {
        if (view.getId() == R.id.city_select) {
            provinceChooseMenuDialog.show();
        }
    }


    @Override
    public void onClick(int position) {
        cityName = cityNames.get(position);
        citySelect.setText(cityName);
        redActiveAdapter.setNewData(new ArrayList<>());
        redActiveAdapter.setCuurentPage(1);
        netActiveNotice(3, cityName, 1);
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        netActiveNotice(3, cityName, currentPage);
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();

    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (!TextUtils.isEmpty(aMapLocation.getProvince()))
            cityName = aMapLocation.getProvince();
        netActiveNotice(3, cityName, 1);
        kProgressHUD.dismiss();
        mLocationClient.stopLocation();
    }
}
