/*
 * Subclass of CompileItem whose constructor passes READ (3) to setItemType.
 */
package com.drabedex.app.teacher.bean;

public class HomeRecommendReadItem extends CompileItem {

    public static final int READ = 3;

    public HomeRecommendReadItem() {
        setItemType(READ);
    }
}
