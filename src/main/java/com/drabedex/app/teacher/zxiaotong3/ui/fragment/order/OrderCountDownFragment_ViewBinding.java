/*
 * Connects OrderCountDownFragment's two view fields to the inflated layout and routes clicks on
 * time_name to its onViewClicked; unbind undoes both.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OrderCountDownFragment_ViewBinding implements Unbinder {
    private OrderCountDownFragment target;

    /**
     * Kept so unbind can remove the click listener set on the time_name view.
     */
    private View view2131365808;

    public OrderCountDownFragment_ViewBinding(final OrderCountDownFragment target, View source) {
        this.target = target;

        View view;
        target.alarmClock = Utils.findRequiredViewAsType(source, R.id.alarm_clock, "field 'alarmClock'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.time_name, "field 'timeName'");
        target.timeName = Utils.castView(view, R.id.time_name, "field 'timeName'", TextView.class);
        view2131365808 = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderCountDownFragment target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alarmClock = null;
        target.timeName = null;

        view2131365808.setOnClickListener(null);
        view2131365808 = null;
    }
}
