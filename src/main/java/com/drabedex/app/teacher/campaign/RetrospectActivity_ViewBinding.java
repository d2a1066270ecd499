/*
 * Connects RetrospectActivity's annotated fields to the views under a root view. The constructor
 * looks up each id, casts the view to the field's type, stores it, and gives the back image a
 * debounced click that calls onViewClicked. unbind reverses all of this by nulling every field and
 * removing that click listener. unbind may be called only once per binding.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class RetrospectActivity_ViewBinding implements Unbinder {
    private RetrospectActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back image.
     */
    private View view2131363532;

    public RetrospectActivity_ViewBinding(RetrospectActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RetrospectActivity_ViewBinding(final RetrospectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field if the id is not in the layout, so
        // each of these views must exist.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131363532 = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.reList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_list, "field 'reList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RetrospectActivity target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.reList = null;

        // Removing the listener stops the view from holding a reference to the activity after
        // unbinding.
        view2131363532.setOnClickListener(null);
        view2131363532 = null;
    }
}
