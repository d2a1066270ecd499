/*
 * Shows a fixed message-center page using the empty-list layout, with the title set in code and a
 * back button that closes it. Page id 11 is reported to the inherited statistics object on
 * creation, before the views are set up.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;

/**
 * 描述 消息中心
 */

public class InformantiongMistakeActivity extends StatisticsActivity  implements View.OnClickListener {

    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.informantion_empty);
        ButterKnife.bind(this);
        // PID is an inherited field and is set before entranceAction so the entry is recorded
        // under this page id.
        PID = 11;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(com.bytedance.sdk.open.aweme.R.id.tv_title);
        setStatistics(this);
        title.setText("消息中心");
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the back image has this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
