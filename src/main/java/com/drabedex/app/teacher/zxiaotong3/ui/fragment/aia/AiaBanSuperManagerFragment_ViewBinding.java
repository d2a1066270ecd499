/*
 * Binds AiaBanSuperManagerFragment's list, icon, swipe layout and two add buttons from its layout,
 * and sends clicks on both buttons to onViewClicked. Each lookup throws if the id is missing or
 * the view has another type. The two button views are also kept in this object, so unbind can
 * remove their listeners after the fragment's own fields have been nulled.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaBanSuperManagerFragment_ViewBinding implements Unbinder {
    private AiaBanSuperManagerFragment target;

    /**
     * Held here because unbind nulls the fragment's fields before it clears the click listeners.
     */
    private View addmanageRelayoutAddBtnViewRef;
    private View xiaoAddclassAddBtnViewRef;

    public AiaBanSuperManagerFragment_ViewBinding(final AiaBanSuperManagerFragment target, View source) {
        this.target = target;

        target.classmanageRecycle = Utils.findRequiredViewAsType(source, R.id.classmanage_recycle, "field 'classmanageRecycle'", RecyclerView.class);
        target.addmanageIcon = Utils.findRequiredViewAsType(source, R.id.addmanage_icon, "field 'addmanageIcon'", RoundImageView.class);
        // The lookup and the cast are separate because the uncast view is also needed for the
        // listener and for the reference kept for unbind.
        View view = Utils.findRequiredView(source, R.id.addmanage_relayout_add_btn, "field 'addmanageRelayoutAddBtn'");
        target.addmanageRelayoutAddBtn = Utils.castView(view, R.id.addmanage_relayout_add_btn, "field 'addmanageRelayoutAddBtn'", AutoRelativeLayout.class);
        addmanageRelayoutAddBtnViewRef = view;
        // A debouncing listener ignores further clicks until the current one has been handled,
        // which prevents a double tap from opening the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoAddclass_add_btn, "field 'xiaoAddclassAddBtn'");
        target.xiaoAddclassAddBtn = Utils.castView(view, R.id.xiaoAddclass_add_btn, "field 'xiaoAddclassAddBtn'", ImageView.class);
        xiaoAddclassAddBtnViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swiptlayout = Utils.findRequiredViewAsType(source, R.id.swiptlayout, "field 'swiptlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AiaBanSuperManagerFragment target = this.target;
        // Unbinding is allowed once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classmanageRecycle = null;
        target.addmanageIcon = null;
        target.addmanageRelayoutAddBtn = null;
        target.xiaoAddclassAddBtn = null;
        target.swiptlayout = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // click handlers.
        addmanageRelayoutAddBtnViewRef.setOnClickListener(null);
        addmanageRelayoutAddBtnViewRef = null;
        xiaoAddclassAddBtnViewRef.setOnClickListener(null);
        xiaoAddclassAddBtnViewRef = null;
    }
}
