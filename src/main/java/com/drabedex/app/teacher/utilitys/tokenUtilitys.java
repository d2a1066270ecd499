/*
 * Forces a logout when the session is taken over by another device. It clears the stored session,
 * removes the JPush alias, stops push, and posts logout events. It then shows a dialog that cannot
 * be dismissed and whose only button opens the login screen by an intent action. Nothing happens
 * when the activity is finishing or no user is logged in.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;

import de.greenrobot.event.EventBus;

public class tokenUtilitys {
    public static void ColseAPP(final Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        boolean b_path = MySPreferences.getBoolean("login");
        // Clearing the login flag below makes later calls return here, so the dialog appears once
        // per session.
        if (!b_path) {
            return;
        }
        // This must run before userId is reset to -1, because deleteJPushAlias reads the stored id
        // and skips negative values.
        deleteJPushAlias(activity);
        MySPreferences.putBoolean("login", false);
        MySPreferences.putLong("userId", -1);
        MySPreferences.setStringData("userName", "");
        MySPreferences.setStringData("token", "");
        MySPreferences.setStringData("phone", "");
        JPushInterface.stopPush(activity.getApplicationContext());
        // Sticky, so screens that subscribe later still receive the logged-out user state.
        EventBus.getDefault().postSticky(new UpdateUserInfo(false));
        EventBus.getDefault().post(new LoginOutEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back presses and outside taps cannot dismiss the dialog, so the button is the only way
        // out.
        builder.setCancelable(false);
        builder.setTitle("其他设备已登录")

                .setPositiveButton("退出", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent();
                        // Implicit intent, so it opens whichever activity declares this action.
                        intent.setAction("intent.action.login");
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * 取消极光推送别名
     */
    public static void deleteJPushAlias(Context context) {
        try {
            long userId = MySPreferences.getLong("userId");
            // The -1 written on logout, or any other negative id, skips the call. Errors from
            // JPush are swallowed.
            if (userId >= 0) {
                JPushInterface.deleteAlias(context.getApplicationContext(), (int) userId);
            }
        } catch (Exception e) {
        }
    }
}
