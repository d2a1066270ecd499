/*
 * Static helpers that send a POST or a GET through OkGo. The declared fields of a parameter object
 * are turned into request parameters. Requests are tagged with the context and never cached, and
 * results are delivered as EventBus events by AbsCallbackBasicOne.
 */
package com.drabedex.app.teacher.my.recruit.net;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BasicNet {

    protected static void post(Context context, String API, Object parameter, Class responseClass) {
        OkGo.post(API).params(objectToMap(parameter))
                .tag(context).cacheMode(CacheMode.NO_CACHE).execute(new AbsCallbackBasicOne(responseClass));
    }

    protected static void get(Context context, String API, Object parameter, Class responseClass) {
        OkGo.get(API).params(objectToMap(parameter))
                .tag(context).cacheMode(CacheMode.NO_CACHE).execute(new AbsCallbackBasicOne(responseClass));
    }

    /*
     * 将对象的全部声明字段转换为参数表，object为null时返回null
     * */
    private static Map objectToMap(Object object) {
        if (object == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Class<?> objectClass = object.getClass();
        // getDeclaredFields returns only this class's own fields, including private and static
        // ones, but not inherited ones.
        Field[] fields = objectClass.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            try {
                // Each value is turned into text with String.valueOf, so a field id = 5 becomes
                // "id" → "5", and a null field becomes "null".
                map.put(field.getName(), String.valueOf(field.get(object)));
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out of the map.
                e.printStackTrace();
            }
        }
        return map;
    }

}
