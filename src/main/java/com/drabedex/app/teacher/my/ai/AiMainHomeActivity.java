/*
 * Shows school-wide AI figures for one selected day above a collapsing app bar with three tab
 * pages. The pages are two PositiveLanguageFragment instances and an AiMonthlyFragment. The
 * selected day is held as the time of schoolInfoBean, and every request sends it with " 00:00:00"
 * appended. onResume, the day-before button and the date picker each call getInfoSchoolAI and then
 * dataGetterNet. The school-info reply arrives through the onEvent subscriber, which replaces
 * schoolInfoBean and fills the summary texts. The getZAI replies only surface failures as toasts.
 */
package com.drabedex.app.teacher.my.ai;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.AIGetInfoSchoolResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetZAIResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.my.adapter.AiFragmentAdapter;
import com.drabedex.app.teacher.my.fragment.AiMonthlyFragment;
import com.drabedex.app.teacher.my.recruit.widget.AppBarStateChangeListener;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.PositiveLanguageFragment;

import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * AI首页
 */
public class AiMainHomeActivity extends BasicKActivity {

    /**
     * A fixed school id sent with every school-info and getZAI request made from this screen.
     */
    public static final int schoolId = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.the_day_before)
    TextView theDayBefore;
    @BindView(R.id.monthly_report)
    TextView monthlyReport;
    @BindView(R.id.positive_language_count_text)
    TextView positiveLanguageCountText;
    @BindView(R.id.current_time_text)
    TextView currentTimeText;
    @BindView(R.id.class_room_text)
    TextView classRoomText;
    @BindView(R.id.zf_text)
    TextView zfText;
    private List<String> titleText;
    private List<Fragment> fragments;
    private AiMonthlyFragment aiMonthlyFragment;
    private PositiveLanguageFragment positiveLanguageFragmentZ;
    private PositiveLanguageFragment positiveLanguageFragmentF;
    /**
     * Created up front so initData can store the day before any response arrives. onEvent later
     * swaps in the server's bean, whose time then becomes the selected day.
     */
    private AIGetInfoSchoolResponse.DataBean schoolInfoBean = new AIGetInfoSchoolResponse.DataBean();

    @Override
    protected int layout() {
        return R.layout.activity_ai_main_home;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // At 400 px or more of app-bar offset the dark back icon and dark title are used;
                // below that, the white variants are used.
                if (Math.abs(verticalOffset) >= 400) {
                    //当Offset增大到一定程度
                    toolbar.setNavigationIcon(R.drawable.ic_load_back);
                    titleName.setTextColor(getResources().getColor(R.color.color_ff333333));
                } else {
                    if (Math.abs(verticalOffset) < 400) {
                        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
                        titleName.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                if (state == State.EXPANDED) {
                    //展开状态

                } else if (state == State.COLLAPSED) {
                    //折叠状态

                }
            }
        });
        // Titles and fragments go in parallel order: positive language, real-time alarm, then
        // monthly report. The second tab is a second PositiveLanguageFragment with no arguments
        // set here.
        titleText = new ArrayList<>();
        titleText.add(getRString(R.string.positive_language));
        titleText.add(getRString(R.string.real_time_alarm));
        titleText.add(getRString(R.string.monthly_report));
        fragments = new ArrayList<>();
        aiMonthlyFragment = new AiMonthlyFragment();
        positiveLanguageFragmentZ = new PositiveLanguageFragment();
        positiveLanguageFragmentF = new PositiveLanguageFragment();
        fragments.add(positiveLanguageFragmentZ);
        fragments.add(positiveLanguageFragmentF);
        fragments.add(aiMonthlyFragment);
        AiFragmentAdapter myFragmentPagerAdapter = new AiFragmentAdapter(getSupportFragmentManager(), titleText, fragments);
        mainVpContainer.setAdapter(myFragmentPagerAdapter);
        toolbarTab.setupWithViewPager(mainVpContainer);
        toolbarTab.setTabsFromPagerAdapter(myFragmentPagerAdapter);
        // A limit far above three keeps every page's fragment alive instead of rebuilding it when
        // its tab is revisited.
        mainVpContainer.setOffscreenPageLimit(999);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The day starts as today in zero-padded yyyy-MM-dd form, using the device's default
        // locale and time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        schoolInfoBean.setTime(time);
    }


    /**
     * 时间减一天
     */
    private void timeDateReduction() {

        // Only the day field changes: a time ending in -03 becomes -2 with no padding, and month
        // and year never roll back. A day of 1 would give 0, so the toast is shown and the time
        // stays. An empty time is skipped. A time with fewer than three dash parts, or a
        // non-numeric day, throws inside the try and is swallowed, which leaves the time
        // unchanged.
        if (!TextUtils.isEmpty(schoolInfoBean.getTime())) {
            try {
                String[] mStrings = schoolInfoBean.getTime().split("-");
                int day = (Integer.parseInt(mStrings[2].replace(" ", "")) - 1);
                if (day > 0)
                    schoolInfoBean.setTime(mStrings[0] + "-" + mStrings[1] + "-" + day);
                else
                    ToastUtile.showText(this, "本月最后一天");
            } catch (Exception e) {

            }

        }
    }

    @OnClick({R.id.current_time_text, R.id.the_day_before, R.id.monthly_report})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.current_time_text:
                // The picker opens on the device's current date, not on the day being shown.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(this, onDateSetListener,
                        year, month, day);
                dialog.show();
                break;
            case R.id.the_day_before:
                // The day is stepped back before both requests so they use it; if the step was
                // refused, the same day is fetched again.
                timeDateReduction();
                NetController.getInfoSchoolAI(this, schoolId, schoolInfoBean.getTime() + " 00:00:00");
                dataGetterNet();
                break;
            case R.id.monthly_report:
                startActivity(this, DetailsOfTheMonthlyReportActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume fetches the school summary and both getZAI lists again for the selected
        // day.
        toolbarTab.setBackgroundColor(getResources().getColor(R.color.white));
        NetController.getInfoSchoolAI(this, schoolId, schoolInfoBean.getTime() + " 00:00:00");
        dataGetterNet();
    }

    /**
     * Sends getZAI twice for the selected day's midnight, with the third argument 1 and then 0.
     * Each success callback only toasts the message when the code is not 200, and errors are
     * ignored.
     */
    public void dataGetterNet() {
        NetController.getZAI(this, schoolId, 1, schoolInfoBean.getTime() + " 00:00:00", new NetLocalInterface<GetZAIResponse>() {
            @Override
            public void netSuccess(GetZAIResponse result) {
                if (result.getCode() != 200) {
                    ToastUtile.showText(AiMainHomeActivity.this, result.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean error) {

            }
        });

        NetController.getZAI(this, schoolId, 0, schoolInfoBean.getTime() + " 00:00:00", new NetLocalInterface<GetZAIResponse>() {
            @Override
            public void netSuccess(GetZAIResponse result) {
                if (result.getCode() != 200) {
                    ToastUtile.showText(AiMainHomeActivity.this, result.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean error) {

            }
        });
    }


    @Subscribe
    public void onEvent(AIGetInfoSchoolResponse result) {
        // A non-200 code shows the server message. A 200 with null data leaves the screen
        // unchanged.
        if (result.getCode() == 200) {
            AIGetInfoSchoolResponse.DataBean bean = result.getData();
            if (bean != null) {
                schoolInfoBean = bean;
                currentTimeText.setText(schoolInfoBean.getTime());
                // Counts are spliced into fixed label templates by replacing the {count}
                // placeholder.
                classRoomText.setText("开通人物组  {count}个".replace("{count}", String.valueOf(schoolInfoBean.getClassRoom())));
                positiveLanguageCountText.setText("正向语言总数  {count}".replace("{count}", String.valueOf(schoolInfoBean.getKeywordZ())));

                int comperZero = schoolInfoBean.getCompare();


                // The sign of compare picks the badge text and colour: 5 shows +5, -3 shows -3
                // (the minus comes from the number), and 0 shows 0. Exactly one of the three
                // branches runs.
                if (comperZero > 0) {
                    zfText.setBackgroundColor(Color.parseColor("#F5881D"));
                    zfText.setText("+" + comperZero);
                }

                if (comperZero < 0) {
                    zfText.setBackgroundColor(Color.parseColor("#F51D1D"));
                    zfText.setText(comperZero + "");
                }

                if (comperZero == 0) {
                    zfText.setBackgroundColor(Color.parseColor("#67C256"));
                    zfText.setText("0");
                }


            }

        } else {
            ToastUtile.showText(this, result.getMsg());
        }
    }


    @Override
    protected void netError(RequestErrorBean error) {

    }

    /**
     * DatePicker months are zero-based, hence the +1. Parts are not zero-padded, so month index 4
     * and day 7 are stored as year-5-7 before the request pair runs for that day.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            schoolInfoBean.setTime(year + "-" + (month + 1) + "-" + dayOfMonth);
            NetController.getInfoSchoolAI(AiMainHomeActivity.this, schoolId, schoolInfoBean.getTime() + " 00:00:00");
            dataGetterNet();
        }
    };
}
