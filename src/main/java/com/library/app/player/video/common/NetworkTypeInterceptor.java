/*
 * Event interceptor that can hold back the event while the active network is not Wi-Fi. The chain
 * proceeds at once when the stored no-more-alert flag is set, when there is no context, or when
 * there is no active network or the active network is Wi-Fi. Otherwise a dialog is shown, and only
 * its confirm button proceeds the chain; cancel never does. Both buttons store the dialog's
 * checkbox state in SharedPreferences. Subclasses can hook dialog creation and both clicks.
 */
package com.library.app.player.video.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.app.event.interceptor.EventInterceptor;

public class NetworkTypeInterceptor implements EventInterceptor {

    @Nullable
    private final Context context;
    @Nullable
    private final SharedPreferences sp;
    /**
     * Key read by isNoMoreAlert and written by saveNoMoreAlert. Changing it after a save hides the
     * earlier choice, because lookups use the new key.
     */
    private String noMoreAlertSpKey = "no_more_alert_wifi";

    public NetworkTypeInterceptor(@Nullable Activity context, @Nullable SharedPreferences sp) {
        // The Activity is kept as a plain Context and serves both the connectivity lookup and the
        // dialog construction.
        this.context = context;
        this.sp = sp;
    }

    /**
     * 设置SharedPreferences中存储“不再提示”的Key值
     *
     * @param key 存储“不再提示”的Key值
     */
    public void setNoMoreAlertSpKey(String key) {
        if (key != null && !key.isEmpty()) {
            this.noMoreAlertSpKey = key;
        }
    }

    @Override
    public void intercept(@NonNull final Chain chain)
            throws Exception {
        // The stored opt-out is checked first, so the connectivity lookup is skipped once the user
        // has opted out.
        if (isNoMoreAlert() || context == null || isWifiConnectedOrNothingConnected(context)) {
            chain.proceed(chain.event());
            return;
        }
        // 非Wifi环境，弹出提示
        showNotWifiTipsDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (dialog instanceof WifiNotConnectedAlertDialog) {
                    boolean checked = ((WifiNotConnectedAlertDialog) dialog).isNoMoreAlertChecked();
                    // Confirm also saves the checkbox state, so confirming with the box unticked
                    // writes false and clears an earlier opt-out.
                    saveNoMoreAlert(checked);
                }
                try {
                    // This runs in the click callback, after intercept has already returned. An
                    // exception here is only printed, and onConfirmClicked still runs afterwards.
                    chain.proceed(chain.event());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onConfirmClicked();
            }
        });
    }

    private boolean isWifiConnectedOrNothingConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as no connection and lets the event pass; any non-Wi-Fi
        // type, such as mobile, triggers the dialog.
        return networkInfo == null || networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void showNotWifiTipsDialog(@NonNull Context context,
                                       DialogInterface.OnClickListener onClickListener) {
        WifiNotConnectedAlertDialog alertDialog =
                new WifiNotConnectedAlertDialog(context);
        alertDialog.setOnConfirmClickListener(onClickListener);
        alertDialog.setOnCancelClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (dialog instanceof WifiNotConnectedAlertDialog) {
                    boolean checked = ((WifiNotConnectedAlertDialog) dialog).isNoMoreAlertChecked();
                    saveNoMoreAlert(checked);
                }
                // Cancel never calls chain.proceed, so the intercepted event goes no further from
                // this interceptor.
                onCancelClicked();
            }
        });
        // Runs before show, so a subclass can adjust the dialog before it appears.
        onDialogCreated(alertDialog);
        alertDialog.show();
    }

    protected boolean isNoMoreAlert() {
        if (sp == null) {
            // Without SharedPreferences the opt-out is never remembered, so the dialog appears on
            // every non-Wi-Fi intercept.
            return false;
        }
        return sp.getBoolean(noMoreAlertSpKey, false);
    }

    protected void saveNoMoreAlert(boolean noMoreAlert) {
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(noMoreAlertSpKey, noMoreAlert);
        // apply updates the in-memory preferences immediately, so the next isNoMoreAlert call sees
        // the new value even before the disk write finishes.
        editor.apply();
    }

    protected void onCancelClicked() {
    }

    protected void onConfirmClicked() {
    }

    /**
     * 预留给需要个性化需求的子类重写。
     *
     * @param dialog dialog
     */
    protected void onDialogCreated(Dialog dialog) {
    }

    @Override
    public int getPriority() {
        // 最高优先级。
        return Integer.MAX_VALUE;
    }
}
