/*
 * Builds Observables that act like network requests. On subscribe, each one fails with
 * ConnectException when offline and can sleep first. It then reads a JSON asset, logs it, and
 * emits it parsed by Gson before completing.
 */
package com.drabedex.app.teacher.utils.net

import android.os.SystemClock

import com.google.gson.Gson
import com.library.app.logger.SLogger
import com.library.app.utils.app.network.NetworkUtils
import com.library.app.utils.file.IOUtils
import com.drabedex.app.teacher.MyApplication

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.lang.reflect.Type
import java.net.ConnectException

import kotlin.jvm.JvmStatic

/**
 * 模拟服务器返回数据的工具类
 *
 */
 object MockServerUtils {
    @JvmStatic
    fun <T> createObservable(jsonAssetName: String, clazz: Class<T>, delayMillis: Int = 0)
            : Observable<T> {
        // A Class is a Type, so this delegates to the overload that also accepts parameterized
        // types.
        return createObservable(jsonAssetName, clazz as Type, delayMillis)
    }

    @JvmStatic
    fun <T> createObservable(jsonAssetName: String, type: Type, delayMillis: Int = 0)
            : Observable<T> {
        return Observable.create(ObservableOnSubscribe<T> { emitter ->
            val context = MyApplication.getAppContext()
            // With no app context the connectivity check is skipped and the asset is read anyway.
            if (context != null && !NetworkUtils.isConnected(context)) {
                // Observable.create delivers a thrown exception to the observer as onError, so
                // offline runs fail the way a real request would.
                throw ConnectException("network is not connected")
            }
            if (delayMillis > 0) {
                // Sleeping blocks the subscribing thread, so subscribe on a background scheduler
                // when delayMillis is above zero.
                SystemClock.sleep(delayMillis.toLong())
            }
            val resultJson = IOUtils.streamToString(
                    MyApplication.getContext().assets.open(jsonAssetName))
            SLogger.d("模拟发起网络请求>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            SLogger.d(resultJson)
            emitter.onNext(Gson().fromJson<T>(resultJson, type))
            emitter.onComplete()
        })
    }
}
