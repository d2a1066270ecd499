/*
 * A single-method creator that builds a T from an A argument.
 */
package com.library.app.adapter.utils;

public interface Factory<T, A> {
    T create(A arg);
}
