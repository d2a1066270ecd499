/*
 * Lets a behavior show its views, animate them with a T each frame, and hide them.
 */
package com.library.app.state.impl.view;

import com.library.app.state.core.State;

public interface ViewManager<T> {

    void showView(State.Behavior behavior);

    void updateView(State.Behavior behavior, T t);

    void hideView(State.Behavior behavior);

}
