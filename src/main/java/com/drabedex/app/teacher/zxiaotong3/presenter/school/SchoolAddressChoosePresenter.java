/*
 * Searches AMap places matching the user's text within the city and region passed in the
 * activity's intent, and delivers the matches to the view asynchronously. Every outcome, including
 * empty input and a failed search, reaches the view as a list.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.school;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolAddressChooseView;

import java.util.ArrayList;

public class SchoolAddressChoosePresenter extends BaseIPresenter<SchoolAddressChooseView> {
    public SchoolAddressChoosePresenter(SchoolAddressChooseView iView) {
        super(iView);
    }

    public void searchLocation(String s) {
        // Empty or null text skips the search and clears the view's list.
        if (TextUtils.isEmpty(s)) {
            iView.onDataSearch(new ArrayList<>());
            return;
        }
        // The region is appended to the keyword with a trailing space, and the city is passed as
        // the search city.
        PoiSearch.Query query = new PoiSearch.Query(s + getIntent().getStringExtra("CITY_REGION") + " ", "", getIntent().getStringExtra("CITY_NAME"));
        query.setPageSize(100);
        // Results are kept inside that city, and only the first page of up to 100 places is
        // fetched.
        query.setCityLimit(true);
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A failure code, a null result or a null POI list becomes an empty list, so the
                // view never receives null.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
                    iView.onDataSearch(new ArrayList<>());
                    return;
                }
                iView.onDataSearch(poiResult.getPois());
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
    }
}
