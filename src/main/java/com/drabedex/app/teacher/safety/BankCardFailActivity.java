/*
 * Shows a bank-card failure screen whose only action is a back image that closes it. Page open and
 * close are reported under PID 142 in onCreate and onDestroy.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;

public class BankCardFailActivity extends StatisticsActivity {

    ImageView imgBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_fail);
        PID=142;
        infoStatistics.setActionsInfo(PID,1);
        init();
    }

    private void init() {
        // Looked up directly with findViewById, with no binding library. It must come after
        // setContentView, or the view is not found.
        imgBack = findViewById(R.id.bank_fail_image);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
