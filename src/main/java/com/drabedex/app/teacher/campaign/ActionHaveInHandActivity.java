/*
 * Edits an existing activity. The caller passes the activity id and whether users have already
 * signed up. With sign-ups, updateFormat disables and greys the type, website, address and time
 * fields, and onViewClicked blocks those taps. In that case the next button validates the form,
 * counts the activity's days and opens ActionHaveInHandExtensionActivity for request code 18250.
 * Without sign-ups, all clicks go to the parent handler, and only the template and more buttons
 * are hidden.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ActionHaveInHandActivity extends PublishCampaignActivity {

    public static void startActivity(Activity activity, int activityId, boolean isSignUp) {
        // Records an analytics event before launching. updateFormat and onViewClicked here read
        // the IS_SIGN_UP extra back.
        MobclickAgent.onEvent(activity, "活动_发布_编辑未发布活动");
        Intent intent = new Intent(activity, ActionHaveInHandActivity.class);
        intent.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", activityId);
        intent.putExtra("HAVE_IN_HAND", true);
        intent.putExtra(IS_SIGN_UP, isSignUp);
        activity.startActivity(intent);
    }

    @Override
    protected void updateFormat(String activityClassifyName, boolean isShowReadingPdf) {
        super.updateFormat(activityClassifyName, isShowReadingPdf);
        templateBtn.setVisibility(View.GONE);
        imgMore.setVisibility(View.GONE);
        // A missing extra counts as no sign-ups.
        if (getIntent().getBooleanExtra(IS_SIGN_UP, false)) {
            signUpType.setEnabledNoText(false);
            onlineActivityWebsiteText.setEnabledNoText(false);
            activityAddress.setEnabledNoText(false);
            actionBeginTimeText.setEnabled(false);
            actionEndTimeText.setEnabled(false);
            actionBeginTimeText.setTextColor(getResources().getColor(R.color.color999));
            actionEndTimeText.setTextColor(getResources().getColor(R.color.color999));
            actionDataTime.setTextColor(getResources().getColor(R.color.color999));
        }
    }

    @Override
    public void onViewClicked(View view) {
        if (getIntent().getBooleanExtra(IS_SIGN_UP, false)) {
            switch (view.getId()) {
                case R.id.activity_address:
                    break;
                case R.id.end_time:
                    //如果已有用户报名,则不能修改活动结束时间
                    ToastUtile.showText(this, "已有用户报名,不能修改活动结束时间");
                    break;
                case R.id.btn_next_go:
                    try {
                        if (initRequestData()) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Milliseconds per day, held as a double so the divisions below keep
                            // fractions. For example, a start at 10:00 and an end at 08:00 two
                            // days later give 46 hours, about 1.92 days, which ceil rounds to 2.
                            // If parsing fails, both times stay 0.
                            double timeCast = 60 * 60 * 24 * 1000;
                            long StartTime = 0;
                            long endTime = 0;
                            try {
                                StartTime = format.parse(addActivityRequest.getStartTime()).getTime();
                                endTime = format.parse(addActivityRequest.getEndTime()).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            int days = (int) Math.ceil((endTime / timeCast) - (StartTime / timeCast));

                            ActionHaveInHandExtensionActivity.startActivityForResult(this, 18250, days, addActivityRequest, "活动_发布_活动费用推广");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    break;
                // Shows the toast, then falls through to the online_activity break, so neither id
                // reaches the parent handler.
                case R.id.signUpType:
                    ToastUtile.showText(this, "已有用户报名,不能修改活动类型");
                    // falls through
                case R.id.online_activity:
                    break;
                default:
                    super.onViewClicked(view);
            }
        } else {
            super.onViewClicked(view);
        }
    }

    private static final String IS_SIGN_UP = "IS_SIGN_UP";
}
