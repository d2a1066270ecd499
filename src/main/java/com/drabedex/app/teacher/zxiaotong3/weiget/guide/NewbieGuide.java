/*
 * Starts a newbie guide: with(activity) returns a fresh Builder bound to that activity, where
 * pages are added and then shown.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide;

import android.app.Activity;

import com.drabedex.app.teacher.zxiaotong3.weiget.guide.core.Builder;

/**
 * 新手引导：NewbieGuide.with(activity).setLabel("x").addGuidePage(page).show()，
 * 同一个 label 只显示一次。
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
