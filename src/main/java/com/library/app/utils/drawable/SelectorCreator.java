/*
 * Builds one StateListDrawable through chained calls. Each def or state call adds an entry, taken
 * either from a resource id loaded through the Context or from a Drawable. size fixes the bounds,
 * and get or an as* method hands the drawable out. Entries are matched in the order they were
 * added and the first match wins. def's empty state set matches anything, so it belongs last, as
 * in state(pressed, a).def(b).
 */
package com.library.app.utils.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 创建一个Drawable
 * 流式创建Drawable
 */
public class SelectorCreator {

    private Context mContext;
    /**
     * The single drawable every call adds to; get and the as* methods all hand out this same
     * object.
     */
    private StateListDrawable mDrawable;

    public static SelectorCreator instance(Context context) {
        return new SelectorCreator(context);
    }

    public SelectorCreator(Context context) {
        mContext = context;
        mDrawable = new StateListDrawable();
    }

    public SelectorCreator def(@DrawableRes int drawableRes) {
        // An empty state array matches every state, so entries added after it are never reached.
        mDrawable.addState(new int[]{}, ContextCompat.getDrawable(mContext, drawableRes));
        return this;
    }

    public SelectorCreator state(int state, @DrawableRes int drawableRes) {
        mDrawable.addState(new int[]{state}, ContextCompat.getDrawable(mContext, drawableRes));
        return this;
    }

    /**
     * All listed states must hold for a match; a negative id such as -android.R.attr.state_checked
     * requires that state to be absent.
     */
    public SelectorCreator state(int[] states, @DrawableRes int drawableRes) {
        mDrawable.addState(states, ContextCompat.getDrawable(mContext, drawableRes));
        return this;
    }

    public SelectorCreator def(Drawable drawable) {
        mDrawable.addState(new int[]{}, drawable);
        return this;
    }

    public SelectorCreator state(int state, Drawable drawable) {
        mDrawable.addState(new int[]{state}, drawable);
        return this;
    }

    public SelectorCreator state(int[] states, Drawable drawable) {
        mDrawable.addState(states, drawable);
        return this;
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as they are set, so the as*Drawable methods
     * need this call first or the drawable takes up no space.
     */
    public SelectorCreator size(int widthPx, int heightPx) {
        mDrawable.setBounds(0, 0, widthPx, heightPx);
        return this;
    }

    public SelectorCreator size(int sizePx) {
        mDrawable.setBounds(0, 0, sizePx, sizePx);
        return this;
    }

    public StateListDrawable get() {
        return mDrawable;
    }

    /**
     * 将Drawable设置到TextView的左边位置
     */
    public void asLeftDrawable(TextView textView) {
        // getCompoundDrawables returns left, top, right and bottom in that order; the other three
        // slots are passed back unchanged.
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(mDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * 将Drawable设置到TextView的上方位置
     */
    public void asTopDrawable(TextView textView) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(compoundDrawables[0], mDrawable, compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * 将Drawable设置到TextView的右边位置
     */
    public void asRightDrawable(TextView textView) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], mDrawable, compoundDrawables[3]);
    }

    /**
     * 将Drawable设置到TextView的下方位置
     */
    public void asBottomDrawable(TextView textView) {
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], mDrawable);
    }

    /**
     * 将Drawable设置到View的背景
     */
    public void asBackground(View view) {
        view.setBackground(mDrawable);
    }

    /**
     * 将Drawable设置到CompoundButton
     */
    public void asButton(CompoundButton compoundButton) {
        compoundButton.setButtonDrawable(mDrawable);
    }

}
