/*
 * Callback taking two values and returning nothing that may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableConsumer2<T1, T2> {

    /**
     * 接受两个参数，无返回值
     */
    void accept(T1 t1, T2 t2) throws Exception;

}
