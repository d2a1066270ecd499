/*
 * A base RxJava Observer that can show a KProgressHUD spinner while a request runs. A caller first
 * calls openLoadingDialog(Context) to build the spinner; onSubscribe then shows it, and onError or
 * onComplete dismisses it before calling onFinish. Without openLoadingDialog the dialog stays
 * null, so each show or dismiss step does nothing. onNext is left to subclasses.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 解析接口数据后,将解析的数据回调给调用者
 * Observer 增加一个封装一个需要loading的加载框的调用
 * 使用 openLoadingDialog(Context)
 */

public abstract class BaseNetCallBack<E> implements Observer<E> {

    protected KProgressHUD netloadingDialog;

    @Override
    public void onSubscribe(Disposable d) {
        showLoadingDialog();

    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        dismissLoadingDialog();
        onFinish();


    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
        onFinish();
    }

    private void showLoadingDialog() {
        if (netloadingDialog != null) {
            if (!netloadingDialog.isShowing()) {
                netloadingDialog.show();
            }
        }
    }

    private void dismissLoadingDialog() {
        if (netloadingDialog != null && netloadingDialog.isShowing()) {
            try {
                netloadingDialog.dismiss();
                // Clearing the reference means a callback reused for a second subscription shows
                // no spinner unless openLoadingDialog is called again.
                netloadingDialog = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    public BaseNetCallBack<E> openLoadingDialog(Context mContext) {
        netloadingDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return this;
    }

    public KProgressHUD getNetloadingDialog() {
        return netloadingDialog;
    }

    //解析结束后,做一些操作.
    public void onFinish() {

    }
}
