/*
 * Shows the contact screen and handles its buttons: opening a QQ chat, copying the QQ number or
 * email shown in two labels to the clipboard, and opening the dialer. The copied text is the part
 * of each label after its full-width colon, cut by cutOutString. The visit is recorded on entry
 * under PID 21, and its exit in onDestroy.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.utilitys.ToastUtile;

public class MyBusinessActivity extends StatisticsActivity {

    @BindView(com.wangqing.huipai.R.id.back)
    ImageView back;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(com.wangqing.huipai.R.id.tv_business_qq)
    TextView tvQQ;
    @BindView(com.wangqing.huipai.R.id.tv_business_email)
    TextView tvEmail;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.wangqing.huipai.R.layout.activity_my_business);
        ButterKnife.bind(this);
        PID = 21;
        infoStatistics.entranceAction(PID);
        title.setText("联系我们");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fetched once here and reused by both copy buttons.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

    }


    /**
     * Not an override; it dispatches on the view id, and unknown ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case com.wangqing.huipai.R.id.to_qq:
                try {
                    // If no app handles the mqqwpa scheme, startActivity throws; that is caught
                    // and reported as QQ not being installed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
                } catch (Exception e) {
                    ToastUtile.showText(this, "未安装QQ");
                }
                break;
            case com.wangqing.huipai.R.id.btn_cope_qq:
                // A label such as "QQ：12345" copies "12345".
                clipboardManager.setText(cutOutString(tvQQ.getText().toString().trim()));
                Toast.makeText(this, "复制QQ成功！", Toast.LENGTH_SHORT).show();
                break;
            case com.wangqing.huipai.R.id.btn_cope_email:
                clipboardManager.setText(cutOutString(tvEmail.getText().toString().trim()));
                Toast.makeText(this, "复制邮箱成功！", Toast.LENGTH_SHORT).show();
                break;
            case com.wangqing.huipai.R.id.btn_cope_phone:
                call("13000000000");
                break;

            default:
                break;
        }
    }


    private void call(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 功能：字符串的下标截取
     *
     * @param oldString 要截取的原字符串
     * @return 返回截取后的字符串
     */
    public String cutOutString(String oldString) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(oldString)) {
            return null;
        }
        // indexOf gives -1 when there is no full-width colon, so start becomes 0 and the whole
        // string is returned.
        int start = oldString.indexOf("：") + 1; // 获取开始下标=包括截取的字符首个字符
        return oldString.substring(start);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with entranceAction in onCreate under the same PID.
        infoStatistics.exitAction(PID);
    }
}
