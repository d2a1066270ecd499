/*
 * Callback mapping two values to a result that may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableFunction2<T1, T2, R> {

    /**
     * 接受两个参数，有返回值
     */
    R apply(T1 t1, T2 t2) throws Exception;

}
