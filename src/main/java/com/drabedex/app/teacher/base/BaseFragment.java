/*
 * Builds each fragment's root view in code as a LoadDataLayout that wraps the subclass's success
 * view and switches between loading, error, empty and success states. onCreateView binds views and
 * runs initData, initListener and requestData in that order. It then stores the fragment returned
 * by getFragmentName, whose class name is reported to page analytics on every resume and pause.
 * Subclasses register Rx subscriptions through addDisposable. onDestroy disposes of those
 * subscriptions and releases the view bindings.
 */
package com.drabedex.app.teacher.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.view.LoadDataLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {
    private static String TAG;
    protected LoadDataLayout mLoadDataLayout;

    private CompositeDisposable mCompositeDisposable;
    private Unbinder unbinder;
    public int PID;
    public InfoStatistics infoStatistics;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        infoStatistics = InfoStatistics.getIntance(getActivity());
        Log.e(TAG, "onCreateView: " );
        // Created in code with the host activity as context and returned below as the fragment's
        // root view, so no XML layout is inflated.
        mLoadDataLayout = new LoadDataLayout(getActivity());
        mLoadDataLayout.setSuccessView(getContentSuccessView());
        mLoadDataLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The Unbinder is kept so onDestroy can release the bindings; binding before the hooks
        // lets them use bound views.
        unbinder = ButterKnife.bind(this, mLoadDataLayout);
        initData();
        initListener();
        requestData();
        // Set at the end of onCreateView, which runs before onResume; getFragmentName must not
        // return null, or onResume and onPause throw a NullPointerException.
        childFragment = getFragmentName();
        return mLoadDataLayout ;
    }

    protected void back() {

    }


    // 初始化数据
    protected abstract void initData();
    // 添加监听事件
    protected abstract void initListener();
    // 请求数据
    protected abstract void requestData();
    // 获取请求成功之后数据布局View
    protected abstract View getContentSuccessView();

    protected abstract Fragment getFragmentName();

    protected void showLoading() {
        Log.e(TAG, "showLoading: " );
        mLoadDataLayout.showLoading();
    }
    protected void showError() {
        Log.e(TAG, "showError: " );
        mLoadDataLayout.showError();
    }
    protected void showEmpty() {
        Log.e(TAG, "showEmpty: " );
        mLoadDataLayout.showEmpty();
    }
    protected void showSuccess() {
        mLoadDataLayout.showSuccess();
    }


    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 清除所有订阅事件
     * 执行后，可以再次添加Disposable
     */
    protected void dispose() {
        // Nulling the disposed composite lets a later addDisposable start a new one, because a
        // disposed composite will not keep new additions.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        dispose();
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        // The null check and reset make repeated calls do nothing; onDestroy calls this after
        // dispose.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    private Fragment childFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Each page start reported here is paired with the page end in onPause under the same
        // class simple name.
        MobclickAgent.onPageStart(childFragment.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(childFragment.getClass().getSimpleName());
    }
}
