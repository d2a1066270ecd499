/*
 * Shows the institution certification agreement. On start it stamps the page with today's date in
 * Chinese year-month-day form, sets the title, and fetches the agreement from the server, showing
 * its body once the response parses. The back icon closes the screen, and no presenter is used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.AffirmDataBean;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgencyAreeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.agency_data)
    TextView agencyData;
    /**
     * Time at which initialisation ran; here it only feeds the displayed date.
     */
    private long startTimeMillis;

    @Override
    protected int initView() {
        return R.layout.activity_agencyaree;
    }

    @Override
    protected void initializationActivity(Bundle bundle) {
        startTimeMillis = System.currentTimeMillis();
        Date date = new Date(startTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The dashes are removed so the digits can be cut at fixed positions: characters 0 to 4
        // are the year, 4 to 6 the month and the rest the day, each followed by its Chinese unit
        // and a space.
        String s = simpleDateFormat.format(date).replace("-", "");
        String dateTime = s.substring(0, 4) + "年 " + s.substring(4, 6) + "月 " + s.substring(6) + "日";

        agencyData.setText(dateTime);

        imgBack.setOnClickListener(this);

        tvTitle.setText("机构认证协议");


        // Posts to the agreement endpoint with no parameters; the callback below parses and
        // displays the reply.
        OkGo.<String>post(Urls2_0.FIND_AFFIRM)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text unchanged so that onSuccess can parse it with
                        // Gson.
                        return response.body().string();

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        AffirmDataBean dataBean = new Gson().fromJson(response.body(), AffirmDataBean.class);
                        // A missing object, title or body leaves the protocol view unchanged; only
                        // the body is displayed.
                        if (dataBean == null || dataBean.getTitle() == null || dataBean.getBody() == null)
                            return;

                        tvProtocol.setText(dataBean.getBody());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures are only logged, and the protocol view is left unchanged.
                        Log.e(TAG, "onError: att");
                    }
                });
    }

    @Override
    protected int pageId() {
        return 0;
    }


    @Override
    public void onClick(View view) {
        // Only the back icon is registered for clicks, and a click on it finishes the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }
}
