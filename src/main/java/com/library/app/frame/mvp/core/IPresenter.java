/*
 * Presenter contract tied to view type V: attach, read, detach the view, and destroy.
 */
package com.library.app.frame.mvp.core;

public interface IPresenter<V extends IView> {
    void attachView(V view);
    V getView();
    void detachView();
    void destroy();
}
