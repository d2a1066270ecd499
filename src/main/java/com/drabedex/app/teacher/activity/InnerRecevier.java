/*
 * Receives system-dialog-close broadcasts and checks their "reason" extra. A Home key press is
 * logged and, when an InfoStatistics was supplied, recorded as an action. The recent-apps reason
 * and every other reason are ignored.
 */
package com.drabedex.app.teacher.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

/**
 * 监听Home键
 */
public class InnerRecevier extends BroadcastReceiver {
    final String SYSTEM_DIALOG_REASON_KEY = "reason";
    final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final InfoStatistics infoStatistics;

    /**
     * Without a statistics helper the field stays null, so Home presses are only logged.
     */
    public InnerRecevier() {
        this.infoStatistics=null;
    }

    public InnerRecevier(InfoStatistics infoStatistics) {
        this.infoStatistics = infoStatistics;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        //safe check
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            return;
        }
        String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
        // Broadcasts without a reason extra are dropped here, which keeps the equals calls below
        // from running on null.
        if (reason == null) {
            return;
        }
        if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
            Log.e("Home键被监听", "onReceive: Home键被监听");
            if(infoStatistics!=null){
                infoStatistics.setActionsInfo(-1, 16,"","3");
            }
        } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
        }
    }
}
