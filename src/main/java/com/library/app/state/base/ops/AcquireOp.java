/*
 * Looks up one State by state id and group id in the coordinator's container and returns it. The
 * Builder fills an Acquire input that run reads. run returns null when the input or the container
 * is missing, and otherwise returns whatever StateUtils.findStateInGroup yields for the group
 * found.
 */
package com.library.app.state.base.ops;

import com.library.app.state.base.ops.input.Acquire;
import com.library.app.state.core.State;
import com.library.app.state.core.StateContainer;
import com.library.app.state.core.StateCoordinator;
import com.library.app.state.utils.StateUtils;

import java.util.List;

public class AcquireOp extends BaseOp<Acquire, State> {
    public AcquireOp() { }
    public AcquireOp(Acquire acquire) {
        setInput(acquire);
    }

    @Override
    public State run(StateCoordinator stateCoordinator) {
        Acquire in = getInput();
        StateContainer stateContainer = stateCoordinator.getContainer();
        if (stateContainer != null && in != null) {
            List<State> group = stateContainer.findGroup(in.getGroupId());
            return StateUtils.findStateInGroup(in.getStateId(), group);
        }
        return null;
    }

    /**
     * Each build call wraps the same Acquire object, so ops built from one Builder share it and
     * see later setter calls; an unset group id stays 0.
     */
    public static class Builder {
        private Acquire mInput = new Acquire();

        public Builder stateId(int stateId) {
            mInput.setStateId(stateId);
            return this;
        }

        public Builder groupId(int groupId) {
            mInput.setGroupId(groupId);
            return this;
        }

        public AcquireOp build() {
            return new AcquireOp(mInput);
        }
    }
}
