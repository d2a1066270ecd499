/*
 * Turns the generic web activity into a shop view whose title bar adds a customer-service entry
 * only on the shop's start page. onWebPageChange compares each http page with the intent's "URL"
 * extra. On that page it shows the right-hand label and icon and pushes the settings through
 * webAppSetting; on other pages it hides them. It also records the page in currentUrl, and
 * onViewClicked checks that value to choose between opening CustomerServiceActivity and the
 * parent's handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.graphics.Color;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;

public class ShoppingMalActivity extends MultipurposeWebActivity {
    public String currentUrl = "";

    @Override
    protected void onWebPageChange(String url) {
        // URLs without "http" are ignored entirely, so currentUrl keeps its previous value.
        if (url.contains("http")) {
            if (isHomePage(url)) {
                webActivitySettings.setTitleText("商城");
                rightText.setText("联系客服");
                rightText.setTextColor(Color.parseColor("#FF4E00"));
                rightText.setVisibility(View.VISIBLE);
                rightImg.setImageResource(R.drawable.ic_ri_title_ser);
                rightImg.setVisibility(View.VISIBLE);
                webActivitySettings.setRightText("联系客服");
                webActivitySettings.setRightTextColor("#FF4E00");
                super.webAppSetting(webActivitySettings);
            } else {
                rightText.setText("");
                rightImg.setVisibility(View.INVISIBLE);
            }
            currentUrl = url;
        }
    }

    private boolean isHomePage(String url) {
        // Requires the "URL" extra and uses exact string equality, so a start URL that differs
        // only by a trailing slash or a query string counts as a different page.
        return getIntent().getStringExtra("URL").equals(url);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
            case R.id.right_img:
                // Before any http page has loaded, currentUrl is empty, so the click goes to the
                // parent.
                if (isHomePage(currentUrl)) {
                    CustomerServiceActivity.startActivity(this);
                } else {
                    super.onViewClicked(view);
                }
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
