/*
 * Base presenter that holds its view and runs RxJava requests for it. Each netControl variant
 * subscribes the request on the io scheduler and delivers results to the callback on the main
 * thread. Some variants first bind a NetInterconnection listener or open a loading dialog on the
 * view's activity. getActivity finds the host activity from the view, which must be a BaseActivity
 * or BaseFragment. BasicApp calls initPresenter during setup and free on destroy.
 */
package com.dalbenor.app.base;

import android.app.Activity;
import android.content.Intent;

import com.dalbenor.app.integration.net.BaseNetCallBack;
import com.dalbenor.app.integration.net.BaseNetResponse;
import com.dalbenor.app.integration.net.NetCallBack;
import com.dalbenor.app.integration.net.NetInterconnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseIPresenter<V extends BaseIView> {
    /**
     * Set once in the constructor. It may be null, and then getActivity throws.
     */
    protected V iView;
    /**
     * 用作Log打印的
     */
    protected String TAG = getClass().getSimpleName();

    public BaseIPresenter(V iView) {
        this.iView = iView;
    }


    @SuppressWarnings("WeakerAccess")
    protected Activity getActivity() {
        // The null test comes first so that a missing view gives a clear error. An activity view
        // is returned as is, and a fragment view yields its host activity, which is null while the
        // fragment is detached.
        if (iView == null) {
            throw new NullPointerException("iView 在获取上下文时为 null");
        }
        if (iView instanceof BaseActivity) {
            return (BaseActivity) iView;
        }
        if (iView instanceof BaseFragment) {
            return ((BaseFragment) iView).getActivity();
        }
        // Views that implement BaseIView without extending either base class end up here, so the
        // dialog variants of netControl cannot be used with them.
        throw new ClassCastException("iView 没能转换成BaseActivity或BaseFragment");
    }

    protected void showToast(String tips) {
        // Throws NullPointerException when iView is null.
        iView.showToast(tips);
    }

    protected Intent getIntent() {
        // For a fragment view this is the host activity's intent, not the fragment's arguments.
        return getActivity().getIntent();
    }


    /**
     * 初始化Presenter
     */
    protected void initPresenter() {
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、封装请求结束以后的回调接口
     * <p>
     * -----------------------------------------------
     * <p>
     * 如果不需要Dialog请使用该方法
     */

    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack) {
        // subscribeOn moves the request work to the io pool, and observeOn makes the callback run
        // on the main thread, where it may touch views.
        model.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、封装请求结束以后的回调接口
     * <p>
     * -----------------------------------------------
     * <p>
     * 如果不需要Dialog请使用该方法
     */

    protected <R extends BaseNetResponse> void netControl(Observable<R> model, NetCallBack<R> callBack) {
        model.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * The map function runs on an io thread, not the main thread, so it must not touch views. For
     * example, a raw response T is turned into R off the UI thread, and only R reaches the
     * callback on the main thread.
     */
    protected <T, R> void netMapControl(Observable<T> model, Function<T, R> function, BaseNetCallBack<R> callBack) {
        model.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(function)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、传入大量的请求，所以需要在本方法里进行去处理一次
     */
    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, String dialogTitle) {
        // The dialog opens before subscribing, on the caller's thread. It needs getActivity, which
        // throws when iView is null or is neither base type.
        callBack.openLoadingDialog(getActivity(), dialogTitle);
        netControl(model, callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、传入大量的请求，所以需要在本方法里进行去处理一次
     */
    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, int dialogTitle) {
        // Same as the String variant, with the title given as a string resource id.
        callBack.openLoadingDialog(getActivity(), dialogTitle);
        netControl(model, callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、传入大量的请求，所以需要在本方法里进行去处理一次
     */
    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, String dialogTitle, Object object) {
        // Objects that are not NetInterconnection, null included, are ignored and the request
        // still runs.
        if (object instanceof NetInterconnection) {
            callBack.bindListener((NetInterconnection) object);
        }
        callBack.openLoadingDialog(getActivity(), dialogTitle);
        netControl(model, callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、传入大量的请求，所以需要在本方法里进行去处理一次
     */
    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, int dialogTitleId, Object object) {
        if (object instanceof NetInterconnection) {
            callBack.bindListener((NetInterconnection) object);
        }
        callBack.openLoadingDialog(getActivity(), dialogTitleId);
        netControl(model, callBack);
    }

    /**
     * 在请求的时候处理一些逻辑，但是不影响请求！
     * <p>
     * -----------------------------------------------
     * <p>
     * 1、内部使用{@link Observable},所以需要在这里方法大量的进行统一设置
     * <p>
     * 2、传入大量的请求，所以需要在本方法里进行去处理一次
     */
    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, Object object) {
        // Binds the listener but opens no dialog.
        if (object instanceof NetInterconnection) {
            callBack.bindListener((NetInterconnection) object);
        }
        netControl(model, callBack);
    }


    protected <R> void netControl(Observable<R> model, BaseNetCallBack<R> callBack, Boolean defeatConsumer) {
        if (defeatConsumer) {
            model.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        } else {
            model.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        }
    }

    /**
     * Binds the listener when one is given, then subscribes with the same io to main-thread chain
     * as netControl.
     */
    protected <R> void netControlNotAutoDisposable(Observable<R> model, BaseNetCallBack<R> callBack, Object object) {
        if (object instanceof NetInterconnection) {
            callBack.bindListener((NetInterconnection) object);
        }
        model.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }


    protected void dispose(Disposable disposable) {
        // Null-safe and idempotent: a null or already disposed subscription is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 给子类一个重写Free的方法
     */
    protected void free() {

    }


}
