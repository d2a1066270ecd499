/*
 * Supplies a persistent virtual id through a callback, reading it from MySPreferences or fetching
 * it once from the server. On a network or parse failure a random number becomes the id instead.
 * The id is saved, so later calls return it at once. The callback runs synchronously when an id is
 * already stored, and later from the OkGo callback otherwise.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.shopping.GenerateVirtualIdResponse;

import java.util.Random;

public class VirtualIdUtilitys {

    public static void getVirtualId(Context context, OnObtainVId onObtainVId) {
        // Any non-null stored value is returned as is, so no request is made once an id exists.
        String virtualId = MySPreferences.getStringData("generateVirtualId");
        if (virtualId == null) {
            // Tagging with the context lets the request be cancelled together with other requests
            // tagged by it.
            PostRequest<String> tag = OkGo.<String>post(Urls2_0.GENERATE_VIRTUAL_ID)
                    .tag(context);
            tag.cacheTime(1000 * 20).cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            GenerateVirtualIdResponse idResponse;
                            try {
                                idResponse = new Gson().fromJson(response.body(), GenerateVirtualIdResponse.class);
                                // A body that parses to null or has no data is handled like a
                                // network failure, so the callback still receives an id.
                                if (idResponse == null || idResponse.getData() == null) {
                                    onError(new Response<String>());
                                    return;
                                }
                                MySPreferences.setStringData("generateVirtualId", idResponse.getData());
                                onObtainVId.obtain(idResponse.getData());
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                onError(new Response<String>());
                            }
                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            // The raw body text is passed to onSuccess unchanged, and parsing
                            // happens there.
                            return response.body().string();
                        }


                        // falls back to a locally generated random id
                        @Override
                        public void onError(Response<String> response) {
                            // The super call is made first, and the fallback id is produced after
                            // it.
                            super.onError(response);
                            Log.e("getVirtualId", "onError: " + "获取虚拟id失败");
                            GenerateVirtualIdResponse idResponse = new GenerateVirtualIdResponse();
                            // nextInt(1000000) yields 0 to 999999, for example 48213, which is
                            // stored and delivered as "48213".
                            idResponse.setCode(new Random().nextInt(1000000));
                            MySPreferences.setStringData("generateVirtualId", String.valueOf(idResponse.getCode()));
                            onObtainVId.obtain(String.valueOf(idResponse.getCode()));
                        }
                    });
        } else {
            onObtainVId.obtain(virtualId);
        }
    }

    /**
     * Receives the id exactly once per getVirtualId call, from the stored value, the server, or
     * the random fallback.
     */
    public interface OnObtainVId {
        void obtain(String virtualId);
    }
}
