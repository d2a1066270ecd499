/*
 * Shows a two-page chart pager in a dialog, with two indicator views whose backgrounds follow the
 * selected page. The constructor inflates and binds the layout, onCreate attaches the pager
 * adapter and the page listener, and onEvent stores the data lists. show does nothing until
 * onEvent has supplied a non-null course list, so onEvent must be called before show.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyCourseDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

// 宝贝表现弹框
public class BabyChartDialog extends Dialog {
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.chart_page)
    ViewPager chartPage;
    @BindView(R.id.nid_one)
    View nidOne;
    @BindView(R.id.ned_tow)
    View nedTow;
    @BindView(R.id.dialog_body)
    FrameLayout dialogBody;


    private final View contentView;
    private final AutoLayoutActivity activity;
    private List<BabyPerformanceDataEntity> emotions;
    private List<BabyPerformanceDataEntity> absorbeds;
    private List<BabyCourseDataEntity> babyCourseDataEntities;

    public BabyChartDialog(AutoLayoutActivity activity) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;

        // Inflated and bound in the constructor, so the bound views already exist when onCreate
        // uses chartPage.
        contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_baby_chart, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<Fragment> fragments = new ArrayList<>();

        // Two page titles, one for each indicator view.
        List<String> titles = new ArrayList<>();
        titles.add("1");
        titles.add("2");

        // Needs the activity's support fragment manager, which is why the constructor takes an
        // AutoLayoutActivity rather than a plain Context.
        FragmentViewPagerAdapter mPagerAdapter = new FragmentViewPagerAdapter(activity.getSupportFragmentManager(), fragments, titles);
        chartPage.setAdapter(mPagerAdapter);

        chartPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 highlights nidOne and any other index highlights nedTow. For example,
                // selecting page 1 gives nidOne the unselected shape and nedTow the selected one.
                if (i==0){
                    nedTow.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                    nidOne.setBackgroundResource(R.drawable.shape_aia_nid_select);

                }else {
                    nidOne.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                    nedTow.setBackgroundResource(R.drawable.shape_aia_nid_select);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });



    }

    @Override
    public void show() {

        // Without course data the call returns quietly and the dialog stays hidden. The emotions
        // and absorbeds lists are not checked.
        if (babyCourseDataEntities == null){
            return;
        }

        super.show();
    }


    @OnClick({R.id.close_btn, R.id.nid_one, R.id.ned_tow})
    @Optional
    public void onViewClicked(View view) {
        // Only close_btn has a case, so taps on the two indicators arrive here but change nothing.
        switch (view.getId()) {
            case R.id.close_btn://关闭
                dismiss();
                break;
        }
    }

    /**
     * Keeps references to the caller's lists without copying them. A null third argument keeps
     * show from displaying the dialog.
     */
    public void onEvent(List<BabyPerformanceDataEntity> emotions, List<BabyPerformanceDataEntity> absorbeds, List<BabyCourseDataEntity> babyCourseDataEntities) {
        this.emotions = emotions;
        this.absorbeds = absorbeds;
        this.babyCourseDataEntities = babyCourseDataEntities;
    }

}
