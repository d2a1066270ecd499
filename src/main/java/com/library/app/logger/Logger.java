/*
 * Keeps the logger's settings in instance fields. The level methods pass into log(priority,
 * message), which adds the stored tag, and then into the three-argument log, which filters before
 * handing off to the strategy.
 */
package com.library.app.logger;

import android.util.Log;

public class Logger implements ILogger {

    private boolean isEnabled = true;
    private String mTag = "Logger";
    private ILogStrategy mStrategy = new ILogStrategy.DefaultStrategy();
    /**
     * This value is a lower bound: messages below it are dropped. The VERBOSE default lets every
     * standard level through.
     */
    private int maxPriority = Log.VERBOSE;

    public Logger() {

    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    @Override
    public int getMaxPriority() {
        return maxPriority;
    }

    @Override
    public void setMaxPriority(int maxPriority) {
        this.maxPriority = maxPriority;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public void setTag(String tag) {
        this.mTag = tag;
    }

    @Override
    public void setStrategy(ILogStrategy strategy) {
        this.mStrategy = strategy;
    }

    @Override
    public ILogStrategy getStrategy() {
        return mStrategy;
    }

    @Override
    public void v(String message) {
        log(Log.VERBOSE, message);
    }

    @Override
    public void i(String message) {
        log(Log.INFO, message);
    }

    @Override
    public void d(String message) {
        log(Log.DEBUG, message);
    }

    @Override
    public void w(String message) {
        log(Log.WARN, message);
    }

    @Override
    public void e(String message) {
        log(Log.ERROR, message);
    }

    @Override
    public void log(int priority, String message) {
        // Uses the tag as it stands at the time of the call.
        log(priority, mTag, message);
    }

    @Override
    public void log(int priority, String tag, String message) {
        // Output is suppressed when the logger is disabled or when setStrategy(null) has removed
        // the strategy.
        if (!isEnabled() || mStrategy == null) {
            return;
        }
        // With maxPriority set to WARN (5), d (DEBUG, 3) is dropped, while w (5) and e (ERROR, 6)
        // pass.
        if (priority < getMaxPriority()) {
            return;
        }
        mStrategy.log(priority, tag, message);
    }

}
