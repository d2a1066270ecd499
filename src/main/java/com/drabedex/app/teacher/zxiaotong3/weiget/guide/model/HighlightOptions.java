/*
 * Optional extras for a highlight; the Builder fills one instance and build() returns that same
 * instance, so later setter calls still change it.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.model;

import android.view.View;

/**
 * 高亮的附加设置：旁边显示的说明布局、点击高亮区域的回调
 */
public class HighlightOptions {
    /**
     * Both fields stay null unless set; the overlay checks each for null before use.
     */
    public RelativeGuide relativeGuide;
    public View.OnClickListener onClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
