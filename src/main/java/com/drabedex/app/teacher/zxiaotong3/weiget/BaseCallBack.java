/*
 * Extends OkGo's AbsCallback with an optional KProgressHUD spinner tied to the request: onStart
 * shows it and onFinish hides it, and both skip the dialog if openLoadingDialog was never called.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo 回调：调用 openLoadingDialog(Context) 后，请求开始时显示加载框，结束时关闭
 */
public abstract class BaseCallBack<T> extends AbsCallback<T> {

    protected KProgressHUD netloadingDialog;

    /**
     * Call this before execute, because onStart is when the dialog is shown.
     */
    public BaseCallBack<T> openLoadingDialog(Context mContext) {
        netloadingDialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The isShowing check keeps a repeated onStart from showing the dialog twice.
        if (netloadingDialog != null && !netloadingDialog.isShowing()) {
            netloadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (netloadingDialog != null && netloadingDialog.isShowing()) {
            // An IllegalArgumentException from dismiss is printed rather than passed on, so
            // onFinish still completes.
            try {
                netloadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
