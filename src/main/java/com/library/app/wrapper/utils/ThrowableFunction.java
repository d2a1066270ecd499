/*
 * Callback mapping one value to a result that may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableFunction<T, R> {

    /**
     * 接受一个参数，有返回值
     */
    R apply(T t) throws Exception;

}
