/*
 * Binds the five view fields of OrderDetailsAddressFragment to the inflated layout and routes
 * clicks on three of them to onViewClicked along with the clicked view; unbind clears the fields
 * and those listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderDetailsAddressFragment_ViewBinding implements Unbinder {
    private OrderDetailsAddressFragment target;

    /**
     * Holds the gps_logo view so unbind can remove its listener.
     */
    private View view2131363374;

    /**
     * Holds the address_text view for the same purpose.
     */
    private View view2131362117;

    /**
     * Holds the fr_body view for the same purpose.
     */
    private View view2131363294;

    public OrderDetailsAddressFragment_ViewBinding(final OrderDetailsAddressFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the layout lacks the id or the view has
        // another type.
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
        target.userPhoneText = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'userPhoneText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gps_logo, "field 'gpsLogo'");
        target.gpsLogo = Utils.castView(view, R.id.gps_logo, "field 'gpsLogo'", ImageView.class);
        view2131363374 = view;
        // Each listener passes the clicked view p0 on, so one handler can tell the three sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = Utils.castView(view, R.id.address_text, "field 'addressText'", TextView.class);
        view2131362117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fr_body, "field 'frBody'");
        target.frBody = Utils.castView(view, R.id.fr_body, "field 'frBody'", AutoRelativeLayout.class);
        view2131363294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsAddressFragment target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameText = null;
        target.userPhoneText = null;
        target.gpsLogo = null;
        target.addressText = null;
        target.frBody = null;

        // Removing the listeners stops the views from referring to the fragment through target.
        view2131363374.setOnClickListener(null);
        view2131363374 = null;
        view2131362117.setOnClickListener(null);
        view2131362117 = null;
        view2131363294.setOnClickListener(null);
        view2131363294 = null;
    }
}
