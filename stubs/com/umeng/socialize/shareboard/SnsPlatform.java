// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): one entry of the share
// board, either a platform of the display list or a button added with ShareAction.addButton.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
    public SHARE_MEDIA mPlatform;

    @Override
    public String toString() {
        return "SnsPlatform{" + mKeyword + ", " + mShowWord + "}";
    }
}
