/*
 * Placeholder for an icon action: constructing one always throws a RuntimeException after the base
 * constructor runs, onMeasure returns null and onDraw draws nothing.
 */
package com.library.app.expandable.text.action;

import android.graphics.Canvas;
import android.util.Size;
import android.widget.TextView;

/**
 * 图标 Action，待实现
 */
public class IconAction extends BaseActionImpl {

    public IconAction(LayoutStrategy layoutStrategy, ContentRestrictionStrategy contentRestrictionStrategy, TextView hostView) {
        super(layoutStrategy, contentRestrictionStrategy, hostView);

        //TODO: 待实现
        throw new RuntimeException("待实现");
    }

    @Override
    public Size onMeasure() {
        //TODO: 待实现
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //TODO: 待实现
    }

}
