/*
 * Subclass of CompileItem whose constructor passes HEAR (2) to setItemType.
 */
package com.drabedex.app.teacher.bean;

public class HomeRecommendHearItem extends CompileItem {

    public static final int HEAR = 2;

    public HomeRecommendHearItem() {
        setItemType(HEAR);
    }
}
