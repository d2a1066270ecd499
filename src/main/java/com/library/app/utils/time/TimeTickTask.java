/*
 * Repeats a callback on an Android Handler at a fixed interval. start and startDelayed first
 * cancel pending runs, then post the task. Each run calls the listener and reposts itself after
 * the interval only while the listener returns true. The no-argument Handler binds to the
 * constructing thread's Looper, so the task must be built on a thread that has one, and ticks run
 * there. destroy drops the handler and listener, after which start does nothing.
 */
package com.library.app.utils.time;

import android.os.Handler;

public class TimeTickTask implements Runnable {

    /**
     *时间闹钟Handler
     */
    private Handler mTimeTickHandler = new Handler();

    /**
     * 时间间隔
     */
    private int mTickIntervalMillis;

    /**
     * 某个时间间隔后的时间tick回调接口
     */
    private OnTimeTickListener mOnTimeTickListener;

    public interface OnTimeTickListener {

        /**
         * 时间tick回调
         * 
         * @return 返回是否继续tick
         */
        boolean onTimeTick(TimeTickTask task, int tickIntervalMillis);
    }

    /**
     * 设置时间间隔
     * 
     * @param value
     */
    public void setTickInterval(int value) {
        mTickIntervalMillis = value;
    }

    /**
     * 设置时间tick回调接口
     * 
     * @param listener
     *            接口实例
     */
    public void setOnTimeTickListener(OnTimeTickListener listener) {
        mOnTimeTickListener = listener;
    }

    @Override
    public void run() {
        // A null listener or a false return ends the chain. The repost is made after the callback
        // returns, so the callback's own running time adds to each gap.
        if (mOnTimeTickListener != null && mOnTimeTickListener.onTimeTick(this, mTickIntervalMillis)
                && mTimeTickHandler != null) {
            mTimeTickHandler.postDelayed(this, mTickIntervalMillis);
        }
    }

    /**
     * 开始
     */
    public void start() {
        stop();
        // A zero or negative interval makes start a no-op, after stop has already cleared any
        // pending run.
        if (mTickIntervalMillis <= 0) {
            return;
        }
        if (mTimeTickHandler != null) {
            mTimeTickHandler.post(this);
        }
    }

    /**
     * Only the first run waits delayMillis; each later run waits the tick interval.
     */
    public void startDelayed(long delayMillis) {
        stop();
        if (mTickIntervalMillis <= 0) {
            return;
        }
        if (mTimeTickHandler != null) {
            mTimeTickHandler.postDelayed(this, delayMillis);
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (mTimeTickHandler != null) {
            mTimeTickHandler.removeCallbacks(this);
            // removeCallbacksAndMessages(null) clears every post on this Handler. The Handler is
            // private to this instance, so only this task's own posts are affected.
            mTimeTickHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        stop();
        // After this, start, startDelayed and run all find a null handler and do nothing.
        mTimeTickHandler = null;
        mOnTimeTickListener = null;
    }

}
