/*
 * Controls manual and timed photo taking on a CameraControl. In manual mode, start fires one shot
 * and then refuses more until netCallBack reports that the upload has returned. Auto mode runs
 * three RxJava timers, observed on the main thread: a one-second counter reported through
 * photograpTimerhListener, an interval timer whose firing marks a shot as due, and a duration
 * timer that ends the session. In auto mode, each shot needs both the interval timer and
 * netCallBack to have fired. shootPicSettingBeanEntity must be set before auto mode starts, and
 * stopTimeHeart or onDestroy disposes the timers and reports false to cameraShotInv.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.camera

import android.util.Log

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity
import com.dalbenor.videodemo.pubgapp.camera.CameraControl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ShotProcessControl(var cameraControl: CameraControl?) {

    /**
     * One-shot timer that ends an auto session after shootDuration seconds.
     */
    private var shotCountTiming: Disposable? = null

    /**
     * One-shot interval timer, restarted after each auto shot.
     */
    private var shotHeartbeat: Disposable? = null
    private var reckonObservable: Disposable? = null

    companion object {
        val SHOT_MODE_MANUAL = 0
        val SHOT_MODE_AUTO = 1
    }


    var shotMode: Int = SHOT_MODE_MANUAL
    private var netCall: Boolean = false //验证网络是否返回
    private var timeCall: Boolean = false//验证是否到了时间相机自动执行
    var execution: Boolean = false//相机是否执行

    var shootPicSettingBeanEntity: ShootPicSettingBeanEntity? = null
    var cameraShotInv: ((Boolean) -> Unit)? = null
    var photograpTimerhListener: ((Long) -> Unit)? = null
    var photographListener: (() -> Unit)? = null

    var timerSeconds: Long = 0L

    /**
     * 0:手动拍照
     * 1:自动拍照
     */
    @Synchronized
    fun start(shotMode: Int) {
        // Both flags are reset on every start, so callbacks left over from an earlier round cannot
        // combine to trigger a shot.
        this.shotMode = shotMode
        netCall = false
        timeCall = false
        if (shotMode == SHOT_MODE_MANUAL) {
            // execution works as a lock: a second manual start before netCallBack clears it does
            // nothing.
            if (!execution) {
                cameraControl?.shot()
                Log.d("CAMERA_CONTROL", "shot()")
                photographListener?.invoke()
                execution = true
                cameraShotInv?.invoke(true)
            }
        } else if (shotMode == SHOT_MODE_AUTO) {
            // Calling auto start while a session is running acts as a toggle and stops the session
            // instead.
            if (execution) {
                stopTimeHeart()
                return
            }
            startTimeHeart()
            reckonByTime()
            execution = true
            // netCall is preset to true so the first auto shot fires as soon as the interval
            // elapses, without waiting for an upload.
            netCall = true
            cameraShotInv?.invoke(true)
            // The !! throws if the settings were never assigned.
            shotCountTiming = Observable.timer(shootPicSettingBeanEntity!!.shootDuration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        stopTimeHeart()
                    }
        }
    }

    fun reckonByTime() {
        timerSeconds = 0L
        reckonObservable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Counts whole seconds since the session began, so the listener receives 1, 2,
                    // 3 and so on.
                    timerSeconds++
                    photograpTimerhListener?.invoke(timerSeconds)
                }
    }

    fun reckonByTimeStop() {
        //关闭回调 清空时间
        timerSeconds = 0L
        if (reckonObservable != null) {
            if (!reckonObservable!!.isDisposed) {
                reckonObservable?.dispose()
            }
        }
    }

    fun startTimeHeart() {
        shotHeartbeat = Observable.timer(shootPicSettingBeanEntity!!.shootInterval, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    timeCall = true
                    executionCamera()
                }
    }

    fun stopTimeHeart() {
        // Clearing execution makes any later executionCamera call return without shooting, even if
        // both flags are set.
        execution = false//关闭命令
        cameraShotInv?.invoke(false)
        //关闭回调 清空时间
        reckonByTimeStop()
        if (shotHeartbeat != null) {
            if (!shotHeartbeat!!.isDisposed) {
                shotHeartbeat!!.dispose()
            }
        }
        if (shotCountTiming != null) {
            if (!shotCountTiming!!.isDisposed) {
                shotCountTiming!!.dispose()
            }
        }
    }

    /**
     * 网络上传回调
     */
    fun netCallBack() {
        netCall = true
        if (shotMode == SHOT_MODE_MANUAL) {
            execution = false //关闭命令
            cameraShotInv?.invoke(false)
        } else if (shotMode == SHOT_MODE_AUTO) {
            // In auto mode, upload completion is only half of the condition: the shot fires now if
            // the interval has already elapsed, or otherwise when the heartbeat fires.
            executionCamera()
        }
    }

    /**
     * 验证当前是否可进行操作
     */
    @Synchronized
    private fun executionCamera() {
        // With a 5-second interval and an 8-second upload, the heartbeat sets timeCall at 5s but
        // netCall is still false, so nothing happens. At 8s netCallBack completes the pair, the
        // shot fires and a new interval begins.
        if (netCall && timeCall) {
            if (!execution) {
                return
            }
            //timeCall需要等待全部回掉才能进行改变 网络那个那个改变 始终由执行类进行决定
            cameraControl?.shot()
            photographListener?.invoke()
            // The interval timer is restarted and both flags are cleared, so the next shot again
            // needs a fresh timer and a fresh upload callback.
            startTimeHeart()
            netCall = false
            timeCall = false
        }
    }

    fun onDestroy() {
        stopTimeHeart()
    }
}
