package com.library.app.state.base.ops.input;

/**
 *    Input parameter for Acquire Op which stands for a single state to acquire.
 */
public class Acquire {
    private int mStateId;
    /**
     * Defaults to group 0, so setting only a state id looks it up in group 0.
     */
    private int mGroupId = 0;

    public int getStateId() {
        return mStateId;
    }

    public void setStateId(int stateId) {
        this.mStateId = stateId;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public void setGroupId(int groupId) {
        this.mGroupId = groupId;
    }
}
