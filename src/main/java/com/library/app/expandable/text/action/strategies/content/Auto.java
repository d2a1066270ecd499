/*
 * Picks one content restriction and forwards calls to it. The constructor tries MaxLength, then
 * MaxLines, then MaxHeight, and keeps the first one whose constructor does not throw.
 * setOriginalText and apply both go through that chosen strategy.
 */
package com.library.app.expandable.text.action.strategies.content;

import android.widget.TextView;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.utils.OriginalTextAware;
import com.library.app.expandable.utils.TextUtils;

public class Auto implements Action.ContentRestrictionStrategy, OriginalTextAware {

    private final Action.ContentRestrictionStrategy realStrategy;

    public Auto(TextView targetView) {
        Action.ContentRestrictionStrategy strategy;
        // Each candidate's constructor throws when its limit is not set on the view, and any
        // exception moves on to the next candidate.
        try {
            strategy = new MaxLength(targetView);
        } catch (Exception e) {
            try {
                strategy = new MaxLines(targetView);
            } catch (Exception ex) {
                try {
                    strategy = new MaxHeight(targetView);
                } catch (Exception exc) {
                    // When no candidate is left, only a stack trace is printed, and apply then
                    // returns false.
                    strategy = null;
                    new IllegalStateException("未设置最大字符数，未设置最大行数，也未设置最大高度").printStackTrace();
                }
            }
        }

        this.realStrategy = strategy;
    }

    @Override
    public void setOriginalText(CharSequence text) {
        TextUtils.checkOriginalTextAware(realStrategy, text);
    }

    @Override
    public boolean apply(Action action) {
        return realStrategy != null && realStrategy.apply(action);
    }
}
