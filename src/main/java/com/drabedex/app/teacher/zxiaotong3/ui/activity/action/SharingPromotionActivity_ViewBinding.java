/*
 * Binds the views of the sharing-promotion layout into the activity's fields and routes clicks on
 * the back image to onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind clears every field and detaches the click listener, and it may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class SharingPromotionActivity_ViewBinding implements Unbinder {
    private SharingPromotionActivity target;

    /**
     * Keeps the back image so unbind can detach its click listener.
     */
    private View view2131363532;

    public SharingPromotionActivity_ViewBinding(SharingPromotionActivity target) {
        // Uses the window's decor view as the root when searching for each bound id.
        this(target, target.getWindow().getDecorView());
    }

    public SharingPromotionActivity_ViewBinding(final SharingPromotionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails at
        // bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131363532 = view;
        // The debouncing listener ignores a repeat click until it resets on the main thread, so a
        // quick double tap does not go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.tabLayoutStudyFragment = Utils.findRequiredViewAsType(source, R.id.tab_layout_study_fragment, "field 'tabLayoutStudyFragment'", TabLayout.class);
        target.pageList = Utils.findRequiredViewAsType(source, R.id.page_list, "field 'pageList'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SharingPromotionActivity target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.tabLayoutStudyFragment = null;
        target.pageList = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131363532.setOnClickListener(null);
        view2131363532 = null;
    }
}
