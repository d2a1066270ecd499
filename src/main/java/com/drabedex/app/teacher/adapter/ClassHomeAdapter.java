/*
 * Fills each row of the classroom list from a LiveBean and picks the row's state from the server's
 * tag, not from the clock: tag "1" gives a live row with its online count, and tag "2" gives a
 * preview row with a sign-up button. Tapping sign-up opens login when no user id is stored and
 * warns when offline. Otherwise it posts the cast id, user id and token to the apply-check URL.
 * The reply decides the next step: a "316" message closes the app through tokenUtilitys, "200"
 * opens ApplyActivity, and anything else shows as a toast.
 */
package com.drabedex.app.teacher.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Every row uses the same item layout, and mContext must be an Activity because the sign-up
 * callbacks cast it to one.
 */
public class ClassHomeAdapter extends BaseQuickAdapter<LiveBean> {

    public ClassHomeAdapter(List<LiveBean> data) {
        super(R.layout.item_rv_frag_classroom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        if (TextUtils.equals(item.getTag(), "1")) {
            helper.setText(R.id.tv_item_frag_classroom_status, "直播中");
            helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_doing);
            helper.setText(R.id.tv_item_frag_classroom_signup, "进入");
            // Holders are recycled, so a live row drops any sign-up listener and clickability left
            // from an earlier preview binding; without this, tapping "进入" would start the sign-up
            // flow.
            helper.setOnClickListener(R.id.tv_item_frag_classroom_signup, (View.OnClickListener) null);
            helper.getView(R.id.tv_item_frag_classroom_signup).setClickable(false);
            helper.setVisible(R.id.tv_item_frag_classroom_count, true);
            // The count goes through String.valueOf, so the number is shown as text and is never
            // read as a resource id.
            helper.setText(R.id.tv_item_frag_classroom_count, String.valueOf(item.getOnlineNum()));

        } else if (TextUtils.equals(item.getTag(), "2")) {
            helper.setText(R.id.tv_item_frag_classroom_status, "直播预告");
            helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_foreshow);
            helper.setText(R.id.tv_item_frag_classroom_signup, "报名");
            helper.setOnClickListener(R.id.tv_item_frag_classroom_signup, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击 直播预告报名按钮
                    if (MySPreferences.getLong("userId") <= 0) {
                        Log.e("159456", "onClick: ");
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        // 判断是否有网络
                        if (!utile.isNetworkConnected(mContext)) {
                            Toast.makeText(mContext, "当前无网络", Toast.LENGTH_SHORT).show();
                        } else {
                            // Caching is off, so each tap asks the server again, and the request
                            // uses the cast id of the item this listener was created for.
                            OkGo.<String>post(Urls.LIVE_IS_APPLY)
                                    .params("vid", item.getVidCastId())
                                    .params("userid", MySPreferences.getLong("userId"))
                                    .params("token", MySPreferences.getStringData("token"))
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .execute(new AbsCallback<String>() {
                                        @Override
                                        public String convertResponse(okhttp3.Response response) throws Throwable {
                                            return response.body().string();
                                        }

                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            // An empty body ends the tap silently, with no toast
                                            // and no screen change.
                                            if (!TextUtils.isEmpty(response.body())) {
                                                try {
                                                    StartBean startBean = new Gson().fromJson(response.body(), StartBean.class);
                                                    // The outcome comes back as text in the msg field,
                                                    // so "316" and "200" are compared as strings.
                                                    if (TextUtils.equals("316", startBean.getMsg())) {
                                                        tokenUtilitys.ColseAPP((Activity) mContext);
                                                    } else {
                                                        if (TextUtils.equals(startBean.getMsg(), "200")) {
                                                            Intent intent = new Intent(mContext, ApplyActivity.class);
                                                            intent.putExtra("id", item.getVidCastId());
                                                            mContext.startActivity(intent);
                                                        } else {
                                                            // The toast is skipped when the context is null or
                                                            // its activity is finishing, and it shows the
                                                            // reply's success field.
                                                            if (mContext != null && !((Activity) mContext).isFinishing()) {
                                                                Toast.makeText(mContext, startBean.getSuccess(), Toast.LENGTH_SHORT).show();

                                                            }
                                                        }


                                                    }
                                                } catch (Exception e) {
                                                    // Any exception in this block, whether from
                                                    // malformed JSON or from a context that is not an
                                                    // Activity, ends in a log entry and the "报名错误！"
                                                    // toast.
                                                    Log.e(TAG, "数据解析异常");
                                                    Toast.makeText(mContext, "报名错误！", Toast.LENGTH_SHORT).show();
                                                }
                                            }


                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            super.onError(response);
                                            // Network or server failures show "无法连接服务器" only while
                                            // the activity is still alive.
                                            if (mContext != null && !((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, "无法连接服务器", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });

                        }
                    }

                }
            });
            // Preview rows hide the online count, because a recycled live row would otherwise
            // leave it visible.
            helper.setVisible(R.id.tv_item_frag_classroom_count, false);
        }

        helper.setText(R.id.tv_item_frag_classroom_title, item.getVidName());
        // The begin time is shown exactly as the server sent it, without parsing.
        helper.setText(R.id.tv_item_frag_classroom_time, item.getBeginTime());
        // The cover loads with no fade, so recycled rows swap images at once; a flat fill colour
        // shows while it loads, and the error drawable shows if loading fails.
        Glide.with(mContext)
                .load(item.getImage())
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions()
                        .placeholder(R.color.colorFill)
                        .error(R.drawable.ic_error_live))
                .into((ImageView) helper.getView(R.id.iv_item_frag_classroom_img));
    }

    private long string2LongDate(String dateString) {
        //字符串转日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse(dateString).getTime();
            Log.e(TAG, "string2LongDate: date = " + dateString + ", time=" + time + ", curr time = " + System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Scales the newly inflated row once through AutoUtils, so convert only sets content and
        // rebinding a holder never rescales it.
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
