/*
 * Callback that takes nothing and returns a result, and may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableFunction0<R> {

    /**
     * 无参数，有返回值，也称为Supplier
     */
    R apply() throws Exception;

}
