/*
 * Shows one day's AI report for a school in three tabs (two PositiveLanguageFragment pages and an
 * AiMonthlyFragment) and lets the user step through days or pick one. The date string dateTime is
 * the shared state: it comes from the launching intent, is moved by timeDateReduction or the date
 * picker, and is replaced by the time in each successful AIGetInfoSchoolResponse. After every date
 * change the same two steps run: getInfoSchoolAI, then onSetNet for the two getZAI requests. The
 * event-bus subscriber onEvent takes AIGetInfoSchoolResponse objects and shows their date and the
 * two keyword counts.
 */
package com.drabedex.app.teacher.my.ai;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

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
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.PositiveLanguageFragment;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 月度报告
 */
public class MonthlyDetailsArePositiveActivity extends BasicKActivity {


    /**
     * The date string is stored under MONTH_DATA, and initData reads it back into dateTime.
     */
    public static void startActivity(Context mContext, String dateTime) {
        Intent intent = new Intent(mContext, MonthlyDetailsArePositiveActivity.class);
        intent.putExtra(MONTH_DATA, dateTime);
        mContext.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;       //返回
    @BindView(R.id.title_name)
    TextView titleName;      //标题
    @BindView(R.id.the_day_before)
    TextView theDayBefore;   //前一天数据
    @BindView(R.id.monthly_report)
    TextView monthlyReport;  //每月报表
    @BindView(R.id.line_one)
    View lineOne;            //分割线
    @BindView(R.id.boty_one)
    AutoLinearLayout botyOne; //主体底部菜单
    @BindView(R.id.title_body)
    CardView titleBody;       //头部菜单
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;     //tab标签
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer; //tab标签数据
    @BindView(R.id.time_date_text)
    TextView timeDateText;    //日期
    @BindView(R.id.z_num_text)
    TextView zNumText;       //正面数量标签
    @BindView(R.id.f_num_text)
    TextView fNumText;       //负面数量标签


    /**
     * Intent extra key shared by startActivity and initData.
     */
    private static final String MONTH_DATA = "MONTH_DATA";     //传过来的数据
    private List<Fragment> fragments;
    private AiMonthlyFragment aiMonthlyFragment;
    private PositiveLanguageFragment positiveLanguageFragmentZ;  //正面语言
    private PositiveLanguageFragment positiveLanguageFragmentF;   //负面语言
    private List<String> titleText;          //Tab的标签
    /**
     * Starts empty, and timeDateReduction does nothing while it is empty or null.
     */
    private String dateTime = "";            //当前选择日期
    /**
     * Stays null until onEvent gets code 200 with non-null data, so the date listener checks it
     * before use.
     */
    private AIGetInfoSchoolResponse.DataBean schoolInfoBean;   //日期获取的到月度数据

    @Override
    protected int layout() {
        return R.layout.activity_monthly_details_are_positive;
    }

    /**
     * Always returns 0 for this page.
     */
    @Override
    protected int pageId() {return 0;}


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Translucent status bar lets the layout draw under the system status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Titles are added in the same order as the fragments below, because the adapter pairs
        // them by index.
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
        AiFragmentAdapter adapter = new AiFragmentAdapter(getSupportFragmentManager(), titleText, fragments);
        mainVpContainer.setAdapter(adapter);
        toolbarTab.setupWithViewPager(mainVpContainer);
        toolbarTab.setTabsFromPagerAdapter(adapter);
        // The limit is far above the three pages, so every tab stays alive when the user switches
        // tabs.
        mainVpContainer.setOffscreenPageLimit(999);



        // Every request sends dateTime plus " 00:00:00", which is midnight at the start of the
        // chosen day.
        NetController.getInfoSchoolAI(this, 1, dateTime + " 00:00:00");
        onSetNet();
    }

