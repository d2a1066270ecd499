/*
 * Adds a click binding for the date text on top of the base binding of the influence ranking
 * fragment. The constructor stores the view when it is present and forwards debounced taps to
 * onViewClicked. unbind removes the listener before calling the base unbind.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RedEffectRankingFragment_ViewBinding extends MostExplosiveBaseFragment_ViewBinding {
    private RedEffectRankingFragment target;

    private View view2131365637;

    public RedEffectRankingFragment_ViewBinding(final RedEffectRankingFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The lookup is optional, so when the layout has no swi_date_text nothing is stored and
        // unbind skips it.
        view = Utils.findOptionalViewAsType(source, R.id.swi_date_text, null, View.class);
        if (view != null) {
            view2131365637 = view;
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
        // A second unbind throws, because target was cleared by the first call.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        if (this.view2131365637 != null) {
            this.view2131365637.setOnClickListener(null);
            this.view2131365637 = null;
        }

        // The base unbind runs after this listener is removed.
        super.unbind();
    }
}
