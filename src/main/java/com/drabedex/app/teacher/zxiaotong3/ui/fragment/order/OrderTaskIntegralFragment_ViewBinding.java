/*
 * Binds the six view fields of OrderTaskIntegralFragment to views in its inflated layout and
 * clears them again on unbind. The constructor looks up each field by id and type, and unbind
 * nulls the same six fields and drops the fragment reference.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderTaskIntegralFragment_ViewBinding implements Unbinder {
    private OrderTaskIntegralFragment target;

    /**
     * Each lookup throws, naming the field, if its id is absent from source or the view has
     * another type, so the layout must contain all six views.
     */
    public OrderTaskIntegralFragment_ViewBinding(OrderTaskIntegralFragment target, View source) {
        this.target = target;

        target.orderIntegralRbtPaying2 = Utils.findRequiredViewAsType(source, R.id.order_integral_rbt_paying2, "field 'orderIntegralRbtPaying2'", RadioButton.class);
        target.orderIntegralRbtAlreadypay2 = Utils.findRequiredViewAsType(source, R.id.order_integral_rbt_alreadypay2, "field 'orderIntegralRbtAlreadypay2'", RadioButton.class);
        target.orderIntegralRbtAlreadygo2 = Utils.findRequiredViewAsType(source, R.id.order_integral_rbt_alreadygo2, "field 'orderIntegralRbtAlreadygo2'", RadioButton.class);
        target.orderIntegralRbtAlreadyget2 = Utils.findRequiredViewAsType(source, R.id.order_integral_rbt_alreadyget2, "field 'orderIntegralRbtAlreadyget2'", RadioButton.class);
        target.orderIntegralViewgroup2 = Utils.findRequiredViewAsType(source, R.id.order_integral_viewgroup2, "field 'orderIntegralViewgroup2'", RadioGroup.class);
        target.orderIntegralPager2 = Utils.findRequiredViewAsType(source, R.id.order_integral_pager2, "field 'orderIntegralPager2'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderTaskIntegralFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws; each binding must
        // be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderIntegralRbtPaying2 = null;
        target.orderIntegralRbtAlreadypay2 = null;
        target.orderIntegralRbtAlreadygo2 = null;
        target.orderIntegralRbtAlreadyget2 = null;
        target.orderIntegralViewgroup2 = null;
        target.orderIntegralPager2 = null;
    }
}
