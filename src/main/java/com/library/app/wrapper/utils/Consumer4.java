/*
 * Callback taking four values and returning nothing, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Consumer4<T1, T2, T3, T4> {

    /**
     * 接受四个参数，无返回值
     */
    void accept(T1 t1, T2 t2, T3 t3, T4 t4);

}
