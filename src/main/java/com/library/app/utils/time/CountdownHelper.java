/*
 * Holds a countdown value that steps down from a maximum toward a minimum. Callers set the
 * maximum, minimum and step, then call restart to load the maximum. After that they call onUpdate
 * once per tick until it returns false. finish jumps straight to the minimum, and isFinished
 * reports whether the value is at or below it.
 */
package com.library.app.utils.time;

/**
 * 用于倒计时
 *
 */
public class CountdownHelper {

    /**
     * 倒计时的最大值
     */
    private int mMaxValue;
    /**
     * 倒计时的最小值
     */
    private int mMinValue;
    /**
     * 倒计时的当前值
     */
    private int mCurrentValue;

    /**
     * 倒计时的步长
     */
    private int mStep = 1;

    /**
     * 获取倒计时的最大值
     *
     * @return
     */
    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * 设置倒计时的最大值
     *
     * @param maxValue
     *            倒计时的最大值
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }

    /**
     * 获取倒计时的最小值
     *
     * @return
     */
    public int getMinValue() {
        return mMinValue;
    }

    /**
     * 设置倒计时的最小值
     *
     * @param minValue
     *            倒计时最小值
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }

    /**
     * 获取倒计时的当前值
     *
     * @return
     */
    public int getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * 设置倒计时的当前值
     *
     * @param currentValue
     *            倒计时当前值
     */
    public void setCurrentValue(int currentValue) {
        mCurrentValue = currentValue;
    }

    /**
     * 返回倒计时的步长
     *
     * @return
     */
    public int getStep() {
        return mStep;
    }

    /**
     * 设置倒计时的步长
     *
     * @param step
     *            倒计时的步长
     */
    public void setStep(int step) {
        mStep = step;
    }

    /**
     * 更新当前值，当前值不大于最小值时返回false
     *
     * @return 当前值大于最小值时返回true
     */
    public boolean onUpdate() {
        if (isFinished()) {
            return false;
        }

        // A current value set above the maximum is clamped back to it before the step, so the
        // first update after an oversized setCurrentValue gives maximum minus step.
        if (mCurrentValue > mMaxValue) {
            mCurrentValue = mMaxValue;
        }
        // Example: max 10, min 0, step 3 gives 7, 4, 1, -2. The value can pass below the minimum,
        // and the update that does so still returns true; only the call after it returns false.
        mCurrentValue -= mStep;
        return true;
    }

    /**
     * 重新开始
     */
    public void restart() {
        mCurrentValue = mMaxValue;
    }

    /**
     * 结束
     */
    public void finish() {
        mCurrentValue = mMinValue;
    }

    /**
     * 判断当前值是否达到最小值
     *
     * @return
     */
    public boolean isFinished() {
        // With a step of zero or below, onUpdate alone never brings the value down to a minimum
        // that lies under the maximum.
        return mCurrentValue <= mMinValue;
    }
}
