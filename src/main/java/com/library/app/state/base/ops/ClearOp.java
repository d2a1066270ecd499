/*
 * Resets states to their minimum progress. The Clear input picks the scope in priority order: all
 * groups first, then one whole group, then a single state found by group and state id. Every state
 * reaches clearState, which writes progress only when StateUtils.isSameFloat says it differs from
 * the minimum, so states already at the minimum are not set again.
 */
package com.library.app.state.base.ops;

import android.util.SparseArray;

import com.library.app.state.base.ops.input.Clear;
import com.library.app.state.core.Function;
import com.library.app.state.core.State;
import com.library.app.state.core.StateContainer;
import com.library.app.state.core.StateCoordinator;
import com.library.app.state.utils.StateUtils;

import java.util.List;

public class ClearOp extends BaseOp<Clear, Void> {
    public ClearOp() { }
    public ClearOp(Clear clear) {
        setInput(clear);
    }

    @Override
    public Void run(StateCoordinator stateCoordinator) {
        Clear in = getInput();
        StateContainer stateContainer = stateCoordinator.getContainer();
        if (in != null && stateContainer != null) {
            if (in.isClearAllGroups()) {
                clearAllGroups(stateContainer.getAllStates());
            } else if (in.isClearEntireGroup()) {
                clearGroup(stateContainer.findGroup(in.getGroupId()));
            } else {
                List<State> group = stateContainer.findGroup(in.getGroupId());
                State state = StateUtils.findStateInGroup(in.getStateId(), group);
                clearState(state);
            }
        }
        return null;
    }

    /**
     * Hands the container's SparseArray of groups to StateCoordinator.dispatchToStates, with a
     * function that clears each state passed to it.
     */
    private void clearAllGroups(SparseArray<List<State>> allStates) {
        StateCoordinator.dispatchToStates(allStates, new Function<State, Void>() {
            @Override
            public Void apply(State state) {
                clearState(state);
                return null;
            }
        });
    }

    /**
     * A null group is skipped; otherwise every state in it is cleared, disabled ones included.
     */
    private void clearGroup(List<State> group) {
        if (group == null) {
            return;
        }
        for (State state : group) {
            clearState(state);
        }
    }

    /**
     * Sets progress directly, without the Behavior dependency hooks that ChangeOp calls.
     */
    private void clearState(State state) {
        if (state == null) {
            return;
        }
        float minProgress = state.getMinProgress();
        if (!StateUtils.isSameFloat(state.getProgress(), minProgress)) {
            state.setProgress(minProgress);
        }
    }

    /**
     * Both flags default to false, so a Builder given only ids clears a single state.
     */
    public static class Builder {
        private Clear mInput = new Clear();

        public Builder stateId(int stateId) {
            mInput.setStateId(stateId);
            return this;
        }

        public Builder groupId(int groupId) {
            mInput.setGroupId(groupId);
            return this;
        }

        public Builder clearEntireGroup(boolean clearEntireGroup) {
            mInput.setClearEntireGroup(clearEntireGroup);
            return this;
        }

        public Builder clearAllGroups(boolean clearAllGroups) {
            mInput.setClearAllGroups(clearAllGroups);
            return this;
        }

        public ClearOp build() {
            return new ClearOp(mInput);
        }
    }
}
