/*
 * Tracks live activities by registering itself for the application's lifecycle callbacks. Creation
 * appends an activity and destruction removes it, so the list holds created, not yet destroyed
 * activities in creation order. Nothing is recorded before init runs.
 */
package com.library.app.utils.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's created activities in order (oldest first) from the application's lifecycle
 * callbacks.
 */
public class AppActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Both callbacks that change it synchronize on the list itself; any other access needs the
     * same lock.
     */
    private final List<Activity> activities = new ArrayList<>();

    private Application application;

    /**
     * 在 Application#onCreate 中调用一次; later calls do nothing.
     */
    public void init(Application app) {
        // A set application field marks that registration happened, so a second init cannot
        // register the callbacks twice.
        if (application != null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }
}
