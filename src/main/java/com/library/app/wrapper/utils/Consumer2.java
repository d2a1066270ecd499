/*
 * Callback taking two values and returning nothing, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Consumer2<T1, T2> {

    /**
     * 接受两个参数，无返回值
     */
    void accept(T1 t1, T2 t2);

}
