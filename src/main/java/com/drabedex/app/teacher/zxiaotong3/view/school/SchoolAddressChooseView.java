/*
 * View callback that receives the list of PoiItem results from a school address search.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school;

import com.amap.api.services.core.PoiItem;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

import java.util.ArrayList;

/**
 * 学校地址选择
 */
public interface SchoolAddressChooseView extends BaseIView {
    void onDataSearch(ArrayList<PoiItem> poiItems);
}
