package com.library.app.click.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler that forwards each call to the target unless {@link #interceptInvoke} drops
 * it. A dropped call returns the default value of its return type (false, 0 or null).
 * Methods of {@link Object} (equals, hashCode, toString) always reach the target.
 */
public abstract class DynamicProxyInterceptor implements InvocationHandler {

    private final Object target;

    public DynamicProxyInterceptor(Object target) {
        this.target = target;
    }

    /**
     * @return true to drop the call
     */
    protected abstract boolean interceptInvoke(Method method, Object[] args);

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() != Object.class && interceptInvoke(method, args)) {
            return defaultValue(method.getReturnType());
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return 0d;
    }
}
