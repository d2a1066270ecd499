/*
 * Binds HaveBuyActivity's tab layout and view pager by id, from the window's decor view unless
 * another root is given. It nulls both fields on unbind and throws IllegalStateException if unbind
 * runs twice.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class HaveBuyActivity_ViewBinding implements Unbinder {
    private HaveBuyActivity target;

    public HaveBuyActivity_ViewBinding(HaveBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HaveBuyActivity_ViewBinding(HaveBuyActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is of another class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_study_fragment, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HaveBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the first unbind marks this binding as used.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
