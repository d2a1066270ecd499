/*
 * Wraps a content view in a FrameLayout that stacks an empty page and an error page above it,
 * showing one of the three at a time. The Builder moves the content into the PageLayout, which
 * takes the content's old place and params in the parent. show() then sets visibility, hiding
 * content as INVISIBLE so it keeps its size under a page.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 占位布局：包住一个内容视图，在其上显示空数据或网络错误页面。
 * Builder.initPage(view) 把 view 从父布局中换成 PageLayout（view 仍在其中），
 * showEmpty()/showError() 盖上对应页面，hide() 收起占位页面、露出内容。
 */
public class PageLayout extends FrameLayout {

    private View contentView;
    private View emptyView;
    private View errorView;

    public PageLayout(Context context) {
        super(context);
    }

    /** 显示空数据页面 */
    public void showEmpty() {
        show(emptyView);
    }

    /** 显示网络错误页面 */
    public void showError() {
        show(errorView);
    }

    /** 隐藏占位页面，显示内容 */
    public void hide() {
        show(null);
    }

    /**
     * Null shows the content; a page makes the other page GONE. Each view is null-checked, so a
     * PageLayout made without the Builder does nothing here.
     */
    private void show(View stateView) {
        if (emptyView != null) emptyView.setVisibility(stateView == emptyView ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(stateView == errorView ? VISIBLE : GONE);
        if (contentView != null) contentView.setVisibility(stateView == null ? VISIBLE : INVISIBLE);
    }

    public static class Builder {
        private final Context context;
        private View target;
        private View emptyView;
        /**
         * NO_ID means the whole empty view is taken as the text view.
         */
        private int emptyTextId = View.NO_ID;
        /**
         * Zero means unset, so create() leaves the empty text's color alone.
         */
        private int emptyTextColor = 0;
        private View errorView;

        public Builder(Context context) {
            this.context = context;
        }

        /** 需要被占位页面覆盖的内容视图 */
        public Builder initPage(View target) {
            this.target = target;
            return this;
        }

        public Builder setEmpty(int layoutId, int textViewId) {
            // Inflated with no parent, so the root's XML layout params are dropped; create() gives
            // it MATCH_PARENT.
            return setEmpty(LayoutInflater.from(context).inflate(layoutId, null), textViewId);
        }

        public Builder setEmpty(View view, int textViewId) {
            this.emptyView = view;
            this.emptyTextId = textViewId;
            return this;
        }

        /** 空数据页面文字颜色（颜色资源） */
        public Builder setEmptyTextColor(int colorRes) {
            // A color resource id, resolved in create(), not a color value.
            this.emptyTextColor = colorRes;
            return this;
        }

        public Builder setError(View view) {
            this.errorView = view;
            return this;
        }

        public PageLayout create() {
            PageLayout pageLayout = new PageLayout(context);
            if (emptyView == null) {
                emptyView = defaultTextView("暂无数据");
            }
            // Runs after the default empty view exists, so the color also reaches the default
            // text; if the id finds no TextView nothing changes.
            if (emptyTextColor != 0) {
                View text = emptyTextId == View.NO_ID ? emptyView : emptyView.findViewById(emptyTextId);
                if (text instanceof TextView) {
                    ((TextView) text).setTextColor(ContextCompat.getColor(context, emptyTextColor));
                }
            }
            if (errorView == null) {
                errorView = defaultTextView("网络异常，请稍后重试");
            }
            if (target != null) {
                // Index and params are read before removal and handed to the PageLayout, so it
                // takes the target's exact slot; with no parent it is left unattached.
                ViewGroup parent = (ViewGroup) target.getParent();
                ViewGroup.LayoutParams params = target.getLayoutParams();
                if (parent != null) {
                    int index = parent.indexOfChild(target);
                    parent.removeView(target);
                    parent.addView(pageLayout, index, params);
                }
                // Added first, so the empty and error pages draw above the content.
                pageLayout.addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            pageLayout.contentView = target;
            pageLayout.addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageLayout.addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageLayout.emptyView = emptyView;
            pageLayout.errorView = errorView;
            // Starts on the content until the caller reports empty data or an error.
            pageLayout.hide();
            return pageLayout;
        }

        private View defaultTextView(String text) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF999999);
            return textView;
        }
    }
}
