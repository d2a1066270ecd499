/*
 * Shows eight chart pages for one BabyChartEntity in a ViewPager, with eight indicator views
 * marking the current page. A caller uses startActivity, which copies the entity into a static
 * field and puts the starting page in the Intent. initializationActivity then builds the fragments
 * from that entity, attaches them, and moves to the requested page. Each page change repaints the
 * indicators and posts a BabyChartPageEvent on the default EventBus. The close button finishes the
 * screen, and onDestroy then releases the static entity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.BabyPerformanceDataManager;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.BabyChartPageEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyChartEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.BasicGraphFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.InterestBarChartFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.PushEmotionMoreFragment;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScreeningPushView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Implements AutoSize's CancelAdapt marker, which leaves this screen out of that library's
 * screen-size adaptation.
 */
public class BabyChartAcitivty extends BaseActivity implements CancelAdapt {
    /**
     * Filled in by ButterKnife.bind in onCreate. In onPageSelected, nidOne marks page 0, nedTow
     * page 1, nidThree page 2, nedFour page 3, and nidFive through nidEight pages 4 to 7.
     */
    @BindView(R.id.chart_page)
    ViewPager chartPage;
    @BindView(R.id.ned_tow)
    View nedTow;
    @BindView(R.id.nid_three)
    View nidThree;
    @BindView(R.id.ned_four)
    View nedFour;
    @BindView(R.id.nid_five)
    View nidFive;
    @BindView(R.id.nid_six)
    View nidSix;
    @BindView(R.id.nid_seven)
    View nidSeven;
    @BindView(R.id.nid_eight)
    View nidEight;
    @BindView(R.id.nid_one)
    View nidOne;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.dialog_body)
    FrameLayout dialogBody;

    /**
     * The entity is passed through this static field rather than the Intent. startActivity sets it
     * and onDestroy clears it once the screen is finished (a screen the system recreates, as on a
     * turn, reads it again), and a later startActivity overwrites it for any instance still open.
     */
    private static BabyChartEntity babyChartEntity;
    /**
     * Intent extra key for the page shown first; when it is absent, page 0 is used.
     */
    private static final String INDEX_INTENT = "INDEX_INTENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view, so it must follow the layout being set, and a
        // missing required id makes it throw.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter is used for this screen.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_baby_chart;
    }

    /**
     * Needs babyChartEntity to be set by startActivity first, because every page below
     * dereferences it; a screen restored in a new process, which has none, closes.
     * The order in which pages are added sets the index in onPageSelected and
     * BabyChartPageEvent: 0 is the interest bars, 1 the emotion graph, 2 the absorbed graph, and 3
     * to 7 the happy, quiet, curious, sad and fear lists.
     */
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        if (babyChartEntity == null) {
            finish();
            return;
        }
        // Lets the content draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(InterestBarChartFragment.newInstance(babyChartEntity.getCoursesInterest()));
        // The emotion graph page joins the per-course entities with the emotion values and the
        // class emoticon value; the absorbed page below is built the same way from absorbeds and
        // class focus.
        BabyPerformanceDataManager emotionDataManager = new BabyPerformanceDataManager(babyChartEntity.getEmotions(), babyChartEntity.getBabyCourseDataEntities(),
                1, babyChartEntity.getClassEmoticon(), BasicGraphFragment.GraphMode.EMOTION);
        BasicGraphFragment basicGraphFragment = new BasicGraphFragment().setData(emotionDataManager, BasicGraphFragment.GraphMode.EMOTION);
        fragmentList.add(basicGraphFragment);
        BabyPerformanceDataManager absorbedDataManager = new BabyPerformanceDataManager(babyChartEntity.getAbsorbeds(), babyChartEntity.getBabyCourseDataEntities(),
                1, babyChartEntity.getClassFocus(), BasicGraphFragment.GraphMode.ABSORBED);
        BasicGraphFragment absorbedGraphFragment = new BasicGraphFragment().setData(absorbedDataManager, BasicGraphFragment.GraphMode.ABSORBED);
        fragmentList.add(absorbedGraphFragment);
        // getEmotionSet() is looked up by EmotionType and the value is cast to a raw ArrayList. A
        // missing key passes null to setData, and a value of any other type throws
        // ClassCastException here.
        PushEmotionMoreFragment pushEmotionMoreFragment = new PushEmotionMoreFragment()
                .setData((ArrayList) babyChartEntity.getEmotionSet().get(ScreeningPushView.EmotionType.happy),
                        ScreeningPushView.EmotionType.happy, 4);
        fragmentList.add(pushEmotionMoreFragment);

        PushEmotionMoreFragment pushEmotionMoreFragment2 = new PushEmotionMoreFragment()
                .setData((ArrayList) babyChartEntity.getEmotionSet().get(ScreeningPushView.EmotionType.quiet),
                        ScreeningPushView.EmotionType.quiet, 4);
        fragmentList.add(pushEmotionMoreFragment2);
        PushEmotionMoreFragment pushEmotionMoreFragment3 = new PushEmotionMoreFragment()
                .setData((ArrayList) babyChartEntity.getEmotionSet().get(ScreeningPushView.EmotionType.curious),
                        ScreeningPushView.EmotionType.curious, 4);
        fragmentList.add(pushEmotionMoreFragment3);

        PushEmotionMoreFragment pushEmotionMoreFragment4 = new PushEmotionMoreFragment()
                .setData((ArrayList) babyChartEntity.getEmotionSet().get(ScreeningPushView.EmotionType.sad)
                        , ScreeningPushView.EmotionType.sad,
                        4);
        fragmentList.add(pushEmotionMoreFragment4);

        PushEmotionMoreFragment pushEmotionMoreFragment5 = new PushEmotionMoreFragment()
                .setData((ArrayList) babyChartEntity.getEmotionSet().get(ScreeningPushView.EmotionType.fear),
                        ScreeningPushView.EmotionType.fear, 4);
        fragmentList.add(pushEmotionMoreFragment5);

        List<String> numItems = new ArrayList<>();
        numItems.add("1");
        numItems.add("2");
        numItems.add("3");
        numItems.add("4");
        numItems.add("5");
        numItems.add("6");
        numItems.add("7");
        numItems.add("8");
        // The adapter keeps fragmentList in order, so a list position is the page index used by
        // onPageSelected and setCurrentItem.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        chartPage.setAdapter(fragmentViewPagerAdapter);
        // A limit of 99 is larger than the eight pages, so the ViewPager creates every fragment
        // and keeps them all alive rather than rebuilding pages on swipe.
        chartPage.setOffscreenPageLimit(99);
        chartPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pageIndex) {
                // Every indicator is reset first, so exactly one is selected afterwards; an index
                // outside 0 to 7 would leave none selected.
                nedTow.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidOne.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidThree.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nedFour.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidFive.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidSix.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidSeven.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidEight.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                switch (pageIndex) {
                    case 0:
                        nidOne.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 1:
                        nedTow.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 2:
                        nidThree.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 3:
                        nedFour.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 4:
                        nidFive.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 5:
                        nidSix.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 6:
                        nidSeven.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 7:
                        nidEight.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                }
                // Posted after the indicators change and carries the same index, for any
                // subscriber on the default EventBus.
                EventBus.getDefault().post(new BabyChartPageEvent(pageIndex));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager clamps the index to 0 to 7, so 10 becomes 7. It calls onPageSelected only when
        // the page changes: index 3 selects nedFour and posts the event, while index 0 fires
        // nothing and leaves the indicators as the layout set them.
        chartPage.setCurrentItem(getIntent().getIntExtra(INDEX_INTENT, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static entity held for this screen, once it is closed for good.
        if (isFinishing()) {
            babyChartEntity = null;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    public static void startActivity(Context context, BabyChartEntity chartEntity, int index) {
        Intent intent = new Intent(context, BabyChartAcitivty.class);
        intent.putExtra(INDEX_INTENT, index);
        // Builds a fresh entity from the caller's values before launching, since
        // initializationActivity reads the static field. coursesInterest is set apart because this
        // constructor doesn't take it. chartEntity must not be null.
        babyChartEntity = new BabyChartEntity(chartEntity.getEmotions(), chartEntity.getAbsorbeds(),
                chartEntity.getBabyCourseDataEntities(), chartEntity.getClassEmoticon(), chartEntity.getClassFocus(),
                chartEntity.getEmotionSet());
        babyChartEntity.setCoursesInterest(chartEntity.getCoursesInterest());
        // Only the page index travels in the Intent; the entity stays in the static field.
        context.startActivity(intent);
    }

    @Optional
    @OnClick(R.id.close_btn)
    public void onViewClicked() {
        // Finishing makes isFinishing true in onDestroy, so the static entity is released.
        finish();
    }
}
