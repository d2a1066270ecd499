/*
 * Fills the four views MyOrderActivity marks with BindView and clears them on unbind. Each lookup
 * is required, so a missing id or a wrong view type throws with the quoted field name in the
 * message.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // With no root given, lookups search the whole window starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the state check above catches any repeat call.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.title = null;
        target.back = null;
    }
}
