/*
 * Binds the views of OrderDetailsActivity by id into its package-private fields and links the back
 * arrow's click to onViewClicked. The constructor resolves every view when it runs, so it must run
 * after the layout is set. unbind releases those references and the click listener, and may be
 * called only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields have been cleared.
     */
    private View imgBackView;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the field description only
        // labels the error message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a double tap triggers only one back action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.operationBtnFragment = Utils.findRequiredViewAsType(source, R.id.operation_btn_fragment, "field 'operationBtnFragment'", FrameLayout.class);
        target.alarmClock = Utils.findRequiredViewAsType(source, R.id.alarm_clock, "field 'alarmClock'", FrameLayout.class);
        target.addressFragment = Utils.findRequiredViewAsType(source, R.id.address_fragment, "field 'addressFragment'", FrameLayout.class);
        target.goodsRe = Utils.findRequiredViewAsType(source, R.id.goods_re, "field 'goodsRe'", RecyclerView.class);
        target.orderCommodityComponentFragment = Utils.findRequiredViewAsType(source, R.id.order_commodity_component_fragment, "field 'orderCommodityComponentFragment'", FrameLayout.class);
        target.orderLeavingMessageFragment = Utils.findRequiredViewAsType(source, R.id.order_leaving_message_fragment, "field 'orderLeavingMessageFragment'", FrameLayout.class);
        target.orderInvoicesFragment = Utils.findRequiredViewAsType(source, R.id.order_invoices_fragment, "field 'orderInvoicesFragment'", FrameLayout.class);
        target.orderInformationFragment = Utils.findRequiredViewAsType(source, R.id.order_information_fragment, "field 'orderInformationFragment'", FrameLayout.class);
        target.netErrorShow = Utils.findRequiredViewAsType(source, R.id.net_error_show, "field 'netErrorShow'", TextView.class);
        target.integralTipsText = Utils.findRequiredViewAsType(source, R.id.integral_tips_text, "field 'integralTipsText'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.operationBtnFragment = null;
        target.alarmClock = null;
        target.addressFragment = null;
        target.goodsRe = null;
        target.orderCommodityComponentFragment = null;
        target.orderLeavingMessageFragment = null;
        target.orderInvoicesFragment = null;
        target.orderInformationFragment = null;
        target.netErrorShow = null;
        target.integralTipsText = null;

        // Removing the listener stops the back view from holding the activity through the
        // anonymous click handler.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
