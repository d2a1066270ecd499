/*
 * Callback with no arguments and no result that cannot throw checked exceptions.
 */
package com.library.app.wrapper.utils;

public interface Action {

    /**
     * 无参数、无返回值方法
     */
    void run();

}
