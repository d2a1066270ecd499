package com.library.app.utils.chart.animation;

/**
 * Delegate executed for a pending action
 */
public interface PendingAction extends Runnable {
}
