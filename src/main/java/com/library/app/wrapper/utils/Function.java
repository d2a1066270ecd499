/*
 * Callback mapping one value to a result, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Function<T, R> {

    /**
     * 接受一个参数，有返回值
     */
    R apply(T t);

}
