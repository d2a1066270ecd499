/*
 * Shows campaign categories as scrollable tabs over a ViewPager, with one ActionTakeYouAllFragment
 * per category plus an extra featured tab. initData requests the category list using the enter
 * type from the intent. The answer arrives later through the event bus in onEvent, which builds
 * the fragments, the titles, the pager adapter and the tab menu dialog. Until that event succeeds
 * the pager has no adapter and the more button does nothing. Picking a title in the menu dialog
 * moves the pager to that index.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityTypeResponse;
import com.drabedex.app.teacher.campaign.dialog.TakeMenuDialog;
import com.drabedex.app.teacher.campaign.fragment.ActionTakeYouAllFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 活动分类全部
 */

public class ActionTakeYouAllActivity extends BasicKActivity implements TakeMenuDialog.OnTabClick {
    /**
     * Intent key for the enter type. It defaults to 0 and is passed to the category request and to
     * every fragment.
     */
    private static final String ENTER_TYPE = "ENTER_TYPE";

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
    @BindView(R.id.tab_study_fragment)
    TabLayout tabStudyFragment;
    @BindView(R.id.more_tab)
    ImageView moreTab;
    @BindView(R.id.pages_list)
    ViewPager pagesList;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private List<Fragment> fragmentsPages = new ArrayList<>();
    private TakeMenuDialog takeMenuDialog;
    private List<String> titleTexts;

    @Override
    protected int layout() {
        return R.layout.activity_action_take_you_all;
    }

    @Override
    protected int pageId() {
        return 154;
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected void initData() {
        statusBarMode(true);
        // Both lists start empty and are filled only in onEvent. They must keep the same length
        // and order, because the adapter and the menu pair titles with pages by index.
        fragmentsPages = new ArrayList<>();
        titleTexts = new ArrayList<>();
        NetController.findTackActivityType(this, getIntent().getIntExtra(ENTER_TYPE, 0));
    }

    @Subscribe
    public void onEvent(FindTackActivityTypeResponse response) {
        // Only the code string "200" builds the pages; any other code shows the server message as
        // a toast and leaves the pager empty.
        if (response.getCode().equals("200")) {
            for (FindTackActivityTypeResponse.DataBean bean : response.getData()) {
                // Null entries are skipped, so they get neither a tab nor a title.
                if (bean != null) {
                    titleTexts.add(bean.getTypeName());
                    fragmentsPages.add(new ActionTakeYouAllFragment(bean.getId(), false, getIntent().getIntExtra(ENTER_TYPE, 0)));
                }
            }
            // The featured page is built with id 1 and the true flag. With at least two categories
            // it goes in at index 1, so categories A, B, C give A, featured, B, C. With one
            // category or none it is added at the end.
            if (fragmentsPages.size() > 1) {
                fragmentsPages.add(1, new ActionTakeYouAllFragment(1, true, getIntent().getIntExtra(ENTER_TYPE, 0)));
                titleTexts.add(1, "精品");
            } else {
                fragmentsPages.add(new ActionTakeYouAllFragment(1, true, getIntent().getIntExtra(ENTER_TYPE, 0)));
                titleTexts.add("精品");
            }
            // The dialog gets the same titles list, so its positions match the pager pages.
            takeMenuDialog = new TakeMenuDialog(ActionTakeYouAllActivity.this, titleTexts, ActionTakeYouAllActivity.this);
            fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentsPages, titleTexts);
            pagesList.setAdapter(fragmentViewPagerAdapter);
            tabStudyFragment.setupWithViewPager(pagesList);
            tabStudyFragment.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ToastUtile.showText(ActionTakeYouAllActivity.this, response.getMsg());
        }
    }

    /**
     * 启动该Activity
     *
     * @param context
     */
    public static void startActivity(Context context, int enterType) {
        startActivity(context, enterType, JPushEvent.FromType.DEAFULT);
    }

    /**
     * 启动该Activity
     *
     * @param context
     */
    public static void startActivity(Context context, int enterType, JPushEvent.FromType fromType) {
        MobclickAgent.onEvent(context, "TAKE_YOU_ACTIVITIES_CLASSIFICATION_ALL");
        Intent intent = new Intent(context, ActionTakeYouAllActivity.class);
        intent.putExtra(ENTER_TYPE, enterType);
        JPushEvent.prepareIntent(intent, fromType);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.you_do_the_activity);
    }

    @OnClick({R.id.img_back, R.id.more_tab})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.more_tab:
                // The dialog exists only after a successful category response, so a tap before
                // that is ignored.
                if (takeMenuDialog != null) {
                    takeMenuDialog.show();
                }
                break;
        }
    }

    /**
     * Called by TakeMenuDialog; position is an index into titleTexts, which follows the pager page
     * order.
     */
    @Override
    public void onClick(int position) {
        pagesList.setCurrentItem(position);
    }
}
