/*
 * Connects PosterExamineActivity's eight view fields to their views by id and routes clicks on the
 * share button and the back icon to its onViewClicked, which tells them apart by view id. unbind
 * sets the fields to null and detaches both click listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PosterExamineActivity_ViewBinding implements Unbinder {
    private PosterExamineActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View shareBtnView;
    private View imgBackView;

    public PosterExamineActivity_ViewBinding(PosterExamineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PosterExamineActivity_ViewBinding(final PosterExamineActivity target, View source) {
        this.target = target;

        View view;
        // Looked up and cast in two steps because the raw view is also needed to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
        target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", TextView.class);
        shareBtnView = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread has handled the pending one, so quick double taps trigger the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", CardView.class);
        target.posterPages = Utils.findRequiredViewAsType(source, R.id.poster_pages, "field 'posterPages'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", AutoRelativeLayout.class);
        target.bodyLay = Utils.findRequiredViewAsType(source, R.id.body_lay, "field 'bodyLay'", AutoLinearLayout.class);
        // Kept as a plain View, so no type check applies.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    }

    @Override
    public void unbind() {
        PosterExamineActivity target = this.target;
        // Clearing the target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareBtn = null;
        target.bottomLay = null;
        target.posterPages = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.titleBody = null;
        target.bodyLay = null;
        target.statusBar = null;

        // Removing the listeners stops the views from holding handlers that reference the
        // activity.
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
