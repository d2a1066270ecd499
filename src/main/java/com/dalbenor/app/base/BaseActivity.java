/*
 * Base for the app's screens. onCreate sets the layout from initView, binds annotated views, then
 * hands the activity to a BasicApp helper, which registers it on EventBus, runs the presenter and
 * subclass setup hooks and holds the presenter. The helper and the view binding are released again
 * in onDestroy. Analytics page tracking follows onResume and onPause, every touch goes to
 * TouchHiddenKey first, and an ActivityFinishEvent that names this class closes the activity.
 */
package com.dalbenor.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.campaign.widget.TouchHiddenKey;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.dalbenor.app.event.ActivityFinishEvent;
import com.dalbenor.app.integration.statistics.MobclickAgentEvent;
import com.dalbenor.app.integration.statistics.PageId;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public abstract class BaseActivity<P extends BaseIPresenter> extends AppCompatActivity
        implements IActivity<P>, PageId, MobclickAgentEvent, BaseIView, View.OnClickListener {

    protected P presenter;

    protected BasicApp<P> basicApp;

    protected String TAG = getClass().getSimpleName();

    private Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    /**
     * Views can only be bound after setContentView has created them. The presenter field is
     * assigned only after basicApp.onCreate returns, so it is still null inside
     * initializationActivity and initViewClickListeners; use basicApp.getPresenter() there.
     */
    protected void onActivityCreate(Bundle savedInstanceState) {
        setContentView(initView());
        unbinder = ButterKnife.bind(this);
        basicApp = new BasicApp<P>(this);
        basicApp.onCreate(savedInstanceState);
        presenter = basicApp.getPresenter();
    }

    @Subscribe
    public void onEvent(ActivityFinishEvent event) {
        // The match is by simple class name only. Cancelling delivery stops the event from
        // reaching subscribers after this one, so one event finishes at most one matching
        // activity.
        if (event.getSimpleName().equals(getClass().getSimpleName())) {
            finish();
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    @Override
    public Activity getIContext() {
        return this;
    }

    protected void statusBarMode(boolean dark) {
        StatusBarUtil.transparencyBar(this);
        if (dark) {
            StatusBarUtil.setStatusBarLightMode(this);
        }

    }

    protected void replaceFragment(int frameId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(frameId, fragment)
                .commit();
    }

    @Override
    public void showToast(String tips) {
        if (TextUtils.isEmpty(tips))
            return;
        ToastUtile.showText(this, tips);
    }

    @Override
    public void showToast(int id) {
        ToastUtile.showText(this, getResources().getString(id));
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
        // The helper sees every touch before normal dispatch; only the result from super decides
        // whether the event is consumed.
        TouchHiddenKey.dispatchTouchEvent(ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViewClickListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // basicApp is not null-checked here, so any override of onActivityCreate must still create
        // it; this call frees the presenter and unregisters from EventBus.
        basicApp.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
