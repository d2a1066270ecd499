/*
 * Holds one fixed string and exposes it to page script. The @JavascriptInterface annotation is
 * what lets JavaScript call getContent.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.webkit.JavascriptInterface;

/**
 * 活动方案页面的 JS 接口：页面通过 app.getContent() 取要显示的方案内容
 */
public class TakeJavascriptInterface {
    private final String content;

    public TakeJavascriptInterface(String content) {
        this.content = content;
    }

    @JavascriptInterface
    public String getContent() {
        return content;
    }
}
