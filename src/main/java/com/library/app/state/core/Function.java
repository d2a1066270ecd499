/*
 * Single-method callback from an input to an output, used to visit each registered state.
 */
package com.library.app.state.core;

public interface Function<I, O> {

    O apply(I input);
}
