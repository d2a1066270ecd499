/*
 * Callback with no arguments, used to invoke a superclass method.
 */
package com.library.app.expandable.utils;

public interface Function {
    void apply();
}
