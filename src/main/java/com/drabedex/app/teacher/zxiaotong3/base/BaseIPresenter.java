/*
 * Base presenter that holds the view it was constructed with. BaseActivity and BaseFragment call
 * initPresenter after creating it and free when destroyed. getActivity and getFragment resolve the
 * host from the view's runtime type, and getIntent goes through getActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.drabedex.app.teacher.utilitys.MySPreferences;

/**
 * Func：Presenter 基类
 * Desc：有无控件都用这个Presener模式
 */

public abstract class BaseIPresenter<V extends BaseIView> {
    public V iView;
    protected String TAG = getClass().getSimpleName();

    public BaseIPresenter(V iView) {
        this.iView = iView;
    }


    /**
     * 初始化
     * 由Activity/Fragment在创建iPresenter()之后调用
     */
    protected void initPresenter() {
    }

    /**
     * 抽象返回iView中的上下文
     */

    public Activity getActivity() {

        // Example: a BaseActivity view returns itself, a BaseFragment view returns its host
        // activity (null while detached), and any other view type throws ClassCastException.
        if (iView == null) {
            throw new NullPointerException("iView 在获取上下文时为 null");
        }
        if (iView instanceof BaseActivity) {
            return (Activity) iView;
        } else if (iView instanceof BaseFragment) {
            return ((BaseFragment) iView).getActivity();
        }
        throw new ClassCastException("iView 没能转换成BaseActivity或BaseFragment");
    }

    /**
     * 返回Fragment
     */
    protected Fragment getFragment() {
        if (iView == null) {
            throw new NullPointerException("iView 在获取上下文时为 null");
        }
        // Only a BaseFragment view qualifies; an activity view throws.
        if (iView instanceof BaseFragment) {
            return (BaseFragment) iView;
        } else {
            throw new ClassCastException("iView不是一个BaseFragment");
        }
    }

    /**
     * 释放资源
     * 在Activity/Fragment的onDestroy()中调用
     */

    protected void free() {

    }

    public void showToast(String msg) {
        // Null or empty messages never reach the view.
        if (TextUtils.isEmpty(msg))
            return;
        iView.showToast(msg);
    }

    protected Intent getIntent() {
        return getActivity().getIntent();
    }

    public long getUserId(){
        return  MySPreferences.getLong("userId");
    }

    protected  boolean isLogin(){
       return MySPreferences.getBoolean("login");
    }

}
