/*
 * Callback with no arguments and no result that may throw any Exception.
 */
package com.library.app.wrapper.utils;

public interface ThrowableAction {

    /**
     * 无参数、无返回值方法
     */
    void run() throws Exception;

}
