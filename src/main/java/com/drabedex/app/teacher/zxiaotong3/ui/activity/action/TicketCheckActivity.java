/*
 * Ticket-checking screen with two tabs, ongoing campaigns and expired campaigns, each a fragment
 * in a ViewPager. It has no presenter. Every view is set up in initializationActivity, using
 * fields bound by the matching binding class, and the back image is wired by hand. startActivity
 * opens it without extras.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.TicketCheckJxzFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.TicketCheckYgqFragment;

import java.util.ArrayList;

/**
 * description  验票
 */
public class TicketCheckActivity extends BaseActivity {
    @BindView(R.id.ticket_check_tablayout)
    TabLayout ticketCheckTablayout;
    @BindView(R.id.ticket_check_page_list)
    ViewPager ticketCheckPageList;
    /**
     * fragments and titles are matched by index: the first title labels the first fragment.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter, so this screen loads no data of its own; any loading happens inside the
        // two fragments.
        return null;
    }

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


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Relies on tvTitle and the other views already being bound; a null field here would
        // throw.
        tvTitle.setText("验票");
        titles = new ArrayList<>();
        titles.add("进行中活动");
        titles.add("已过期活动");
        fragments = new ArrayList<>();
        fragments.add(new TicketCheckJxzFragment());
        fragments.add(new TicketCheckYgqFragment());
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ticketCheckPageList.setAdapter(fragmentViewPagerAdapter);
        // Called after setAdapter so the two tabs take their labels from the adapter's titles.
        ticketCheckTablayout.setupWithViewPager(ticketCheckPageList);
        // A limit of 99 exceeds the two pages, so both stay alive while switching tabs.
        ticketCheckPageList.setOffscreenPageLimit(99);
        // The back image gets a plain listener here because the binding class wires no clicks for
        // this screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Styles the indicator of the tabs created above.
        TabLayoutUtils.setIndicator(ticketCheckTablayout, 55, 50, 0);
        statusBarMode(true);
    }

    @Override
    protected int initView() {
        return R.layout.activity_ticket_check;
    }

    @Override
    protected int pageId() {
        // Fixed page identifier of 0 handed to the base class.
        return 0;
    }
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TicketCheckActivity.class);
        context.startActivity(intent);
    }
}
