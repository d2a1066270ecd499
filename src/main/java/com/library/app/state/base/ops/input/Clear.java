package com.library.app.state.base.ops.input;

/**
 *    Input parameter for Clear Op which stands for a whole group or a single state to clear.
 */
public class Clear extends Acquire {
    /**
     * Both flags default to false, which clears a single state. ClearOp gives clear-all priority
     * over clear-group.
     */
    private boolean isClearEntireGroup;
    private boolean isClearAllGroups;

    public Clear() { }
    /**
     * Copies only the ids; both flags stay false.
     */
    public Clear(Acquire acquire) {
        setStateId(acquire.getStateId());
        setGroupId(acquire.getGroupId());
    }

    public boolean isClearEntireGroup() {
        return isClearEntireGroup;
    }

    public void setClearEntireGroup(boolean clearEntireGroup) {
        this.isClearEntireGroup = clearEntireGroup;
    }

    public boolean isClearAllGroups() {
        return isClearAllGroups;
    }

    public void setClearAllGroups(boolean clearAllGroups) {
        this.isClearAllGroups = clearAllGroups;
    }
}
