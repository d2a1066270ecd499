/*
 * Binds each student's attendance record to one row. The row shows arrival and departure times as
 * hour:minute or "- -", whether a notice was sent for each, whether any photo exists, the
 * temperature (red at or above 37.2), and alternating row backgrounds. The constructor registers
 * the adapter as its own item click listener. A tap opens CheckWorkDetailActivity with the class
 * and time stored by setClassEntity plus the tapped position. Until setClassEntity runs, taps pass
 * the empty default entity and a null time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkDetailPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkDetailActivity;

import java.util.List;

public class AiaAttendanceStudentAdapter extends PagingBaiscAdapter<SafeStudentEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Starts as a fresh empty entity so that onItemClick has a non-null object to pass even before
     * setClassEntity is called.
     */
    private SafeClassEntity mSafeClassEntity = new SafeClassEntity();

    /**
     * Replaces both values that every later row tap forwards to the detail screen; rows already
     * bound do not need rebinding, since the values are only read on click.
     */
    public void setClassEntity(SafeClassEntity safeClassEntity,String time) {
        mSafeClassEntity = safeClassEntity;
        this.time = time;
    }

    private String time;
    /**
     * Self-registration as click listener is what routes row taps into onItemClick below.
     */
    public AiaAttendanceStudentAdapter(List<SafeStudentEntity> data, Context context) {
        super(R.layout.item_aia_attendance_student, data, context);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeStudentEntity safeStudentEntity) {
        helper.setText(R.id.name, safeStudentEntity.getStudentName());

       // An empty or null arrival time shows "- -"; otherwise the value is reformatted to
       // hour:minute through DateTimeFromatUtil.
       helper.setText(R.id.start_time, TextUtils.isEmpty(safeStudentEntity.getArriveSchoolTime()) ? "- -" : DateTimeFromatUtil.toCustomTime(safeStudentEntity.getArriveSchoolTime(), "HH:mm"));
        // Which flag counts depends on arrival. With no arrival time, getNoToSchoolIsSendMessage
        // decides; with one, getArriveIsSend decides. Only the value 1 reads as sent. Example:
        // arrival empty and the no-arrival flag 1 gives "已发送".
        helper.setText(R.id.start_state, ((TextUtils.isEmpty(safeStudentEntity.getArriveSchoolTime()) ?
                safeStudentEntity.getNoToSchoolIsSendMessage() == 1 : safeStudentEntity.getArriveIsSend() == 1) ?"已发送" :"未发送"));
        // Repeats the exact condition of the text above so color and text always agree: green when
        // sent, orange otherwise.
        helper.setTextColor(R.id.start_state, (TextUtils.isEmpty(safeStudentEntity.getArriveSchoolTime()) ?
                safeStudentEntity.getNoToSchoolIsSendMessage() == 1 : safeStudentEntity.getArriveIsSend() == 1) ? Color.parseColor("#48A936") :Color.parseColor("#FF7200"));
        helper.setText(R.id.end_time, (!TextUtils.isEmpty(safeStudentEntity.getLeaveSchoolTime())) ?
                DateTimeFromatUtil.toCustomTime(safeStudentEntity.getLeaveSchoolTime(), "HH:mm") : "- -");
        // The departure notice state uses only getLeaveIdSend, whether or not a leave time exists.
        helper.setText(R.id.end_state,safeStudentEntity.getLeaveIdSend() == 1? "已发送":"未发送");
        helper.setTextColor(R.id.end_state,safeStudentEntity.getLeaveIdSend() == 1 ? Color.parseColor("#48A936") :Color.parseColor("#FF7200"));
        // Shows "有" when at least one of the two photos is present; grey "无" appears only when
        // both are empty.
        if(TextUtils.isEmpty(safeStudentEntity.getLeaveSchoolImg()) && TextUtils.isEmpty(safeStudentEntity.getArriveSchoolImg())) {
            helper.setTextColor(R.id.stat_text, Color.parseColor("#999999"));
            helper.setText(R.id.stat_text, "无");
        }else {
            helper.setTextColor(R.id.stat_text, Color.parseColor("#333333"));
            helper.setText(R.id.stat_text, "有");

        }
        // Striping follows the holder's adapter position: position 0 is white, position 1 is light
        // grey, and so on.
        if (helper.getPosition()%2 == 0){
            helper.setBackgroundColor(R.id.linearlayout, Color.parseColor("#FFFFFF"));
        }else {
            helper.setBackgroundColor(R.id.linearlayout, Color.parseColor("#F8F8F8"));
        }

        showTemperature(helper, safeStudentEntity.getTemperature());
    }

    /**
     * An empty temperature shows grey "无". Otherwise the raw string is shown and parsed only to
     * pick a color. Text that fails to parse counts as 0.0, so it keeps the normal dark color.
     * Example: "37.5" is red, "36.8" is dark, "abc" is dark.
     */
    private void showTemperature(BaseViewHolder helper, String temperature) {
        if (TextUtils.isEmpty(temperature)) {
            helper.setText(R.id.tv_temperature, "无");
            helper.setTextColor(R.id.tv_temperature, ContextCompat.getColor(helper.itemView.getContext(), R.color.color999));
        } else {
            helper.setText(R.id.tv_temperature, temperature);
            float aFloat = 0.0f;
            try {
                aFloat = Float.parseFloat(temperature);
            } catch (NumberFormatException ignored) {
            }
            // The threshold is inclusive, so exactly 37.2 is already red.
            if (aFloat >= 37.2f) {
                helper.setTextColor(R.id.tv_temperature, Color.RED);
            } else {
                helper.setTextColor(R.id.tv_temperature, ContextCompat.getColor(helper.itemView.getContext(), R.color.color_ff333333));
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen in check-work mode with the stored class and time and the
        // position reported by the click listener.
        CheckWorkDetailActivity.startActivity(mContext, mSafeClassEntity,time, position, CheckWorkDetailPresenter.Mode.MODE_CHECKWORKDETAIL);
    }

}
