/*
 * Polls NetSpeedHelper a set number of times per second on an Rx interval. It reports a running
 * byte total for the current second to subclasses on the main thread. start resets state and takes
 * a baseline sample, and each tick adds the newest difference. The total restarts after frequency
 * ticks, and stop fires onTimerStop and then disposes the interval.
 */
package com.drabedex.app.teacher.utils.net

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

abstract class NetSpeedTimer(private val frequency: Int) {

    private val netSpeedHelper: NetSpeedHelper by lazy { NetSpeedHelper() }

    private var timerDisposable: Disposable? = null

    //毫秒数
    private var millisPerSecond = 1000L

    private var bytesInOneSecond = 0L

    private var tickCount: Int = 0

    init {
        // For example, a frequency of 4 gives a 250 ms period, and the sum restarts every 4 ticks.
        if (frequency < 1 || frequency > 10)
            throw IllegalArgumentException("请把frequency设置为1至10之间的一个正整数")
    }

    protected abstract fun onTimerStart()

    protected abstract fun onTimerTicked(bytesInOneSecond: Long)

    protected abstract fun onTimerStop()

    private val isRunning: Boolean
        get() = timerDisposable != null && !timerDisposable!!.isDisposed

    fun start() {
        //如果定时正在运行，直接返回
        if (isRunning)
            return
        tickCount = 0
        bytesInOneSecond = 0
        netSpeedHelper.reset()
        netSpeedHelper.refreshBytes()

        onTimerStart()
        timerDisposable = Observable.interval(millisPerSecond / frequency, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { tick() }
    }

    private fun tick() {

        tickCount++

        netSpeedHelper.refreshBytes()
        val latestDiffBytes = netSpeedHelper.latestDiffBytes
        // An unknown count of -1 reports 0 and leaves the running sum unchanged.
        if (latestDiffBytes < 0) {
            onTimerTicked(0)
        } else {
            bytesInOneSecond += latestDiffBytes
            onTimerTicked(bytesInOneSecond)
        }

        //在这里对一秒钟的次数进行重置
        if (tickCount == frequency) {
            bytesInOneSecond = 0
            tickCount = 0
        }
    }

    fun stop() {
        //在这里添加此逻辑，防止start方法里开始计时还没有到一个时间点时，计时器就被释放，那么在此次计时过程中，将能够多收集一个数据
        if (tickCount == 0) {
            tick()
        }
        onTimerStop()
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
        timerDisposable = null
        bytesInOneSecond = 0
        tickCount = 0
    }
}
