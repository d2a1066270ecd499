/*
 * Shows attendance data for one school on a date picked with a DateTimeChooseView, asking
 * AiaAttendancePresenter for it on start and whenever the date changes. A reload goes through
 * refreshData(), which always queries with the chooser's current time and shoolId. It is triggered
 * by pull-to-refresh, by some activity results and by several bus events. The presenter signals
 * the end of each request through onFinish(), which stops the refresh spinner.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgEditEvent;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgSendEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AISettingSuccessEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaAttendancePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaScreeningPushActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaAttendanceClassAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaAttendanceStudentAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaAttendanceView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AiaAttendanceFragment extends BaseFragment<AiaAttendancePresenter> implements AiaAttendanceView {


    @BindView(R.id.layout_one_timeChoose)
    DateTimeChooseView layoutOneTimeChoose;
    @BindView(R.id.layout_three)
    AutoLinearLayout layoutThree;
    @BindView(R.id.time_choose_body)
    LinearLayout timeChooseBody;
    @BindView(R.id.pushCaseRecycle)
    RecyclerView pushCaseRecycle;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    @BindView(R.id.sign_in_month_btn)
    DragView signInMonthBtn;
    /**
     * Both adapters start empty; the class adapter is given the school id before the first query
     * is sent.
     */
    private AiaAttendanceStudentAdapter aiaAttendanceStudentAdapter;
    private AiaAttendanceClassAdapter aiaAttendanceClassAdapter;
    /**
     * Set by instance(), which also keeps it in the arguments. Otherwise 0 is sent with every query.
     */
    private int shoolId = 0;
    private SafeClassEntity onlyClassSafe;

    @Override
    public void datagett(SafeClassEntity safeClassEntity) {

    }

    @Override
    protected int initView() {
        return R.layout.fragment_aia_attendance;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        aiaAttendanceStudentAdapter = new AiaAttendanceStudentAdapter(new ArrayList<>(), getActivity());
        aiaAttendanceClassAdapter = new AiaAttendanceClassAdapter(new ArrayList<>(), getActivity());
        // The argument wins over the field; the field's current value serves only as the default,
        // so a fragment without arguments keeps what instance() or the initializer set.
        if (getArguments() != null) {
            shoolId = getArguments().getInt("schoolId", shoolId);
        }
        aiaAttendanceClassAdapter.setSchoolId(shoolId);
        // The chooser gets the host activity here; onActivityResult later forwards every result to
        // it.
        layoutOneTimeChoose.setActivity(getActivity());
        pushCaseRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Times are sent as "yyyy-MM-dd HH:mm:ss" strings built from the chooser's current time.
        presenter.findDatas(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"), shoolId);
        // Each picked date triggers a new query for the same school, formatted the same way as the
        // first one.
        layoutOneTimeChoose.setDateTimeChangeListener(new DateTimeChooseView.DateTimeChangeListener() {
            @Override
            public void timeChange(String startTime) {
                presenter.findDatas(DateTimeFromatUtil.toCustomTime(startTime, "yyyy-MM-dd HH:mm:ss"), shoolId);
            }
        });

        // The spinner shown by this gesture is stopped in onFinish when the presenter is done.
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Logs the analytics event "CLICK_6" on each click; when the class adapter holds no rows
        // and no single class is stored, a toast reports the missing data.
        signInMonthBtn.setOnClickListener(new DragView.OnClickListener() {
            @Override
            public void onClick() {
                MobclickAgent.onEvent(getContext(), "CLICK_6");
                if (aiaAttendanceClassAdapter.getData().size() == 0) {
                    if (onlyClassSafe != null) {
                        List<SafeClassEntity> list = new ArrayList<>();
                        list.add(onlyClassSafe);
                    } else {
                        ToastUtile.showText(getActivity(), "您没有人物组数据");
                    }
                }
            }
        });
    }

    /**
     * Keeps the id both in the field and in the arguments under "schoolId", the key read back in
     * initializationActivity.
     */
    public static AiaAttendanceFragment instance(int shoolId) {
        AiaAttendanceFragment aiaAttendanceFragment = new AiaAttendanceFragment();
        aiaAttendanceFragment.shoolId = shoolId;
        Bundle args = new Bundle();
        args.putInt("schoolId", shoolId);
        aiaAttendanceFragment.setArguments(args);
        return aiaAttendanceFragment;
    }

    @Override
    protected AiaAttendancePresenter iPresenter() {
        return new AiaAttendancePresenter(this);
    }


    /**
     * A screening-push result, request code 1511 or a class-manager result reloads the data;
     * resultCode is not checked for these. Every result, whatever its code, is then passed on to
     * the date chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AiaScreeningPushActivity.REQUEST_CODE) {
            refreshData();
        }
        if (1511 == requestCode || AiaClassManagerActivity.REQUEST_CODE == requestCode) {
            refreshData();
        }
        layoutOneTimeChoose.onResult(requestCode, resultCode, data);

    }

    /**
     * The subscribed bus events are a school choice, sent or edited check-work messages and a
     * successful AI setting; each one reloads with the current date.
     */
    @Subscribe
    public void onEvent(AiaSchoolChooseEvent aiaSchoolChooseEvent) {
        refreshData();
    }

    /**
     * Same query as the initial one, so a reload keeps the date the user picked.
     */
    private void refreshData() {
        presenter.findDatas(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"), shoolId);
    }

    @Subscribe
    public void onEvent(CheckWorkMsgSendEvent checkWorkMsgSendEvent) {
        refreshData();
    }

    @Subscribe
    public void onEvent(CheckWorkMsgEditEvent checkWorkMsgEditEvent) {
        refreshData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Subscribe
    public void onEvent(AISettingSuccessEntity aiSettingSuccessEntity) {
        refreshData();
    }

    /**
     * The null check skips the call once the bound views have been cleared.
     */
    @Override
    public void onFinish() {
        if (swiptlayout != null) {
            swiptlayout.setRefreshing(false);
        }
    }
}
