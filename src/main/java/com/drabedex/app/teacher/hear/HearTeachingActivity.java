/*
 * Shows a details page whose text is whatever Constant.content holds when it opens, with a back
 * button that closes it. Entry is reported with PID 86 during setup, and exit with the same id in
 * onDestroy.
 */
package com.drabedex.app.teacher.hear;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.utilitys.Constant;

public class HearTeachingActivity extends StatisticsActivity {

    @BindView(R.id.img_back_hear)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hear_teaching);
        // Binding must happen before initView uses back, title and content.
        ButterKnife.bind(this);
        // PID is set before initView, which reports entry with it.
        PID = 86;
        initView();

    }

    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoStatistics.entranceAction(PID);
        title.setText("详情");
        content.setText(Constant.content);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }
}
