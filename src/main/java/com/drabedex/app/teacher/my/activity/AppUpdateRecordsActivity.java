/*
 * Loads the app's update history from the server and lists one row per entry whose platform is
 * android or app, showing its version and date. Tapping a row writes that entry's body text into a
 * detail panel and makes the panel visible. The back icon and the system back key both hide the
 * panel first, and only leave the screen when it is already hidden.
 */
package com.drabedex.app.teacher.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.UpdateHistoryBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

public class AppUpdateRecordsActivity extends Activity {

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    @BindView(R.id.update_details)
    AutoLinearLayout updateDetails;
    @BindView(R.id.text_boy)
    TextView textBoy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update_record);
        ButterKnife.bind(this);
        tvTitle.setText("更新记录");

        // The panel gets an opaque white background. mutate gives this view its own drawable, so
        // the alpha change does not reach other users of the same resource.
        updateDetails.setBackgroundResource(R.color.white);
        updateDetails.getBackground().mutate().setAlpha(255);
        // An empty click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the list rows beneath.
        updateDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        initData();
    }

    private void initData() {
        // A GET that skips OkGo's cache, so each opening fetches fresh data. convertResponse hands
        // the raw body text to onSuccess.
        OkGo.<String>get(Urls2_0.UPDATE_HISTORY).cacheMode(CacheMode.NO_CACHE).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A null or empty body counts as bad data and shows a toast. Otherwise the JSON is
                // parsed and rows are appended to sBody in the server's order.
                if (response.body() != null && response.body().length() != 0) {
                    UpdateHistoryBean updateHistoryBean=new Gson().fromJson(response.body(),UpdateHistoryBean.class);
                    //循环加载控件
                    for (UpdateHistoryBean.VersionsExplainBean e:
                            updateHistoryBean.getVersionsExplain()) {
                        // Entries for any other platform are skipped and get no row.
                        if(e.getPlatform().equals("android")||e.getPlatform().equals("app")){
                            View view = onUpdateItemView(e);
                            sBody.addView(view);
                        }
                    }


                } else {
                    ToastUtile.showText(AppUpdateRecordsActivity.this,"数据异常");
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(AppUpdateRecordsActivity.this,"获取失败！",Toast.LENGTH_SHORT).show();
            }
        });

    }



    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        if (updateDetails.getVisibility()==View.VISIBLE){
            updateDetails.setVisibility(View.GONE);
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (updateDetails.getVisibility()==View.VISIBLE){
            updateDetails.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Each row captures its own entry, so its click shows that entry's body. The inflated row has
     * no parent until sBody.addView attaches it.
     */
    private View onUpdateItemView(final UpdateHistoryBean.VersionsExplainBean versionsExplainBean){
        View view=getLayoutInflater().inflate(R.layout.item_app_update,null);
        TextView appName=view.findViewById(R.id.app_name);
        TextView upTime=view.findViewById(R.id.up_time);
        appName.setText(versionsExplainBean.getVersions());
        upTime.setText(versionsExplainBean.getDate());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textBoy.setText(versionsExplainBean.getBody());
                updateDetails.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

}
