/*
 * Static facade over a single Logger created when the class loads. Every method delegates to it,
 * so a setting changed through this class applies to every caller that logs through it.
 */
package com.library.app.logger;

public class SLogger {

    /**
     * Starts with Logger's defaults: enabled, tag "Logger", DefaultStrategy and threshold VERBOSE.
     */
    private static final Logger logger = new Logger();

    public static boolean isEnabled() {
        return logger.isEnabled();
    }

    public static void setEnabled(boolean enabled) {
        logger.setEnabled(enabled);
    }

    public static int getMaxPriority() {
        return logger.getMaxPriority();
    }

    /**
     * Messages whose priority is below this value are dropped; for example, WARN hides v, d and i.
     */
    public static void setMaxPriority(int maxPriority) {
        logger.setMaxPriority(maxPriority);
    }

    public static String getTag() {
        return logger.getTag();
    }

    public static void setTag(String tag) {
        logger.setTag(tag);
    }

    /**
     * Passing null silences all output through this class until a strategy is set again.
     */
    public static void setStrategy(ILogStrategy strategy) {
        logger.setStrategy(strategy);
    }

    public static ILogStrategy getStrategy() {
        return logger.getStrategy();
    }

    public static void v(String message) {
        logger.v(message);
    }

    public static void i(String message) {
        logger.i(message);
    }

    public static void d(String message) {
        logger.d(message);
    }

    public static void w(String message) {
        logger.w(message);
    }

    public static void e(String message) {
        logger.e(message);
    }

    public static void log(int priority, String message) {
        logger.log(priority, message);
    }

    public static void log(int priority, String tag, String message) {
        logger.log(priority, tag, message);
    }

}
