/*
 * Binds the two clickable views of TrackingFissionFullActivity, em_btn and onlook_tk_mask: each is
 * cast into its activity field and given a debouncing listener that forwards to onViewClicked.
 * Both views are also kept here so unbind can detach their listeners after nulling the activity's
 * fields. unbind throws if it is called a second time.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TrackingFissionFullActivity_ViewBinding implements Unbinder {
    private TrackingFissionFullActivity target;

    private View view2131363045;

    private View view2131364558;

    public TrackingFissionFullActivity_ViewBinding(TrackingFissionFullActivity target) {
        // Searches the window's decor view, so it must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public TrackingFissionFullActivity_ViewBinding(final TrackingFissionFullActivity target, View source) {
        // Both lookups are required: if the layout lacks either id, Utils throws
        // IllegalStateException naming the field.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.em_btn, "field 'emBtn'");
        target.emBtn = Utils.castView(view, R.id.em_btn, "field 'emBtn'", ImageView.class);
        view2131363045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onlook_tk_mask, "field 'onlook_tk_mask'");
        target.onlook_tk_mask = Utils.castView(view, R.id.onlook_tk_mask, "field 'onlook_tk_mask'", TextView.class);
        view2131364558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrackingFissionFullActivity target = this.target;
        // target also serves as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emBtn = null;
        target.onlook_tk_mask = null;

        // Listeners are removed because they capture target and would otherwise keep the activity
        // reachable from these views.
        view2131363045.setOnClickListener(null);
        view2131363045 = null;
        view2131364558.setOnClickListener(null);
        view2131364558 = null;
    }
}
