/*
 * Callback taking one value and returning nothing that may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableConsumer<T> {

    /**
     * 接受一个参数，无返回值
     */
    void accept(T t) throws Exception;

}
