/*
 * Hosts a promotion poster list fragment under a fixed title, built from the default poster
 * information, and goes back when the back icon is tapped.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.PromotionPosterManyFragment;

/**
 * 直接使用很多推广海报界面
 */
public class PromotionPosterActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_compile)
    TextView tvCompile;

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.promotion_poster_many_fragment)
    FrameLayout promotion_poster_many_fragment;
    /**
     * Set by the same call that hands the fragment to replaceFragment, so it refers to the
     * fragment placed in the container.
     */
    private PromotionPosterManyFragment promotionPosterManyFragment;

    /**
     * Needs no extras, because the screen builds everything it shows from defaults.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PromotionPosterActivity.class));
    }

    @Override
    protected int initView() {
        return R.layout.activity_promotion_poster;
    }

    @Override
    protected void initializationActivity(Bundle bundle) {
        tvTitle.setText("活动推广海报");
        statusBarMode(true);
        // A fresh PosterInformationEntity supplies getDefault(), which is passed together with -1
        // as the fragment's arguments.
        replaceFragment(R.id.promotion_poster_many_fragment, promotionPosterManyFragment = PromotionPosterManyFragment.instance(
                new PosterInformationEntity().getDefault(), -1));
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }


    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        // Takes the same path as the system back key.
        onBackPressed();
    }
}
