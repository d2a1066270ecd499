/*
 * Hosts a three-tab order list in a ViewPager linked to a TabLayout. Each title ("全部", "待付款",
 * "已付款") gets a MyOrderAllFragment whose "type" argument is its tab index: 0, 1 or 2. The screen
 * title follows the selected page.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.my.fragment.MyOrderAllFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends StatisticsActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_back_white)
    ImageView back;

    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initView();
        // back is only filled by ButterKnife.bind inside initView, so this listener must be
        // attached after initView runs.
        back.setOnClickListener((view) -> {
            finish();
        });
    }


    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        // Linking before the adapter exists works because TabLayout follows later adapter changes
        // on the pager and builds its tabs when setAdapter runs.
        tabLayout.setupWithViewPager(viewPager);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("已付款");
        // Set by hand for page 0, because onPageSelected does not fire for the page the pager
        // starts on.
        title.setText(titles.get(0));

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            MyOrderAllFragment myOrderAllFragment = new MyOrderAllFragment();
            myOrderAllFragment.setArguments(bundle);
            fragmentList.add(myOrderAllFragment);
        }
        //添加数据
        FragmentViewPagerAdapter fragmentViewPagerAdapter =
                new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(fragmentViewPagerAdapter);
        // A limit of 3 with only 3 pages keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position lines up with titles because the fragments were added in the same order
                // as the titles.
                title.setText(titles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
