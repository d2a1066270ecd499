/*
 * Wraps an animation object of type T with an optional PendingAction that runs when the animation
 * ends. Setting the real transition calls onSetup, so subclasses can attach end listeners that
 * call executePendingAction. The action is cleared after it runs, so it fires at most once for
 * each setPendingAction. Start and cancel do nothing, and isRunning reports false, while no real
 * transition is set.
 */
package com.library.app.state.base.transition;

public abstract class BaseTransition<T> {
    private T mRealTransition;
    private PendingAction mPendingAction;

    public PendingAction getPendingAction() {
        return mPendingAction;
    }

    public void setPendingAction(PendingAction pendingAction) {
        this.mPendingAction = pendingAction;
    }

    public T getRealTransition() {
        return mRealTransition;
    }

    public void setRealTransition(T realTransition) {
        this.mRealTransition = realTransition;
        onSetup(realTransition);
    }

    public void start() {
        if (mRealTransition != null) {
            onStart(mRealTransition);
        }
    }

    /**
     * The pending action is dropped before cancelling, so the end that cancelling reports does not
     * run it.
     */
    public void cancel() {
        this.mPendingAction = null;
        if (mRealTransition != null) {
            onCancel(mRealTransition);
        }
    }

    protected void executePendingAction() {
        if (mPendingAction != null) {
            mPendingAction.run();
            mPendingAction = null;
        }
    }

    public boolean isRunning() {
        return mRealTransition != null && isRunning(mRealTransition);
    }

    protected abstract void onSetup(T realTransition);

    protected abstract void onStart(T realTransition);

    protected abstract void onCancel(T realTransition);

    protected abstract boolean isRunning(T realTransition);
}
