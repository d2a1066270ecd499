/*
 * Builds runtime-permission requests on top of the base manager. Four target() factories accept a
 * Context, an Activity, an androidx Fragment or a framework Fragment. Permission helpers such as
 * readPhoneState add entries to the request and return the same builder for chaining. explanation
 * registers a before-request hook. It shows a tips dialog, and the user's choice continues or
 * denies the request.
 */
package com.drabedex.app.teacher.utils.wrapper;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.library.app.wrapper.permission.BaseRuntimePermissionManager;
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog;
import com.drabedex.app.teacher.utils.text.GroupedTextBuilder;

public class Permissions extends BaseRuntimePermissionManager<Permissions> {

    protected Permissions(Context context) {
        super(context);
    }

    protected Permissions(Activity activity) {
        super(activity);
    }

    protected Permissions(Fragment fragment) {
        super(fragment);
    }

    protected Permissions(android.app.Fragment fragment) {
        super(fragment);
    }

    public static Permissions target(Context context) {
        return new Permissions(context);
    }

    public static Permissions target(Activity activity) {
        return new Permissions(activity);
    }

    public static Permissions target(Fragment fragment) {
        return new Permissions(fragment);
    }

    public static Permissions target(android.app.Fragment fragment) {
        return new Permissions(fragment);
    }


    //-----------------------------------------------------------------------------------------
    // READ_PHONE_STATE
    // 读取手机状态权限

    public Permissions readPhoneState() {
        // Pairs the system permission name with a label meant for display.
        add(new PermissionInfo("android.permission.READ_PHONE_STATE", "读取手机状态"));
        return this;
    }


    //-----------------------------------------------------------------------------------------
    // MISC

    public Permissions explanation(CharSequence explanation) {
        // The hook runs before the permission request. Confirm answers Op.CONTINUE and cancel
        // answers Op.DENY, so the request waits until the user picks one.
        return beforeRequest((data, callback) -> {
            SimpleTipsDialog dialog = new SimpleTipsDialog(data);
            // Only the content text is shown; the title and the "don't ask again" checkbox are
            // hidden.
            dialog.hideTitle();
            dialog.hideNoMoreAlertCheckBox();
            dialog.tvContent.setText(explanation);
            dialog.setOnConfirmClickListener(v -> {
                dialog.dismiss();
                callback.proceed(Op.CONTINUE);
            });
            dialog.setOnCancelClickListener(v -> {
                dialog.dismiss();
                callback.proceed(Op.DENY);
            });
            dialog.show();
        });
    }

    public Permissions explanation(String tag, String explanation) {
        // Folds the tag and the text into one CharSequence through GroupedTextBuilder, then reuses
        // the single-argument overload.
        return explanation(new GroupedTextBuilder().add(tag, explanation).build());
    }

}
