/*
 * An OkHttp interceptor that, when the stored login flag is true, copies the saved token and
 * userId from MySPreferences into request headers; otherwise it passes the request through
 * unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器
 */

public class NetHeadInfoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The preferences are read on every request, so a login or logout takes effect on the next
        // call without rebuilding the client.
        boolean isLogin = MySPreferences.getBoolean("login");
        if (isLogin) {
            //获取token
            String token = MySPreferences.getStringData("token");
            //用户ID
            long userId = MySPreferences.getLong("userId");
            Request request = chain.request().newBuilder()
                    .addHeader("token", token)
                    .addHeader("userId", String.valueOf(userId))
                    .build();
            return chain.proceed(request);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
