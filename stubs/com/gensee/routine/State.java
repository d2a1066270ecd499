// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the publish state of a room
// (0 not started, 1 running, 2 stopped, 3 paused).
package com.gensee.routine;

public class State {
    private final int value;

    public State(int value) {
        this.value = value;
    }

    public int getValue() { return value; }
}
