/*
 * Fires OkGo GET or POST requests whose parameters are read by reflection from a plain request
 * object. Each request is tagged with the calling Context, uses NO_CACHE, and hands its result to
 * an AbsCallbackBasicOne built from the given response class.
 */
package com.drabedex.app.teacher.campaign.net;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackBasicOne;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 处理网络请求
 */
public class BasicNet {
    protected static void post(Context context, String url, Object request, Class clazz) {
        ((PostRequest) OkGo.post(url).params(objectToMap(request))).tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne(clazz));
    }

    protected static void get(Context context, String url, Object request, Class clazz) {
        ((GetRequest) OkGo.get(url).params(objectToMap(request))).tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne(clazz));
    }

    /**
     * 转换请求数据
     */
    protected static Map<String, String> objectToMap(Object object) {
        // A null request object yields a null map rather than an empty one.
        if (object == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        Class cls = object.getClass();
        // Only fields declared on the object's own class are read, not inherited ones. Each value
        // goes through String.valueOf, so a field age = 3 sends age=3 and a null field sends the
        // text null.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                String key = field.getName();
                String value = String.valueOf(field.get(object));
                params.put(key, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
