/*
 * Adds click wiring for the quarter ranking fragment on top of the base binding. The constructor
 * looks up the optional date text and city selector, stores each view it finds, and gives it a
 * debouncing listener that forwards to onViewClicked. unbind removes those listeners and then lets
 * the base binding clear its own views.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RedActiveQuarterRankingFragment_ViewBinding extends MostExplosiveBaseFragment_ViewBinding {
    private RedActiveQuarterRankingFragment target;

    /**
     * Holds the date text view only when it was found, so that unbind knows whether a listener
     * must be removed.
     */
    private View view2131365637;

    /**
     * Holds the city selector only when it was found, for the same reason.
     */
    private View view2131362609;

    public RedActiveQuarterRankingFragment_ViewBinding(final RedActiveQuarterRankingFragment target, View source) {
        // The base binding runs first, so the inherited views are bound before this class adds its
        // click handlers.
        super(target, source);

        this.target = target;

        View view;
        // findOptionalViewAsType gives null when the layout lacks the view. No listener is then set, and
        // unbind skips it.
        view = Utils.findOptionalViewAsType(source, R.id.swi_date_text, null, View.class);
        if (view != null) {
            view2131365637 = view;
            // The debouncing listener forwards one tap to onViewClicked; the fragment then checks
            // the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = Utils.findOptionalViewAsType(source, R.id.city_select, null, View.class);
        if (view != null) {
            view2131362609 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws because target was cleared by the first call.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        if (this.view2131365637 != null) {
            this.view2131365637.setOnClickListener(null);
            this.view2131365637 = null;
        }
        if (this.view2131362609 != null) {
            this.view2131362609.setOnClickListener(null);
            this.view2131362609 = null;
        }

        // The base unbind runs last, after this class has removed its own listeners.
        super.unbind();
    }
}
