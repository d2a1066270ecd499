/*
 * Registers states in a lazily created StateContainer and tells each state's behavior when it
 * joins or leaves. register and unregister notify only when the container reports a change, so
 * nulls, duplicates and unknown states pass silently; both return this for chaining. unregisterAll
 * notifies every state before discarding the container, so getContainer returns null before the
 * first register and after unregisterAll. run hands the coordinator to an Operation and returns
 * its result.
 */
package com.library.app.state.core;

import android.util.SparseArray;

import com.library.app.state.core.ops.Operation;

import java.util.List;

public class StateCoordinator implements Coordinator<State, StateCoordinator, StateContainer> {

    private StateContainer mStateContainer;

    public StateCoordinator() {

    }

    @Override
    public StateCoordinator register(State state) {
        if (mStateContainer == null) {
            mStateContainer = new StateContainer();
        }
        if (mStateContainer.add(state)) {
            state.notifyRegistered();
        }
        return this;
    }

    @Override
    public StateCoordinator unregister(State state) {
        if (mStateContainer != null) {
            if (mStateContainer.remove(state)) {
                state.notifyUnregistered();
            }
        }
        return this;
    }

    @Override
    public void unregisterAll() {
        if (mStateContainer != null) {
            // Notifications go out before clear, while the states are still reachable through
            // getAllStates.
            dispatchToStates(new Function<State, Void>() {
                @Override
                public Void apply(State state) {
                    if (state != null) {
                        state.notifyUnregistered();

                    }
                    return null;
                }
            });
            mStateContainer.clear();
            mStateContainer = null;
        }
    }

    private void dispatchToStates(Function<State, Void> func) {
        if (mStateContainer != null) {
            dispatchToStates(mStateContainer.getAllStates(), func);
        }
    }

    /**
     * Visits groups in SparseArray index order, which is ascending group id, and each group's
     * states in insertion order; a null array or null group is skipped.
     */
    public static void dispatchToStates(SparseArray<List<State>> states, Function<State, Void> func) {
        if (states != null) {
            int size = states.size();
            for (int i = 0; i < size; i++) {
                List<State> stateGroup = states.valueAt(i);
                if (stateGroup != null) {
                    for (State state : stateGroup) {
                        func.apply(state);
                    }
                }
            }
        }
    }

    @Override
    public StateContainer getContainer() {
        return mStateContainer;
    }

    @Override
    public <Input, Output> Output run(Operation<Input, Output, StateCoordinator> operation) {
        return operation.run(this);
    }
}
