/*
 * Activity base with a fixed layout that wraps each screen's content in a frame between a status
 * bar view and a network state view. Its setup replaces the parent's: the layout from
 * initContentView is inflated into the frame, the presenter's initPresenter runs, and then click
 * listeners are set. Network start, end and custom error calls from requests are forwarded to the
 * state view.
 */
package com.dalbenor.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;
import com.dalbenor.app.integration.net.NetCoustomInterconnection;
import com.dalbenor.app.integration.net.NetStatus;
import com.dalbenor.app.weiget.NetEmptyView;

public abstract class BaseNetActivity<P extends BaseIPresenter> extends BaseActivity<P> implements NetCoustomInterconnection {


    @BindView(R.id.status_bar)
    ThemeStatusBarView statusBar;

    @BindView(R.id.content_body)
    FrameLayout contentBody;
    @BindView(R.id.net_empty)
    NetEmptyView netEmpty;

    private Unbinder unbinder;

    @Override
    public void onNetStart() {
        netEmpty.onNetStart();
    }

    @Override
    public void onNetEnd(NetStatus status) {
        netEmpty.onNetEnd(status);
    }

    /**
     * This replaces the parent's setup instead of calling basicApp.onCreate. As a result the
     * content is built before initPresenter runs, and the parent's unbinder stays null while this
     * class's own unbinder holds the binding.
     */
    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setContentView(initView());
        unbinder = ButterKnife.bind(this);
        basicApp = new BasicApp<P>(this);
        presenter = basicApp.getPresenter();
        initializationActivity(savedInstanceState);
        if (presenter != null) {
            presenter.initPresenter();
        }
        initViewClickListeners();
    }

    @Override
    public void initializationActivity(Bundle savedInstanceState) {
        View content = LayoutInflater.from(this).inflate(initContentView(), null);
        // Clearing first stops repeat calls, for example from BasicApp.refreshActivity, from
        // stacking a second copy of the content.
        contentBody.removeAllViews();
        contentBody.addView(content);
        initializationContentActivity(savedInstanceState);
    }

    protected abstract int initContentView();

    protected abstract void initializationContentActivity(Bundle savedInstanceState);

    @Override
    public void onNetCustom(String errorMsg) {
        netEmpty.showError(errorMsg);
    }

    public NetEmptyView getNetEmpty() {
        return netEmpty;
    }

    @Override
    public int initView() {
        return R.layout.activity_basic_net_layout;
    }

    @Override
    protected void statusBarMode(boolean dark) {
        super.statusBarMode(dark);
        // Passes the same flag on to the status bar view.
        statusBar.setPadViewHeight(dark);
    }

    protected void statusBarMode(boolean dark, int visibility) {
        statusBarMode(dark);
        // visibility takes View.VISIBLE, INVISIBLE or GONE.
        statusBar.setVisibility(visibility);
    }



    public ThemeStatusBarView getStatusBar() {
        return statusBar;
    }

    @Override
    protected void onDestroy() {
        // super frees the presenter. The binding is released here because the parent's unbinder
        // was never set.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
