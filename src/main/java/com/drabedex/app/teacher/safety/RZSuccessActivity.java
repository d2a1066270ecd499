/*
 * Shows the success screen after real-name verification. It sets the title, colors part of the
 * body text blue and closes on the back icon. It also reports itself to the inherited statistics
 * tracker: opened in onCreate, closed in onDestroy.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.zhy.autolayout.AutoRelativeLayout;

//实名认证
public class RZSuccessActivity extends StatisticsActivity {
    @BindView(R.id.actsafe_img_back)
    ImageView actsafeImgBack;
    @BindView(R.id.actsafe_tv_title)
    TextView actsafeTvTitle;
    @BindView(R.id.my_account_title)
    AutoRelativeLayout myAccountTitle;
    @BindView(R.id.rz_real_name)
    TextView rzRealName;
    @BindView(R.id.rz_cricle_icon)
    ImageView rzCricleIcon;
    @BindView(R.id.rz_text_content)
    TextView rzTextContent;
    @BindView(R.id.rz_real_cardid)
    TextView rzRealCardid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rzsuccess);
        ButterKnife.bind(this);
        // PID is inherited. It must be set before the setActionsInfo call below, and onDestroy
        // reports the same value with 0.
        PID=144;
        infoStatistics.setActionsInfo(PID,1);
        initView();
        initListener();
    }

    private void initView() {
        actsafeTvTitle.setText(getResources().getString(R.string.real_name_r));
       // The builder starts from the text already set in the layout, so the span offsets below
       // depend on that resource text.
       SpannableStringBuilder builder = new SpannableStringBuilder(rzTextContent.getText().toString());
//改变这个范围的颜色
       ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.color_bluet));
       // Colors characters 11 through 22; the end index 23 is exclusive. The text must have at
       // least 23 characters, or setSpan throws IndexOutOfBoundsException.
       builder.setSpan(blue, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       rzTextContent.setText(builder);
    }

    private void initListener() {
        actsafeImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID,0);
    }
}
