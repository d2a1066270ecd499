package com.library.app.click.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 动态代理工具
 */
public class DynamicProxyUtils {

    /**
     * Creates a proxy implementing every interface of {@code target} (its class and superclasses),
     * whose calls go through {@code handler}. A null target is returned as is.
     */
    @SuppressWarnings("unchecked")
    public static <T> T newProxy(T target, InvocationHandler handler) {
        if (target == null) {
            return null;
        }
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), handler);
    }
}
