/*
 * Deprecated cart screen: gives BasicShoppingActivity the shop base address with "chart" appended.
 * startActivity opens it from any Context.
 */
package com.drabedex.app.teacher.shopping;

import android.content.Context;
import android.content.Intent;

import com.drabedex.app.teacher.http.BaseUrls;

/**
 * 购物车界面
 */
@Deprecated
public class ShoppingCartActivity extends BasicShoppingActivity {
    @Override
    protected String visitUrl() {
        return BaseUrls.WEB_SHOPPING + "chart";
    }

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        activity.startActivity(intent);
    }
}
