/*
 * Holds a clamped progress value for one item, identified by id and group, and reports lifecycle
 * events and changes to an optional Behavior. Builder sets every setting and clamps the starting
 * progress into the min–max range, while the constructors leave behavior null and progress at
 * zero. setProgress and diffProgress clamp the new value, record how far it actually moved, and
 * fire onHostChanged. StateCoordinator calls the package-private notifyRegistered and
 * notifyUnregistered when it adds or removes the state. Disabled states ignore progress and range
 * changes.
 */
package com.library.app.state.core;

public class State {

    /**
     * Default Behavior: lifecycle callbacks do nothing, every dependency check answers true and
     * onDependencyChanged answers false; subclass it to react.
     */
    public static class Behavior implements Coordinator.Behavior<State, StateCoordinator> {

        @Override
        public void onHostRegistered(State host) {

        }

        @Override
        public void onHostUnregistered(State host) {

        }

        @Override
        public void onHostChanged(State host) {

        }


        @Override
        public boolean dependsOn(StateCoordinator coordinator, State child, State dependency) {
            return true;
        }

        @Override
        public boolean onDependencyChanged(StateCoordinator coordinator, State child, State dependency) {
            return false;
        }
    }

    /**
     * Collects settings with the same defaults as the constructors; build then copies them onto a
     * new State.
     */
    public static class Builder {

        private int mId;

        private int mGroupId;

        private boolean isEnabled;

        private float mMinProgress;

        private float mMaxProgress;

        private float mDefaultProgress;

        private Behavior mBehavior;

        public Builder(int id) {
            this.mGroupId = State.DEFAULT_GROUP_ID;
            this.isEnabled = State.DEFAULT_ENABLE;
            this.mMinProgress = State.DEFAULT_MIN_PROGRESS;
            this.mMaxProgress = State.DEFAULT_MAX_PROGRESS;
            this.mDefaultProgress = State.DEFAULT_MIN_PROGRESS;
            this.mId = id;
        }

        public Builder(int id, int groupId) {
            this.isEnabled = State.DEFAULT_ENABLE;
            this.mMinProgress = State.DEFAULT_MIN_PROGRESS;
            this.mMaxProgress = State.DEFAULT_MAX_PROGRESS;
            this.mDefaultProgress = State.DEFAULT_MIN_PROGRESS;
            this.mId = id;
            this.mGroupId = groupId;
        }

        public Builder behavior(Behavior behavior) {
            this.mBehavior = behavior;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.isEnabled = enabled;
            return this;
        }

        public Builder minProgress(float minProgress) {
            this.mMinProgress = minProgress;
            return this;
        }

        public Builder maxProgress(float maxProgress) {
            this.mMaxProgress = maxProgress;
            return this;
        }

        public Builder defaultProgress(float progress) {
            this.mDefaultProgress = progress;
            return this;
        }

        public State build() {
            State state = new State(mId, mGroupId);
            state.mBehavior = mBehavior;
            state.isEnabled = isEnabled;
            state.mMinProgress = mMinProgress;
            state.mMaxProgress = mMaxProgress;
            // Clamps the starting value: with min 0, max 100 and default 150, min(100,150)=100 and
            // max(0,100)=100. If min exceeds max the outer max wins, so min 50, max 10 and default
            // 30 give 50.
            state.mProgress = Math.max(mMinProgress, Math.min(mMaxProgress, mDefaultProgress));

            return state;
        }
    }

    public static final boolean DEFAULT_ENABLE = true;

    public static final int DEFAULT_GROUP_ID = 0;

    public static final float DEFAULT_MIN_PROGRESS = 0F;

    public static final float DEFAULT_MAX_PROGRESS = 100F;

    private int id;

    private int mGroupId;

    private Behavior mBehavior;

    private boolean isEnabled;

    private float mMinProgress;

    private float mMaxProgress;

    private float mProgress;

    /**
     * Signed amount the last accepted setProgress really moved after clamping; no other method
     * changes it.
     */
    private float mProgressDiff;

    /**
     * Progress stays at its zero default and behavior stays null; Builder is the way to set a
     * starting value or a behavior at creation.
     */
    public State(int id) {
        this.mGroupId = State.DEFAULT_GROUP_ID;
        this.isEnabled = State.DEFAULT_ENABLE;
        this.mMinProgress = State.DEFAULT_MIN_PROGRESS;
        this.mMaxProgress = State.DEFAULT_MAX_PROGRESS;
        this.id = id;
    }

    public State(int id, int groupId) {
        this.isEnabled = State.DEFAULT_ENABLE;
        this.mMinProgress = State.DEFAULT_MIN_PROGRESS;
        this.mMaxProgress = State.DEFAULT_MAX_PROGRESS;
        this.id = id;
        this.mGroupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return mGroupId;
    }

    /**
     * StateContainer files a state under the group id it has when added.
     */
    public void setGroupId(int mGroupId) {
        this.mGroupId = mGroupId;
    }

    public Behavior getBehavior() {
        return mBehavior;
    }

    public void setBehavior(Behavior behavior) {
        this.mBehavior = behavior;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public float getMinProgress() {
        return mMinProgress;
    }

    public void setMinProgress(float minProgress) {
        // Ignored while disabled; the current progress is not re-clamped to the new bound.
        if (!isEnabled()) return;
        this.mMinProgress = minProgress;
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        if (!isEnabled()) return;
        this.mMaxProgress = maxProgress;
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Routed through setProgress, so it is clamped: at 90 with max 100, diffProgress(20) stores
     * 100 and a diff of 10.
     */
    public void diffProgress(float diffProgress) {
        setProgress(mProgress + diffProgress);
    }

    public void setProgress(float progress) {
        // A disabled state keeps its progress and diff and sends no change callback.
        if (!isEnabled()) return;
        float validProgress = Math.max(mMinProgress, Math.min(mMaxProgress, progress));
        // Measured after clamping, so it is what the value really moved and may be zero.
        this.mProgressDiff = validProgress - mProgress;
        this.mProgress = validProgress;
        // Fires even when the clamped value equals the old one.
        notifyChanged();
    }

    public float getProgressDiff() {
        return mProgressDiff;
    }

    /**
     * Package-private, so code in this package such as StateCoordinator fires the lifecycle
     * callbacks; skipped when there is no behavior.
     */
    void notifyRegistered() {
        if (mBehavior != null) {
            mBehavior.onHostRegistered(this);
        }
    }

    void notifyUnregistered() {
        if (mBehavior != null) {
            mBehavior.onHostUnregistered(this);
        }
    }

    private void notifyChanged() {
        if (mBehavior != null) {
            mBehavior.onHostChanged(this);
        }
    }

    @Override
    public String toString() {
        return "State{" +
                "id=" + id +
                ", mGroupId=" + mGroupId +
                ", isEnabled=" + isEnabled +
                ", mProgress=" + mProgress +
                '}';
    }
}
