/*
 * Switches a frame between loading, empty, error, network-error and content states by stacking one
 * full-size view per state. The state views are inflated and added by addViews, which runs from
 * the one-argument constructor or, for XML inflation, from onFinishInflate. addViews leaves the
 * loading view visible and hides the rest. The content view is attached later through
 * setSuccessView, and each show method sets one tracked view to VISIBLE and every other non-null
 * one to GONE. The listener setters attach tap handlers to the state views and return the layout
 * so calls can be chained.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wangqing.huipai.R;

public class LoadDataLayout extends FrameLayout {

    /**
     * Content view supplied through setSuccessView; it stays null until then, and every show
     * method skips it while it is null.
     */
    private View mSuccessView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNetErrorView;
    /**
     * Tap targets inside the error view; setOnErrorClickListener looks them up again only if they
     * are still null.
     */
    private TextView mTvErrorRefresh;
    private TextView mTvErrorBack;
    /**
     * Kept after addViews so the listener setters can inflate a state view on demand.
     */
    private LayoutInflater mLayoutInflater;

    public LoadDataLayout(Context context) {
        this(context, null);
        // addViews is called here because a view built in code never receives onFinishInflate; the
        // two- and three-argument constructors leave it to onFinishInflate.
        addViews();
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are attached. More than one child throws before any state
        // view is added; with one child, that child stays at index 0, and FrameLayout draws the
        // state views added afterwards on top of it.
        final int childCount = getChildCount();
        if (childCount > 1) {
            throw new IllegalStateException(getClass().getSimpleName() +
                    " can host only one direct child");
        } else {
            addViews();
        }
    }

    private void addViews() {
        // MATCH_PARENT in both directions, so the layout asks to fill its parent.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        mLayoutInflater = LayoutInflater.from(getContext());

        // Inflating with a null parent drops each state layout's root layout attributes, so
        // addView later gives them FrameLayout's default params, which fill the frame.
        mLoadingView = mLayoutInflater.inflate(R.layout.custom_layout_loading, null);

        mEmptyView = mLayoutInflater.inflate(R.layout.custom_layout_empty, null);

        mErrorView = mLayoutInflater.inflate(R.layout.custom_layout_error, null);
        // Looked up once here so the error click setter can reuse them.
        mTvErrorRefresh = mErrorView.findViewById(R.id.tv_load_error_refresh);
        mTvErrorBack = mErrorView.findViewById(R.id.tv_load_error_back);

        mNetErrorView = mLayoutInflater.inflate(R.layout.custom_layout_net_error, null);

        // The order of addView calls sets the drawing order, with later children drawn on top.
        // mSuccessView is only non-null here if setSuccessView ran first.
        if (mSuccessView != null) {
            addView(mSuccessView);
            mSuccessView.setVisibility(GONE);
        }
        // The loading view is the only one not hidden, so the initial state is loading.
        if (mLoadingView != null) {
            addView(mLoadingView);
        }
        if (mEmptyView != null) {
            addView(mEmptyView);
            mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            addView(mErrorView);
            mErrorView.setVisibility(GONE);
        }
        if (mNetErrorView != null) {
            addView(mNetErrorView);
            mNetErrorView.setVisibility(GONE);
        }
        Log.e("LoadDataLayout", "addViews: ChildCount == " + getChildCount());
    }

    /**
     * Adds the given view as another child and hides it until showSuccess. A view that already has
     * a parent makes addView throw, and a later call with a different view leaves the earlier one
     * attached but no longer switched by the show methods.
     */
    public LoadDataLayout setSuccessView(View successView) {
        this.mSuccessView = successView;
        addView(mSuccessView);
        mSuccessView.setVisibility(GONE);
        return this;
    }

    /**
     * Makes loading the only visible tracked view. Each inner check skips the setVisibility call
     * when the view already has the wanted state, and the same pattern repeats in the other show
     * methods.
     */
    public void showLoading() {
        if (mLoadingView != null) {
            if (mLoadingView.getVisibility() != VISIBLE)
                mLoadingView.setVisibility(VISIBLE);
        }
        if (mEmptyView != null) {
            if (mEmptyView.getVisibility() != GONE)
                mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            if (mErrorView.getVisibility() != GONE)
                mErrorView.setVisibility(GONE);
        }
        if (mNetErrorView != null) {
            if (mNetErrorView.getVisibility() != GONE)
                mNetErrorView.setVisibility(GONE);
        }
        if (mSuccessView != null) {
            if (mSuccessView.getVisibility() != GONE)
                mSuccessView.setVisibility(GONE);
        }
    }

    public void showEmpty() {

        if (mLoadingView != null) {
            if (mLoadingView.getVisibility() != GONE)
                mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            if (mEmptyView.getVisibility() != VISIBLE)
                mEmptyView.setVisibility(VISIBLE);
        }
        if (mErrorView != null) {
            if (mErrorView.getVisibility() != GONE)
                mErrorView.setVisibility(GONE);
        }
        if (mNetErrorView != null) {
            if (mNetErrorView.getVisibility() != GONE)
                mNetErrorView.setVisibility(GONE);
        }
        if (mSuccessView != null) {
            if (mSuccessView.getVisibility() != GONE)
                mSuccessView.setVisibility(GONE);
        }
    }

    public void showError() {
        if (mLoadingView != null) {
            if (mLoadingView.getVisibility() != GONE)
                mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            if (mEmptyView.getVisibility() != GONE)
                mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            if (mErrorView.getVisibility() != VISIBLE)
                mErrorView.setVisibility(VISIBLE);
        }
        if (mNetErrorView != null) {
            if (mNetErrorView.getVisibility() != GONE)
                mNetErrorView.setVisibility(GONE);
        }
        if (mSuccessView != null) {
            if (mSuccessView.getVisibility() != GONE)
                mSuccessView.setVisibility(GONE);
        }
    }

    public void showNetError() {
        if (mLoadingView != null) {
            if (mLoadingView.getVisibility() != GONE)
                mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            if (mEmptyView.getVisibility() != GONE)
                mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            if (mErrorView.getVisibility() != GONE)
                mErrorView.setVisibility(GONE);
        }
        if (mNetErrorView != null) {
            if (mNetErrorView.getVisibility() != VISIBLE)
                mNetErrorView.setVisibility(VISIBLE);
        }
        if (mSuccessView != null) {
            if (mSuccessView.getVisibility() != GONE)
                mSuccessView.setVisibility(GONE);
        }
    }

    public void showSuccess() {
        if (mLoadingView != null) {
            if (mLoadingView.getVisibility() != GONE)
                mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            if (mEmptyView.getVisibility() != GONE)
                mEmptyView.setVisibility(GONE);
        }
        if (mErrorView != null) {
            if (mErrorView.getVisibility() != GONE)
                mErrorView.setVisibility(GONE);
        }
        if (mNetErrorView != null) {
            if (mNetErrorView.getVisibility() != GONE)
                mNetErrorView.setVisibility(GONE);
        }
        if (mSuccessView != null) {
            if (mSuccessView.getVisibility() != VISIBLE)
                mSuccessView.setVisibility(VISIBLE);
        }

    }

    /**
     * Inflates and adds an empty view only when none exists, so repeated calls replace the
     * listener on the same view. The listener sits on the root, so a tap anywhere on the empty
     * state fires it.
     */
    public LoadDataLayout setOnEmptyClickListener(OnClickListener clickListener) {
        if (mEmptyView == null) {
            mEmptyView = mLayoutInflater.inflate(R.layout.custom_layout_empty, null);
            addView(mEmptyView);
        }
        mEmptyView.setOnClickListener(clickListener);
        return this;
    }

    /**
     * Refresh and back each get their own listener, and a null listener clears that target's
     * handler.
     */
    public LoadDataLayout setOnErrorClickListener(OnClickListener refreshClickListener, OnClickListener backClickListener) {
        if (mErrorView == null) {
            mErrorView = mLayoutInflater.inflate(R.layout.custom_layout_error, null);
            addView(mErrorView);
        }
        if (mTvErrorRefresh == null) {
            mTvErrorRefresh = mErrorView.findViewById(R.id.tv_load_error_refresh);
        }
        if (mTvErrorBack == null) {
            mTvErrorBack = mErrorView.findViewById(R.id.tv_load_error_back);
        }
        mTvErrorRefresh.setOnClickListener(refreshClickListener);
        mTvErrorBack.setOnClickListener(backClickListener);
        return this;
    }

    /**
     * Same lazy creation as the empty setter; the whole network-error view is the tap target.
     */
    public LoadDataLayout setOnNetErrorClickListener(OnClickListener clickListener) {
        if (mNetErrorView == null) {
            mNetErrorView = mLayoutInflater.inflate(R.layout.custom_layout_net_error, null);
            addView(mNetErrorView);
        }
        mNetErrorView.setOnClickListener(clickListener);
        return this;
    }


}
