/*
 * Connects EditClassCurriculumActivity's annotated fields and its onViewClicked handler to views
 * inside a root view, and detaches them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. The two-argument constructor looks up every id as required and
 * assigns each field. It attaches debounced click listeners to the back image and the add button
 * and keeps those two views so unbind can clear them; unbind may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class EditClassCurriculumActivity_ViewBinding implements Unbinder {
    private EditClassCurriculumActivity target;

    /**
     * These are the two views that carry click listeners, kept so unbind can remove those
     * listeners.
     */
    private View view7f0a06cc;
    private View view7f0a0120;

    public EditClassCurriculumActivity_ViewBinding(EditClassCurriculumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditClassCurriculumActivity_ViewBinding(final EditClassCurriculumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is not in the
        // hierarchy, and castView throws when the view has a different type.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0a06cc = view;
        // DebouncingOnClickListener ignores a repeated click that comes before the main thread
        // re-enables clicks, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
        target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        target.weekText = Utils.findRequiredViewAsType(source, R.id.week_text, "field 'weekText'", TextView.class);
        target.weekList = Utils.findRequiredViewAsType(source, R.id.week_list, "field 'weekList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn'");
        target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
        view7f0a0120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.botomLay = Utils.findRequiredViewAsType(source, R.id.botom_lay, "field 'botomLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind call finds null and
        // throws instead of clearing twice.
        EditClassCurriculumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCompile = null;
        target.imgMore = null;
        target.imgMoreTitle = null;
        target.viewXian = null;
        target.weekText = null;
        target.weekList = null;
        target.emptyView = null;
        target.addBtn = null;
        target.botomLay = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view7f0a06cc.setOnClickListener(null);
        view7f0a06cc = null;
        view7f0a0120.setOnClickListener(null);
        view7f0a0120 = null;
    }
}
