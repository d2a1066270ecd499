package com.library.app.state.base.ops.input;

/**
 *    Input parameter for Change Op which stands for a single state to change.
 */
public class Change extends Acquire {
    /**
     * Null means unset. The setters take a primitive, so once a value is set it cannot be reset to
     * null.
     */
    private Float mProgress;
    private Float mProgressDiff;

    public Change() { }
    /**
     * Copies only the ids; both progress fields stay null.
     */
    public Change(Acquire acquire) {
        setStateId(acquire.getStateId());
        setGroupId(acquire.getGroupId());
    }

    public Float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
    }

    public Float getProgressDiff() {
        return mProgressDiff;
    }

    public void setProgressDiff(float progressDiff) {
        this.mProgressDiff = progressDiff;
    }
}
