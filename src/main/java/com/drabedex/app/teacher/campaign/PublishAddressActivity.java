/*
 * Declares a BasicKActivity screen for picking a place when an activity is published. It is also
 * typed as an AMap location listener, a BaseQuickAdapter child-click listener and a TextWatcher.
 * pageId returns 121 and layout returns activity_publish_address. The lifecycle hooks, the
 * netError handler and the listener callbacks take no action, so none of the fields is set here.
 */
package com.drabedex.app.teacher.campaign;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.AddressMenuAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.PoiItemChooseEntity;

import java.util.ArrayList;

/**
 * 发布活动时选点
 */
public class PublishAddressActivity extends BasicKActivity implements AMap.OnMyLocationChangeListener,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener, TextWatcher {

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private LatLng latLng;

    private ArrayList<PoiItemChooseEntity> poiItems;
    private AddressMenuAdapter addressMenuAdapter;
    private InputMethodManager imm;
    private final int ALL_CITY_ACTIVITY = 22;
    private String city;

    /**
     * Public constants whose values equal their own names, usable by other classes as Intent extra
     * keys.
     */
    public static final String RESULT_SAVE = "RESULT_SAVE";
    public static final String RESULT_ADDRESS_LATITUDE = "RESULT_ADDRESS_LATITUDE";
    public static final String RESULT_ADDRESS_LONGITUDE = "RESULT_ADDRESS_LONGITUDE";
    public static final String RESULT_ADDRESS_DETAILS = "RESULT_ADDRESS_DETAILS";
    /**
     * Gives BasicKActivity a fixed page code; layout below supplies the content layout the same
     * way.
     */
    @Override
    protected int pageId() {
        return 121;
    }

    @Override
    protected int layout() {
        return R.layout.activity_publish_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    /**
     * AMap location callback; as written it leaves myLocation and latLng unchanged.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * Receives the adapter, the tapped child view and the item's position in the list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * TextWatcher needs all three callbacks; each gets the edited text and the position and length
     * of the change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
