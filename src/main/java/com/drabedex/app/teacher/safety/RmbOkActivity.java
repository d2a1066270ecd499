/*
 * Shows a fixed confirmation screen that can only be closed. onCreate sets the layout, records
 * statistics page 136 with action 1, then looks up the views by hand. It wires the back arrow and
 * the complete button to onClick, and both of them finish the activity.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;

public class RmbOkActivity extends StatisticsActivity implements View.OnClickListener{
    private TextView acsh_con_monry, acsh_bank_num,btn_complete;
    private ImageView acsh_img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tixian_succeed_item);
        ButterKnife.bind(this);
        // PID is set before setActionsInfo so the statistics entry is recorded under this page's
        // id.
        PID = 136;
        infoStatistics.setActionsInfo(PID, 1);
        initView();
    }

    /**
     * The views are found with findViewById rather than bound by annotations. The two listeners
     * are therefore set here.
     */
    private void initView() {
        acsh_con_monry = (TextView) findViewById(R.id.acsh_con_monry);
        acsh_bank_num = (TextView) findViewById(R.id.acsh_bank_num);
        btn_complete = (TextView) findViewById(R.id.btn_complete);
        acsh_img_back = (ImageView) findViewById(R.id.acsh_img_back);
        acsh_img_back.setOnClickListener(this);
        btn_complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow and btn_complete both close this screen.
        switch (v.getId()) {
            case R.id.acsh_img_back:
            case R.id.btn_complete:
                finish();
                break;
        }
    }
}
