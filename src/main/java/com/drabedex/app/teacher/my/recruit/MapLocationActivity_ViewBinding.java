/*
 * Wires MapLocationActivity's bound fields and click handler. The constructor looks up each view
 * in the source tree and fails with the given field description if a view is missing or of the
 * wrong type. Clicks on open_menu and back_2 go to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity's decor view as the source. unbind nulls the fields
 * and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MapLocationActivity_ViewBinding implements Unbinder {
    private MapLocationActivity target;

    /**
     * The two clicked views are kept so that unbind can remove their listeners.
     */
    private View view2131364574;
    private View view2131362300;

    public MapLocationActivity_ViewBinding(MapLocationActivity target) {
        // The decor view spans the whole window, so lookups cover the layout that setContentView
        // installed.
        this(target, target.getWindow().getDecorView());
    }

    public MapLocationActivity_ViewBinding(final MapLocationActivity target, View source) {
        this.target = target;

        View view;
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.atco = Utils.findRequiredViewAsType(source, R.id.atco, "field 'atco'", AutoRelativeLayout.class);
        target.activityCompileSchoolIf = Utils.findRequiredViewAsType(source, R.id.activity_compile_school_if, "field 'activityCompileSchoolIf'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.open_menu, "field 'openMenu'");
        target.openMenu = Utils.castView(view, R.id.open_menu, "field 'openMenu'", ImageView.class);
        view2131364574 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_2, "field 'back2'");
        target.back2 = Utils.castView(view, R.id.back_2, "field 'back2'", ImageView.class);
        view2131362300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yuanqiName = Utils.findRequiredViewAsType(source, R.id.yuanqi_name, "field 'yuanqiName'", TextView.class);
        target.yuanqiAddr = Utils.findRequiredViewAsType(source, R.id.yuanqi_addr, "field 'yuanqiAddr'", TextView.class);
    }

    @Override
    public void unbind() {
        MapLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
        target.atco = null;
        target.activityCompileSchoolIf = null;
        target.openMenu = null;
        target.back2 = null;
        target.yuanqiName = null;
        target.yuanqiAddr = null;

        // Removing the listeners stops the kept views from calling back into the activity once it
        // is unbound.
        view2131364574.setOnClickListener(null);
        view2131364574 = null;
        view2131362300.setOnClickListener(null);
        view2131362300 = null;
    }
}
