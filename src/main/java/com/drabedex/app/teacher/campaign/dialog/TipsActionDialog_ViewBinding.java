/*
 * Connects a TipsActionDialog's view fields to the views in its layout, routes clicks on five of
 * those views to the dialog's onViewClicked, and undoes both in unbind. The constructor looks up
 * each view by id under the source view and throws if one is missing or of the wrong class. It
 * keeps the five clickable views in this object's own fields so unbind can later remove their
 * listeners. Binding has to happen before the dialog reads its fields, and unbind may run only
 * once.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TipsActionDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this field to refuse a second call.
     */
    private TipsActionDialog target;

    /**
     * The five view fields hold the clickable views so unbind can clear their listeners without
     * looking them up again. Each one is set in the constructor right after its view is found.
     */
    private View view2131362202;

    private View view2131361924;

    private View view2131361976;

    private View view2131361988;

    private View view2131363436;

    /**
     * Uses the dialog window's decor view as the root, so the id lookups cover everything in the
     * window.
     */
    public TipsActionDialog_ViewBinding(TipsActionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. The first missing id or wrong class throws, which leaves
     * earlier fields assigned and later ones unset.
     */
    public TipsActionDialog_ViewBinding(final TipsActionDialog target, View source) {
        this.target = target;

        View view;
        target.publishImg = Utils.findRequiredViewAsType(source, R.id.publish_img, "field 'publishImg'", ImageView.class);
        target.publishText = Utils.findRequiredViewAsType(source, R.id.publish_text, "field 'publishText'", TextView.class);
        // Clickable views are first fetched as a plain View so that one reference can be cast for
        // the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.publish_ll, "field 'publishLl'");
        target.publishLl = Utils.castView(view, R.id.publish_ll, "field 'publishLl'", AutoLinearLayout.class);
        view2131362202 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // reset, so a quick double tap reaches onViewClicked once. Every listener passes the
        // clicked view, and the dialog has to tell them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.authorization_btn, "field 'authorizationBtn'");
        target.authorizationBtn = Utils.castView(view, R.id.authorization_btn, "field 'authorizationBtn'", AutoLinearLayout.class);
        view2131361924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.analysisImg = Utils.findRequiredViewAsType(source, R.id.analysis_img, "field 'analysisImg'", ImageView.class);
        target.analysisText = Utils.findRequiredViewAsType(source, R.id.analysis_text, "field 'analysisText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.analysis_ll, "field 'analysisLl'");
        target.analysisLl = Utils.castView(view, R.id.analysis_ll, "field 'analysisLl'", AutoLinearLayout.class);
        view2131361976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
        target.calendarText = Utils.findRequiredViewAsType(source, R.id.calendar_text, "field 'calendarText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.calendar_ll, "field 'calendarLl'");
        target.calendarLl = Utils.castView(view, R.id.calendar_ll, "field 'calendarLl'", AutoLinearLayout.class);
        view2131361988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six tipsActivity images are only bound and get no listener.
        target.tipsActivityOne = Utils.findRequiredViewAsType(source, R.id.tips_activity_one, "field 'tipsActivityOne'", ImageView.class);
        target.tipsActivityTow = Utils.findRequiredViewAsType(source, R.id.tips_activity_tow, "field 'tipsActivityTow'", ImageView.class);
        target.tipsActivityThree = Utils.findRequiredViewAsType(source, R.id.tips_activity_three, "field 'tipsActivityThree'", ImageView.class);
        target.tipsActivityFow = Utils.findRequiredViewAsType(source, R.id.tips_activity_fow, "field 'tipsActivityFow'", ImageView.class);
        target.tipsActivityFive = Utils.findRequiredViewAsType(source, R.id.tips_activity_five, "field 'tipsActivityFive'", ImageView.class);
        // tipsIKnow is the last of the five views given a click listener.
        view = Utils.findRequiredView(source, R.id.tips_i_know, "field 'tipsIKnow'");
        target.tipsIKnow = Utils.castView(view, R.id.tips_i_know, "field 'tipsIKnow'", ImageView.class);
        view2131363436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are only assigned to fields, with no click handling.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_scroll_view, "field 'scrollView'", ScrollView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.icInspectTicketImg = Utils.findRequiredViewAsType(source, R.id.ic_inspect_ticket_img, "field 'icInspectTicketImg'", ImageView.class);
        target.icInspectTicketText = Utils.findRequiredViewAsType(source, R.id.ic_inspect_ticket_text, "field 'icInspectTicketText'", TextView.class);
        target.actionLl = Utils.findRequiredViewAsType(source, R.id.action_ll, "field 'actionLl'", AutoLinearLayout.class);
        target.tipsActivitySix = Utils.findRequiredViewAsType(source, R.id.tips_activity_six, "field 'tipsActivitySix'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so this.target can be nulled before the fields are cleared; a
        // second unbind then finds null and throws.
        TipsActionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's fields lets the views be collected even if the dialog object
        // outlives its window. Dialog code that reads these fields afterwards gets null.
        target.publishImg = null;
        target.publishText = null;
        target.publishLl = null;
        target.authorizationBtn = null;
        target.analysisImg = null;
        target.analysisText = null;
        target.analysisLl = null;
        target.calendarImg = null;
        target.calendarText = null;
        target.calendarLl = null;
        target.tipsActivityOne = null;
        target.tipsActivityTow = null;
        target.tipsActivityThree = null;
        target.tipsActivityFow = null;
        target.tipsActivityFive = null;
        target.tipsIKnow = null;
        target.scrollView = null;
        target.pullRefreshLayout = null;
        target.icInspectTicketImg = null;
        target.icInspectTicketText = null;
        target.actionLl = null;
        target.tipsActivitySix = null;

        // The listeners are removed too, because each anonymous listener holds the dialog as
        // target and would otherwise keep it reachable from the views.
        view2131362202.setOnClickListener(null);
        view2131362202 = null;
        view2131361924.setOnClickListener(null);
        view2131361924 = null;
        view2131361976.setOnClickListener(null);
        view2131361976 = null;
        view2131361988.setOnClickListener(null);
        view2131361988 = null;
        view2131363436.setOnClickListener(null);
        view2131363436 = null;
    }
}
