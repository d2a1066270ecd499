/*
 * Builds the account and password settings screen from stored preferences and routes taps to
 * toggles, a notice or other screens. onCreate sets the layout, then initView binds views, loads
 * the saved phone and sets the title, then addListener makes this activity the click listener for
 * each control. Both steps need setContentView to run first, and the listeners need the bound
 * fields, so this order is required. The phone string read in initView is the shared state that
 * decides which phone screen opens and whether password change is allowed. The two social toggles
 * read and write boolean flags in MySPreferences.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.activity.order.MyChangePhoneActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 账号绑定
 */

public class MyAccountBindActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_setting_weixin_bind)
    ImageView img_setting_weixin_bind;
    @BindView(R.id.img_setting_qq_bind)
    ImageView img_setting_qq_bind;
    @BindView(R.id.img_setting_weibo_bind)
    ImageView img_setting_weibo_bind;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ll_setting_phone)
    AutoLinearLayout alphone;
    /**
     * Reused by the phone and password branches of onClick; it holds only the most recent Intent
     * built.
     */
    private Intent intent;
    /**
     * Saved phone number, read only in initView, so it keeps that value until the activity is
     * created again; null or empty means no phone is bound.
     */
    private String stringData;
    private boolean isOpenWX, isOpenQQ, isOpenWB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_bind);
        initView();
        addListener();
    }

    private void initView() {
        // Fills the @BindView fields from the layout set in onCreate; each later use of back,
        // title, phone and the toggle images depends on this.
        ButterKnife.bind(this);
        setStatistics(this);
        title.setText("账号密码设置");

        // The phone TextView is changed only when a number is stored; otherwise it keeps the text
        // from the layout.
        stringData = MySPreferences.getStringData("phone");
        if (!TextUtils.isEmpty(stringData)) {
            phone.setText(stringData);
        }

    }

    private void addListener() {
        back.setOnClickListener(this);
        img_setting_qq_bind.setOnClickListener(this);
        img_setting_weixin_bind.setOnClickListener(this);
        img_setting_weibo_bind.setOnClickListener(this);
        AutoLinearLayout alPhone = (AutoLinearLayout)findViewById(R.id.ll_setting_phone);
        alPhone.setOnClickListener(this);
        // The password row has no bound field, so it is looked up directly; a null from
        // findViewById would throw here.
        AutoLinearLayout alpass = (AutoLinearLayout)findViewById(R.id.ll_setting_password);
        alpass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.img_setting_weixin_bind:
                Runnable wxRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Shows the icon for the flag as read, then stores the opposite value: a
                        // stored false shows ic_open_off and saves true, and the next tap shows
                        // ic_open_in and saves false.
                        boolean isChecked = MySPreferences.getBoolean(MySPreferences.SP_Colse_WEIXIN);
                        if (isChecked) {
                            img_setting_weixin_bind.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                        } else {
                            img_setting_weixin_bind.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
                        }
                        MySPreferences.putBoolean(MySPreferences.SP_Colse_WEIXIN, !isChecked);
                    }
                };
                // Posted with a 100 ms delay on the view's queue, so the toggle runs on the main
                // thread after this click handler returns.
                img_setting_weixin_bind.postDelayed(wxRunnable, 100);

                break;

            case R.id.img_setting_qq_bind:
                Runnable qqRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Same read, show, then invert sequence as the WeChat toggle, using the QQ
                        // preference key.
                        boolean isChecked = MySPreferences.getBoolean(MySPreferences.SP_Colse_QQ);

                        if (isChecked) {
                            img_setting_qq_bind.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                        } else {
                            img_setting_qq_bind.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
                        }
                        MySPreferences.putBoolean(MySPreferences.SP_Colse_QQ, !isChecked);
                    }
                };
                img_setting_qq_bind.postDelayed(qqRunnable, 100);


                break;

            case R.id.img_setting_weibo_bind:

                // This option has no stored state; a tap only shows a notice.
                Toast.makeText(this, "敬请期待~", Toast.LENGTH_SHORT).show();

                break;

            case R.id.ll_setting_phone:
                // With no saved phone the bind screen opens and this screen stays; with a phone
                // the change screen gets it as the "phone" extra and this screen finishes.
                if (TextUtils.isEmpty(stringData)) {
                    intent = new Intent(this, MyBindPhoneActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, MyChangePhoneActivity.class);
                    intent.putExtra("phone", stringData);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.ll_setting_password:
                // Password change needs a saved phone; without one a toast is shown and nothing
                // opens.
                if (!TextUtils.isEmpty(stringData)) {
                    intent = new Intent(this, MyChangePassWordActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无绑定手机！", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
