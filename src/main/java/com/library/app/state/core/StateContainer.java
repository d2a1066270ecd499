/*
 * Stores registered states in lists keyed by group id inside a SparseArray that is created on the
 * first add and dropped again by clear. add rejects null and a state already in its group; State
 * does not override equals, so that check is by identity. Lookups never create anything and return
 * null for unknown groups or an empty container.
 */
package com.library.app.state.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class StateContainer implements Container<State> {

    /**
     * Null until the first add and again after clear; getAllStates exposes it as is, so callers
     * must handle null.
     */
    private SparseArray<List<State>> mStates;

    @Override
    public boolean add(State state) {
        if (state == null) return false;
        List<State> group = findGroup(state.getGroupId(), true);
        if (group.contains(state)) return false;
        return group.add(state);
    }

    @Override
    public boolean remove(State state) {
        if (state == null) return false;
        // Looks the group up by the state's current group id.
        List<State> group = findGroup(state.getGroupId(), false);
        if (group == null) return false;
        // An emptied group list stays in the array.
        return group.remove(state);
    }

    @Override
    public void clear() {
        if (mStates != null) {
            mStates.clear();
            mStates = null;
        }
    }

    /**
     * With create false this returns null when the array or the group is missing; with true it
     * builds both as needed.
     */
    private List<State> findGroup(int groupId, boolean createGroupIfNotExit) {
        if (createGroupIfNotExit && mStates == null) {
            mStates = new SparseArray<>();
        }
        List<State> states = null;
        if (mStates != null) {
            states = mStates.get(groupId, null);
            if (states == null && createGroupIfNotExit) {
                states = new ArrayList<>();
                mStates.put(groupId, states);
            }
        }
        return states;
    }

    public List<State> findGroup(int groupId) {
        return findGroup(groupId, false);
    }

    public SparseArray<List<State>> getAllStates() {
        return mStates;
    }
}
