/*
 * Callback that takes nothing and returns a result, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Function0<R> {

    /**
     * 无参数，有返回值，也称为Supplier
     */
    R apply();

}
