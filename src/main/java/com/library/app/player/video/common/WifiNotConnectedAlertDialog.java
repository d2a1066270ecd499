package com.library.app.player.video.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/**
 * 非WiFi环境播放提示: asks whether to play on mobile data, with a "不再提示" box the caller reads
 * through {@link #isNoMoreAlertChecked()} when a button is clicked. Each button's listener gets
 * this dialog.
 */
public class WifiNotConnectedAlertDialog extends AlertDialog {

    private final CheckBox cbNoMoreAlert;

    public WifiNotConnectedAlertDialog(Context context) {
        super(context);
        setTitle("提示");
        setMessage("当前为非WiFi环境，继续播放将消耗手机流量，是否继续播放？");
        cbNoMoreAlert = new CheckBox(context);
        cbNoMoreAlert.setText("不再提示");
        FrameLayout container = new FrameLayout(context);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, 0, padding, 0);
        container.addView(cbNoMoreAlert);
        setView(container);
        setCancelable(false);
    }

    public void setOnConfirmClickListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, "继续播放", listener);
    }

    public void setOnCancelClickListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, "取消", listener);
    }

    public boolean isNoMoreAlertChecked() {
        return cbNoMoreAlert.isChecked();
    }
}
