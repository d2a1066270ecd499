/*
 * Prompts the user to turn on notifications. Butter Knife binds the image and the close button
 * after the layout is set, and a single click handler serves both. Tapping the image opens this
 * app's system settings page, and either tap then dismisses the dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wangqing.huipai.R;

/**
 * 通知未开启提示：点图片去系统设置打开本应用的通知，点关闭按钮关闭
 */
public class HomeNoticeDialog extends Dialog {

    @BindView(R.id.main_body)
    ImageView mainBody;
    @BindView(R.id.close_btn)
    View closeBtn;

    public HomeNoticeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_notice);
        // Must come after setContentView, because binding looks the ids up in the content just
        // set.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @OnClick({R.id.main_body, R.id.close_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.main_body) {
            Intent intent = new Intent();
            // Android 8.0 and later have a per-app notification settings page keyed by package
            // name. Older versions open the general app details page through a package: URI
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            }
            // Needed because the dialog's context may not be an Activity, and starting an activity
            // from such a context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
        dismiss();
    }
}
