/*
 * Defines a pluggable sink for log output; the default writes through android.util.Log.
 */
package com.library.app.logger;

import android.util.Log;

public interface ILogStrategy {

    void log(int priority, String tag, String message);

    class DefaultStrategy implements ILogStrategy {

        /**
         * Messages longer than this are written as several consecutive lines of at most 1019
         * characters each.
         */
        private static final int CHUNK_SIZE = 1019; // 一行可显示的最大字数

        @Override
        public void log(int priority, String tag, String message) {
            // A null message is dropped silently, while an empty message goes to the else branch
            // as a single line.
            if (message == null) {
                return;
            }
            int length = message.length();
            // long line, 分段显示, 防止一行显示不全
            if (length > CHUNK_SIZE) {
                int processNumber = 0;
                while (processNumber < length) {
                    // With 2500 characters, the loop writes 0..1019, then 1019..2038, then the
                    // last 462 (2038..2500), and stops once the index reaches 3057.
                    int processLength = Math.min((length - processNumber), CHUNK_SIZE);
                    String partStr = message.substring(processNumber, processNumber + processLength);
                    logChunk(priority, tag, partStr);
                    processNumber += CHUNK_SIZE;
                }
            } else {
                logChunk(priority, tag, message);
            }
        }

        private void logChunk(int priority, String tag, String chunk) {
            if (chunk != null) {
                Log.println(priority, tag, chunk);
            }
        }

    }

}
