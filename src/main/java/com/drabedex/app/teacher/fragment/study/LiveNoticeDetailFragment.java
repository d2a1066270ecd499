/*
 * Shows the details of one live broadcast notice, identified by the "id" fragment argument.
 * Creating the view fires two independent requests. One fetches the broadcast record, which fills
 * the views and is kept in the bean field. The other, sent only when logged in, asks whether the
 * user already follows the broadcast, and its reply sets the follow button text. The follow and
 * sign-up click handlers read login state from MySPreferences and send their own requests; sign-up
 * first asks the server whether the user may apply, then opens ApplyActivity with the vidCastId of
 * the stored bean. Every request is tagged with the fragment and cancelled in onDestroy, before
 * the view bindings are released.
 */
package com.drabedex.app.teacher.fragment.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播预告详情界面
 */
public class LiveNoticeDetailFragment extends Fragment {
    private static final String TAG = "ContentValues";

    @BindView(R.id.iv_frag_live_notice_detail_img)
    ImageView mIvImg;
    @BindView(R.id.tv_frag_live_notice_detail_speaker)
    TextView mTvAnchor;
    @BindView(R.id.tv_frag_live_notice_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_frag_live_notice_detail_type)
    TextView mTvType;
    @BindView(R.id.tv_frag_live_notice_detail_like)
    TextView mTvAttentionCount;
    @BindView(R.id.tv_frag_live_notice_detail_attention)
    TextView mTvAttention;
    @BindView(R.id.tv_frag_live_notice_detail_signup)
    TextView mTvSignUp;
    @BindView(R.id.tv_frag_live_notice_detail_content)
    TextView mTvContent;
    @BindView(R.id.tv_frag_live_notice_detail_signup_count)
    TextView mTvSignupCount;
    private Unbinder unbinder;
    /**
     * Broadcast record from the last successful detail request, null until it arrives; the sign-up
     * flow reads its vidCastId to pass on to ApplyActivity.
     */
    private LiveBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_notice_detail, container, false);
        // Binding has to happen before the requests below start, because their callbacks write
        // into the bound views; the two requests run side by side and their replies may arrive in
        // either order.
        unbinder = ButterKnife.bind(this, view);
        getLiveDetailData();
        checkedAttention();
        return view;
    }

    /**
     * Fetches one broadcast by the "id" argument and hands the parsed record to setData; a missing
     * or empty id returns without a request, and so does no network, after a toast. getArguments()
     * is dereferenced directly, so the fragment must be created with arguments.
     */
    private void getLiveDetailData() {
        String id = getArguments().getString("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<LiveBean>get(Urls.LIVE_ID_query)
                .tag(this)
                .params("id", id)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<LiveBean>() {
                    @Override
                    public LiveBean convertResponse(okhttp3.Response response) throws Throwable {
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
                        // Stored before display so the sign-up flow can still read it after
                        // setData returns.
                        bean = response.body();
                        setData(bean);
                    }
                });

    }

    /**
     * Fills every detail view from one record; a null record only shows the "数据错误" toast and
     * leaves the views as laid out. The image load is started only while the host activity exists
     * and is not finishing.
     */
    private void setData(LiveBean bean) {
        if (bean == null) {
            Toast.makeText(getContext(), "数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e(TAG, "onSuccess: " + bean.toString());
        mTvAttention.setEnabled(true);
        mTvSignupCount.setEnabled(true);
        if (getActivity() != null && !getActivity().isFinishing()) {
            Glide.with(this).load(bean.getPicUrl()).into(mIvImg);
        }
        mTvAnchor.setText("主讲：" + bean.getTeacher());
        mTvTitle.setText(bean.getVidName());
        mTvType.setText(bean.getType());
        mTvAttentionCount.setText("关注：" + bean.getConcernNum());
        mTvContent.setText("\t\t" + bean.getContent());
        // The list counts as full only when the two counts are exactly equal: 30 of 30 shows
        // "报名已满" and disables the sign-up button, while 12 of 30 shows "报名人数：12/30" and enables
        // it.
        if (bean.getSignUpNum() == bean.getUpperLimitNum()) {
            mTvSignupCount.setText("报名已满");
            mTvSignUp.setBackground(getResources().getDrawable(R.drawable.drawable_drawable_compile));
            mTvSignUp.setEnabled(false);
        } else {
            mTvSignupCount.setText("报名人数：" + bean.getSignUpNum() + "/" + bean.getUpperLimitNum());
            mTvSignUp.setEnabled(true);
        }
    }

    /**
     * Asks whether the logged-in user follows this broadcast; the reply body is compared against
     * the literal string "true". When logged out, the button is only made visible with its layout
     * text, and tapping it opens the login screen. When offline, a toast is shown and the button
     * visibility is not changed.
     */
    private void checkedAttention() {
        if (MySPreferences.getBoolean("login")) {
            if (!utile.isNetworkConnected(getContext())) {
                Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                return;
            }
            OkGo.<String>get(Urls.LIVE_ATTENTION_CHECK)
                    .tag(this)
                    .params("vidCastId", getArguments().getString("id"))
                    .params("userId", MySPreferences.getLong("userId"))
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            mTvAttention.setVisibility(View.VISIBLE);
                            // Any other body, including an empty one, leaves the button offering
                            // to follow.
                            if (TextUtils.equals(response.body(), "true")) {
                                mTvAttention.setText("已关注");
                            } else {
                                mTvAttention.setText("关 注");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Returns without logging once the fragment is detached or its
                            // activity is finishing; the context is cast to Activity for that
                            // check.
                            if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                                return;
                            }
                            Log.e(TAG, "onError: " + response.message());
                        }
                    });
        } else {
            mTvAttention.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button text doubles as the followed state: "已关注", set by checkedAttention or by a
     * successful follow here, stops a second follow request with a toast pointing the user
     * elsewhere. A logged-out user is sent to LoginActivity.
     */
    @Optional
    @OnClick(R.id.tv_frag_live_notice_detail_attention)
    public void attention() {

        if (!MySPreferences.getBoolean("login")) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
            return;
        }

        if (TextUtils.equals(mTvAttention.getText().toString(), "已关注")) {
            Toast.makeText(getActivity(), "您已经关注了该直播，取消请在我的关注中取消", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>get(Urls.LIVE_ATTENTION)
                .tag(this)
                .params("vidCastId", getArguments().getString("id"))
                .params("userId", MySPreferences.getLong("userId"))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // A body that is not JSON is ignored without feedback; JSON with "success"
                        // true switches the button to followed, otherwise the server's "message"
                        // is shown as a toast.
                        if (CheckUtils.isJson(response.body())) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                if (object.optBoolean("success")) {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
                                        mTvAttention.setText("已关注");
                                    }
                                } else {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Log.e(TAG, "onError: " + response.message());
                            Toast.makeText(getActivity(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sign-up runs in two steps: it needs a non-empty id, a login and a network, then posts vid,
     * userid and token to ask whether the user may still apply, and only a positive reply opens
     * the application screen.
     */
    @Optional
    @OnClick(R.id.tv_frag_live_notice_detail_signup)
    public void signUp(View view) {
        String id = getArguments().getString("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (!MySPreferences.getBoolean("login")) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        //先判断是否已经报名
        OkGo.<String>post(Urls.LIVE_IS_APPLY)
                .tag(this)
                .params("vid", id)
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
                        if (TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        try {
                            //报名状态

                            StartBean bean = new Gson().fromJson(response.body(), StartBean.class);
                            // The reply's msg selects the branch: "316" hands the activity to
                            // tokenUtilitys.ColseAPP and stops, "200" opens ApplyActivity, and any
                            // other value shows the reply's success field as a toast.
                            if (TextUtils.equals("316", bean.getMsg())){
                                tokenUtilitys.ColseAPP(getActivity());
                                return ;
                            }
                            if (TextUtils.equals(bean.getMsg(), "200")) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                Toast.makeText(getContext(), "报名", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getContext(), ApplyActivity.class);
                                // Refers to the outer field filled by getLiveDetailData, not to
                                // the local StartBean of the same name.
                                intent.putExtra("id", LiveNoticeDetailFragment.this.bean.getVidCastId());
                                getContext().startActivity(intent);
                            } else {
                                //已经报名了
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                Toast.makeText(getActivity(), bean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                            Toast.makeText(getContext(), "报名错误！", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                            return;
                        }
                        Toast.makeText(getContext(), "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing is keyed by the class's simple name, started here and ended in
        // onPause so each visible period forms one pair.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request still tagged with this fragment so none of their callbacks runs
        // after the views are unbound on the next line.
        OkGo.getInstance().cancelTag(this);
        unbindButterKnife();
    }

    /**
     * Unbinds at most once: nulling the field turns a repeat call into a no-op, since a second
     * unbind on the same binding throws IllegalStateException.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
