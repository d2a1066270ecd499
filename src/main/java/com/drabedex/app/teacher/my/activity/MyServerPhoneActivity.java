/*
 * Shows a customer hotline screen; tapping the number label places a call once the phone-call
 * permission is granted. onCreate sets the layout, logs entry under page id 91 and runs initView,
 * which binds the title and wires the back arrow and number label to onClick. A tap on the number
 * goes through applyForPermission, which either calls CallPhone or tells the user the permission
 * is missing. In one refusal case it also opens the app's settings page. onDestroy logs exit with
 * the same id.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.utils.wrapper.Permissions;

/**
 * 类描述：客服热线
 */
public class MyServerPhoneActivity extends StatisticsActivity implements View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.wangqing.huipai.R.layout.activity_my_server_phone);
        PID = 91;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView() {
        // Binding happens here, after setContentView in onCreate, because title is read from the
        // inflated layout.
        ButterKnife.bind(this);
        setStatistics(this);
        title.setText("客服热线");
        // These two views are not bound fields, so they are found by id directly; the casts rely
        // on the layout's view types.
        ImageView back = (ImageView) findViewById(com.wangqing.huipai.R.id.img_back);
        back.setOnClickListener(this);
        TextView tv_server_phone = (TextView) findViewById(com.wangqing.huipai.R.id.tv_server_phone);
        tv_server_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.wangqing.huipai.R.id.img_back:
                finish();
                break;
            case com.wangqing.huipai.R.id.tv_server_phone:
                applyForPermission();
                break;
            default:
                break;
        }
    }

    private void applyForPermission() {
        // Asks the Permissions wrapper for the call-phone permission and passes it a title and an
        // explanation text for the user.
        Permissions.target(this)
                .callPhone()
                .explanation("拨打电话权限说明",
                        "便于辅助您使用拨打电话功能，请您确认授权，否则无法使用该功能。")
                .apply(results -> {
                    // Only a full grant places the call. A do-not-ask-again refusal shows one
                    // toast. Any other refusal shows a toast and opens this app's details page in
                    // system settings.
                    if (results.isAllGranted()) {
                        CallPhone();
                    } else {
                        if (results.denied().isDoNotAskAgain()) {
                            // 权限被拒绝且不再询问时仅提示用户
                            Toast.makeText(this, "拨打电话权限未被允许！", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                            // 打开应用详情设置页
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                            intent.setData(uri);
                            this.startActivity(intent);
                        }
                    }
                });

    }

    private void CallPhone() {
        Intent intent = new Intent();
        // ACTION_CALL starts the call at once without the dialer screen, which is why it is
        // reached only after the permission check.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:4000000000"));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }

}
