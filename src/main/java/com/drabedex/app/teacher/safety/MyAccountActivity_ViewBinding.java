/*
 * Links MyAccountActivity's view fields to the views with matching ids, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one assigns each
 * field through a required, type-checked lookup. unbind drops the target reference first and then
 * nulls every field, so a second call throws IllegalStateException.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null value here marks the bindings as already cleared.
     */
    private MyAccountActivity target;

    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // The decor view covers the whole window, so the activity must already have its content
        // view set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted field name appears in that error message.
        target.moneyList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'moneyList'", RecyclerView.class);
        target.myAccountMoney = Utils.findRequiredViewAsType(source, R.id.my_account_money, "field 'myAccountMoney'", TextView.class);
        target.myAccountSafety = Utils.findRequiredViewAsType(source, R.id.my_account_safety, "field 'myAccountSafety'", TextView.class);
        target.myAccountTaket = Utils.findRequiredViewAsType(source, R.id.my_account_taket, "field 'myAccountTaket'", TextView.class);
        target.activitySaferel = Utils.findRequiredViewAsType(source, R.id.activity_saferel, "field 'activitySaferel'", AutoRelativeLayout.class);
        target.actsafeTvTitle = Utils.findRequiredViewAsType(source, R.id.actsafe_tv_title, "field 'actsafeTvTitle'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.actsafe_img_back, "field 'imgBack'", ImageView.class);
        target.myAccountCash = Utils.findRequiredViewAsType(source, R.id.my_account_cash, "field 'myAccountCash'", AutoLinearLayout.class);
        target.myBankCard = Utils.findRequiredViewAsType(source, R.id.my_bank_card, "field 'myBankCard'", AutoLinearLayout.class);
        target.mySmallChange = Utils.findRequiredViewAsType(source, R.id.my_small_change, "field 'mySmallChange'", AutoLinearLayout.class);
        target.myLockingMoney = Utils.findRequiredViewAsType(source, R.id.my_locking_money, "field 'myLockingMoney'", TextView.class);
        target.accountInstructions = Utils.findRequiredViewAsType(source, R.id.account_instructions, "field 'accountInstructions'", TextView.class);
        target.myPaySafe = Utils.findRequiredViewAsType(source, R.id.my_pay_safe, "field 'myPaySafe'", AutoLinearLayout.class);
        target.activitySaferelCard = Utils.findRequiredViewAsType(source, R.id.activity_saferel_card, "field 'activitySaferelCard'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before this.target is cleared, so the fields can still be nulled
        // after the reference is dropped.
        MyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyList = null;
        target.myAccountMoney = null;
        target.myAccountSafety = null;
        target.myAccountTaket = null;
        target.activitySaferel = null;
        target.actsafeTvTitle = null;
        target.imgBack = null;
        target.myAccountCash = null;
        target.myBankCard = null;
        target.mySmallChange = null;
        target.myLockingMoney = null;
        target.accountInstructions = null;
        target.myPaySafe = null;
        target.activitySaferelCard = null;
    }
}
