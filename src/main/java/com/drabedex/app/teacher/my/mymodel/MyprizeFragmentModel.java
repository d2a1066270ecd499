/*
 * Fetches the user's prize lists by prize type. Type 2 goes through the shake-activity shopping
 * URL; types 1 and 3 share the MYCHAT URL and return coupons and goods respectively. Each method
 * posts the stored user id with its type, parses the reply with Gson into its own bean and hands
 * it to its listener on the thread that created the model. None of the three handles errors, so a
 * failed request never reaches the listener.
 */
package com.drabedex.app.teacher.my.mymodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;
import com.drabedex.app.teacher.my.portjk.modeljk.PrizelistMokdejk;
import com.drabedex.app.teacher.utilitys.MySPreferences;

/**
 * description：我的奖品数据请求
 */

public class MyprizeFragmentModel  implements PrizelistMokdejk {
    /**
     * Shared by all three requests, so every result lands on the thread that constructed the
     * model.
     */
    private final Handler handler = new Handler(Looper.myLooper());
        @Override
        public void modelquest(final OnNetListener<MyPrizeFragmentBean> lala) {
            // Tagged with the model, while the other two requests are tagged with the caller's
            // context, so cancelling by tag reaches different groups of requests.
            OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_SHOPPING)
                    .params("userId", MySPreferences.getLong("userId"))//用户id
                    .params("prizeType",2)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            final String body = response.body();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                        // Gson parsing runs on the handler's thread, so a
                                        // malformed body throws there rather than in the network
                                        // callback.
                                        Gson gson = new Gson();
                                        MyPrizeFragmentBean myPrizeFragmentBean = gson.fromJson(body, MyPrizeFragmentBean.class);
                                    lala.onSuccess(myPrizeFragmentBean);
                                    }
                                });
                            }
                    });
        }

    /**
     * Requests prize type 1 and maps the reply to MyCouponsFragmentBean. The tag is the passed
     * context, so this request can be cancelled together with others tagged by that context.
     */
    @Override
    public void modelyouhuijuan(final OnNetListener<MyCouponsFragmentBean> lala, Context context) {
        // Uses the same URL as modelshoping; only prizeType 1 versus 3 tells the server which list
        // to return.
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_MYCHAT)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)//禁用缓存
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .params("prizeType",1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        //回到创建时的线程返回数据:
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                MyCouponsFragmentBean myCouponsFragmentBean = gson.fromJson(body, MyCouponsFragmentBean.class);
                                lala.onSuccess(myCouponsFragmentBean);
                            }
                        });
                    }
                });
    }

    /**
     * Works the same way as modelyouhuijuan but sends prizeType 3 and maps the reply to
     * MyGoodsFragmentBean.
     */
    @Override
    public void modelshoping(final OnNetListener<MyGoodsFragmentBean> lala, Context context) {
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_MYCHAT)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)//禁用缓存
                .params("userId", MySPreferences.getLong("userId"))//用户id
                .params("prizeType",3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String body = response.body();
                        //回到创建时的线程返回数据:
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                MyGoodsFragmentBean myGoodsBean = gson.fromJson(body, MyGoodsFragmentBean.class);
                                lala.onSuccess(myGoodsBean);
                            }
                        });
                    }
                });
    }

}
