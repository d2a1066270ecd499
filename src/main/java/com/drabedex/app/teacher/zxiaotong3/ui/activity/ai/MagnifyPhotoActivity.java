/*
 * Displays one image whose source arrives as the "photo" string extra, loaded with Glide into a
 * RoundImageView that has its corner values set first. A tap anywhere on the image finishes the
 * activity. No presenter is used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 放大照片
 */
public class MagnifyPhotoActivity extends BaseActivity {

    @BindView(R.id.imageview)
    RoundImageView imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_magnify_photo;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Both corner arguments are the same value, so the two radii match. The value is derived
        // from AutoUtils, so it follows that library's width scaling rather than a fixed pixel
        // count.
        imageview.setmBorderRadius(AutoUtils.getPercentWidth1px()* 10.0F,AutoUtils.getPercentWidth1px()* 10.0F);
        // getStringExtra returns null when the intent has no "photo" extra. Glide.with(this) ties
        // the request to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("photo")).into(imageview);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int pageId() {
        return 0;
    }
}
