/*
 * Contract for a logger with an enable switch, a priority threshold, a default tag and a
 * replaceable output strategy. It also offers per-level shortcuts and overloads that take an
 * explicit priority and tag.
 */
package com.library.app.logger;

public interface ILogger {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    int getMaxPriority();

    void setMaxPriority(int maxPriority);

    String getTag();

    void setTag(String tag);

    void setStrategy(ILogStrategy strategy);

    ILogStrategy getStrategy();

    void v(String message);

    void i(String message);

    void d(String message);

    void w(String message);

    void e(String message);

    void log(int priority, String message);

    void log(int priority, String tag, String message);

}
