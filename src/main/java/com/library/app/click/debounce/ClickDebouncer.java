package com.library.app.click.debounce;

import android.view.View;

import com.library.app.click.filter.ClickEventFilter;

/**
 * <p>点击事件去抖. 用连续点击时间判断是否为快速点击, 防抖.</p>
 *
 * <hr/>
 *
 * 当快速点击命令无效后, 可在恰当时候进行 {@link #cancel()} 避免阻止重要的命令执行.
 *
 */
public class ClickDebouncer implements ClickEventFilter {

    /**
     * <p>无用途时作为判断的基准值.</p>
     */
    public static final int NO_ID = -1;

    /**
     * The field is volatile so that double-checked locking in getInstance never publishes a partly
     * constructed instance.
     */
    private static volatile ClickDebouncer sInstance;

    private long mLatestClickTimeMillis = 0;
    private long mFastClickJudgementMillis = 500;

    /**
     * A single last-click record is shared by every caller. A click on a different id replaces it
     * and starts a new window.
     */
    private int mLatestViewId = NO_ID;

    public static ClickDebouncer getInstance() {
        if (sInstance == null) {
            synchronized (ClickDebouncer.class) {
                if (sInstance == null) {
                    sInstance = new ClickDebouncer();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean onFilterClickEvent(int viewId) {
        return isFastClick(viewId, mFastClickJudgementMillis);
    }

    private boolean isFastClick(final int viewId, final long millisThreshold) {
        // 获取当前时间
        long millis = System.currentTimeMillis();
        // 如果本次时间小于上次时间, 说明本次计时被用户或系统改变了,
        // 需要重新设置连续点击时间.
        if (mLatestClickTimeMillis > millis) {
            // This handles a clock that moved backwards. Shifting the last time to millis minus
            // the threshold makes elapsed equal the threshold, not less, so the next click passes.
            // For example, with threshold 500, a last time of 5000 and now 1000, the last time
            // becomes 500 and elapsed is 500.
            mLatestClickTimeMillis = millis - millisThreshold;
        }

        long timeInternal = mLatestClickTimeMillis;
        // A click counts as fast only for the same id, after at least one recorded click (0 means
        // none yet), and with elapsed below the threshold. With the 500 default, clicks at 1000
        // and 1300 block the second one. Blocked clicks do not update the record, so the window
        // runs from the last accepted click.
        if (mLatestViewId == viewId && timeInternal > 0 &&
                (millis - timeInternal) < millisThreshold) { // 达到快速点击操作, 不做任何处理.
            return true;
        }

        // 记录本次点击的时间与 id
        mLatestClickTimeMillis = millis;
        mLatestViewId = viewId;
        return false;
    }

    /**
     * <p>设置快速点击的持续点击时间间隔判定. 默认是 500 毫秒.</p>
     *
     * @param timeSpanMillis 用于快速点击前后判定的值. 单位: 毫秒.
     */
    public void setFastClickJudgement(long timeSpanMillis) {
        mFastClickJudgementMillis = timeSpanMillis;
    }

    /**
     * <p>刷新内部的时间戳.</p>
     *
     * <hr/>
     *
     * 当快速点击命令无效后, 可在恰当时候执行本方法避免阻止重要的命令执行.
     */
    public void cancel() {
        // Backdating by twice the threshold and clearing the id lets the next click through.
        mLatestClickTimeMillis = System.currentTimeMillis() - (mFastClickJudgementMillis * 2);
        mLatestViewId = NO_ID;
    }

    /**
     * <p>通过 {@link #getInstance()} 进行快速点击命令检测.</p>
     *
     * @param viewId 需要进行判断的{@code id}. 使用的地方需要注意, 不需要 {@code view} 是否相同时传入 {@link ClickDebouncer#NO_ID}.
     *
     * @return 如果当前执行连续快速点击命令会被限制执行则返回 {@code true}, 反之允许执行命令则返回{@code false}
     */
    public static boolean check(int viewId) {
        return getInstance().onFilterClickEvent(viewId);
    }

    /**
     * <p>通过 {@link #getInstance()} 进行快速点击命令检测.</p>
     *
     * @param view 需要进行判断的{@code view}.
     *
     * @return 如果当前执行连续快速点击命令会被限制执行则返回 {@code true}, 反之允许执行命令则返回{@code false}
     */
    public static boolean check(View view) {
        // A null view maps to NO_ID. Two NO_ID checks inside the window still block each other,
        // because their ids match.
        return getInstance().onFilterClickEvent(view != null ? view.getId() : NO_ID);
    }

}
