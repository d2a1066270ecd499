/*
 * Stores the input object for an Operation run against a StateCoordinator; subclasses read it
 * through getInput inside run.
 */
package com.library.app.state.base.ops;

import com.library.app.state.core.StateCoordinator;
import com.library.app.state.core.ops.Operation;

public abstract class BaseOp<T, R> implements Operation<T, R, StateCoordinator> {
    private T mInput;

    @Override
    public T getInput() {
        return mInput;
    }

    @Override
    public void setInput(T in) {
        mInput = in;
    }
}
