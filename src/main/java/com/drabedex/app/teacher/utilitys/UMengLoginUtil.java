/*
 * Runs third-party sign-in for WeChat or QQ through the UMeng share SDK and turns the returned
 * profile into an app session. The SDK calls back into this listener, and onComplete hands the
 * profile map to platformRegisterAndLogin. That method first posts a register request with OkGo
 * and RxJava. If registration does not answer "200", it falls back to a login request keyed by the
 * same platform id. Either path that succeeds writes user id, name and token into MySPreferences
 * and posts a LoginSuccessEvent. Failures surface either through the Callback or as toasts on the
 * held Activity.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.login.RegisterBean;
import com.drabedex.app.teacher.login.SelectRolesActivity;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UMengLoginUtil implements UMAuthListener {
    private static final String TAG = "UMengLoginUtil";
    private final Activity mActivity;
    /**
     * When true, a successful registration finishes the current activity before
     * SelectRolesActivity is opened.
     */
    private final boolean mActivityNeedFinish;
    /**
     * Holds the request key for the platform id. It is set before the register request and read
     * again when the fallback login is built, so it must still hold this platform's key at that
     * point.
     */
    private String uidParams;
    /**
     * Sentinel emitted by the register branch so onNext can tell it apart from a raw login
     * response body.
     */
    private final static String MSG = "platform register success";
    private final Callback mCallback;

    /**
     * platformLoginSuccess fires only on the fallback login path. The register path opens
     * SelectRolesActivity instead, and showError covers a null profile and a rejected or
     * unparsable login.
     */
    public interface Callback {
        void platformLoginSuccess();
        void showError();
    }

    public UMengLoginUtil(Activity activity, boolean activityNeedFinish, Callback callback) {
        mActivity = activity;
        mActivityNeedFinish = activityNeedFinish;
        mCallback = callback;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e(TAG, "onStart: " + share_media.toString());
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Log.e(TAG, "onComplete: " + share_media.toString());
        Log.e(TAG, "onComplete: " + map.keySet().toString());
        platformRegisterAndLogin(share_media, map);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.e(TAG, "onError: " + share_media.toString());
        Log.e(TAG, "onError: " + throwable.getMessage());
        // Authorization failures only show a toast; the Callback is not notified.
        Toast.makeText(mActivity, "授权出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Log.e(TAG, "onCancel: " + share_media.toString());
        Toast.makeText(mActivity, "您取消了授权", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only WeChat and QQ start authorization. Every other platform shows a "not yet available"
     * toast, and no listener callback follows.
     */
    public void platformLogin(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, this);
        } else if (platform == SHARE_MEDIA.QQ) {
            UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, this);
        } else {
            Toast.makeText(mActivity, "暂未开放，敬请期待", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The profile map comes from the SDK with keys such as name, uid, iconurl and gender, and
     * missing keys are sent as null parameters.
     */
    public void platformRegisterAndLogin(SHARE_MEDIA platForm, final Map<String, String> userInfo) {
        Log.e(TAG, "platformRegisterAndLogin1: 1");
        // A null profile is reported through the Callback, and no request is made.
        if (userInfo == null) {
            mCallback.showError();
            return;
        }
        // SINA has a key here even though platformLogin never starts a SINA authorization.
        if (platForm == SHARE_MEDIA.WEIXIN) {
            uidParams = "weixinId";
        } else if (platForm == SHARE_MEDIA.QQ) {
            uidParams = "qqId";
        } else if (platForm == SHARE_MEDIA.SINA) {
            uidParams = "xinLangId";
        } else {
            // Unknown platforms return silently, with no Callback and no toast.
            return;
        }
        int gender;
        // Only the exact string "男" maps to 1. Anything else, including a missing gender, becomes
        // 0.
        if (TextUtils.equals("男", userInfo.get("gender"))) {
            gender = 1;
        } else {
            gender = 0;
        }
        // Observing on io before flatMap keeps the preference writes and the chained login request
        // off the main thread. The later observeOn moves only onNext and onError to the main
        // thread for the UI work.
        OkGo.<String>post(Urls.REGISTER)
                .cacheMode(CacheMode.NO_CACHE)
                .params("userName", userInfo.get("name"))
                .params(uidParams, userInfo.get("uid"))
                .params("userImage", userInfo.get("iconurl"))
                .params("gender", String.valueOf(gender))
                .params("versionNum", "NATIONWIDE_COMPETITION_VERSION")
                .converter(new StringConvert()).adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Response<String> response) throws Exception {
                        // Only JSONException falls through to the login fallback. Any other
                        // exception thrown in apply ends the stream in onError, which shows the
                        // network toast.
                        try {
                            JSONObject json = new JSONObject(response.body());
                            Log.e(TAG, "apply: ");
                            // Success is signalled by the "msg" field equal to "200", not by the
                            // HTTP status.
                            if (TextUtils.equals("200", json.getString("msg"))) {
                                RegisterBean registerBean = new Gson().fromJson(response.body(), RegisterBean.class);
                                // The login flag is written before the user fields, so a failure
                                // while reading them leaves the flag set without an id or token.
                                MySPreferences.putBoolean("login", true);
                                Log.e(TAG, "onNext: " + MySPreferences.getBoolean("login"));
                                MySPreferences.putLong("userId", registerBean.getSuccess().getUserId());
                                MySPreferences.setStringData("userName", registerBean.getSuccess().getUserName());
                                MySPreferences.setStringData("token", registerBean.getSuccess().getToken());
                                return Observable.just(MSG);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(TAG, "apply: error");
                        }
                        // registration did not succeed, fall back to logging in with the platform id
                        return OkGo.<String>post(Urls.LOGIN)
                                .cacheMode(CacheMode.NO_CACHE)
                                .params(uidParams, userInfo.get("uid"))
                                .converter(new StringConvert()).adapt(new ObservableBody<>());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The raw login body is not logged, so the token it may carry stays out of
                        // the log.
                        Log.e(TAG, "onNext: " + (TextUtils.equals(s, MSG) ? s : "login response"));
                        // The register branch already stored the session in flatMap, so here only
                        // navigation and the event remain.
                        if (TextUtils.equals(s, MSG)) {
                            if (mActivityNeedFinish) {
                                mActivity.finish();
                            }
                            // If the activity was finished just above, starting
                            // SelectRolesActivity still works because finish only schedules the
                            // close.
                            mActivity.startActivity(new Intent(mActivity, SelectRolesActivity.class));
                            EventBus.getDefault().post(new LoginSuccessEvent());
                        } else {
                            // A non-sentinel string is the login response body and is parsed the
                            // same way as the register body.
                            try {
                                JSONObject json = new JSONObject(s);
                                if (TextUtils.equals("200", json.getString("msg"))) {
                                    RegisterBean registerBean = new Gson().fromJson(s, RegisterBean.class);
                                    MySPreferences.putBoolean("login", true);
                                    Log.e(TAG, "onNext: " + MySPreferences.getBoolean("login"));
                                    MySPreferences.putLong("userId", registerBean.getSuccess().getUserId());
                                    MySPreferences.setStringData("userName", registerBean.getSuccess().getUserName());
                                    MySPreferences.setStringData("token", registerBean.getSuccess().getToken());
                                    // Unlike the register branch, this one also stores the mobile
                                    // number.
                                    MySPreferences.setStringData("phone", registerBean.getSuccess().getMobile());
                                    mCallback.platformLoginSuccess();
                                    EventBus.getDefault().post(new LoginSuccessEvent());

                                } else {
                                    mCallback.showError();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mCallback.showError();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and unexpected errors show a toast only, and the Callback's
                        // showError is not called.
                        Log.e(TAG, "showError: " + e.getMessage());
                        Toast.makeText(mActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
