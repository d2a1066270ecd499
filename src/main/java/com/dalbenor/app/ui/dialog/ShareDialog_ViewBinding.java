/*
 * Fills a ShareDialog's view fields and routes clicks on its four buttons to onViewClicked. Each
 * view is looked up in a source view, which is the dialog's decor view by default. Each button is
 * stored so that unbind can later detach its listener. unbind nulls the dialog's fields and
 * listeners and may run only once.
 */
package com.dalbenor.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * This field and the three after it each hold one button, so its click listener can be removed
     * in unbind.
     */
    private View view2131362495;

    private View view2131363315;

    private View view2131364933;

    private View view2131366712;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Searches the whole dialog window, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the view is missing or is
        // not a TextView.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.we_chart_btn, "field 'weChartBtn' and method 'onViewClicked'");
        target.weChartBtn = Utils.castView(view, R.id.we_chart_btn, "field 'weChartBtn'", TextView.class);
        view2131366712 = view;
        // The debouncing listener drops clicks that come too soon after one just handled, so a
        // fast double tap does not share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_btn, "field 'qqBtn' and method 'onViewClicked'");
        target.qqBtn = Utils.castView(view, R.id.qq_btn, "field 'qqBtn'", TextView.class);
        view2131364933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.friend_btn, "field 'friendBtn' and method 'onViewClicked'");
        target.friendBtn = Utils.castView(view, R.id.friend_btn, "field 'friendBtn'", TextView.class);
        view2131363315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        view2131362495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.weChartBtn = null;
        target.qqBtn = null;
        target.friendBtn = null;
        target.cancelBtn = null;

        // Removing the listener stops the button's listener from holding a reference to the dialog
        // after unbinding.
        view2131366712.setOnClickListener(null);
        view2131366712 = null;

        view2131364933.setOnClickListener(null);
        view2131364933 = null;
        view2131363315.setOnClickListener(null);
        view2131363315 = null;
        view2131362495.setOnClickListener(null);
        view2131362495 = null;
    }
}
