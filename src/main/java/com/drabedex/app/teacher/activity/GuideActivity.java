/*
 * Shows the guide screen as a ViewPager holding a single GuideFragment created with index 0. It
 * also reports entry and exit to the inherited statistics helper under page id 1.
 */
package com.drabedex.app.teacher.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.fragment.GuideFragment;

import java.util.ArrayList;

public class GuideActivity extends StatisticsActivity {


    /**
     * The page id is set here, before onCreate runs, because both entranceAction and exitAction
     * read PID.
     */
    public GuideActivity() {
        super.PID=1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        infoStatistics.entranceAction(PID);
        initView();
    }


    private void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        guideFragment.setArguments(bundle);
        fragments.add(guideFragment);
        // The adapter gets a one-element list, so the pager has exactly one page.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments,null);
        viewPager.setAdapter(adapter);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }
}
