/*
 * Connects InspectTicketDialog's fields and click handler to views in its layout, and undoes that
 * on unbind. Each field is looked up by id in the source view and cast to its declared type; the
 * phone and go buttons also get click listeners that forward to onViewClicked. The two clickable
 * views are kept in fields so unbind can detach their listeners after clearing the dialog's
 * fields.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class InspectTicketDialog_ViewBinding implements Unbinder {
    private InspectTicketDialog target;

    /**
     * Hold the two clickable views so unbind can remove their listeners.
     */
    private View view2131366351;
    private View view2131364777;

    public InspectTicketDialog_ViewBinding(InspectTicketDialog target) {
        // With no explicit source, views are searched in the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InspectTicketDialog_ViewBinding(final InspectTicketDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is absent or the view has another type, so the
        // layout and the field types must stay in step.
        target.icAlreadyChecked = Utils.findRequiredViewAsType(source, R.id.ic_already_checked, "field 'icAlreadyChecked'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_phonecheck_go, "field 'tvPhonecheckGo'");
        target.tvPhonecheckGo = Utils.castView(view, R.id.tv_phonecheck_go, "field 'tvPhonecheckGo'", TextView.class);
        view2131366351 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, so onViewClicked runs once per quick burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
        target.phoneBtn = Utils.castView(view, R.id.phone_btn, "field 'phoneBtn'", TextView.class);
        view2131364777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.icAlreadyCheckedTicket = Utils.findRequiredViewAsType(source, R.id.ic_already_checked_ticket, "field 'icAlreadyCheckedTicket'", ImageView.class);
        target.promptText = Utils.findRequiredViewAsType(source, R.id.prompt_text, "field 'promptText'", TextView.class);
        target.registrationNumber = Utils.findRequiredViewAsType(source, R.id.registration_number, "field 'registrationNumber'", TextView.class);
        target.nameOfAFriend = Utils.findRequiredViewAsType(source, R.id.name_of_a_friend, "field 'nameOfAFriend'", TextView.class);
        target.activityNameM = Utils.findRequiredViewAsType(source, R.id.activity_name_m, "field 'activityNameM'", TextView.class);
        target.activityDateM = Utils.findRequiredViewAsType(source, R.id.activity_date_m, "field 'activityDateM'", TextView.class);
        target.enrolmentM = Utils.findRequiredViewAsType(source, R.id.enrolment_m, "field 'enrolmentM'", TextView.class);
        target.checkingInfo = Utils.findRequiredViewAsType(source, R.id.checking_info, "field 'checkingInfo'", ScrollView.class);
    }

    @Override
    public void unbind() {
        InspectTicketDialog target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icAlreadyChecked = null;
        target.tvPhonecheckGo = null;
        target.phoneBtn = null;
        target.icAlreadyCheckedTicket = null;
        target.promptText = null;
        target.registrationNumber = null;
        target.nameOfAFriend = null;
        target.activityNameM = null;
        target.activityDateM = null;
        target.enrolmentM = null;
        target.checkingInfo = null;

        // Listeners are removed so the views no longer hold a reference back to the dialog.
        view2131366351.setOnClickListener(null);
        view2131366351 = null;
        view2131364777.setOnClickListener(null);
        view2131364777 = null;
    }
}