    /**
     * Sends two getZAI requests for the current dateTime that differ only in the third argument
     * (1, then 0); here a reply only has an effect when its code is not 200, and then its message
     * is shown as a toast.
     */
    public void onSetNet() {
        NetController.getZAI(this, 1, 1, dateTime + " 00:00:00", new NetLocalInterface<GetZAIResponse>() {
            @Override
            public void netSuccess(GetZAIResponse response) {
                if (response.getCode() != 200) {
                    ToastUtile.showText(MonthlyDetailsArePositiveActivity.this, response.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean error) {

            }
        });

        NetController.getZAI(this, 1, 0, dateTime + " 00:00:00", new NetLocalInterface<GetZAIResponse>() {
            @Override
            public void netSuccess(GetZAIResponse response) {
                if (response.getCode() != 200) {
                    ToastUtile.showText(MonthlyDetailsArePositiveActivity.this, response.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean error) {

            }
        });

    }


    /**
     * Errors reported through the base class are ignored on this page.
     */
    @Override
    protected void netError(RequestErrorBean errno) {}


    //设置日期
    private void timeDateReduction(int num) {
        // Splits a date such as "y-m-d" on "-" and moves the day by one within the same month; num
        // 1 steps forward, any other value steps back.
        if (!TextUtils.isEmpty(dateTime)) {
            try {       //切割内容
                String[] dateNum = dateTime.split("-");
                // Spaces are removed from the day part before parsing; a failed parse or fewer
                // than three parts is caught below and dateTime stays as it was.
                int day = Integer.parseInt(dateNum[2].replace(" ", ""));
                if (num == 1) {
                    day = day + 1;
                    // GregorianCalendar months are 0-based, hence the -1; for a 28-day February,
                    // day 28 + 1 = 29 fails this test and dateTime is unchanged.
                    if (day <= new GregorianCalendar(Integer.parseInt(dateNum[0].trim()), Integer.parseInt(dateNum[1].trim()) - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        // Year and month keep their original text, but the day is written as an
                        // int, so "05" stepped forward becomes "6".
                        dateTime = dateNum[0] + "-" + dateNum[1] + "-" + day;
                    }
                } else {
                    day = day - 1;
                    // From day 1 the new day is 0, so the date stays and a toast is shown.
                    if (day > 0) {
                        dateTime = dateNum[0] + "-" + dateNum[1] + "-" + day;
                    } else {
                        ToastUtile.showText(this, "本月最后一天");
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * One handler serves all four bound clicks; the switch picks the action by view id.
     */
    @OnClick({R.id.back_img, R.id.the_day_before, R.id.monthly_report, R.id.time_date_text})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                this.onBackPressed();
                break;
            case R.id.the_day_before:
                // The request calls below run even when timeDateReduction left dateTime unchanged.
                timeDateReduction(2);     //-
                NetController.getInfoSchoolAI(this, 1, dateTime + " 00:00:00");
                onSetNet();
                break;
            case R.id.monthly_report:
                timeDateReduction(1);  //+
                NetController.getInfoSchoolAI(this, 1, dateTime + " 00:00:00");
                onSetNet();
                break;
            case R.id.time_date_text:
                // The picker opens on the device's current date, not on dateTime.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(this,
                        onDateSetListener,
                        year, month, day);
                dialog.show();
                break;
        }
    }

    //日期选择以后的监听
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // schoolInfoBean is only set after an earlier successful onEvent.
            // DatePicker months are 0-based, hence month + 1 (month 0 gives "1"). Month and day
            // are not zero-padded.
            if (schoolInfoBean != null) schoolInfoBean.setTime(year + "-" + (month + 1) + "-" + dayOfMonth);
            // dateTime is updated whether or not schoolInfoBean exists.
            dateTime = year + "-" + (month + 1) + "-" + dayOfMonth;
            NetController.getInfoSchoolAI(MonthlyDetailsArePositiveActivity.this, 1, dateTime + " 00:00:00");
            onSetNet();
        }
    };


    //本月数据返回
    @Subscribe
    public void onEvent(AIGetInfoSchoolResponse entity) {
        // Only code 200 updates the screen; with code 200 and null data nothing changes.
        if (entity.getCode() == 200) {
            schoolInfoBean = entity.getData();
            if (schoolInfoBean != null) {
                // The server's time string replaces dateTime, so later steps parse that format.
                dateTime = schoolInfoBean.getTime();
                timeDateText.setText(dateTime);
                //设置正负面数值
                zNumText.setText(String.valueOf(schoolInfoBean.getKeywordZ()));
                fNumText.setText(String.valueOf(schoolInfoBean.getKeywordF()));
            }
        } else {
            ToastUtile.showText(this, entity.getMsg());
        }
    }

    @Override
    protected void initData() {
        // If the extra is missing, dateTime becomes null, and timeDateReduction treats that as
        // empty.
        dateTime = getIntent().getStringExtra(MONTH_DATA);
        timeDateText.setText(dateTime);
    }
}
