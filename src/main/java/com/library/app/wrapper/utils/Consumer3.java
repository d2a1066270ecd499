/*
 * Callback taking three values and returning nothing, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Consumer3<T1, T2, T3> {

    /**
     * 接受三个参数，无返回值
     */
    void accept(T1 t1, T2 t2, T3 t3);

}
