/*
 * Contract for a button drawn inside a view. TextExpandHelper gates its calls on shouldDisplay,
 * then runs onMeasure, the strategy's calcLayoutRect, onLayout with those bounds, onDraw, and
 * performClick on a tap.
 */
package com.drabedex.app.teacher.utils.text.expand.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;
import android.view.View;

public interface ExpandButton<V extends View> {

    interface LayoutStrategy<V extends View> {
        BaselineRectF calcLayoutRect(V view, Size buttonBounds);
    }

    boolean shouldDisplay(V view);

    boolean needSaveLayer();

    Size onMeasure(Paint paint);

    void onLayout(BaselineRectF bounds);

    void onDraw(Canvas canvas);

    LayoutStrategy<V> getLayoutStrategy();

    void setOnClickListener(View.OnClickListener onClickListener);

    View.OnClickListener getOnClickListener();

    boolean performClick(V view);

}
