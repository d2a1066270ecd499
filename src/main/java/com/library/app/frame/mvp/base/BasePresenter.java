package com.library.app.frame.mvp.base;

import com.library.app.frame.mvp.core.IPresenter;
import com.library.app.frame.mvp.core.IView;

/**
 * Presenter holding its view until {@link #detachView()} or {@link #destroy()}; after that
 * {@link #getView()} returns null, so callbacks arriving late reach no view.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private V mView;

    public BasePresenter(V view) {
        attachView(view);
    }

    /**
     * Called once by the screen right after the presenter is set (initPresenter).
     */
    public void init() {
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void destroy() {
        detachView();
    }
}
