/*
 * Immutable snapshot of a helper state passed to state listeners, with checks for running and
 * stopped.
 */
package com.library.app.wrapper.download;

public class StateInfo {
	private final State state;

	public StateInfo(State state) {
		this.state = state;
	}

	public State getState() {
		return state;
	}

	public boolean isStarted() {
		return getState() == State.RUNNING;
	}

	public boolean isStopped() {
		return getState() == State.STOPPED;
	}
}
