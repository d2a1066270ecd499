/*
 * Shows a screen with two swipeable pages, live alerts and a monthly report, whose tabs follow the
 * pager. A back button closes the screen, and a search button only shows a toast. onCreate sets
 * the layout, binds the views, then builds the pages and attaches click handling; both later steps
 * use the bound views, so they must come after binding. The class also holds a static duration
 * formatter and a private routine that streams audio through a shared MediaPlayer field.
 */
package com.drabedex.app.teacher.my.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.adapter.AiAdapter;
import com.drabedex.app.teacher.my.adapter.AiFragmentAdapter;
import com.drabedex.app.teacher.my.fragment.AiMonthlyFragment;
import com.drabedex.app.teacher.my.fragment.AiWarningFragment;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AIMonitoringActivity extends StatisticsActivity implements View.OnClickListener {

    /**
     * Same object as this, kept for use as the Context in toasts.
     */
    private AIMonitoringActivity context;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_et_title)
    EditText recruitetTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.ai_viewpager)
    ViewPager aiViewpager;
    @BindView(R.id.ai_tab)
    TabLayout aiTab;
    private AiAdapter aiAdapter;
    private List<String> title;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aimonitoring);
        ButterKnife.bind(this);
        context = this;
        initView();
        initListener();
    }

    /**
     * Titles and fragments are paired by list position: index 0 is the alert page with the first
     * title, and index 1 is the monthly page. Both lists must stay the same length when pages are
     * added.
     */
    private void initView() {
        title = new ArrayList<>();
        title.add("实时告警");
        title.add("月报");
        fragments = new ArrayList<>();
        fragments.add(new AiWarningFragment());
        fragments.add(new AiMonthlyFragment());
        AiFragmentAdapter aiFragmentAdapter = new AiFragmentAdapter(getSupportFragmentManager(), title, fragments);
        aiViewpager.setAdapter(aiFragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and page in step. The following call fills the tabs from the same adapter again.
        aiTab.setupWithViewPager(aiViewpager);
        aiTab.setTabsFromPagerAdapter(aiFragmentAdapter);

    }

    private void initListener() {
        recruitImgUpclose.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_img_upclose:
                ToastUtile.showText(context, "搜索");
                break;
        }
    }

    MediaPlayer mediaPlayer;

    /**
     * Resets the shared player, points it at a remote stream and prepares it asynchronously.
     * Playback starts in the prepared callback, which also logs the duration. An IOException from
     * setDataSource is only printed.
     */
    private void startmusic() {
        try {
            String uri = "http://sc1.111ttt.cn:8282/2018/1/03m/13/396131229550.m4a?tflag=1519095601&pin=6cd414115fdb9a950d827487b16b5f97#.mp3";
            mediaPlayer.reset();
            mediaPlayer.setDataSource(uri);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    Log.e("jfsjflsdfjlsd", "startmusic: "+mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Splits a millisecond count into whole days, hours, minutes and seconds, each taken as the
     * remainder of the next larger unit. For example, 90061000 gives "1 days 1 hours 1 minutes 1
     * seconds " with a trailing space. The unit products use int arithmetic; the largest is
     * 86400000, which fits.
     */
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days + " days " + hours + " hours " + minutes + " minutes "
                + seconds + " seconds ";
    }

    public static void setDate() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
