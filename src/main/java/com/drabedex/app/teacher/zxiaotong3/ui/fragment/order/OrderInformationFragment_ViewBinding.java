/*
 * Binds the five text view fields of OrderInformationFragment to the inflated layout and routes
 * clicks on the copy button to onViewClicked; unbind clears them again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderInformationFragment_ViewBinding implements Unbinder {
    private OrderInformationFragment target;

    /**
     * Holds the copy_goods_num_btn view so unbind can remove its click listener.
     */
    private View view2131362764;

    public OrderInformationFragment_ViewBinding(final OrderInformationFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view is not a TextView, so the
        // layout must contain all five.
        target.orderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'orderNumberText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy_goods_num_btn, "field 'copyGoodsNumBtn'");
        target.copyGoodsNumBtn = Utils.castView(view, R.id.copy_goods_num_btn, "field 'copyGoodsNumBtn'", TextView.class);
        view2131362764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.orderDateTimeText = Utils.findRequiredViewAsType(source, R.id.order_date_time_text, "field 'orderDateTimeText'", TextView.class);
        target.orderPayDateTimeText = Utils.findRequiredViewAsType(source, R.id.order_pay_date_time_text, "field 'orderPayDateTimeText'", TextView.class);
        target.orderReceivingTimeText = Utils.findRequiredViewAsType(source, R.id.order_receiving_time_text, "field 'orderReceivingTimeText'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderInformationFragment target = this.target;
        // A second unbind throws, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNumberText = null;
        target.copyGoodsNumBtn = null;
        target.orderDateTimeText = null;
        target.orderPayDateTimeText = null;
        target.orderReceivingTimeText = null;

        // Clearing the listener drops the view's reference to the fragment held through target.
        view2131362764.setOnClickListener(null);
        view2131362764 = null;
    }
}
