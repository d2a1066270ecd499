/*
 * Presents the user's prizes as three tabs backed by MyPrizeFragment instances for types 1, 2 and
 * 3. layout and pageId hand BasicKActivity the layout resource and page id 166. initView builds
 * the fragment and title lists in matching order, attaches them to the ViewPager and links the
 * TabLayout to it. The header action label opens ShakeActivity and closes this screen, while the
 * back image calls onBackPressed through the generated binding.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.my.fragment.MyPrizeFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeActivity extends BasicKActivity {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_compile)
  TextView tvCompile;
  @BindView(R.id.img_more)
  ImageView imgMore;
  @BindView(R.id.img_more_title)
  ImageView imgMoreTitle;
  @BindView(R.id.tab_layout_study_fragment)
  TabLayout tabLayoutStudyFragment;
  @BindView(R.id.page_list)
  ViewPager pageList;
  private String receive_prizetype;
  private FragmentViewPagerAdapter fragmentViewPagerAdapter;
  private List<Fragment> onlookersFragments;
  private List<String> titles;

  @Override
  protected int layout() {
    return R.layout.activity_my_prize;
  }

  @Override
  protected int pageId() {
    return 166;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    receive_prizetype = getIntent().getStringExtra("RECEIVE_PRIZETYPE");
    onlookersFragments = new ArrayList<>();

    // Fragment order must match title order: index 0 pairs type 1 with the curriculum title, index
    // 1 with commodity and index 2 with coupon.
    onlookersFragments.add(new MyPrizeFragment(1));
    onlookersFragments.add(new MyPrizeFragment(2));
    onlookersFragments.add(new MyPrizeFragment(3));

    titles = new ArrayList<>();
    titles.add(getString(R.string.curriculum));
    titles.add(getString(R.string.commodity));
    titles.add(getString(R.string.coupon));

    fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), onlookersFragments, titles);
    TabLayoutUtils.setIndicator(tabLayoutStudyFragment, 16, 16, 0);

    pageList.setAdapter(fragmentViewPagerAdapter);

    // setupWithViewPager builds its tabs from the adapter's page titles, so it has to run after
    // setAdapter.
    tabLayoutStudyFragment.setupWithViewPager(pageList);

    tvTitle.setText(getString(R.string.my_prize));
    // tvCompile is reused as a visible text action in the header rather than left hidden.
    tvCompile.setVisibility(View.VISIBLE);
    tvCompile.setText("摇一摇");
    tvCompile.setTextColor(Color.parseColor("#67C256"));
    tvCompile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(MyPrizeActivity.this,ShakeActivity.class);
        startActivity(intent);
        // Finishing here means leaving ShakeActivity does not return to this screen.
        MyPrizeActivity.this.finish();
      }
    });
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.img_back)
  @Optional
  public void onViewClicked() {
    onBackPressed();

  }

  @Override
  protected void netError(RequestErrorBean requestErrorBean) {

  }
}
