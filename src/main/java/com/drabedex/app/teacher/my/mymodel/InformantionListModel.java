/*
 * Fetches the message-centre list for one message type. It posts the type id together with the
 * platform, user id, token and a fixed version string. The reply is parsed with Gson and delivered
 * to the listener on the thread that created the model.
 */
package com.drabedex.app.teacher.my.mymodel;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.InformantiongListBean;
import com.drabedex.app.teacher.my.portjk.modeljk.InFormantionListModelJk;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.Map;

/**
 * description：消息中心获取列表
 */

public class InformantionListModel implements InFormantionListModelJk {
    private final Handler handler = new Handler(Looper.myLooper());

    @Override
    public void modellist(Map<String, Integer> drabedex, OnNetListener<InformantiongListBean> dian) {
        // Read from the key "messageTypeId" but sent to the server as "id".
        final Integer xun = drabedex.get("messageTypeId");
        OkGo.<String>post(Urls.POST_CESHI_LIST)
                .params("platform","1")
                .params("userId",MySPreferences.getLong("userId"))
                .params("token",MySPreferences.getStringData("token"))
                .params("versionNum","NATIONWIDE_COMPETITION_VERSION")
                .params("id",xun)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing happens here in the network callback, before the hop to the
                        // handler, so only the listener call runs on the model's thread; a
                        // malformed body throws at this point.
                        final InformantiongListBean infromantionBean = new Gson().fromJson(response.body(), InformantiongListBean.class);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dian.onSuccess(infromantionBean);

                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors get only the default handling, and dian is not called.
                        super.onError(response);
                    }
                });
    }

}
