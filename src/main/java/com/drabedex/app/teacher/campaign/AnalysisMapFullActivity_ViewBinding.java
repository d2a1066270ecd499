/*
 * Connects AnalysisMapFullActivity's @BindView fields to the views of its layout and routes clicks
 * on distance_text_btn, em_btn and title_body to onViewClicked. The constructor looks each view up
 * by ID, throwing if one is missing or of the wrong type, and wraps each click handler in a
 * DebouncingOnClickListener, which drops repeat clicks fired in quick succession. unbind reverses
 * this: it nulls the fields, detaches the three listeners and throws if called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AnalysisMapFullActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AnalysisMapFullActivity target;
    /**
     * The three clickable views are kept here so unbind can still detach their listeners after the
     * target's fields are cleared.
     */
    private View view2131362980;
    private View view2131363045;
    private View view2131365856;

    public AnalysisMapFullActivity_ViewBinding(AnalysisMapFullActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view is found, cast, stored and given its listener in that order; the plain
     * views are only found and cast.
     */
    public AnalysisMapFullActivity_ViewBinding(final AnalysisMapFullActivity target, View source) {
        this.target = target;

        View view;
        target.mapBody = Utils.findRequiredViewAsType(source, R.id.map_body, "field 'mapBody'", MapView.class);
        view = Utils.findRequiredView(source, R.id.distance_text_btn, "field 'distanceTextBtn'");
        target.distanceTextBtn = Utils.castView(view, R.id.distance_text_btn, "field 'distanceTextBtn'", TextView.class);
        view2131363045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomPar = Utils.findRequiredViewAsType(source, R.id.bottom_par, "field 'bottomPar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.em_btn, "field 'emBtn'");
        target.emBtn = Utils.castView(view, R.id.em_btn, "field 'emBtn'", ImageView.class);
        view2131362980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.title_body, "field 'titleBody'");
        target.titleBody = Utils.castView(view, R.id.title_body, "field 'titleBody'", AutoLinearLayout.class);
        view2131365856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnalysisMapFullActivity target = this.target;
        // A second unbind throws instead of touching cleared views;
        // BasicKActivity.unbindButterKnife avoids this by dropping its reference after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mapBody = null;
        target.distanceTextBtn = null;
        target.bottomPar = null;
        target.emBtn = null;
        target.dialogBody = null;
        target.titleBody = null;

        // Removing the listeners means the views no longer hold the activity through their
        // anonymous listeners.
        view2131363045.setOnClickListener(null);
        view2131363045 = null;
        view2131362980.setOnClickListener(null);
        view2131362980 = null;
        view2131365856.setOnClickListener(null);
        view2131365856 = null;
    }
}
