/*
 * Shows the screen that follows a payment. On create it reads the order number stored in
 * MySPreferences under "orderNo", posts it to Urls.PAY_SUCCEED and parses the JSON reply into a
 * PaySuccessBean. When the reply's msg is "200", setData fills the views by the purchase's tag and
 * wires the watch button. A tag of "1" also fires addRequest, a second post to Urls.LIVE_APPLY.
 * Both requests are tagged with the activity so that onDestroy can cancel them. Entry and exit are
 * reported to infoStatistics under PID.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.PaySuccessBean;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.view.CirclePlayView;

public class PaySuccessActivity extends StatisticsActivity {
    private static final String TAG = "PaySuccessActivity";
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they stay null until then and
     * every view write must come after that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_see_code)
    TextView mTvSeeCode;
    @BindView(R.id.tv_pay_success_title)
    TextView mTvPaySuccessTitle;
    @BindView(R.id.tv_success_message)
    TextView mTvSuccessMessage;
    @BindView(R.id.btn_pay_success_watch)
    Button mBtnPaySuccessWatch;
    @BindView(R.id.circle_play)
    CirclePlayView mCirclePlay;
    @BindView(R.id.iv_pay_success_img)
    ImageView mImgPaySuccess;

    /**
     * PID is set before onCreate runs, because onCreate passes it to entranceAction and onDestroy
     * passes it to exitAction.
     */
    public PaySuccessActivity() {
        PID = 46;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        super.setStatistics(this);
        infoStatistics.entranceAction(PID);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("支付成功");
        // initData runs last, after binding, because its callbacks write into the bound views.
        initData();
    }

    private void initData() {
        //获取支付时生成的订单号
        String orderNo = MySPreferences.getStringData("orderNo");
        // TextUtils.isEmpty treats null as empty, so a missing order number also takes the else
        // branch, which shows a toast and closes the screen.
        if (!TextUtils.isEmpty(orderNo)) {
            // With no network the method returns after a toast and leaves the screen open with its
            // layout unfilled.
            if (!utile.isNetworkConnected(this)) {
                Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e(TAG, "initData: " + orderNo);
            // The order number is sent as the out_trade_no form parameter, and tag(this) lets
            // onDestroy cancel the call through cancelTag.
            PostRequest<String> request = OkGo.<String>post(Urls.PAY_SUCCEED).params("out_trade_no", orderNo);
            request.tag(this).execute(new AbsCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e(TAG, "onSuccess: " + response.body());
                    if (!TextUtils.isEmpty(response.body())) {
                        try {
                            Gson gson = new Gson();
                            PaySuccessBean paySuccessBean = gson.fromJson(response.body(), PaySuccessBean.class);
                            // Success is signalled by the msg field equal to "200", not by the
                            // HTTP status. Any other msg replaces the whole content with
                            // custom_layout_empty, so the bound views are no longer shown.
                            if (TextUtils.equals("200", paySuccessBean.getMsg())) {
                                setData(paySuccessBean);
                            } else {
                                // The reply can arrive after the user has left, so each UI change
                                // is guarded by isFinishing.
                                if (!isFinishing()) {
                                    Toast.makeText(PaySuccessActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                    View view = View.inflate(PaySuccessActivity.this, R.layout.custom_layout_empty, null);
                                    setContentView(view);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "onSuccess: 数据解析异常");
                            if (!isFinishing()) {
                                Toast.makeText(PaySuccessActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    } else {
                        if (!isFinishing()) {
                            Toast.makeText(PaySuccessActivity.this, "数据源异常", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    return response.body().string();
                }

                @Override
                public void onError(Response<String> response) {
                    // Transport failures end here, and unlike a non-200 msg they close the screen
                    // rather than swapping in the empty layout.
                    super.onError(response);
                    if (!isFinishing()) {
                        Toast.makeText(PaySuccessActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });
        } else {
            if (!isFinishing()) {
                Toast.makeText(this, "支付成功，显示异常！", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    /**
     * getSuccess() drives everything here: its tag picks the heading prefix, the fallback drawable
     * for the image and the hint text, and its other fields fill the title, the image and the
     * share line.
     */
    private void setData(PaySuccessBean paySuccessBean) {
        String userName = MySPreferences.getStringData("userName");
        // A missing user name becomes an empty prefix instead of the text "null".
        mTvSuccessMessage.setText((userName == null ? "" : userName) + "恭喜您，我们已经为您开通");
        String title = null;
        int id = 0;
        // This is a String switch. Tags "2" and "2.1" set the same overlay and drawable and differ
        // only in the heading. Any unlisted tag leaves title null and id 0.
        switch (paySuccessBean.getSuccess().getTag()) {
            //直播
            case "1":
                title = "直播报名：";
                id = R.drawable.ic_error_live;
                mTvHint.setText("请准时观看直播，谢谢您对我们的支持");
                // Only live purchases send the sign-up post in addRequest; it runs alongside the
                // rest of setData and does not wait for its reply.
                addRequest(paySuccessBean);
                break;
            //视频专辑
            case "2.1":
                mCirclePlay.setVisibility(View.VISIBLE);
                // The visibility of mTvSeeCode set here is overridden below by the share count
                // check.
                mTvSeeCode.setVisibility(View.VISIBLE);
                id = R.drawable.ic_error_video;
                title = "视频专辑：";
                mTvHint.setText("快去激活看视频吧，谢谢您对我们的支持");
                break;
            //畅听
            case "3":
                title = "畅听：";
                id = R.drawable.ic_error_hear;
                mTvHint.setText("快去听大咖们的声音吧，谢谢您对我们的支持");
                break;
            //视频
            case "2":
                mCirclePlay.setVisibility(View.VISIBLE);
                mTvSeeCode.setVisibility(View.VISIBLE);
                id = R.drawable.ic_error_video;
                title = "视频：";
                mTvHint.setText("快去激活看视频吧，谢谢您对我们的支持");
                break;
            default:
                break;
        }
        // Glide starts only while the activity is live. colorFill shows while the image loads, and
        // the tag's drawable shows if loading fails.
        if (!isFinishing()) {
            Glide.with(this).load(paySuccessBean.getSuccess().getImage())
                    .apply(new RequestOptions().placeholder(R.color.colorFill).error(id))
                    .transition(new DrawableTransitionOptions().dontTransition()).into(mImgPaySuccess);
        }
        mTvPaySuccessTitle.setText(title + paySuccessBean.getSuccess().getTitle());
        // Share number "0" hides the code line for every tag. Any other value shows it, even for
        // live or listening purchases; for example, shareNum "3" with yzm "AB" displays "分享次数：3
        // 观看码：AB".
        if (!paySuccessBean.getSuccess().getShareNum().equals("0")) {
            mTvSeeCode.setText("分享次数：" + paySuccessBean.getSuccess().getShareNum() + "  观看码：" + paySuccessBean.getSuccess().getYzm());
            mTvSeeCode.setVisibility(View.VISIBLE);
        } else {
            mTvSeeCode.setVisibility(View.GONE);
        }
        // The click handler reads the tag again at click time. Tag "3" opens HearDetailActivity,
        // tag "2" opens VideoActivity, and every other tag, including "2.1" and "1", only closes
        // the screen.
        mBtnPaySuccessWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paySuccessBean.getSuccess() == null) {
                    return;
                }
                if (TextUtils.equals("3", paySuccessBean.getSuccess().getTag())) {//畅听直接跳转到详情页
                    Intent intent = new Intent(PaySuccessActivity.this, HearDetailActivity.class);
                    intent.putExtra("title", paySuccessBean.getSuccess().getTitle());
                    // The id extra is an Integer parsed from commodityId, and an empty id becomes
                    // 0; for example, "15" is sent as 15.
                    intent.putExtra("id", new Integer(TextUtils.isEmpty(paySuccessBean.getSuccess().getCommodityId()) ? "0" : paySuccessBean.getSuccess().getCommodityId()));
                    startActivity(intent);
                    // Calling finish after startActivity removes this screen, so pressing back
                    // from the detail page does not return here.
                    finish();
                } else if (TextUtils.equals("2", paySuccessBean.getSuccess().getTag())) {//视频
                    Intent intent = new Intent(PaySuccessActivity.this, VideoActivity.class);
                    intent.putExtra("vodId", paySuccessBean.getSuccess().getCommodityId());
                    intent.putExtra("img", paySuccessBean.getSuccess().getImage());
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    //请求报名成功
    private void addRequest(PaySuccessBean paySuccessBean){
        // Sends the stored userId, the purchased commodityId as vid, the stored phone and the
        // stored token. With no network only a toast appears, and the success screen stays open.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>post(Urls.LIVE_APPLY)
                .params("userId", MySPreferences.getLong("userId"))
                .params("vid", paySuccessBean.getSuccess().getCommodityId())
                .params("mobile", MySPreferences.getStringData("phone"))
                .params("token",MySPreferences.getStringData("token"))
                .tag(this).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // Here the whole reply is skipped once the activity is finishing, and failures
                // only show a toast without closing the screen.
                if (!isFinishing()) {
                    try {
                        Gson gson = new Gson();
                        StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                        // msg "316" is checked before "200" and hands the activity to
                        // tokenUtilitys.ColseAPP, which ends the handling. Any msg other than
                        // these two is ignored without a message.
                        if(TextUtils.equals("316",startBean.getMsg())){
                            tokenUtilitys.ColseAPP(PaySuccessActivity.this);
                            return;
                        }
                        if (TextUtils.equals("200", startBean.getMsg())) {
                            Toast.makeText(PaySuccessActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(PaySuccessActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "onSuccess: 数据解析错误");
                    }
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isFinishing()) {
                    Toast.makeText(PaySuccessActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops any request still tagged with this activity, so its callbacks do
        // not run against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        /**
         * 后台退出--出口统计
         */
        infoStatistics.exitAction(PID);
    }
}
