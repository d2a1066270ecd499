/*
 * Shows a year of activities by month. initData asks NetController.findByYear for the data and
 * creates an empty CalendarAdapter, and the FindByYearResponse arrives through EventBus in
 * onEvent. onEvent puts the twelve month lists into one list indexed like Date.getMonth(), so
 * index 0 is January, fills the adapter and shows the names of the current month's first two
 * activities. Clicks read the current month's list back from the adapter to open one activity or
 * the full month list.
 */
package com.drabedex.app.teacher.campaign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.CalendarAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;
import com.drabedex.app.teacher.campaign.bean.response.FindByYearResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BasicKActivity {

    @BindView(R.id.ic_toolbar_back)
    ImageView icToolbarBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.month_text)
    TextView monthText;
    @BindView(R.id.action_one)
    AutoLinearLayout actionOne;
    @BindView(R.id.action_tow)
    AutoLinearLayout actionTow;
    @BindView(R.id.ic_calendar_circle_low)
    AutoRelativeLayout icCalendarCircleLow;
    @BindView(R.id.cal_list)
    RecyclerView calList;
    @BindView(R.id.ac_one)
    TextView acOne;
    @BindView(R.id.ac_tow)
    TextView acTow;
    @BindView(R.id.ac_three)
    TextView acThree;
    /**
     * Created in initData, before initView attaches it to the list, so it is not null once
     * onCreate has run.
     */
    private CalendarAdapter calendarAdapter;

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected void initData() {
        NetController.findByYear(this);
        calendarAdapter = new CalendarAdapter(new ArrayList<>());
    }

    @Override
    protected int layout() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusBarMode(true);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        calList.setNestedScrollingEnabled(false);
        calList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        calList.setAdapter(calendarAdapter);
        // Date.getMonth() counts from 0, hence the +1: in March it returns 2 and the label reads
        // "3".
        monthText.setText(String.valueOf(new Date().getMonth() + 1));
    }

    @Override
    protected int pageId() {
        // 106 is not -1, so the base class records entrance and exit statistics for this page.
        return 106;
    }

    @Subscribe
    public void onEvent(FindByYearResponse response) {
        // Any other code leaves the screen unchanged, and netError here does nothing either.
        if (response.getCode() == 200) {
            List<List<FindByYearEntity>> data = new ArrayList<>();
            // list1 to list12 are added in order, so a list's position equals the month index that
            // getMonth returns.
            data.add(response.getData().getList1());
            data.add(response.getData().getList2());
            data.add(response.getData().getList3());
            data.add(response.getData().getList4());
            data.add(response.getData().getList5());
            data.add(response.getData().getList6());
            data.add(response.getData().getList7());
            data.add(response.getData().getList8());
            data.add(response.getData().getList9());
            data.add(response.getData().getList10());
            data.add(response.getData().getList11());
            data.add(response.getData().getList12());
            calendarAdapter.setNewData(data);
            // Example: in March this reads data.get(2), the list3 entries; with fewer than two
            // entries the missing labels keep their layout text, and acThree is never set here.
            List<FindByYearEntity> findByYearEntities = data.get(new Date().getMonth());
            if (findByYearEntities.size() >= 1) {
                acOne.setText(findByYearEntities.get(0).getActivityName());
            }
            if (findByYearEntities.size() >= 2) {
                acTow.setText(findByYearEntities.get(1).getActivityName());
            }

        }
    }

    @Optional
    @OnClick({R.id.ic_toolbar_back, R.id.action_one, R.id.ac_one, R.id.action_tow, R.id.ac_tow, R.id.ac_three})
    public void onViewClicked(View view) {
        // Any exception thrown while reading month data or starting a screen is printed and the
        // click is dropped.
        try {
            switch (view.getId()) {
                // The label and its container share the same action, as do ac_tow and action_tow
                // below.
                case R.id.ac_one:
                case R.id.action_one:
                    if (calendarAdapter == null) {
                        return;
                    }
                    List<FindByYearEntity> data = calendarAdapter.getData().get(new Date().getMonth());
                    if (data.size() >= 1) {
                        // Opens the first activity of the current month by its id; the string is
                        // passed to the started screen unchanged.
                        TakeYouToDoItActivity.startActivity(this, data.get(0).getId(), "活动_带你做活动");
                    }
                    break;

                case R.id.ac_tow:
                case R.id.action_tow:
                    if (calendarAdapter == null) {
                        return;
                    }
                    List<FindByYearEntity> data1 = calendarAdapter.getData().get(new Date().getMonth());
                    if (data1.size() >= 2) {
                        TakeYouToDoItActivity.startActivity(this, data1.get(1).getId(), "活动_带你做活动");
                    }
                    break;
                case R.id.ac_three:
                    if (calendarAdapter == null) {
                        return;
                    }
                    // Passes the whole current-month list, which may be empty.
                    CalendarDetailedActivity.startActivity(this, calendarAdapter.getData().get(new Date().getMonth()), "活动_年历_更多精彩活动");
                    break;
                case R.id.ic_toolbar_back:
                    onBackPressed();
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
