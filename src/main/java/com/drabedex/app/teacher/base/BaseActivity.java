/*
 * Provides a base screen that places each subclass's content inside a shared layout with a toolbar
 * and a switcher for loading, error, empty and success states. onCreate inflates that layout,
 * gives the subclass's success view to the switcher and binds views. It then calls the subclass
 * hooks initData, initListener and requestData in that order. Subclasses flip the switcher with
 * the show methods as their requests progress, and register Rx subscriptions through addDisposable
 * so that onDestroy disposes of them.
 */
package com.drabedex.app.teacher.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.LoadDataLayout;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AutoLayoutActivity {
    private static String TAG;
    protected Toolbar mToolbar;
    protected TextView mTvTitle;
    protected LoadDataLayout mLoadDataLayout;

    /**
     * Created lazily by addDisposable and set back to null by dispose, so it stays null until a
     * subscription is added.
     */
    private CompositeDisposable mCompositeDisposable;
    public int PID;








    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();
        Log.e(TAG, "onCreate: ");
        setContentView(R.layout.activity_base);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle = findViewById(R.id.tv_toolbar_title);

        mLoadDataLayout = findViewById(R.id.load_data_layout_base_activity);
        mLoadDataLayout.setSuccessView(getContentSuccessView());
        // The first listener retries the load by calling requestData again; the second calls
        // backOnError, an empty hook that subclasses may override.
        mLoadDataLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOnError();
            }
        });


        // Binding runs after the content and success views are set and before the subclass hooks,
        // so those hooks can use bound views.
        ButterKnife.bind(this);
        initData();
        initListener();

        requestData();
    }

    protected void backOnError() {

    }


    // 初始化数据
    protected abstract void initData();
    // 添加监听事件
    protected abstract void initListener();
    // 请求数据
    protected abstract void requestData();
    // 获取请求成功之后数据布局View
    protected abstract View getContentSuccessView();




    protected void showLoading() {
        mLoadDataLayout.showLoading();
    }
    protected void showError() {
        mLoadDataLayout.showError();
    }
    protected void showEmpty() {
        mLoadDataLayout.showEmpty();
    }
    protected void showSuccess() {
        mLoadDataLayout.showSuccess();
    }



    /**
     * Only hides a visible toolbar; a later call to setToolbarBackIcon or setToolbarTitle makes it
     * visible again.
     */
    public void hideToolbar(){
        if (mToolbar.getVisibility() == View.VISIBLE) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    public void setToolbarBackIcon(int resourseId) {
        if (mToolbar.getVisibility() != View.VISIBLE) {
            mToolbar.setVisibility(View.VISIBLE);
        }
        mToolbar.setNavigationIcon(resourseId);
    }
    public void setToolbarTitle(String title) {
        if (mToolbar.getVisibility() != View.VISIBLE) {
            mToolbar.setVisibility(View.VISIBLE);
        }
        mTvTitle.setText(title);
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
        if (mCompositeDisposable != null) {
            // A disposed composite cancels every held subscription and disposes any later
            // additions at once, so the field is nulled to let addDisposable build a fresh
            // composite.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        dispose();
    }
}
