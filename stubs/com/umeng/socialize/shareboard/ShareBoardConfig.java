// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): options of the share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private String titleText;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }
}
