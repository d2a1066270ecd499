/*
 * Lifecycle helper shared by activities and fragments. The constructor looks up the input method
 * service, takes the presenter from the owner's iPresenter and registers the owner on EventBus.
 * onCreate runs initPresenter, then the fragment or activity setup hook, then click listener
 * setup. refreshActivity repeats the first two steps with the stored bundle, and onDestroy frees
 * the presenter and unregisters. The helper also shows and hides the soft keyboard.
 */
package com.dalbenor.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BasicApp<P extends BaseIPresenter> {

    private BasicIApp basicIApp;

    private Bundle savedInstanceState;

    private InputMethodManager inputMthod;

    private P presenter;

    BasicApp(BasicIApp basicIApp) {
        this.basicIApp = basicIApp;
        inputMthod = (InputMethodManager) basicIApp.getIContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unchecked cast: the owner's iPresenter must return the P this helper was declared with.
        this.presenter = (P) basicIApp.iPresenter();
        // Unregistering first means that building a second helper for the same owner does not
        // register it twice.
        EventBus.getDefault().unregister(basicIApp);
        EventBus.getDefault().register(basicIApp);
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        if (presenter != null) {
            presenter.initPresenter();
        }
        // Both checks run, so an owner implementing both interfaces gets both hooks, the fragment
        // hook first.
        if (basicIApp instanceof IFragment) {
            ((IFragment) basicIApp).initializationFragment(savedInstanceState);
        }
        if (basicIApp instanceof IActivity) {
            ((IActivity) basicIApp).initializationActivity(savedInstanceState);
        }
        basicIApp.initViewClickListeners();
    }

    public P getPresenter() {
        return this.presenter;
    }

    public void showKey(View rootView) {
        // Shows the keyboard 300 ms later on the main thread. The returned subscription is not
        // kept, so it cannot be cancelled.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        inputMthod.showSoftInput(rootView, InputMethodManager.SHOW_FORCED);
                    }
                });

    }

    public void hiddenKey() {
        // Hides the keyboard for the whole window by using the decor view's token instead of one
        // view's token.
        inputMthod.hideSoftInputFromWindow(basicIApp.getIContext().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Does not repeat initViewClickListeners, so listeners are not set a second time.
     */
    public void refreshActivity() {
        if (presenter != null) {
            presenter.initPresenter();
        }
        if (basicIApp instanceof IFragment) {
            ((IFragment) basicIApp).initializationFragment(savedInstanceState);
        }
        if (basicIApp instanceof IActivity) {
            ((IActivity) basicIApp).initializationActivity(savedInstanceState);
        }
    }

    void onDestroy() {
        if (presenter != null) {
            presenter.free();
            // Nulling the presenter means a second onDestroy does not free it again.
            presenter = null;
        }
        EventBus.getDefault().unregister(basicIApp);
    }

}
