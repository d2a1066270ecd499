/*
 * A fixed "send finished" screen: it sets the header title, hides the header's right-hand button
 * and only lets the user go back. It has no presenter and makes no requests.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

/**
 * Extends raw BaseActivity because no presenter type applies to this screen.
 */
public class SendFinishiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.back)
    TextView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The shared header layout includes a right-hand button that this screen does not use.
        recruitImgUpclose.setVisibility(View.GONE);
        recruitImgBack.setOnClickListener(this);
        recruitTvTitle.setText("发送完成");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back://返回
                finish();
                break;
        }
    }

    /**
     * Starts this screen from DeliveryConfirmationActivity with no extras, and that activity stays
     * on the back stack unless it finishes itself.
     */
    public static void startActivity(DeliveryConfirmationActivity activity) {
        Intent intent = new Intent(activity, SendFinishiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // The screen makes no requests, so there is no presenter to build.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_sendfinishi;
    }

    @Override
    protected int pageId() {
        return 0;
    }
}
