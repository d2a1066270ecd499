/*
 * Binds the views of the ticket-check layout into TicketCheckActivity's fields, and unbind sets
 * them back to null. Unlike the sharing screen's binding, it wires no click listeners. The back
 * button is handled by the activity itself.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class TicketCheckActivity_ViewBinding implements Unbinder {
    private TicketCheckActivity target;

    public TicketCheckActivity_ViewBinding(TicketCheckActivity target) {
        // Uses the window's decor view as the root when searching for each bound id.
        this(target, target.getWindow().getDecorView());
    }

    public TicketCheckActivity_ViewBinding(TicketCheckActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has a different type, so a layout
        // mismatch fails at bind time.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.ticketCheckTablayout = Utils.findRequiredViewAsType(source, R.id.ticket_check_tablayout, "field 'ticketCheckTablayout'", TabLayout.class);
        target.ticketCheckPageList =  Utils.findRequiredViewAsType(source, R.id.ticket_check_page_list, "field 'ticketCheckPageList'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TicketCheckActivity target = this.target;
        // A second unbind throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared; no listener was attached here, so none needs detaching.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.ticketCheckTablayout = null;
        target.ticketCheckPageList = null;
    }
}
