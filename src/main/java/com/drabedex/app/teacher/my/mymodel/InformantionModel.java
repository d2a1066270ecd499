/*
 * Loads the message-centre detail data for the stored user. A non-empty reply is parsed with Gson
 * and passed to the listener on the thread that created the model. An empty body shows a toast
 * instead, and request errors are only logged, so in those two cases the listener hears nothing.
 */
package com.drabedex.app.teacher.my.mymodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.InfromantionBean;
import com.drabedex.app.teacher.my.portjk.modeljk.InFormantionModelJk;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

/**
 * description：消息中心跳转详细的界面数据
 */

public class InformantionModel implements InFormantionModelJk{

    /**
     * Replies are posted to the looper of the thread that built the model, so the listener runs
     * there.
     */
    private final Handler handler = new Handler(Looper.myLooper());

        @Override
        public void modelquest(final Context context,final OnNetListener<InfromantionBean> lala) {
            long userId = MySPreferences.getLong("userId");
            OkGo.<String>post(Urls.POST_CESHI_IFMTIONG)
                    .params("userId",userId)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Guards against a null or empty body, which Gson would turn into a
                            // null bean.
                            if (!TextUtils.isEmpty(response.body())) {
                                final String body = response.body();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Gson gson = new Gson();
                                        InfromantionBean infromantionBean = gson.fromJson(body, InfromantionBean.class);
                                        lala.onSuccess(infromantionBean);
                                    }
                                });
                            } else {
                                // The toast uses the caller's context, which must still be usable
                                // when the reply arrives.
                                ToastUtile.showText(context, "");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Logs the whole response; no callback follows.
                            Log.e("消息中心", "onError: " + response);
                        }
                    });
        }


}
