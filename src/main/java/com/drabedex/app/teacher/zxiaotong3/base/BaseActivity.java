/*
 * Base activity that drives a presenter, view binding, event-bus registration and page statistics
 * through the Android lifecycle. onCreate sets the layout from initView(), binds views, registers
 * on the default EventBus, builds and initializes the presenter from iPresenter(), records page
 * entry and fetches the input method service. It then hands off to initializationActivity and
 * initViewClickListeners, in that order. onDestroy frees the presenter, records page exit, unbinds
 * and unregisters. A posted ActivityFinishEvent whose simple class name matches this class
 * finishes the activity.
 */
package com.drabedex.app.teacher.zxiaotong3.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.library.app.utils.thirdparty.font.FontHelper;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.TouchHiddenKey;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.personPortrayal.MobclickAgentEvent;
import com.drabedex.app.teacher.utilitys.personPortrayal.PageId;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.zhy.autolayout.AutoLayoutActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Func：导航活动基类
 */

public abstract class BaseActivity<P extends BaseIPresenter> extends AutoLayoutActivity implements PageId, MobclickAgentEvent,BaseIView, View.OnClickListener {
    protected P presenter;
    protected InfoStatistics infoStatistics = InfoStatistics.getIntance(this);
    /**
     * Copied from pageId() in onCreate; -1 turns off both the entry and the exit statistics.
     */
    protected int pId;
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    /**
     * Assigned in onCreate, so showKey and hiddenKey must not run before it.
     */
    protected InputMethodManager inputMthod;
    /**
     * Runs at the end of onCreate with the saved state, and again from refreshActivity with null,
     * so implementations must accept a null bundle and repeated calls.
     */
    protected abstract void initializationActivity(Bundle savedInstanceState);
    /**
     * May return null; every presenter call in this class is then skipped.
     */
    protected abstract P iPresenter();
    protected abstract int initView();
    /**
     * Defaults to 0, which is not -1, so statistics are recorded unless a subclass returns -1.
     */
    protected int pageId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.free();
            presenter = null;
        }
        // Uses the same -1 test as onCreate, so an exit is recorded only where an entry was.
        if (pId != -1) {
            //离开页面
            infoStatistics.exitAction(pId);
        }
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化视图
        setContentView(initView());
        // Binding must follow setContentView because ButterKnife looks the views up in the content
        // just set.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = iPresenter();
        if (null != presenter)
            presenter.initPresenter();

        pId = pageId();
        if (pId != -1)
            infoStatistics.entranceAction(pId);
        inputMthod=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Runs after the presenter and input method manager are ready, so the subclass can use
        // both; click listeners are attached only afterwards.
        initializationActivity(savedInstanceState);
        initViewClickListeners();
    }
    /**
     * Repeats presenter setup and subclass initialization with a null bundle; views are not
     * rebound and the bus registration is not repeated.
     */
    protected void refreshActivity() {
        if (null != presenter)
            presenter.initPresenter();
        initializationActivity(null);
    }



    @Subscribe
    public void onEvent(ActivityFinishEvent event) {
        // Matching is by simple class name only, so an activity with the same simple name in
        // another package also finishes.
        if (event.getSimpleName().equals(this.getClass().getSimpleName())) {
            this.finish();
            // Stops this event from reaching subscribers that have not yet been called.
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        ToastUtile.showText(this, msg);
    }

    public void initViewClickListeners() {

    }

    /**
     * 获得 Fragment
     *
     * @param idFragment ID
     */
    protected <T> T findFragment(int idFragment) {
        // Unchecked cast: returns null when no fragment has that id, and a wrong T fails with
        // ClassCastException where the result is assigned.
        return (T) getSupportFragmentManager().findFragmentById(idFragment);
    }

    /**
     * 替换 Fragment
     *
     * @param idFrame  布局ID
     * @param fragment 替换的 Fragment
     */
    protected void replaceFragment(int idFrame, Fragment fragment) {
        // The placeholder id is rejected with an error instead of starting a transaction.
        if(idFrame == R.id.dynamic_id_undefined){
            throw new ExceptionInInitializerError("未找到布局文件地址");
        }
        // commit() only schedules the replacement; it has not been applied when this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(idFrame, fragment).commit();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
       try {
            // Hands the event to TouchHiddenKey before normal dispatch; if either throws, the
            // trace is printed and the touch is reported as not consumed.
            TouchHiddenKey.dispatchTouchEvent(ev, this);
            return super.dispatchTouchEvent(ev);
        }
        catch (Exception e) {

           e.printStackTrace();
        }
        return false;
    }

    /**
     * Waits 300 ms on a timer, then requests the soft keyboard for the view on the main thread.
     */
    protected void showKey(final View view){
        //展示编辑键盘
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                inputMthod.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        });
    }
    /**
     * 设置状态栏透明，可选黑色字体图标。
     * @param  isDefault 是否启用亮色模式
     */
    protected void statusBarMode(boolean isDefault){
        StatusBarUtil.transparencyBar(this);
        if(isDefault){
            StatusBarUtil.setStatusBarLightMode(this);
        }
    }
    //隐藏键盘
    protected void hiddenKey(){
        // The decor view's window token covers the whole window, so the keyboard closes whichever
        // view holds focus.
        inputMthod.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
    protected long getUserId_2() {
       return  MySPreferences.getLong("userId");
    }

    /*=============font========*/
    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate; the context is wrapped only when FontHelper is initialized, and a
        // subclass can override enableFontAdaption to opt out.
        if (enableFontAdaption()) {
            super.attachBaseContext(FontHelper.wrapBaseContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }
    protected boolean enableFontAdaption() {
        return FontHelper.isInitialized();
    }
}
