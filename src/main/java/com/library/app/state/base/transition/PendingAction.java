/*
 * Marks a Runnable as work deferred until a transition ends.
 */
package com.library.app.state.base.transition;

public interface PendingAction extends Runnable { }
