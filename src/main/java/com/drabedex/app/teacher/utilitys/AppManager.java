/*
 * A process-wide singleton stack of activities; addActivity pushes, and finishActivity removes an
 * activity and finishes it.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;

import java.util.Stack;

/**
 * 活动页面的页面栈（BasicKActivity 创建时加入，销毁时结束并移除）。
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // No duplicate check, so adding the same activity twice stores it twice.
        activityStack.add(activity);
    }

    /** 移出栈并结束（已在结束中的页面只移出） */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Stack.remove drops only the first matching entry, and the activity is finished even if
        // it was not in the stack.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
