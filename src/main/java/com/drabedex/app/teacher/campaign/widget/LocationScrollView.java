/*
 * A ScrollView that bases touch interception on whether a touch falls inside the map view exposed
 * by AnalysisDetailsActivity. Outside that view it returns false; inside it, ScrollView decides as
 * usual. setAnalysisDetailsActivity must be called before the first touch arrives.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.drabedex.app.teacher.campaign.AnalysisDetailsActivity;

public class LocationScrollView extends ScrollView {
    private AnalysisDetailsActivity analysisDetailsActivity;
    private Boolean mIfOnMap = false;

    public LocationScrollView(Context context) {
        super(context);
    }

    public LocationScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnalysisDetailsActivity(AnalysisDetailsActivity analysisDetailsActivity) {
        this.analysisDetailsActivity = analysisDetailsActivity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        Rect frame = new Rect();
        // With no map view the rect stays empty, contains no point, and the view never intercepts.
        if (analysisDetailsActivity.getMapBody() != null) {
            analysisDetailsActivity.getMapBody().measure(0, 0);
            // The rect is moved from the map's own coordinates into this view's content, and the
            // touch is moved there too by the scroll.
            analysisDetailsActivity.getMapBody().getDrawingRect(frame);
            offsetDescendantRectToMyCoords(analysisDetailsActivity.getMapBody(), frame);
        }
        // Example: a touch at y 100 while scrolled by 500 is tested against the rect at y 600;
        // mIfOnMap is true when the touch lies outside the map.
        mIfOnMap = !frame.contains(x + getScrollX(), y + getScrollY());
        if (mIfOnMap) { //位于地图区域外时不拦截触摸事件
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
