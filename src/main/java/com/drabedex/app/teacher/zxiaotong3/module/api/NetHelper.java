/*
 * Builds Retrofit service proxies for several backend hosts on one shared OkHttpClient, held by a
 * lazily created singleton. instance() creates the helper and its client on the first call. Each
 * getter then passes a BaseUrls host plus a trailing slash to createApi, which returns an
 * interface whose calls yield RxJava2 Observables with bodies parsed by Jackson. objectToMap is a
 * separate reflection helper that turns an object's own fields into a map of field names to text.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.drabedex.app.teacher.data.source.remote.api.HuiPaiApi;
import com.drabedex.app.teacher.http.BaseUrls;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetHelper {

    /**
     * Built once in the constructor and handed to every Retrofit instance, so all services share
     * its timeouts and interceptors.
     */
    private OkHttpClient okHttpClient;

    private NetHelper() {
        // Request and response logging is kept off for calls made through the shared client.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("Retrofit2.0");
        interceptor.setColorLevel(Level.INFO);
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        // Interceptors run in the order added, so NetHeadInfoInterceptor handles each request
        // before the logging interceptor does.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS) //连接超时60s
                .readTimeout(60L, TimeUnit.SECONDS) //读取数据流超时60s
                .addInterceptor(new NetHeadInfoInterceptor())
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Creates a new ObjectMapper and Retrofit on every call. Retrofit rejects a base URL that does
     * not end in '/', which is why the getters append one.
     */
    private <A> A createApi(Class<A> apiClass, String baseUrl) {
        ObjectMapper mapper = new ObjectMapper();
        // 设置检测到未知属性时是否抛出异常
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build().create(apiClass);
    }

    // 订单相关
    public OrderApi getOrderApi() {
        String baseUrl = BaseUrls.SHOPPING_APP_BASE;
        return createApi(OrderApi.class, baseUrl+"/");
    }

    // 活动相关
    public ActionApi getActionApi() {
        String baseUrl = BaseUrls.BASE_ACTIVITY;
        return createApi(ActionApi.class, baseUrl+"/");
    }

    // AI相关
    public AiApi getAiApi() {
        String baseUrl = BaseUrls.BASE_AI;
        return createApi(AiApi.class, baseUrl+"/");
    }

    /**
     * Passes baseUrl unchanged, so the caller must supply the trailing slash.
     */
    public AiApi getAiApi(String baseUrl) {
        return createApi(AiApi.class, baseUrl);
    }

    // 校通相关
    public AppApi getAppApi() {
        String baseUrl = BaseUrls.DRABEDEX_BASE_URL;
        return createApi(AppApi.class, baseUrl+"/");
    }

    public KnowledgeWebApi getKnowledgeWebApi() {
        String baseUrl = BaseUrls.DRABEDEX_NEW_BASE_URL;
        return createApi(KnowledgeWebApi.class, baseUrl+"/");
    }

    public HuiPaiApi getHuiPaiApi() {
        String baseUrl = BaseUrls.BASE_HUI_PAI;
        return createApi(HuiPaiApi.class, baseUrl+"/");
    }

    private static NetHelper netHelper;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two clients.
     */
    public static synchronized NetHelper instance() {
        if (netHelper == null)
            netHelper = new NetHelper();
        return netHelper;
    }

    /**
     * Reads only fields declared on the runtime class, not inherited ones, and stores
     * String.valueOf of each value, so a null field becomes the text "null". For example, fields
     * a=1 and b=null give {a="1", b="null"}. A field that cannot be read is printed and left out,
     * and a null obj returns null rather than an empty map.
     */
    public static Map objectToMap(Object obj) {
        if (obj == null)
            return null;
        Map map = new HashMap();
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                map.put(field.getName(), String.valueOf(field.get(obj)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
