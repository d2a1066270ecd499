/*
 * Submits delivery details for a goods item. It reads the goods id from one map and the name,
 * address and phone from the other, then posts them with the stored user id and a fixed quantity
 * of 1. The JSON reply is parsed with Gson and handed to the listener on the thread that created
 * the model.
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
import com.drabedex.app.teacher.my.bean.CommoditySiteBean;
import com.drabedex.app.teacher.my.portjk.modeljk.CommoditySiteModelJk;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.Map;

/**
 * description：提交商品的收货信息
 */

public class CommoditySiteModel implements CommoditySiteModelJk {

    /**
     * Bound to the looper of the thread that constructs the model; results are posted through it,
     * so creating the model on the main thread delivers them there.
     */
    private final Handler handler = new Handler(Looper.myLooper());

        @Override
        public void modellist(Map<String, Integer> lihtoken, Map<String, String> localtoken, OnNetListener<CommoditySiteBean> dian) {
            final Integer shopid = lihtoken.get("goodsId");
            final String name = localtoken.get("name");
            final String address=localtoken.get("address");
            // The key is "Phone" with a capital P, unlike the other keys; a missing key yields
            // null.
            final String phone=localtoken.get("Phone");
            OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_GET)
                    .params("userId", MySPreferences.getLong("userId")) // 用户id
                    .params("goodsId",shopid)//商品id
                    .params("address",address)
                    .params("userName",name)//用户名
                    .params("telPhone",phone)//手机
                    .params("goodsNum",1)//num
                    .tag(this)
                    .execute(new StringCallback() {
                        // Only success is handled, so on a network error the listener is never
                        // called.
                        @Override
                        public void onSuccess(Response<String> response) {
                            final String body = response.body();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Gson gson = new Gson();
                                    CommoditySiteBean shopinglist = gson.fromJson(body, CommoditySiteBean.class);
                                    dian.onSuccess(shopinglist);
                                }
                            });
                        }
                    });
        }
}
