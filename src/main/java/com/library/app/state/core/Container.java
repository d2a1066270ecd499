/*
 * Collection contract whose add and remove report whether anything changed, plus clear.
 */
package com.library.app.state.core;

public interface Container<T> {

    boolean add(T e);

    boolean remove(T e);

    void clear();

}
