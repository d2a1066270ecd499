/*
 * Shows the privacy terms text: after binding the views it sets the title, fetches the policy from
 * Urls2_0.PRIVACY_POLICY with caching off, parses the JSON reply into QuerySalesResponse and puts
 * its body into tvContent, while the back image closes the screen.
 */
package com.drabedex.app.teacher.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.orderfrom.bean.QuerySalesResponse;

@Deprecated
public class PrivacyPolicyActivity extends Activity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_privacy_policy);
        // Must run before any bound field is touched, because the @BindView fields stay null until
        // ButterKnife fills them from the layout set just above.
        ButterKnife.bind(this);

        tvTitle.setText("隐私条款");
        // The request is tagged with this activity so it can be cancelled by that tag; the content
        // view stays empty until the reply arrives on the callback.
        OkGo.<String>get(Urls2_0.PRIVACY_POLICY)//
                .tag(this)//
                .cacheMode(CacheMode.NO_CACHE)//
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the body field of the parsed reply is shown; no status code is
                        // checked before using it.
                        QuerySalesResponse qs = new Gson().fromJson(response.body(), QuerySalesResponse.class);
                        tvContent.setText(qs.getBody());
                    }
                });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
