/*
 * Adds a lifecycle check to the base callback: it holds either an Activity or a Fragment and drops
 * results once that Activity is destroyed or the Fragment is detached, passing other non-null
 * items to onResponse.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * 生命周期库检测组件的生命周期
 *
 * @param <E>
 */

public abstract class BaseNetCycleCallBack<E> extends BaseNetCallBack<E> {

    private Activity mActivity;
    private Fragment mFragment;

    public BaseNetCycleCallBack(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public BaseNetCycleCallBack(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public void onNext(E e) {
        if (mActivity != null && mActivity.isDestroyed()) return;
        if (mFragment != null && mFragment.isDetached()) return;
        if (null != e) {
            onResponse(e);
        }
    }

    protected void onResponse(E response) {

    }

    protected Context getContext() {
        if (mActivity != null) return mActivity;
        if (mFragment != null) return mFragment.getContext();
        return null;
    }

    /**
     * Builds the spinner from getContext(), which is the Activity if set, else the Fragment's
     * context.
     */
    public BaseNetCallBack<E> openLoadingDialog() {
        return super.openLoadingDialog(getContext());
    }
}
