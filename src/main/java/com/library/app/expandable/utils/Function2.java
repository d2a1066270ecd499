/*
 * Two-argument callback, used to pass a measured width and height.
 */
package com.library.app.expandable.utils;

public interface Function2<T1, T2> {
    void apply(T1 t1, T2 t2);
}
