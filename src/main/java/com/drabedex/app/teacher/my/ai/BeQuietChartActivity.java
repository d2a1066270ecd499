/*
 * Shows a live "quiet index" line chart in an embedded web chart fragment. initView seeds the
 * fragment with seven labels and seven random values. It then starts a background thread that
 * wakes every two seconds and posts uploadData to the UI thread. uploadData slides the window,
 * dropping the oldest point and appending a new one, and pushes the result to the chart. onDestroy
 * clears the loop flag, which ends the thread after its current sleep.
 */
package com.drabedex.app.teacher.my.ai;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.my.bean.EchartEntity;
import com.drabedex.app.teacher.my.fragment.EChartWebFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeQuietChartActivity extends BasicKActivity {
    /**
     * Looked up in initView; uploadData reads and redraws through it on every tick.
     */
    private EChartWebFragment eChartWebFragment;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * This id is taken from a different R class than the other bindings, and the binding class
     * reads tv_title from that same class.
     */
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;

    @Override
    protected int layout() {
        return R.layout.activity_be_quiet_chart;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("安静指数");
        eChartWebFragment = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_fra);

        // Each label is the current second of the minute (0–59), so the seven entries are usually
        // identical.
        List<String> strings = new ArrayList<>();
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        strings.add(String.valueOf(new Date().getSeconds()));
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Math.random() is in [0, 1), so the value is 1 to 150; for example 0.999 * 150 + 1 =
            // 150.85, which truncates to 150.
            integers.add((int) (Math.random() * 150 + 1));
        }
        eChartWebFragment.optionData(new EchartEntity(3, strings, 25, integers));
        // Started only after optionData, because each tick reads the fragment's data bean.
        startLoadingData();
    }

    private void startLoadingData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (loop) {

                        // The first update comes two seconds after start, then one every two
                        // seconds.
                        Thread.sleep(2000);
                        //获取被指定的UI线程，在线程中异步跟新UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadData();
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }


    @Override
    protected void netError(RequestErrorBean errorBean) {

    }
    /**
     * Written on the UI thread in onDestroy and read by the worker thread's loop.
     */
    private boolean loop = true;

    @Override
    protected void onDestroy() {
        // The worker sees this only after its current sleep, so one more tick may still be posted.
        loop = false;
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    private void uploadData() {
        EchartEntity dataBean = eChartWebFragment.getDataBean();
        // Removing index 0 and then appending keeps both lists at seven entries, provided they are
        // non-empty and modifiable.
        dataBean.getCurrentValue().remove(0);
        dataBean.getDateTime().remove(0);
        dataBean.getCurrentValue().add((int) (Math.random() * 150 + 1));
        dataBean.getDateTime().add(String.valueOf(new Date().getSeconds()));
        eChartWebFragment.uploadChart(dataBean);
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}
