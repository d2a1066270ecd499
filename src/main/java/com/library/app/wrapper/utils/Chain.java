/*
 * Callback that receives a value of type T through proceed.
 */
package com.library.app.wrapper.utils;

/**
 * 责任链
 */
public interface Chain<T> {

    void proceed(T t);

}
