/*
 * Shows a detail screen whose title-bar back control closes it and whose two action labels each
 * only show a toast when tapped. onCreate inflates the layout, binds the views, reports entry to
 * the inherited statistics object, then sets the title and wires the three click listeners.
 * onDestroy reports the exit with the same PID.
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
import com.drabedex.app.teacher.utilitys.ToastUtile;

public class CurrPartActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.curr_paynow)
    TextView currPaynow;
    @BindView(R.id.cancellation)
    TextView cancellation;
    private CurrPartActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currpart);
        context = this;
        // Binding must follow setContentView, since the bound views are looked up in the layout it
        // inflates; initView and initListener would otherwise touch null fields.
        ButterKnife.bind(this);
        PID = 90;
        infoStatistics.entranceAction(PID);
        initData();
        initView();
        initListener();
    }

    private void initView() {
        // INVISIBLE hides the upper-right label but keeps its space in the title bar, unlike GONE.
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        recruitTvTitle.setText("电子课程和服务详情");
    }

    private void initListener() {
        recruitImgBack.setOnClickListener(this);
        currPaynow.setOnClickListener(this);
        cancellation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in initListener reach here, so any other id falls
        // through without effect.
        switch (v.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.curr_paynow:
                ToastUtile.showText(context,"立即支付");
                break;
            case R.id.cancellation:
                ToastUtile.showText(context,"删除订单");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }
    private void initData() {

    }

}
