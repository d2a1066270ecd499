/*
 * Wraps a map so that, while a gesture is in progress, the given ScrollView is told not to
 * intercept, releasing it on ACTION_UP. It never intercepts itself and consumes touches no child
 * handled. setScrollView must be called first.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.zhy.autolayout.AutoRelativeLayout;

public class MapContainer extends AutoRelativeLayout {
    private ScrollView scrollView;
    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scrollView.requestDisallowInterceptTouchEvent(MotionEvent.ACTION_UP != ev.getAction());
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
