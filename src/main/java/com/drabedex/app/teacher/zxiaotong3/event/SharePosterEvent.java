/*
 * Bundles a Umeng SHARE_MEDIA share target with the Activity to share from, so one object can
 * carry both to whatever handles a poster share.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 海报分享
 */
public class SharePosterEvent {


    /*分享的媒体*/
    private SHARE_MEDIA share_media;
    /*上下文*/
    private Activity activity;






    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The constructor sets both fields; the setters can replace them later, and null is not
     * rejected.
     */
    public SharePosterEvent(SHARE_MEDIA share_media, Activity activity) {
        this.share_media = share_media;
        this.activity = activity;
    }



}
