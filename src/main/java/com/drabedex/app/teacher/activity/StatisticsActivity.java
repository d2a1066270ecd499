/*
 * Base activity for screens that report to InfoStatistics and MobclickAgent. At construction it
 * gets the InfoStatistics instance and a receiver for ACTION_CLOSE_SYSTEM_DIALOGS; it registers
 * the receiver in onCreate and unregisters it in onDestroy. Subclasses set PID and call
 * setStatistics to turn on MobclickAgent resume and pause reporting, and finish hides the keyboard
 * before closing.
 */
package com.drabedex.app.teacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.BroadcastReceiverUtils;
import com.zhy.autolayout.AutoLayoutActivity;

public class StatisticsActivity extends AutoLayoutActivity {
    /**
     * Public so subclasses such as SearchActivity can call entranceAction and exitAction with
     * their own PID.
     */
    public InfoStatistics infoStatistics;
    public int PID;
    /**
     * Stays null until setStatistics is called; while null, onResume and onPause skip
     * MobclickAgent.
     */
    private Activity activity;

    InnerRecevier innerReceiver;
    IntentFilter intentFilter;

    /**
     * Receiver and filter are built here, before onCreate, so they are ready when onCreate
     * registers them.
     */
    public StatisticsActivity() {
        infoStatistics = InfoStatistics.getIntance(this);
        innerReceiver = new InnerRecevier(infoStatistics);
        intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    }

    public void setStatistics(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(getWindow(), Color.WHITE, true);
        // Registered for every subclass; onDestroy undoes this registration.
        BroadcastReceiverUtils.register(this, innerReceiver, intentFilter, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(activity!=null)
        MobclickAgent.onResume(activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(activity!=null)
        MobclickAgent.onPause(activity);
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the window closes.
        utile.closeKeyboardIfNecessary(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration made in onCreate.
        unregisterReceiver(innerReceiver);
        super.onDestroy();
    }
}
