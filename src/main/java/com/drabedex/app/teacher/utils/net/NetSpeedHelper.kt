/*
 * Samples the app's total transmitted bytes from TrafficStats. It keeps the difference from the
 * previous sample and the elapsed time, so a caller polling refreshBytes gets bytes sent per
 * interval.
 */
package com.drabedex.app.teacher.utils.net

import android.net.TrafficStats

import com.drabedex.app.teacher.MyApplication

import kotlin.jvm.JvmStatic

class NetSpeedHelper {

    var latestDiffBytes: Long = -1
        private set

    private var latestTotalBytes: Long = -1

    private var latestTimestamp: Long = -1

    private var latestDiffTime: Long = 0

    /**
     * 获取app总的上行流量
     */
    private fun getUidSendBytes(): Long {
        return TrafficStats.getUidTxBytes(MyApplication.getAppContext().applicationInfo.uid)
    }

    /**
     * 记录最新的流量设置到latestDiffBytes字段
     */
    fun refreshBytes() {
        val uidSendBytes = getUidSendBytes() //当前已发送总流量
        val currentTimestamp = System.currentTimeMillis()//当前的时间戳

        // When per-uid counts are unsupported, both byte fields become -1, which callers treat as
        // unknown.
        if (uidSendBytes == TrafficStats.UNSUPPORTED.toLong()) {
            latestDiffBytes = -1
            latestTotalBytes = -1
        } else {
            //在这里，计算上次已发送的流量相比这次已经发送的流量差
            latestDiffBytes = if (latestTotalBytes <= 0) 0 else uidSendBytes - latestTotalBytes
            latestTotalBytes = uidSendBytes
        }
        //在这里，计算上次记录的时间戳与这次时间戳之间的差值
        latestDiffTime = if (latestTimestamp <= 0) 0 else currentTimestamp - latestTimestamp
        latestTimestamp = currentTimestamp
    }

    /**
     * latestDiffTime is left as is, but the next refresh sets it to 0 because latestTimestamp is
     * -1.
     */
    fun reset() {
        latestDiffBytes = -1
        latestTotalBytes = -1
        latestTimestamp = -1
    }

    companion object {

        const val QUALITY_UNKNOWN = 0

        const val QUALITY_GOOD = 1

        const val QUALITY_BAD = 2

        const val QUALITY_POOR = 3

        @JvmStatic
        fun calcQuality(bytes: Long): Int {
            // A value of 102400 or more is good, 51200 up to that is bad, any other non-negative
            // value is poor, and -1 is unknown.
            return if (bytes.toFloat() >= 100f * 1024)
                QUALITY_GOOD
            else if (bytes.toFloat() >= 50f * 1024)
                QUALITY_BAD
            else if (bytes.toFloat() >= 0)
                QUALITY_POOR
            else
                QUALITY_UNKNOWN
        }
    }
}
