/*
 * Sets or shifts the progress of one State found by group and state id, then lets the other
 * enabled states in that group react. An absolute progress wins: when both progress and
 * progressDiff are set, only progress is applied. After a change, each enabled peer whose Behavior
 * reports dependsOn gets onDependencyChanged, and a true return stops the walk over the rest of
 * the group.
 */
package com.library.app.state.base.ops;

import com.library.app.state.base.ops.input.Change;
import com.library.app.state.core.State;
import com.library.app.state.core.StateContainer;
import com.library.app.state.core.StateCoordinator;
import com.library.app.state.utils.StateUtils;

import java.util.List;

public class ChangeOp extends BaseOp<Change, Void> {
    public ChangeOp() { }
    public ChangeOp(Change change) {
        setInput(change);
    }

    @Override
    public Void run(StateCoordinator stateCoordinator) {
        Change in = getInput();
        StateContainer stateContainer = stateCoordinator.getContainer();
        if (in != null && stateContainer != null) {
            List<State> group = stateContainer.findGroup(in.getGroupId());
            State state = StateUtils.findStateInGroup(in.getStateId(), group);
            if (state == null) {
                return null;
            }
            // Both progress fields are boxed Floats that stay null until a Builder setter runs, so
            // null means not requested.
            Float newProgress = in.getProgress();
            if (newProgress != null) {
                state.setProgress(newProgress);
                notifyDependencyChanged(stateCoordinator, group, state);
                return null;
            }
            // Reached only when no absolute progress was given; with neither value set, nothing
            // changes and no peer is notified.
            if (in.getProgressDiff() != null) {
                state.diffProgress(in.getProgressDiff());
                notifyDependencyChanged(stateCoordinator, group, state);
            }
        }
        return null;
    }

    /**
     * Skips the changed state itself and disabled states; the walk follows list order, so an
     * earlier state can stop later ones from being told.
     */
    private void notifyDependencyChanged(StateCoordinator stateCoordinator, List<State> group, State stateToChanged) {
        for (State state : group) {
            if (state.isEnabled() && state != stateToChanged) {
                boolean needBreak = notifyDependencyChanged(stateCoordinator, state, stateToChanged);
                if (needBreak) {
                    break;
                }
            }
        }
    }

    /**
     * Returns whether the group walk should stop; a state with no Behavior, or one that does not
     * depend on the changed state, never stops it.
     */
    private boolean notifyDependencyChanged(StateCoordinator stateCoordinator, State stateToCheck, State dependentChanged) {
        State.Behavior behavior = stateToCheck.getBehavior();
        if (behavior != null && behavior.dependsOn(stateCoordinator, stateToCheck, dependentChanged)) {
            return behavior.onDependencyChanged(stateCoordinator, stateToCheck, dependentChanged);
        }
        return false;
    }

    public static class Builder {
        private Change mInput = new Change();

        public Builder stateId(int stateId) {
            mInput.setStateId(stateId);
            return this;
        }

        public Builder groupId(int groupId) {
            mInput.setGroupId(groupId);
            return this;
        }

        public Builder progress(float progress) {
            mInput.setProgress(progress);
            return this;
        }

        public Builder progressDiff(float progressDiff) {
            mInput.setProgressDiff(progressDiff);
            return this;
        }

        public ChangeOp build() {
            return new ChangeOp(mInput);
        }
    }
}
