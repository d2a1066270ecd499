/*
 * Shows the return and exchange rules text fetched from the server. onCreate starts the querySales
 * request and registers on EventBus, and the QuerySalesResponse handler puts the body into
 * textBody. Back closes the screen, and onDestroy unregisters and reports leaving page 73.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.QuerySalesResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class StipulateActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.text_body)
    TextView textBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stipulate);
        ButterKnife.bind(this);
        // The text arrives only if the response is posted after the register call below, since
        // events posted before a subscriber registers are not kept for it.
        NetController.querySales(this);
        EventBus.getDefault().register(this);
        PID = 73;
        infoStatistics.entranceAction(PID);
        initView();

    }
    @Subscribe
    public void onEvent(QuerySalesResponse response){
        textBody.setText(response.getBody());

    }
    private void initView() {
        recruitTvTitle.setText("退换货规定");
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setVisibility(View.INVISIBLE);
    }



    @Override
    public void onClick(View v) {
        if (v==recruitImgBack){
            this.finish();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        infoStatistics.exitAction(PID);
    }
}
