/*
 * Fills SearchResultActivity's tab layout and view pager fields from a root view and sets them
 * back to null in unbind.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the activity's decor view as the search root, which needs the content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_study_fragment, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // Unbinding twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
