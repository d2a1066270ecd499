/*
 * Adapts an RxJava Observer to responses that carry a code and message, and reports the request
 * lifecycle to the attached NetInterconnection listeners and an optional loading dialog. Configure
 * it with addNetInterconnection and openNetDialog before it is subscribed, because onSubscribe,
 * onNext and onNetComplete read that state. onSubscribe starts each listener and shows the dialog.
 * onNext either routes a non-200 code to the listeners (or to a toast when there are none) or
 * calls the onResponse overloads. onError and onComplete both end in onNetComplete, which maps the
 * outcome to a NetStatus and dismisses the dialog.
 */
package com.dalbenor.app.integration.net

import android.content.Context
import android.text.TextUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.dalbenor.app.ui.dialog.NetLoadingDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class NetCallBack<E : BaseNetResponse> : Observer<E> {

    /**
     * The three overloads run in this order after a response passes the code check; only this one
     * runs when no listeners are attached.
     */
    open fun onResponse(response: E) {
    }

    /**
     * Receives only the first attached listener, netInterconnections[0].
     */
    open fun onResponse(response: E, netInterconnection: NetInterconnection?) {
    }

    open fun onResponse(
        response: E,
        netInterconnectionList: ArrayList<NetInterconnection>?,
    ) {
    }

    /**
     * Kept so that a new subscription disposes a previous one that is still active.
     */
    private var responseDisposable: Disposable? = null
    private var netLoadingDialog: NetLoadingDialog? = null
    private var netInterconnections: ArrayList<NetInterconnection>? = null
    private var isInterrupt = false//异常中断 不再继续走完成回调
    /**
     * While true, a code other than 200 is sent to error handling instead of onResponse.
     */
    private var codeFilter = true//过滤code

    override fun onNext(response: E) {
        isInterrupt = false
        if (netInterconnections != null && netInterconnections!!.size != 0) {
            if (netInterconnections != null && netInterconnections!!.size >= 1) {
                // Example: code 401, message "x", one NetCoustomInterconnection attached: it gets
                // onNetEnd(OTHER_ERROR), then onNetCustom("x"), and no onResponse overload runs.
                if (response.code != 200 && codeFilter && !isInterrupt) {
                    if (netInterconnections != null && netInterconnections!!.size != 0) {
                        if (netInterconnections != null) {
                            val netInterconnection =
                                netInterconnections!!
                            //服务器请求错误或数据请求错误
                            for (interconnection in netInterconnection) {
                                interconnection?.onNetEnd(NetStatus.OTHER_ERROR)
                                //自定义事件
                                if (interconnection is NetCoustomInterconnection) {
                                    interconnection.onNetCustom(response.msg)
                                }
                            }
                        }
                        // Makes the later onNetComplete skip onNetEnd, so listeners are not ended
                        // a second time with SUCCESS.
                        isInterrupt = true
                        return
                    }

                }
                if (response.code != 200 && codeFilter && !isInterrupt) {
                    //全局处理错误
                    if (netInterconnections == null || netInterconnections!!.size == 0) {
                        if (!TextUtils.isEmpty(response.msg)) {
                            //toast 错误
                            ToastUtile.showText(
                                MyApplication.getContext(),
                                response.msg
                            )
                            return
                        }
                    }

                }
                onResponse(response)
                onResponse(response, netInterconnections!![0])
                onResponse(response, netInterconnections!!)
            }

        } else {
            // Without listeners, a non-200 code with a message is shown as a toast; otherwise onResponse runs.
            if (response.code != 200 && codeFilter && !TextUtils.isEmpty(response.msg)) {
                //全局处理错误
                ToastUtile.showText(
                    MyApplication.getContext(),
                    response.msg
                )
                return
            }
            onResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        onNetComplete(e)
    }

    override fun onComplete() {
        onNetComplete(null)
    }

    override fun onSubscribe(d: Disposable) {
        if (responseDisposable != null) {
            if (!responseDisposable!!.isDisposed) {
                responseDisposable?.dispose()
            }
        }
        // Stored before the listeners start, so a later subscription can still dispose this one.
        responseDisposable = d
        if (netInterconnections != null) {
            val netInterconnection = netInterconnections
            if (netInterconnection != null) {
                if (netInterconnection.size > 0) {
                    for (interconnection in netInterconnection) {
                        interconnection.onNetStart()
                    }
                }
            }
        }
        netLoadingDialog?.show()
    }

    /**
     * 主要注入ui界面与接口事件
     */
    fun addNetInterconnection(netInterconnection: NetInterconnection): NetCallBack<E> {
        // The list is created lazily; the same listener added twice is notified twice.
        if (netInterconnections == null) {
            netInterconnections = ArrayList()
        }
        netInterconnections?.add(netInterconnection)
        return this
    }

    /**
     * 开启网络加载弹窗
     */
    fun openNetDialog(context: Context, infoText: String): NetCallBack<E> {
        netLoadingDialog = NetLoadingDialog(context, infoText)
        return this@NetCallBack
    }

    /**
     * 开启网络加载弹窗
     */
    fun openNetDialog(context: Context): NetCallBack<E> {
        netLoadingDialog = NetLoadingDialog(context)
        return this@NetCallBack
    }


    /**
     * Shared end point of onError and onComplete; the dialog is dismissed on both branches.
     */
    fun onNetComplete(e: Throwable?) {
        if (isInterrupt) {
            //isInterrupt is true
            netLoadingDialog?.dismiss()
            return
        }
        val netStatus = getNetStatus(e)
        if (netInterconnections != null) {
            val netInterconnection =
                netInterconnections
            if (netInterconnection != null) {
                if (netInterconnection.size > 0) {
                    for (interconnection in netInterconnection) {
                        interconnection.onNetEnd(netStatus)
                    }
                }
            }
        }
        netLoadingDialog?.dismiss()
    }

    private fun getNetStatus(e: Throwable?): NetStatus {
        //正常返回
        if (e == null) {
            return NetStatus.SUCCESS
        } else if (e is ConnectException) {
            //连接服务器失败
            return NetStatus.NOTE_CONNECTION_SERVICE
        } else if (e is SocketTimeoutException) {
            //服务器超时
            return NetStatus.OVERTIME
        } else if (e is HttpException) {
            // Any other HTTP status, e.g. 403, falls through to OTHER_ERROR.
            if (e.code() == 500) {
                //服务器内部错误
                return NetStatus.STATE_500
            } else if (e.code() == 404) {
                //接口错误
                return NetStatus.STATE_404
            }
        }
        if (e is UnknownHostException) {

            return NetStatus.UNKNOWN_HOST
        }
        //其它错误
        return NetStatus.OTHER_ERROR
    }

}
