/*
 * Sends the account-security requests for the payment password: changing it, resetting it with
 * name and ID card, setting it the first time, and reading the account's phone number. Each public
 * static method builds an OkGo POST tagged with the caller's Context, with the user id read from
 * MySPreferences, and reports outcomes through toasts from the response callback. Three static
 * fields, pwd, safeState and phone, are shared by all callers and written only inside callbacks.
 * getPwd and both askSetInternet overloads return the field's value at the moment the request is
 * enqueued, so the returned value reflects only responses that finished before the call.
 */
package com.drabedex.app.teacher.safety.net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ChangePwdBean;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.safety.safetybean.MyAcountBean;
import com.drabedex.app.teacher.safety.safetybean.SetPwdBean;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;

public class NetControl {
    /**
     * Starts empty and is written inside getPwd's callback on status 200, so a getPwd call made
     * before any such response returns an empty string.
     */
    private static String pwd = "";
    /**
     * Starts at "1" and becomes "2" after a 200 set-password response that carries a msg; no shown
     * code sets it back.
     */
    private static String safeState = "1";
    /**
     * Null until an account-info response with data arrives; askSetInternet(Context) returns it.
     */
    private static String phone;

    /**
     * Returns pwd right after enqueuing the request; the callback below may change it later, so a
     * later call picks up a stored 200 result.
     */
    public static String getPwd(Context context, String phone) {
        OkGo.post("没有接口").execute(new AbsCallback<String>() {

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Only statuses 300 and 200 are acted on; any other code reaching onSuccess shows
                // nothing and leaves pwd unchanged.
                if(response.code()==300){
                    //请求失败
                    ToastUtile.showText(context,"请求失败");
                }else if(response.code()==200){
                    //请求成功
                    ToastUtile.showText(context,"数据请求成功");
                    pwd = "666666";
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                //请求错误
                ToastUtile.showText(context,"无法连接服务器");
            }
        });
        return pwd;
    }


    public static void changepwd(Context context, String oldPwd, String newPwd){
        // Only the old password is MD5-hashed before sending; the new one goes as entered, and
        // NO_CACHE makes each call reach the server.
        OkGo.<String>post(Urls2_0.RESET_APPPAY_PWD)
                .params("userId", MySPreferences.getLong("userId"))
                .params("oldPassword", MD5Utils.getMD5(oldPwd))
                .params("newPassword", newPwd)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ChangePwdBean getterInfoBean = new Gson().fromJson(response.body(), ChangePwdBean.class);
                        // A non-null msg ends silently, with no toast for success; only a missing
                        // msg is reported, whatever the code.
                        if (getterInfoBean.getMsg() != null) {
                            return;
                        } else
                            //String获取数据源异常
                            ToastUtile.showText(context, "数据源异常");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        //请求错误
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });
    }

    /**
     * The ID card is MD5-hashed and the new password sent as given; the context tag groups the
     * request under its caller in OkGo.
     */
    public static void askForgetInternet(Context context, String name, String idcard,String pwd) {
        HttpParams params = new HttpParams();
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("userName", name);
        params.put("IDCard", MD5Utils.getMD5(idcard));
        params.put("newPassword", pwd);
        OkGo.<String>post(Urls2_0.FORGET_APPPAY_PWD)
                .params(params)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ForgetPwdBean getterInfoBean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                        // Codes are tested one after another: 200 shows the server message, or a
                        // data-source error if msg is null; 317 and 400 show fixed messages; any
                        // other code shows nothing.
                        if (getterInfoBean.getCode() == 200) {
                            if (getterInfoBean.getMsg() == null) {
                                //String获取数据源异常
                                ToastUtile.showText(context, "数据源异常");
                                return;
                            } else
                                Toast.makeText(context, getterInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        if (getterInfoBean.getCode() == 317) {
                            Toast.makeText(context, "参数不能为空", Toast.LENGTH_SHORT).show();
                        }
                        if (getterInfoBean.getCode() == 400) {
                            Toast.makeText(context, "安全验证信息输入错误", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        //请求错误
                        super.onError(response);
                        ToastUtile.showText(context, "无法连接服务器");
                    }
                });
    }

    /**
     * The security password is sent unhashed while the ID card is MD5-hashed; returns safeState as
     * it stands when the request is enqueued.
     */
    public static String askSetInternet(Context context, String pwd, String name, String idcard) {

        HttpParams params = new HttpParams();
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("securityPassword", pwd);
        params.put("securityUserName", name);
        params.put("securityIDCard", MD5Utils.getMD5(idcard));

        OkGo.<String>post(Urls2_0.SET_APPPAY_PWD)
                .params(params)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        SetPwdBean getterInfoBean = new Gson().fromJson(response.body(), SetPwdBean.class);
                        // Both conditions must hold: on a 200 with a msg, both toasts appear in
                        // order and safeState becomes "2"; otherwise nothing is shown or changed.
                        if (getterInfoBean.getCode() == 200 && getterInfoBean.getMsg() != null) {
                            Toast.makeText(context, getterInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            ToastUtile.showText(context, "数据源异常");
                            safeState = "2";
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        //请求错误
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });
        return safeState;
    }

    /**
     * Shares its name with the set-password call but fetches account info to fill phone; returns
     * phone as already stored, which is null before the first successful response.
     */
    public static String askSetInternet(Context context) {
        OkGo.<String>post(Urls2_0.MY_ACCOUNT_INFO)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Connectivity is checked only after a response has arrived; with no
                        // network, the body is ignored and phone keeps its earlier value.
                        if (!utile.isNetworkConnected(context)) {
                            ToastUtile.showText(context, "当前无网络");
                            return;
                        }
                        // Malformed JSON throws JsonSyntaxException, which is caught and dropped,
                        // so phone stays unchanged.
                        try {
                            MyAcountBean getterInfoBean = new Gson().fromJson(response.body(), MyAcountBean.class);
                            // A response without data also leaves phone at its earlier value.
                            if (getterInfoBean.getData() == null)
                                return;
                            phone = getterInfoBean.getData().getAccountMessage().getPhone();
                        } catch (JsonSyntaxException e) {
                            e.getMessage();
                        }
                    }

                    // Unlike the other requests, a failed account-info call shows no toast.
                    @Override
                    public void onError(Response<String> response) {
                        //请求错误
                        super.onError(response);
                    }
                });
        return phone;
    }
}
