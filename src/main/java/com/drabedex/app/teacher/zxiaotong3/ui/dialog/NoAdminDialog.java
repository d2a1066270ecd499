/*
 * A TipsDialog preset with fixed no-permission text and a single acknowledge button; the cancel
 * button is hidden.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.content.Context;

/**
 * 没有管理权限的提示
 */
public class NoAdminDialog extends TipsDialog {

    public NoAdminDialog(Context context) {
        super(context);
        setContentText("您不是本机构的管理员，暂无权限操作，请联系机构管理员。");
        setOkBtnText("知道了");
        cancelBtnHidden();
    }
}
