/*
 * Tracks which of four screen states (data, loading, empty, error) is showing and switches between
 * them through a StateCoordinator. The constructor's init registers one State per LoadingState
 * value, and callers then attach a State.Behavior to each one. showState asks the coordinator to
 * drive the chosen state to full progress. The last requested state is mirrored in currentState,
 * so callers can query it without going to the coordinator.
 */
package com.library.app.state.impl;

import com.library.app.state.base.ops.ChangeOp;
import com.library.app.state.core.State;
import com.library.app.state.core.StateCoordinator;

public class BaseStateManager {

    private StateCoordinator stateCoordinator;

    private State dataState;
    private State loadingState;
    private State emptyState;
    private State errorState;

    /**
     * Starts as DATA to match the data state, which is the only state built with a default
     * progress of 100.
     */
    private LoadingState currentState = LoadingState.DATA;

    private boolean enabled = true;

    public BaseStateManager() {
        init();
    }

    public StateCoordinator getStateCoordinator() {
        return stateCoordinator;
    }

    /**
     * Runs from the constructor, so each State exists before any behavior setter can be called.
     * The state ids come from LoadingState.getValue, the same ids showState uses to address them.
     */
    protected void init() {
        stateCoordinator = new StateCoordinator();
        dataState = new State.Builder(LoadingState.DATA.getValue()).defaultProgress(100).build();
        loadingState = new State.Builder(LoadingState.LOADING.getValue()).build();
        emptyState = new State.Builder(LoadingState.EMPTY.getValue()).build();
        errorState = new State.Builder(LoadingState.ERROR.getValue()).build();
        StateCoordinator stateCoordinator = getStateCoordinator();
        stateCoordinator.register(dataState);
        stateCoordinator.register(loadingState);
        stateCoordinator.register(emptyState);
        stateCoordinator.register(errorState);
    }

    public void setDataStateBehavior(State.Behavior behavior) {
        dataState.setBehavior(behavior);
    }

    public void setLoadingStateBehavior(State.Behavior behavior) {
        loadingState.setBehavior(behavior);
    }

    public void setEmptyStateBehavior(State.Behavior behavior) {
        emptyState.setBehavior(behavior);
    }

    public void setErrorStateBehavior(State.Behavior behavior) {
        errorState.setBehavior(behavior);
    }

    public void showLoading() {
        showState(LoadingState.LOADING);
    }

    public void showEmpty() {
        showState(LoadingState.EMPTY);
    }

    public void showError() {
        showState(LoadingState.ERROR);
    }

    public void showData() {
        showState(LoadingState.DATA);
    }

    public void showState(LoadingState state) {
        // While disabled, requests are dropped and currentState is left unchanged.
        if (!isEnabled()) {
            return;
        }
        if (stateCoordinator != null) {
            stateCoordinator.run(new ChangeOp.Builder().stateId(state.getValue()).progress(100).build());
            // Updated only after the change op has been handed to the coordinator; a null
            // coordinator leaves it untouched.
            currentState = state;
        }
    }

    public boolean isShowingEmpty() {
        return currentState == LoadingState.EMPTY;
    }

    public boolean isShowingData() {
        return currentState == LoadingState.DATA;
    }

    public LoadingState getCurrentState() {
        return currentState;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
