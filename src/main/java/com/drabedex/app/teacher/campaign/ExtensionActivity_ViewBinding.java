/*
 * Binds the views of ExtensionActivity's layout to the activity's fields and sends clicks from six
 * of them to its onViewClicked method. The constructor looks up each view by resource id under a
 * root view and casts it to the field's declared type. For each clickable view it also keeps the
 * view in a private field of this class and attaches a debouncing listener. unbind undoes this: it
 * clears every field it set on the activity, detaches the six listeners, and can succeed only once
 * per instance.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.PublishItemSwitchView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The activity must declare every field named here, and an onViewClicked(View) method, with at
 * least package access, because this class assigns and calls them directly.
 */
public class ExtensionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExtensionActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view also sits in target.backImg,
   * but unbind clears that field before it reaches this one.
   */
  private View viewBackImg;

  private View viewMoreOptionText;

  private View viewTextReduction;

  private View viewMoneyE;

  private View viewCommitBtn;

  private View viewHelpClick;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs or every lookup below fails.
   */
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent from source,
   * and castView throws when the view has another class; a layout missing any of these ids aborts
   * binding part way, with earlier fields already set.
   */
  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view, which is needed both in the target's field and in
    // this class's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share one handler, and the activity tells them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need only a field, and no listener, are found and cast in one call.
    target.titleTool = Utils.findRequiredViewAsType(source, R.id.title_tool, "field 'titleTool'", AutoRelativeLayout.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.registrationFeeUnitPriceText = Utils.findRequiredViewAsType(source, R.id.registration_fee_unit_price_text, "field 'registrationFeeUnitPriceText'", TextView.class);
    target.elementText = Utils.findRequiredViewAsType(source, R.id.element_text, "field 'elementText'", TextView.class);
    target.includeInsuranceText = Utils.findRequiredViewAsType(source, R.id.include_insurance_text, "field 'includeInsuranceText'", TextView.class);
    target.insuranceNameText = Utils.findRequiredViewAsType(source, R.id.insurance_name_text, "field 'insuranceNameText'", TextView.class);
    target.swiExtension = Utils.findRequiredViewAsType(source, R.id.swi_extension, "field 'swiExtension'", PublishItemSwitchView.class);
    // Same four steps as back_img: find, cast into the field, keep a reference here, attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.more_option_text, "field 'moreOptionText'");
    target.moreOptionText = Utils.castView(view, R.id.more_option_text, "field 'moreOptionText'", TextView.class);
    viewMoreOptionText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.drabedexFullCourtCouponText = Utils.findRequiredViewAsType(source, R.id.drabedex_full_court_coupon_text, "field 'drabedexFullCourtCouponText'", TextView.class);
    target.drabedexNewPersonCoupon = Utils.findRequiredViewAsType(source, R.id.drabedex_new_person_coupon, "field 'drabedexNewPersonCoupon'", TextView.class);
    target.swiNewPerson = Utils.findRequiredViewAsType(source, R.id.swi_new_person, "field 'swiNewPerson'", PublishItemSwitchView.class);
    target.textNewPerson = Utils.findRequiredViewAsType(source, R.id.text_new_person, "field 'textNewPerson'", TextView.class);
    target.remissionActivitiesText = Utils.findRequiredViewAsType(source, R.id.remission_activities_text, "field 'remissionActivitiesText'", TextView.class);
    target.swiReduction = Utils.findRequiredViewAsType(source, R.id.swi_reduction, "field 'swiReduction'", PublishItemSwitchView.class);
    target.swiReText = Utils.findRequiredViewAsType(source, R.id.swi_re_text, "field 'swiReText'", TextView.class);
    // textReduction and moneyE are EditTexts but still get click listeners, so a tap on either
    // reaches onViewClicked just as a button tap does.
    view = Utils.findRequiredView(source, R.id.text_reduction, "field 'textReduction'");
    target.textReduction = Utils.castView(view, R.id.text_reduction, "field 'textReduction'", EditText.class);
    viewTextReduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_e, "field 'moneyE'");
    target.moneyE = Utils.castView(view, R.id.money_e, "field 'moneyE'", EditText.class);
    viewMoneyE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.moneyTextS = Utils.findRequiredViewAsType(source, R.id.money_text_s, "field 'moneyTextS'", TextView.class);
    // The commit button is routed through the same debounced handler, so repeat taps in quick
    // succession cannot trigger it twice.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inuTextmoney = Utils.findRequiredViewAsType(source, R.id.inu_textmoney, "field 'inuTextmoney'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.help_click, "field 'helpClick'");
    target.helpClick = Utils.castView(view, R.id.help_click, "field 'helpClick'", ImageView.class);
    viewHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.insuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'insuranceLayout'", AutoRelativeLayout.class);
    target.elementTowText = Utils.findRequiredViewAsType(source, R.id.element_tow_text, "field 'elementTowText'", TextView.class);
    // Plain View fields are bound without a cast, so any view class with this id satisfies them.
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.newPersonCouponLayout = Utils.findRequiredViewAsType(source, R.id.new_person_coupon_layout, "field 'newPersonCouponLayout'", AutoRelativeLayout.class);
    target.viewLineOneTow = Utils.findRequiredView(source, R.id.view_line_one_tow, "field 'viewLineOneTow'");
    target.remissionActivitiesLayout = Utils.findRequiredViewAsType(source, R.id.remission_activities_layout, "field 'remissionActivitiesLayout'", AutoRelativeLayout.class);
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.cRecommendD = Utils.findRequiredViewAsType(source, R.id.c_recommend_d, "field 'cRecommendD'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", AutoLinearLayout.class);
    target.numberCopies = Utils.findRequiredViewAsType(source, R.id.number_copies, "field 'numberCopies'", TextView.class);
    target.heText = Utils.findRequiredViewAsType(source, R.id.he_text, "field 'heText'", TextView.class);
    // The two circle views are also typed only as View.
    target.circleLeft = Utils.findRequiredView(source, R.id.circle_left, "field 'circleLeft'");
    target.circleRight = Utils.findRequiredView(source, R.id.circle_right, "field 'circleRight'");
    target.preferentialText = Utils.findRequiredViewAsType(source, R.id.preferential_text, "field 'preferentialText'", TextView.class);
    target.preferentialPriceActivitiesText = Utils.findRequiredViewAsType(source, R.id.preferential_price_activities_text, "field 'preferentialPriceActivitiesText'", TextView.class);
    target.newPeopleActivitiesCoupons = Utils.findRequiredViewAsType(source, R.id.new_people_activities_coupons, "field 'newPeopleActivitiesCoupons'", TextView.class);
    // PublishItemSwitchView fields must match that widget's class exactly or a subclass of it,
    // otherwise the cast throws.
    target.noRefundIsAllowedCheck = Utils.findRequiredViewAsType(source, R.id.no_refund_is_allowed_check, "field 'noRefundIsAllowedCheck'", PublishItemSwitchView.class);
    target.noRepeatTheRegistration = Utils.findRequiredViewAsType(source, R.id.no_repeat_the_registration, "field 'noRepeatTheRegistration'", PublishItemSwitchView.class);
    target.tipsNoChangeText = Utils.findRequiredViewAsType(source, R.id.tips_no_change_text, "field 'tipsNoChangeText'", TextView.class);
    target.insuranceLay = Utils.findRequiredViewAsType(source, R.id.insurance_lay, "field 'insuranceLay'", AutoRelativeLayout.class);
    target.noRepeatBody = Utils.findRequiredViewAsType(source, R.id.no_repeat_body, "field 'noRepeatBody'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated call throw
    // IllegalStateException instead of clearing an activity's fields twice.
    ExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views; any later access to these fields, such as
    // from a delayed callback, reads null.
    target.backImg = null;
    target.titleTool = null;
    target.moneyText = null;
    target.registrationFeeUnitPriceText = null;
    target.elementText = null;
    target.includeInsuranceText = null;
    target.insuranceNameText = null;
    target.swiExtension = null;
    target.moreOptionText = null;
    target.drabedexFullCourtCouponText = null;
    target.drabedexNewPersonCoupon = null;
    target.swiNewPerson = null;
    target.textNewPerson = null;
    target.remissionActivitiesText = null;
    target.swiReduction = null;
    target.swiReText = null;
    target.textReduction = null;
    target.moneyE = null;
    target.moneyTextS = null;
    target.commitBtn = null;
    target.inuTextmoney = null;
    target.couponLayout = null;
    target.helpClick = null;
    target.insuranceLayout = null;
    target.elementTowText = null;
    target.viewLineOne = null;
    target.newPersonCouponLayout = null;
    target.viewLineOneTow = null;
    target.remissionActivitiesLayout = null;
    target.viewLineThree = null;
    target.cRecommendD = null;
    target.titleLl = null;
    target.numberCopies = null;
    target.heText = null;
    target.circleLeft = null;
    target.circleRight = null;
    target.preferentialText = null;
    target.preferentialPriceActivitiesText = null;
    target.newPeopleActivitiesCoupons = null;
    target.noRefundIsAllowedCheck = null;
    target.noRepeatTheRegistration = null;
    target.tipsNoChangeText = null;
    target.insuranceLay = null;
    target.noRepeatBody = null;

    // The listeners reference target, so removing them stops the views from keeping the activity
    // reachable; the views are then dropped from this class as well.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreOptionText.setOnClickListener(null);
    viewMoreOptionText = null;
    viewTextReduction.setOnClickListener(null);
    viewTextReduction = null;
    viewMoneyE.setOnClickListener(null);
    viewMoneyE = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
    viewHelpClick.setOnClickListener(null);
    viewHelpClick = null;
  }
}
