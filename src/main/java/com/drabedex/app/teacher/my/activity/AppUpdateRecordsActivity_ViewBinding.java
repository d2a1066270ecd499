/*
 * Generated-style ButterKnife binder that looks up the header views of AppUpdateRecordsActivity by
 * id and stores them in the activity's fields. It attaches a debounced click handler to the back
 * image. unbind() later clears those fields and that listener. The constructor must run once,
 * after the activity's layout is set, because every lookup is required and fails when an id is
 * absent from the given root.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AppUpdateRecordsActivity_ViewBinding implements Unbinder{
    private AppUpdateRecordsActivity target;

    /**
     * Holds the back-image view so unbind() can remove its click listener after the activity field
     * is already nulled.
     */
    private View view2131363532;

    /**
     * Convenience form that searches the whole window, so it works only after setContentView has
     * run.
     */
    public AppUpdateRecordsActivity_ViewBinding(AppUpdateRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppUpdateRecordsActivity_ViewBinding(final AppUpdateRecordsActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched untyped first so the same instance can be cast into the field and
        // also receive the listener.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131363532 = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The title id comes from a different generated R class than the other ids; the lookup
        // uses whatever value that class holds.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.sBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
        target.updateDetails = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.update_details, "field 'updateDetails'", AutoLinearLayout.class);
        target.textBoy = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.text_boy, "field 'textBoy'", TextView.class);
    }

    @Override
    public void unbind() {
        AppUpdateRecordsActivity target = this.target;
        // A second unbind() call throws instead of silently doing nothing, because target was
        // nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.sBody = null;
        target.updateDetails = null;
        target.textBoy = null;

        // The listener is cleared on the held view, since the view may outlive the activity fields
        // that were just nulled.
        view2131363532.setOnClickListener(null);
        view2131363532 = null;
    }
}
