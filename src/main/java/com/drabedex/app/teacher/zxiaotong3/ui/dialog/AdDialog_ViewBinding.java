/*
 * Wires AdDialog's three views: each is looked up in the source view, cast to its field type where
 * needed, stored on the dialog and given a click listener that forwards to onViewClicked. unbind
 * reverses this, nulling the dialog's fields and the listeners, and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AdDialog_ViewBinding implements Unbinder {
    private AdDialog target;

    private View imgCloseView;
    private View imgCoverView;
    private View recrpopClickView;

    public AdDialog_ViewBinding(AdDialog target) {
        // Without a source view, the dialog window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AdDialog_ViewBinding(final AdDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
        // after the current one, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover'");
        target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
        imgCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recrpop_click, "field 'recrpopClick'");
        // recrpopClick is a plain View field, so no cast is needed.
        target.recrpopClick = view;
        recrpopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdDialog target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgClose = null;
        target.imgCover = null;
        target.recrpopClick = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgCoverView.setOnClickListener(null);
        imgCoverView = null;
        recrpopClickView.setOnClickListener(null);
        recrpopClickView = null;
    }
}
