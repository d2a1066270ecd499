/*
 * Shows an interview notice addressed to the person passed in through the launching intent, with
 * the interview time embedded as a clickable span. onCreate reads the data bean, then
 * initDatePiker renders the notice with the current minute and builds a date picker whose result
 * callback re-renders the text with the chosen time. Tapping the time span opens the picker preset
 * to the time last rendered, which is held in iTimer.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.response.OnlineNoticeInfoResponse;
import com.drabedex.app.teacher.my.recruit.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InterviewNoticeActivity extends Activity {
    /**
     * Intent extra key shared by startActivity and onCreate for the serialized data bean.
     */
    private static final String DATA_BEAN = "DATA_BEAN";
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.interview_title)
    TextView interviewTitle;
    @BindView(R.id.interview_content)
    TextView interviewContent;
    private OnlineNoticeInfoResponse.DataBean dataBean;
    private CustomDatePicker customDatePicker;
    /**
     * Time string currently shown in the notice; it is replaced on every render and used to preset
     * the picker.
     */
    private String iTimer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //            透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_interview_notice);
        ButterKnife.bind(this);
        // The extra must be present, because initSpannableView reads the name from this bean
        // immediately afterwards.
        dataBean = (OnlineNoticeInfoResponse.DataBean) getIntent().getSerializableExtra(DATA_BEAN);
        initDatePiker();
    }

    public static void startActivity(Context context, OnlineNoticeInfoResponse.DataBean dataBean) {
        Intent intent = new Intent(context, InterviewNoticeActivity.class);
        intent.putExtra(DATA_BEAN, dataBean);
        context.startActivity(intent);
    }

    public void initSpannableView(String timer) {
        iTimer = timer;
        // Only the name part, from index 0 to its length, is coloured; the greeting suffix keeps
        // the default colour.
        SpannableString interviewTitleSb = new SpannableString(dataBean.getName() + ",你好");
        interviewTitleSb.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color8a)),
                0,
                dataBean.getName().length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        interviewTitle.setText(interviewTitleSb);
        String content = "   你的简历已收到，经我单位初步筛选，特通知你与 " + iTimer + " 来我单位参加复试";
        SpannableString spannableString = new SpannableString(content);
        // 时间部分可点击，点击后弹出时间选择框
        TimeTextClick interviewTime = new TimeTextClick();
        // The time starts at index 26: three spaces, 22 characters of text and one space come
        // before it. A 16-character time such as the format below produces gives a span from 26 to
        // 42, so changing the fixed prefix means changing both offsets.
        spannableString.setSpan(interviewTime, 26, iTimer.length() + 26,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        interviewContent.setMovementMethod(LinkMovementMethod.getInstance());
        interviewContent.setHighlightColor(getResources().getColor(R.color.color8a));
        interviewContent.setText(spannableString);
        // This later call replaces the colour set above, so a pressed span is drawn with the
        // transparent highlight.
        interviewContent.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Renders once with the current time so the notice is never empty. The span's click reads
     * customDatePicker only when tapped, so creating the picker after that first render still
     * works.
     */
    private void initDatePiker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowTimer = sdf.format(new Date());
        initSpannableView(nowTimer);
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                InterviewNoticeActivity.this.initSpannableView(time);
            }
        }, nowTimer, "2030-01-01 00:00");
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    class TimeTextClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            customDatePicker.show(iTimer);
        }
    }
}
