/*
 * Shows a timeline passed in by the launching screen and checks that an edited one is complete.
 * initPresenter hands the TimeLineBeanEntity stored under TimeLineSettingActivity's REVISIBLE key
 * to the view through onAuto. setTimeLine accepts an entity only when all ten time fields are
 * filled, and then calls setTimeLineSuccess. Otherwise it shows a toast asking for every time.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimeLineBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.TimeLineSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.TimeLineSettingView;

/**
 * 时间轴设置 控制器
 */
public class TimeLineSettingPresenter extends BaseIPresenter<TimeLineSettingView> {


    public TimeLineSettingPresenter(TimeLineSettingView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        // getSerializableExtra returns null when the extra is missing, and that null is passed to
        // onAuto as is.
        TimeLineBeanEntity revisible = (TimeLineBeanEntity) getIntent().getSerializableExtra(TimeLineSettingActivity.Companion.getREVISIBLE());
        this.iView.onAuto(revisible);
    }

    /**
     * 验证数据
     */
    public void setTimeLine(TimeLineBeanEntity timeLineBeanEntity) {

        // TextUtils.isEmpty counts both null and an empty string as unfilled, so one missing start
        // or end time among breakfast, lunch, lunch sleep or dinner, or a missing arrive or leave
        // time, fails the check. Nothing is saved here; success only notifies the view.
        if (!TextUtils.isEmpty(timeLineBeanEntity.getBreakfastTimeSt()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getBreakfastTimeEn()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getLunchTimeSt()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getLunchTimeEn()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getLunchSleepTimeSt()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getLunchSleepTimeEn()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getDinnerTimeSt()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getDinnerTimeEn()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getArriveTime()) &&
                !TextUtils.isEmpty(timeLineBeanEntity.getLeaveTime())
                )
            iView.setTimeLineSuccess();
        else{
            ToastUtile.showText(getActivity(),"请填写所有时间");
        }

    }
}
