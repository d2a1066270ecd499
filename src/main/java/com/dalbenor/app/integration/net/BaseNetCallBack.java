/*
 * Wraps an RxJava network subscription with an optional loading dialog and an optional
 * NetInterconnection listener, both attached through the chainable setters before subscribing.
 * onSubscribe notifies the listener's onNetStart and shows the dialog. Each onNext hands the item
 * to the subclass's onResponse and then lets onNetSuccessComplete decide whether the end notice is
 * suppressed. On onError or onComplete, the complete hook runs, the listener gets onNetEnd with a
 * status mapped from the throwable unless suppressed, and the dialog is dismissed.
 */
package com.dalbenor.app.integration.net;

import android.content.Context;

import com.dalbenor.app.ui.dialog.NetLoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * @ClassName: BaseNetCallBack
 * 页面网络请求回调 封装仅供网络监听时绑定
 */
public abstract class BaseNetCallBack<E> implements Observer<E> {

    /**
     * Null unless an openLoadingDialog variant was called; when set, it is shown on subscribe and
     * dismissed on close.
     */
    private NetLoadingDialog netLoadingDialog;

    //监听网络
    private NetInterconnection netInterconnection;

    //中断标识--有的视图页面有自己特殊的情况 则中断
    private boolean interrupt = false;

    @Override
    public void onSubscribe(Disposable d) {
        beginNetMonitor();
    }

    @Override
    public void onNext(E e) {
        System.out.println("页面  onNext");
        // The subclass handles the item before the hook below decides about the end notice.
        onResponse(e);
        if (netInterconnection != null) {
            // Only assigned when a listener is bound; when several items arrive, the value from
            // the last onNext wins.
            interrupt = onNetSuccessComplete(e, netInterconnection);
        }
    }

    @Override
    public void onError(Throwable e) {
        System.out.println("页面  onError");
        closeNetMonitor(e);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        closeNetMonitor(null);
    }

    /**
     * Must run before subscription, since the dialog is shown in onSubscribe; a later call
     * replaces any earlier dialog. Returns this for chaining.
     */
    public BaseNetCallBack<E> openLoadingDialog(Context context) {
        netLoadingDialog = new NetLoadingDialog(context);
        return this;
    }


    public BaseNetCallBack<E> openLoadingDialog(Context context, String title) {
        netLoadingDialog = new NetLoadingDialog(context, title);
        return this;
    }

    public BaseNetCallBack<E> openLoadingDialog(Context context, int titleId) {
        netLoadingDialog = new NetLoadingDialog(context, titleId);
        return this;
    }

    public BaseNetCallBack<E> bindListener(NetInterconnection netInterconnection) {
        this.netInterconnection = netInterconnection;
        return this;
    }

    private synchronized void beginNetMonitor() {
        if (netInterconnection != null) {
            netInterconnection.onNetStart();
        }
        if (netLoadingDialog != null) {
            System.out.println("页面  弹框出现");
            netLoadingDialog.show();
        }
    }

    private synchronized void closeNetMonitor(Throwable e) {
        System.out.println("页面  closeNetMonitor");
        complete();
        // A true interrupt skips onNetEnd, but the dialog below is still dismissed.
        if (netInterconnection != null && !interrupt) {
            netInterconnection.onNetEnd(getNetStatus(e));
        }
        if (netLoadingDialog != null) {
            System.out.println("页面  弹框消失");
            netLoadingDialog.dismiss();
        }
    }

    /**
     * Null means success. An HttpException other than 500 or 404, such as 401, falls through to
     * OTHER_ERROR, and NO_NET is never produced here.
     */
    private NetStatus getNetStatus(Throwable e) {
        if (e == null) {
            return NetStatus.SUCCESS;
        } else if (e instanceof ConnectException) {
            return NetStatus.NOTE_CONNECTION_SERVICE;
        } else if (e instanceof SocketTimeoutException) {
            return NetStatus.OVERTIME;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 500) {
                return NetStatus.STATE_500;
            } else if (httpException.code() == 404) {
                return NetStatus.STATE_404;
            }
        } else if (e instanceof UnknownHostException) {
            return NetStatus.UNKNOWN_HOST;
        }
        return NetStatus.OTHER_ERROR;
    }

    protected void complete() {
        //this function can be overridden.
    }

    /**
     * Return true to stop onNetEnd from being sent when the request closes.
     */
    protected boolean onNetSuccessComplete(E e, NetInterconnection netInterconnection) {
        //this function can be overridden.
        return false;
    }

    public abstract void onResponse(E e);


}
