// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): the share platforms the app
// names, with the package of the app each one hands its content to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    SINA("新浪微博", "com.sina.weibo");

    private final String showWord;
    private final String appPackage;

    SHARE_MEDIA(String showWord, String appPackage) {
        this.showWord = showWord;
        this.appPackage = appPackage;
    }

    /** Name shown on the share board. */
    public String getShowWord() {
        return showWord;
    }

    /** Package of the platform's app, which receives the shared content. */
    public String getAppPackage() {
        return appPackage;
    }
}
