/*
 * Main shop screen: gives BasicShoppingActivity the shop base address plus the web app's index
 * route.
 */
package com.drabedex.app.teacher.shopping;

import com.drabedex.app.teacher.http.BaseUrls;

/**
 * 商城界面
 */
public class ShoppingMallActivity extends BasicShoppingActivity{
    @Override
    protected String visitUrl() {
        return BaseUrls.WEB_SHOPPING+"/index.html#/";
    }
}
