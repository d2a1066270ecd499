/*
 * Binds BabyChartAcitivty's close button, pager, eight indicator views and dialog body into its
 * fields, all as required views. Only the close button gets a listener, and it calls the
 * no-argument onViewClicked(). unbind may run once: it nulls every bound field, then removes and
 * drops that listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class BabyChartAcitivty_ViewBinding implements Unbinder {
    private BabyChartAcitivty target;

    /**
     * Holds the close button only so that unbind can remove its listener.
     */
    private View view2131362655;

    public BabyChartAcitivty_ViewBinding(BabyChartAcitivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyChartAcitivty_ViewBinding(final BabyChartAcitivty target, View source) {
        this.target = target;

        View view;
        // A missing close_btn makes the constructor throw IllegalStateException naming 'closeBtn',
        // and castView throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
        target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        view2131362655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler, which finishes the activity.
                target.onViewClicked();
            }
        });
        target.chartPage = Utils.findRequiredViewAsType(source, R.id.chart_page, "field 'chartPage'", ViewPager.class);
        // The indicator fields are typed View, so they are bound without a cast.
        target.nidOne = Utils.findRequiredView(source, R.id.nid_one, "field 'nidOne'");
        target.nedTow = Utils.findRequiredView(source, R.id.ned_tow, "field 'nedTow'");
        target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", FrameLayout.class);
        target.nidThree = Utils.findRequiredView(source, R.id.nid_three, "field 'nidThree'");
        target.nedFour = Utils.findRequiredView(source, R.id.ned_four, "field 'nedFour'");
        target.nidFive = Utils.findRequiredView(source, R.id.nid_five, "field 'nidFive'");
        target.nidSix = Utils.findRequiredView(source, R.id.nid_six, "field 'nidSix'");
        target.nidSeven = Utils.findRequiredView(source, R.id.nid_seven, "field 'nidSeven'");
        target.nidEight = Utils.findRequiredView(source, R.id.nid_eight, "field 'nidEight'");
    }

    @Override
    public void unbind() {
        BabyChartAcitivty target = this.target;
        // A second unbind throws here before touching the views already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
        target.chartPage = null;
        target.nidOne = null;
        target.nedTow = null;
        target.dialogBody = null;
        target.nidThree = null;
        target.nedFour = null;
        target.nidFive = null;
        target.nidSix = null;
        target.nidSeven = null;
        target.nidEight = null;

        // Detaching the listener drops the close button's reference to the listener, which holds
        // the activity through target.
        view2131362655.setOnClickListener(null);
        view2131362655 = null;
    }
}
