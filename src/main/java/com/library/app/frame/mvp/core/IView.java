/*
 * Empty marker type that views extend so IPresenter can accept them.
 */
package com.library.app.frame.mvp.core;

public interface IView {
}
