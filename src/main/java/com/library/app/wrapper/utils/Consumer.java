/*
 * Callback taking one value and returning nothing, without checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Consumer<T> {

    /**
     * 接受一个参数，无返回值
     */
    void accept(T t);

}
