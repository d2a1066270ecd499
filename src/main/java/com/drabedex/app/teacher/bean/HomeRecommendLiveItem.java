package com.drabedex.app.teacher.bean;

public class HomeRecommendLiveItem extends CompileItem {

    /**
     * Passed to setItemType by the constructor; differs from HEAR (2) and READ (3).
     */
    public static final int LIVE = 1;

    public HomeRecommendLiveItem() {
        setItemType(LIVE);
    }
}
