/*
 * Shows a live-broadcast notice screen with two tabbed pages in a ViewPager and a share button.
 * onCreate binds the views, registers statistics and builds the tabs through init. It then reads
 * the url, name and content extras that only the share click uses. Sharing stops with a toast when
 * url is empty, sends the user to the login screen when the stored userId is -1, and otherwise
 * hands the text and link to ShareUtile. onActivityResult forwards every result to ShareUtile so a
 * share flow can finish.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.fragment.study.LiveNoticeDetailFragment;
import com.drabedex.app.teacher.fragment.study.PreviousCourseFragment;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeActivity extends StatisticsActivity {

    @BindView(R.id.iv_top_view_back)
    ImageView mIvBack;
    @BindView(R.id.tv_top_view_title)
    TextView mTvTitle;
    @BindView(R.id.tab_layout_live_notice)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_live_notice)
    ViewPager mViewPager;
    @BindView(R.id.iv_top_view_right)
    ImageView mIvShare;

    private FragmentViewPagerAdapter mViewPagerAdapter;
    /**
     * mFragments and mTitles are parallel: the entry at index i in each is one tab's page and its
     * label.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Filled in after init runs; read only inside the share click handler.
     */
    private String url;
    private String name;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_notice);
        // Must follow setContentView, because binding looks the fields up in the content view.
        ButterKnife.bind(this);
        setStatistics(this);
        // init reads its own "id" extra, so it does not depend on the fields assigned below.
        init();

        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");


        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so a missing url extra also
                // blocks sharing.
                if(TextUtils.isEmpty(url)){
                    Toast.makeText(LiveNoticeActivity.this,"资源错误！无法分享",Toast.LENGTH_SHORT).show();
                }else {
                    // A stored userId of -1 is treated as not logged in, which routes the user to
                    // LoginActivity.
                    if (MySPreferences.getLong("userId") == -1) {
                        Toast.makeText(LiveNoticeActivity.this,"请登录",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(LiveNoticeActivity.this, LoginActivity.class));
                    } else {

                        ShareUtile.share(LiveNoticeActivity.this,"慧拍："+name, content, url);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through this activity, so they are passed on for ShareUtile to
        // finish the share.
        ShareUtile.onActivityResult(LiveNoticeActivity.this, requestCode, resultCode, data);
    }

    private void init(){
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("直播预告");
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        {
            LiveNoticeDetailFragment f = new LiveNoticeDetailFragment();
            Bundle b = new Bundle();
            // The detail page gets the notice id from the launching intent; it is null if the
            // extra was not supplied.
            b.putString("id",getIntent().getStringExtra("id"));
            f.setArguments(b);
            mFragments.add(f);
            mTitles.add("预报详情");
        }
        {
            PreviousCourseFragment f = new PreviousCourseFragment();
            mFragments.add(f);
            mTitles.add("往期课程");
        }
        mViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        mViewPager.setAdapter(mViewPagerAdapter);
        // The limit equals the page count, 2, so both fragments stay alive when switching tabs
        // instead of being rebuilt.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // The tabs are built from the pager's adapter, which was given mTitles as the page labels.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
