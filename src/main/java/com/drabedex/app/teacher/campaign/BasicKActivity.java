/*
 * Base class for these screens that fixes the setup order of onCreate and the matching teardown in
 * onDestroy. onCreate sets the layout from layout(), binds views with ButterKnife, registers with
 * EventBus and adds the activity to AppManager. It then calls initData and initView and records
 * page entrance unless pageId() returns -1. A RequestErrorBean posted on EventBus is forwarded to
 * the subclass's netError, and the keyboard helpers share the InputMethodManager set in initBase.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.widget.TouchHiddenKey;
import com.drabedex.app.teacher.utilitys.AppManager;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.personPortrayal.MobclickAgentEvent;
import com.drabedex.app.teacher.utilitys.personPortrayal.PageId;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BasicKActivity extends StatisticsActivity implements PageId, MobclickAgentEvent {
    protected InputMethodManager imm;
    private Unbinder unbinder;
    /**
     * -1 turns off entrance and exit statistics; read once after initView and reused in onDestroy
     * so both calls use the same id.
     */
    private int pId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before bind, which looks the views up in it.
        setContentView(layout());
        unbinder = ButterKnife.bind(this);
        // Registration comes before initData, so the activity is already subscribed when a request
        // started there, as in CalendarActivity, posts its response.
        EventBus.getDefault().register(this);
        AppManager.getAppManager().addActivity(this);
        // initBase runs first so imm is set before any subclass hook can call showKey or
        // hiddenKey.
        initBase();
        initData();
        // initView runs after initData, so objects created in initData exist when the views are
        // configured; both hooks see bound views.
        initView(savedInstanceState);
        pId = pageId();
        if (pId != -1) {
            infoStatistics.entranceAction(pId);
        }
    }

    private void initBase() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected abstract void initData();

    public static void startActivity(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int layout();

    protected abstract int pageId();

    protected void statusBarMode(boolean isBlack) {
        StatusBarUtil.transparencyBar(this);
        if (isBlack) {
            StatusBarUtil.setStatusBarLightMode(this);
        }

    }

    protected abstract void netError(RequestErrorBean requestErrorBean);

    protected String getFormatString(int id, Object object) {
        String body = getResources().getString(id);
        // A null or empty resource string gives "" without any replacement.
        if (body == null || body.length() == 0) {
            return "";
        }
        // Only the literal "%1$d" is replaced, using String.valueOf, so any object fits: "Total
        // %1$d" with 5 gives "Total 5", with null gives "Total null"; other placeholders stay as
        // written.
        return body.replace("%1$d", String.valueOf(object));
    }

    protected String getRString(int id) {
        return getResources().getString(id);
    }

    protected void startActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void showKey(View editText) {
        // Shows the keyboard after 300 ms on a Timer thread; the timer cancels itself after its
        // one run so that thread ends, and any exception from showSoftInput is printed and
        // dropped.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                timer.cancel();
            }

        }, 300);
    }

    protected void hiddenKey() {

        // Uses the decor view's window token, so the keyboard is hidden whatever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to TouchHiddenKey first; its result is ignored and the event always
        // continues to normal dispatch.
        TouchHiddenKey.dispatchTouchEvent(ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void onEvent(RequestErrorBean error) {
        netError(error);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity finishes.
        hiddenKey();
        super.onBackPressed();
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
    protected void onDestroy() {
        super.onDestroy();
        // Exit statistics pair with the entrance recorded in onCreate and are skipped for -1 in
        // the same way.
        if (pId != -1) {
            infoStatistics.exitAction(pId);
        }
        unbindButterKnife();
        AppManager.getAppManager().finishActivity(this);
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        // The null check and reset make repeated calls harmless, whereas the Unbinder itself
        // throws on a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
