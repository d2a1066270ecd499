/*
 * One-argument callback, used to run the superclass draw with a canvas.
 */
package com.library.app.expandable.utils;

public interface Function1<T> {
    void apply(T t);
}
