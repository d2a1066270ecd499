/*
 * Shows the coupon screen: a title bar with a back button, and a TabLayout linked to a ViewPager
 * that holds two fragments titled by mTitles in the same order. onCreate binds the views with
 * ButterKnife, then initView sets up the title bar and queues the tab margin adjustment, then
 * initData builds the pager. Statistics entry and exit are reported with the same page code, 104,
 * in initView and onDestroy.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.adapter.DiscountAdapter;
import com.drabedex.app.teacher.my.fragment.DiscountFragment;
import com.drabedex.app.teacher.my.fragment.DiscountUseFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class MyDiscount extends StatisticsActivity implements View.OnClickListener
{


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.mydiscount_tab)
    TabLayout mydiscountTab;
    @BindView(R.id.mydiscount_pager)
    ViewPager mydiscountPager;

    private Object youhuiqua;
    /**
     * Tab titles: position i labels the fragment at position i of fragemntlist, so both must keep
     * the same order and count.
     */
    private final String[] mTitles = {"可使用", "已过期"};


    private final List fragemntlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydisconut_activity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView()
    {
        infoStatistics.entranceAction(104);
        // Posted to the tab's message queue, so it runs only after onCreate has finished,
        // including initData, which creates the tabs through setupWithViewPager; each tab then
        // gets 30 dp on each side.
        mydiscountTab.post(new Runnable()
        {
            @Override
            public void run()
            {
                setIndicator(mydiscountTab, 30, 30);
            }
        });
        recruitImgBack.setOnClickListener(this);
        recruitTvTitle.setText("优惠券");
        recruitImgUpclose.setVisibility(View.GONE);
    }

    private void initData()
    {
        fragemntlist.add(new DiscountFragment());
        fragemntlist.add(new DiscountUseFragment());
        DiscountAdapter courseAdapter = new DiscountAdapter(getSupportFragmentManager()
                ,
                mTitles,
                fragemntlist);
        mydiscountPager.setAdapter(courseAdapter);
        // Creates the tabs from the adapter's pages and keeps tab selection and page swipes in
        // step.
        mydiscountTab.setupWithViewPager(mydiscountPager);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.recruit_img_back:
                // The back button only closes the screen; no other click is handled.
                finish();
                break;
        }

    }

    // 通过反射设置各标签的左右边距
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip)
    {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try
        {
            // Looks up the private tab strip by name on the exact runtime class; if that class
            // declares no such field, the stack trace is printed and the tabs are left unchanged.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try
        {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics and truncates the result; for
        // example, 30 dp at a density of 2.0 gives 60 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < llTab.getChildCount(); i++)
        {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and padding is
            // cleared above so the margins alone set the gap between tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with entranceAction(104) in initView, so both report the same page.
        infoStatistics.exitAction(104);
    }
}
