/*
 * Shows the detail page for one item, looked up by the "id" intent extra, and lets the user sign
 * up for it or share it. onCreate binds the views, records a statistics action and calls
 * initListener. For a stored userId, initListener asks the server whether the user already applied
 * and sets tv_go from the answer. onCreate then fetches the item into the bean field, which
 * addData renders. onApply uses bean to post a free sign-up when the charge is zero or less, or to
 * build an order whose result opens DiscountsActivity.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.DiscountsActivity;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.bean.OrderDataBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.activity.MyBindPhoneActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.ApplyTag;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PID, infoStatistics and setStatistics are not declared here, so they come from
 * StatisticsActivity.
 */
public class ApplyActivity extends StatisticsActivity {


    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_live_title)
    TextView tvTitle;
    @BindView(R.id.tv_live_author)
    TextView tvAuthor;
    @BindView(R.id.tv_live_price)
    TextView tvPrice;
    @BindView(R.id.tv_live_date)
    TextView tvDate;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_live_author_content)
    TextView tvAuthorContent;
    @BindView(R.id.tv_live_content)
    TextView tvContent;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_live_apply)
    ImageView imgApplyLogo;
    @BindView(R.id.img_more)
    ImageView img_more;
    /**
     * Set only in the detail request's onSuccess; stays null when id is empty, the device is
     * offline or parsing fails, and onApply checks it for null before use.
     */
    private LiveBean bean;
    /**
     * price, url, name and content are copied from bean in addData; url, name and content feed the
     * share click, which refuses to share while url is empty.
     */
    private String price;
    private String id;
    private String url;
    private String name;
    private String content;
    /**
     * Holds the one-element order array built on each paid click in onApply.
     */
    private JSONArray put;
    private static final String TAG = "ApplyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);

        // id may be null or empty, and the statistics calls below still receive it as given.
        id = getIntent().getStringExtra("id");
        setStatistics(this);
        // PID must be assigned before the first setActionsInfo call, because each later call in
        // this class passes it.
        PID=35;
        infoStatistics.setActionsInfo(PID,1,id);

        img_more.setVisibility(View.VISIBLE);
        // initListener runs before the id check, so the back and share listeners exist even
        // without an id; its status request carries its own id guard.
        initListener();
        // Returning here, or on no network below, skips the detail request, so the layout keeps
        // its default text. The share icon is still shown.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The status response from initListener, which arrives later, may disable tv_go again.
        tv_go.setEnabled(true);
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<LiveBean>get(Urls.LIVE_ID_query)
                .params("id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new AbsCallback<LiveBean>() {
                    @Override
                    public LiveBean convertResponse(okhttp3.Response response) throws Throwable {
                        // A parse failure is logged and yields null, which onSuccess ignores, so
                        // the screen stays unrendered.
                        try {
                            return new Gson().fromJson(response.body().string(), LiveBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Response<LiveBean> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        if (response.body() != null) {
                            ApplyActivity.this.bean = response.body();
                            addData();
                        }
                    }
                });
    }

    private void addData() {
        if (bean == null) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        url = bean.getStaticVidUrl();
        name = bean.getVidName();
        content = bean.getContent();
        title.setText("报名");
        tvTitle.setText(bean.getVidName());
        tvAuthor.setText("主讲人：" + bean.getTeacher());
        tvAuthorContent.setText(bean.getTeacherIntroduction());
        // A chargeCount of 0 or below shows the free label, while 30 gives "¥30". onApply uses the
        // same <= 0 test to choose the free sign-up path, so the two tests must stay in step.
        if (bean.getChargeCount() <= 0) {
            price = "免费";
        } else {
            price = "¥" + bean.getChargeCount();
        }
        tvPrice.setText(price);
        // Begin and end times are joined with a tilde exactly as the bean returns them.
        tvDate.setText(bean.getBeginTime() + "~" + bean.getEndTime());
        tvContent.setText(content);
        // The response can arrive after finish() has been called, and Glide.with rejects a
        // destroyed activity, so loading is skipped then.
        if (!isFinishing()) {
            Glide.with(this).load(bean.getImage()).
                    apply(new RequestOptions().placeholder(R.color.colorFill).dontAnimate().error(R.drawable.ic_error_live)).into(imgApplyLogo);
        }
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of -1 sends the user to LoginActivity; onApply checks the "login"
                // boolean instead.
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(ApplyActivity.this, "请登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(ApplyActivity.this, LoginActivity.class));
                    return;
                }
                // url stays empty until addData runs, so sharing is refused before the detail
                // arrives.
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(ApplyActivity.this, "资源错误！无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Action 4 records the shared url together with id.
                infoStatistics.setActionsInfo(PID, 4, id, url);
                ShareUtile.share(ApplyActivity.this, "慧拍：" + name, content, url);
            }
        });

        // The status check runs only with a stored userId and an id. Logged-out users keep the
        // button that was enabled in onCreate.
        if (MySPreferences.getLong("userId") != -1 && !TextUtils.isEmpty(id)) {
            OkGo.<String>post(Urls.LIVE_IS_APPLY)
                    .params("vid", id)
                    .params("userid", MySPreferences.getLong("userId"))
                    .params("token", MySPreferences.getStringData("token"))
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (!TextUtils.isEmpty(response.body())) {
                                try {
                                    StartBean bean = new Gson().fromJson(response.body(), StartBean.class);
                                    // The msg checks run in order: "316" hands off to
                                    // tokenUtilitys.ColseAPP and stops; "200" enables tv_go with
                                    // the apply label; any other msg disables it with the applied
                                    // label.
                                    if (TextUtils.equals("316", bean.getMsg())) {
                                        tokenUtilitys.ColseAPP(ApplyActivity.this);
                                        return;
                                    }
                                    if (TextUtils.equals(bean.getMsg(), "200")) {
                                        tv_go.setText("立即报名");
                                        tv_go.setEnabled(true);
                                    } else {
                                        if (!isFinishing()) {
                                            tv_go.setEnabled(false);
                                            tv_go.setText("已报名");
                                        }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(ApplyActivity.this, "报名错误！", Toast.LENGTH_SHORT).show();
                                    Log.e(TAG, "initData: 数据解析异常");
                                }
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (!isFinishing()) {
                                Toast.makeText(ApplyActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        } else {
            // Only the label is set here; the enabled state stays whatever onCreate left.
            tv_go.setText("立即报名");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to ShareUtile after the base handling.
        ShareUtile.onActivityResult(ApplyActivity.this, requestCode, resultCode, data);
    }

    /**
     * The checks run in order: network, the "login" flag, then a stored phone. The first one that
     * fails shows a toast or opens LoginActivity or MyBindPhoneActivity and returns. Action 2 is
     * recorded only after all three pass.
     */
    public void onApply(View view) {
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!MySPreferences.getBoolean("login")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(MySPreferences.getStringData("phone"))) {
            Toast.makeText(this, "请绑定手机，以便于主播联系", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MyBindPhoneActivity.class));
            return;
        }
        infoStatistics.setActionsInfo(PID,2,id);
        // Only a loaded bean with chargeCount <= 0 takes the free path; everything else, including
        // a null bean, falls to the else branch.
        if (bean != null && bean.getChargeCount() <= 0) {
            // The vid sent here is bean.getVidCastId(), not the intent id that the status check
            // sends.
            OkGo.<String>post(Urls.LIVE_APPLY)
                    .params("mobile", MySPreferences.getStringData("phone"))
                    .params("vid", bean.getVidCastId())
                    .params("userid", MySPreferences.getLong("userId"))
                    .params("token", MySPreferences.getStringData("token"))
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // Nothing is handled once the activity is finishing. Only msg "200"
                            // updates the button; other msgs besides "316" change nothing on
                            // screen.
                            if (!isFinishing()) {
                                try {
                                    StartBean bean = new Gson().fromJson(response.body(), StartBean.class);
                                    if (TextUtils.equals("316", bean.getMsg())) {
                                        tokenUtilitys.ColseAPP(ApplyActivity.this);
                                        return;
                                    }
                                    if (TextUtils.equals("200", bean.getMsg())) {
                                        Toast.makeText(ApplyActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                                        tv_go.setEnabled(false);
                                        tv_go.setText("已报名");
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "数据解析错误");
                                }
                            }

                        }
                    });

        } else {
            // A null bean or an empty vidCastId ends the click silently, after action 2 was
            // already recorded.
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getVidCastId())) {
                return;
            }
            infoStatistics.setActionsInfo(PID,3,id);

            // For chargeCount 30 the array is
            // [{"total_fee":30,…,"buyNum":1,"shareNum":0,"trade_type":"app"}], and the form field
            // value sent is that text prefixed with "order:".
            JSONObject object = new JSONObject();
            try {
                object.put("total_fee", bean.getChargeCount());
                object.put("userid", MySPreferences.getLong("userId"));
                object.put("tag", ApplyTag.liveTag);
                object.put("commodityId", bean.getVidCastId());
                object.put("buyNum", 1);
                object.put("shareNum", 0);
                object.put("trade_type", "app");
                put = new JSONArray().put(object);
                Log.e(TAG, "order:" + put.toString());

                // This request carries no tag, so the cancelTag call in onDestroy does not reach
                // it; its onSuccess checks isFinishing itself.
                OkGo.<String>post(Urls.CONFIRM_NEW_ORDER)
                        .params("order", "order:" + put.toString())
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e(TAG, "onSuccess: " + response.body());
                                OrderDataBean orderDataBean;
                                try {
                                    orderDataBean = new Gson().fromJson(response.body(), OrderDataBean.class);
                                } catch (Exception e) {
                                    Log.e(TAG, "数据解析异常");
                                    return;
                                }
                                // Gson yields null for an empty body, which ends here without a
                                // message.
                                if (orderDataBean == null) {
                                    return;
                                }
                                if (isFinishing()) {
                                    return;
                                }

                                // DiscountsActivity receives the parsed order plus the fields sent
                                // in the order, except shareNum, and this activity then finishes.
                                Intent intent = new Intent(ApplyActivity.this, DiscountsActivity.class);
                                intent.putExtra("orderDataBean", orderDataBean);
                                intent.putExtra("total_fee", bean.getChargeCount());
                                intent.putExtra("userid", MySPreferences.getLong("userId"));
                                intent.putExtra("tag", ApplyTag.liveTag);
                                intent.putExtra("commodityId", bean.getVidCastId());
                                intent.putExtra("buyNum", 1);
                                intent.putExtra("trade_type", "app");
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                if (!isFinishing()) {
                                    Toast.makeText(ApplyActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests keeps their callbacks from touching views after destroy;
        // action 0 is then recorded with an empty extra.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.setActionsInfo(PID,0,id,"");
    }
}
