/*
 * Binds the views of AppendCurriculumTableActivity's layout to that activity's fields and sends
 * clicks on seven of them to one handler, onViewClicked(View). The two-argument constructor looks
 * up each id under a root view, casts it to the field's type, and stores it on the target. For
 * each clicked view it keeps its own reference so that unbind can later take the listener off.
 * unbind may run only once: it clears the target's fields, then detaches and drops every listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AppendCurriculumTableActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; once it is null, the bindings are cleared and a second unbind throws.
     */
    private AppendCurriculumTableActivity target;

    /**
     * Each of these fields keeps one clickable view only so that unbind can reach it again to
     * remove its listener.
     */
    private View view2131362301;
    private View view2131362898;
    private View view2131362978;
    private View view2131363139;
    private View view2131362736;
    private View view2131363140;
    private View view2131365281;

    public AppendCurriculumTableActivity_ViewBinding(AppendCurriculumTableActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public AppendCurriculumTableActivity_ViewBinding(final AppendCurriculumTableActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming field 'backBtn', if the id is
        // absent under source, and castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131362301 = view;
        // ButterKnife's DebouncingOnClickListener ignores a further click on any debounced view
        // until the main thread runs its posted re-enable, so a quick double tap reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so this single handler can tell the seven views
                // apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn'");
        target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", TextView.class);
        view2131362898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time_btn, "field 'startTimeBtn'");
        target.startTimeBtn = Utils.castView(view, R.id.start_time_btn, "field 'startTimeBtn'", TextView.class);
        view2131362978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_time_btn, "field 'entTimeBtn'");
        target.entTimeBtn = Utils.castView(view, R.id.ent_time_btn, "field 'entTimeBtn'", TextView.class);
        view2131363139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contentText, "field 'contentText'");
        target.contentText = Utils.castView(view, R.id.contentText, "field 'contentText'", TextView.class);
        view2131362736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_student_name_btn, "field 'classStudentNameBtn'");
        target.classStudentNameBtn = Utils.castView(view, R.id.class_student_name_btn, "field 'classStudentNameBtn'", TextView.class);
        view2131363140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // titleBody is found and cast in one step and gets no listener, so it has no view field
        // here and unbind only nulls it.
        target.titleBody = Utils.findRequiredViewAsType(source, R.id.titleBody, "field 'titleBody'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
        view2131365281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppendCurriculumTableActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // views already set to null below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.deleteBtn = null;
        target.startTimeBtn = null;
        target.entTimeBtn = null;
        target.contentText = null;
        target.classStudentNameBtn = null;
        target.titleBody = null;
        target.saveBtn = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity through target.
        view2131362301.setOnClickListener(null);
        view2131362301 = null;
        view2131362898.setOnClickListener(null);
        view2131362898 = null;
        view2131362978.setOnClickListener(null);
        view2131362978 = null;
        view2131363139.setOnClickListener(null);
        view2131363139 = null;
        view2131362736.setOnClickListener(null);
        view2131362736 = null;
        view2131363140.setOnClickListener(null);
        view2131363140 = null;
        view2131365281.setOnClickListener(null);
        view2131365281 = null;
    }
}
