/*
 * Second step of publishing an activity, where the organiser sets the entry fee, insurance, coupon
 * and share-reduction options, sees the resulting totals, and submits. The AddActivityRequest
 * arrives in the intent, and every edit, switch change or insurance choice runs calculateMoney,
 * which recomputes the totals and writes them back into that request. Insurance and coupon data
 * arrive through an EventBus QueryAllInsuranceResponse requested in initData. Submitting uploads
 * the cover image when needed and then saves a draft to a web page, creates the activity, or
 * updates it. Server replies come back as EventBus events, and isSaveClick blocks repeat submits
 * until a reply or error clears it.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;
import com.drabedex.app.teacher.campaign.bean.entity.LocalPublishActionEntity;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.request.AddActivityRequest;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllInsuranceResponse;
import com.drabedex.app.teacher.campaign.bean.response.UpdateActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.addActivityResponse;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.HiddenAnimUtils;
import com.drabedex.app.teacher.campaign.widget.MoneyEditText;
import com.drabedex.app.teacher.campaign.widget.OperateUmengStatistics;
import com.drabedex.app.teacher.campaign.widget.PublishItemSwitchView;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.InstructionsActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ExtensionActivity extends BasicKActivity implements TextWatcher, PublishItemSwitchView.OnSwitchChange {

    /**
     * Intent key for the number of activity days passed in by startActivityForResult.
     */
    protected static final String RESULT_BT = "RESULT_BT";
    /**
     * Intent key for the AddActivityRequest, used both for the incoming request and for the result
     * sent back on back press.
     */
    public static final String RESULT_ADD_ACTIVITY = "RESULT_ADD_ACTIVITY";
    /**
     * Request code for the insurance picker opened from more_option_text; onActivityResult only
     * reacts to this code.
     */
    private static final int RESULT_INSURANCE = 10080;
    @BindView(R.id.element_text)
    TextView elementText;
    @BindView(R.id.money_e)
    EditText moneyE;
    @BindView(R.id.circle_left)
    View circleLeft;
    @BindView(R.id.include_insurance_text)
    TextView includeInsuranceText;
    @BindView(R.id.inu_textmoney)
    TextView inuTextmoney;
    @BindView(R.id.more_option_text)
    TextView moreOptionText;
    @BindView(R.id.no_repeat_the_registration)
    PublishItemSwitchView noRepeatTheRegistration;
    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.number_copies)
    TextView numberCopies;
    @BindView(R.id.circle_right)
    View circleRight;
    @BindView(R.id.insurance_name_text)
    TextView insuranceNameText;
    @BindView(R.id.swi_extension)
    PublishItemSwitchView swiExtension;
    @BindView(R.id.drabedex_full_court_coupon_text)
    TextView drabedexFullCourtCouponText;
    @BindView(R.id.preferential_text)
    TextView preferentialText;
    @BindView(R.id.element_tow_text)
    TextView elementTowText;
    @BindView(R.id.text_new_person)
    TextView textNewPerson;
    @BindView(R.id.swi_re_text)
    TextView swiReText;
    @BindView(R.id.he_text)
    TextView heText;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.money_text_s)
    TextView moneyTextS;
    @BindView(R.id.new_people_activities_coupons)
    TextView newPeopleActivitiesCoupons;
    @BindView(R.id.swi_new_person)
    PublishItemSwitchView swiNewPerson;


    @BindView(R.id.insurance_layout)
    AutoRelativeLayout insuranceLayout;
    @BindView(R.id.view_line_one_tow)
    View viewLineOneTow;
    @BindView(R.id.new_person_coupon_layout)
    AutoRelativeLayout newPersonCouponLayout;
    @BindView(R.id.view_line_three)
    View viewLineThree;
    @BindView(R.id.swi_reduction)
    PublishItemSwitchView swiReduction;
    @BindView(R.id.remission_activities_layout)
    AutoRelativeLayout remissionActivitiesLayout;
    @BindView(R.id.c_recommend_d)
    TextView cRecommendD;
    @BindView(R.id.text_reduction)
    EditText textReduction;
    @BindView(R.id.coupon_layout)
    AutoRelativeLayout couponLayout;
    @BindView(R.id.title_tool)
    AutoRelativeLayout titleTool;
    @BindView(R.id.preferential_price_activities_text)
    TextView preferentialPriceActivitiesText;
    @BindView(R.id.tips_no_change_text)
    TextView tipsNoChangeText;
    @BindView(R.id.remission_activities_text)
    TextView remissionActivitiesText;
    @BindView(R.id.title_ll)
    AutoLinearLayout titleLl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.help_click)
    ImageView helpClick;
    @BindView(R.id.insurance_lay)
    AutoRelativeLayout insuranceLay;
    @BindView(R.id.no_refund_is_allowed_check)
    PublishItemSwitchView noRefundIsAllowedCheck;
    @BindView(R.id.no_repeat_body)
    AutoRelativeLayout noRepeatBody;
    @BindView(R.id.registration_fee_unit_price_text)
    TextView registrationFeeUnitPriceText;
    @BindView(R.id.drabedex_new_person_coupon)
    TextView drabedexNewPersonCoupon;
    /**
     * Expanded heights of the three collapsible layouts. They stay 0 until onWindowFocusChanged
     * measures them, and the open animations expand to these values.
     */
    private int insuranceLayoutHight = 0;
    private int newPersonCouponLayouttHight = 0;
    private int remissionActivitiesLayoutHight = 0;
    private List<InsuranceEntity> insuranceEntities = new ArrayList<>();
    /**
     * Stays -1 until initData reads the request id; a successful add or update replaces it with
     * the server's id, and the draft URL embeds it.
     */
    private Integer activityId = -1;
    /**
     * Derived only in calculateMoney; commit rejects the submission when it exceeds 1,000,000.
     */
    private double totalMoney = 0;
    private double entryFee = 0;
    /**
     * Per-day price of the insurance applied last by caculateInsura. It is multiplied by
     * activityDays wherever it is shown or charged.
     */
    private double insuranceMoney = 0;
    private int activityDays = 0;
    private AddActivityRequest addActivityRequest;
    private PromptDialog promptDialog;
    private SmoothDialog smoothDialog;


    /**
     * A constant 0 kept inside the money formulas, so every term that adds or subtracts it leaves
     * the result unchanged.
     */
    private final double defaultAmount = 0;
    private double shareReduceMoney = defaultAmount;
    /**
     * 应付金额
     */
    private double payableMoney = defaultAmount;
    /**
     * The insurance entity applied last; updateSaveLocal stores it with a draft.
     */
    private InsuranceEntity insurance;
    /**
     * Set when a submit starts, and cleared by the reply handlers, netError, the upload error
     * callbacks and updateSaveLocal, so a second tap meanwhile only shows a toast.
     */
    private boolean isSaveClick = false;
    /**
     * Filled only when the insurance query reports the coupon as open; otherwise a draft is saved
     * with null here.
     */
    private QueryAllInsuranceResponse.DataBean.CouponsVoBean couponsVo;


    /**
     * 是否禁用分享减免功能
     */
    private final boolean prohibitShare = true;

    /**
     * Logs an analytics event whose name is the last argument, then opens this screen with the day
     * count and the request as extras.
     */
    public static void startActivityForResult(Activity context, int requestCode, int days, AddActivityRequest addActivityRequest, String add_activity_safe2) {
        MobclickAgent.onEvent(context, add_activity_safe2);
        Intent intent = new Intent(context, ExtensionActivity.class);
        intent.putExtra(RESULT_BT, days);
        intent.putExtra(RESULT_ADD_ACTIVITY, addActivityRequest);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored, but resultCode is not checked, so any returned list is
        // applied. Only the first entry marked selected is applied; if none is marked, the
        // previous insurance price stays in effect.
        if (requestCode == RESULT_INSURANCE && data != null) {
            insuranceEntities = (List<InsuranceEntity>) data.getSerializableExtra("INSURANCE_ENTITY");
            for (InsuranceEntity insuranceEntity : insuranceEntities) {
                if (insuranceEntity.isSelect()) {
                    caculateInsura(insuranceEntity);
                    break;
                }
            }
            // Runs even when caculateInsura has already recalculated, so totals refresh whichever
            // branch was taken.
            calculateMoney();
        }
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The entry-fee field and the reduction field share this watcher, so any change in either one
     * re-reads both fields and the hint. An empty field counts as 0.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        entryFee = Double.parseDouble(moneyE.getText().toString().length() == 0 ? "0" : moneyE.getText().toString());
        double typedReduction = Double.parseDouble(textReduction.getText().toString().length() == 0 ? "0" : textReduction.getText().toString());
        double hintReduction = Double.parseDouble(textReduction.getHint().toString().length() == 0 ? "0" : textReduction.getHint().toString());


        // In publish mode, the first typed reduction replaces the recommended hint with 0.00 and
        // hides the recommendation label. The hint was read before this reset, so the typed value
        // only wins from the next change on.
        if (!addActivityRequest.isUpdate()) {
            /*在发布模式下*/
            if (textReduction.getText().toString().length() != 0) {
                textReduction.setHint(format1Money(0, 2));
                cRecommendD.setVisibility(View.GONE);
            }
        }

        // A non-zero hint takes precedence over typed text. For example, hint 5.00 with an empty
        // field gives a reduction of 5.
        if (hintReduction == 0) {
            shareReduceMoney = typedReduction;
        } else {
            shareReduceMoney = hintReduction;
        }
        calculateMoney();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sends the edited request back with RESULT_OK, so the previous step keeps the fee and option
     * changes made here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_ADD_ACTIVITY, addActivityRequest);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private void activityStatusChoice(int activityStatus) {
    }


    /**
     * The refund and repeat switches are stored inverted: a checked switch means refunds are not
     * supported, or repeat registration is not allowed.
     */
    @Override
    public void onChage(View view, boolean isCheck) {
        switch (view.getId()) {
            case R.id.no_refund_is_allowed_check:
                MobclickAgent.onEvent(ExtensionActivity.this, "PUBLISH_EVENT_COST_DOES_NOT_SUPPORT_SWITCH");
                addActivityRequest.setIsSupportRefund(!isCheck);
                break;
            case R.id.no_repeat_the_registration:
                MobclickAgent.onEvent(this, "PUBLISH_EVENT_COST_REGISTRATION_SWITCH");
                addActivityRequest.setIsRepeatJoin(!isCheck);
                break;
            case R.id.swi_extension:      //开启保险
                addActivityRequest.setActivityIsSafe(AddActivityRequest.getBOOL(isCheck));
                calculateMoney();
                if (isCheck) {
                    // Opening expands to the height measured in onWindowFocusChanged, while
                    // closing collapses to 0. An open before measurement therefore expands to 0.
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, insuranceLayout, viewLineOne,
                            insuranceLayoutHight).openAnim(insuranceLayout);
                } else {
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, insuranceLayout, viewLineOne,
                            0).closeAnimate(insuranceLayout);
                }
                MobclickAgent.onEvent(ExtensionActivity.this, "发布活动_费用_保险开关");
                break;
            case R.id.swi_new_person:      //优惠券
                addActivityRequest.setActivityIsCoupon(AddActivityRequest.getBOOL(isCheck));
                if (isCheck) {
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, newPersonCouponLayout, viewLineOneTow,
                            newPersonCouponLayouttHight).openAnim(newPersonCouponLayout);
                } else {
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, newPersonCouponLayout, viewLineOneTow,
                            0).closeAnimate(newPersonCouponLayout);
                }
                MobclickAgent.onEvent(ExtensionActivity.this, "发布活动_费用_优惠券开关");
                break;
            case R.id.swi_reduction:    //开启减免
                addActivityRequest.setIsShareReduce(AddActivityRequest.getBOOL(isCheck));
                if (isCheck) {
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, remissionActivitiesLayout, viewLineThree,
                            remissionActivitiesLayoutHight).openAnim(remissionActivitiesLayout);
                } else {
                    HiddenAnimUtils.newInstance(ExtensionActivity.this, remissionActivitiesLayout, viewLineThree,
                            0).closeAnimate(remissionActivitiesLayout);
                }
                MobclickAgent.onEvent(ExtensionActivity.this, "发布活动_费用_减免活动开关");
                break;
        }
        // Every switch, including the refund and repeat switches that do not affect money,
        // triggers a final recalculation. The insurance case therefore recalculates twice.
        calculateMoney();
    }

    @Override
    protected void initData() {
        // addActivityRequest is only assigned here, and initView, the watchers and the switch
        // handlers all read it, so this has to run before them.
        addActivityRequest = (AddActivityRequest) getIntent().getSerializableExtra(RESULT_ADD_ACTIVITY);
        // Runs before the share-reduction money is read below. It sets that money to 0, so the
        // restored value and the reduction field follow from that.
        initShareCheck();
        addActivityRequest.setActivityIsCoupon(2); //优惠卷开关默认为关
        activityId = addActivityRequest.getId();//活动ID
        // Missing extra defaults to 0 days, which zeroes every insurance amount in calculateMoney.
        activityDays = getIntent().getIntExtra(RESULT_BT, 0);

        addActivityRequest.setActivityDay(activityDays);
        numberCopies.setText("× " + activityDays);
        // The reply arrives asynchronously in onEvent(QueryAllInsuranceResponse), which chooses
        // the insurance and refreshes the totals.
        NetController.queryAllInsurance(this);
        if (addActivityRequest.getShareReduceMoney() == null) {
            //减免设置名默认值
            calculateSharDefaultMoney();
        } else {
            shareReduceMoney = addActivityRequest.getShareReduceMoney();
            if (shareReduceMoney != 0) {
                // An amount of exactly 5 on a new activity is shown only as a hint with the
                // recommendation label, so onTextChanged still counts it while the field is empty.
                // Any other non-zero amount is put in as real text.
                if (shareReduceMoney == 5 && !addActivityRequest.isUpdate()) {
                    textReduction.setHint(format1Money(shareReduceMoney, 2));
                    cRecommendD.setVisibility(View.VISIBLE);
                } else {
                    textReduction.setText(format1Money(shareReduceMoney, 2));
                }
            } else {
                textReduction.setText("");
            }
        }
        activityStatusChoice(addActivityRequest.getActivityStatus());
        // Switches show the inverse of the stored flags, matching the inversion in onChage.
        noRefundIsAllowedCheck.setCheck(!addActivityRequest.getIsSupportRefund());
        noRepeatTheRegistration.setCheck(!addActivityRequest.getIsRepeatJoin());
        activitySignHandle(addActivityRequest);

    }

    /**
     * Turns the share reduction off: it hides its layout, unchecks and disables its switch, and
     * stores flag 2 with amount 0. append adds to the label each time, so this should run once per
     * screen.
     */
    private void initShareCheck() {
        remissionActivitiesLayout.setVisibility(View.GONE);
        swiReduction.setCheck(false);
        swiReduction.setEnabled(false);
        remissionActivitiesText.append("暂停使用");
        addActivityRequest.setIsShareReduce(2);
        addActivityRequest.setShareReduceMoney(0D);
    }

    private void activitySignHandle(AddActivityRequest addActivityRequest) {
        if (addActivityRequest.getActivitySign() != null) {
            // Sign value 5 hides the repeat-registration row and forces repeat join off, so that
            // option cannot be changed for such activities.
            if (addActivityRequest.getActivitySign().intValue() == 5) {
                noRepeatBody.setVisibility(View.GONE);
                addActivityRequest.setIsRepeatJoin(false);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Both money fields get the same price-input handling from MoneyEditText.
        MoneyEditText.setPricePoint(moneyE);
        MoneyEditText.setPricePoint(textReduction);
        // The OK button of this dialog unchecks the insurance switch. Commit shows it whenever
        // insurance is on, so the switch must be off before submitting can go on.
        smoothDialog = new SmoothDialog(this, 831);
        smoothDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                swiExtension.setCheck(false);
            }

        });
        // In the insurance info dialog, cancel keeps insurance on and recalculates, while OK turns
        // it off.
        promptDialog = PromptDialog.instance(this).setContent(getResources().getString(R.string.enrolment_insurance_info_dialog)).setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                swiExtension.setCheck(true);
                calculateMoney();
            }

        }).setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                swiExtension.setCheck(false);
            }

        });
        promptDialog.setCanceledOnTouchOutside(true);

        // A zero fee leaves the field empty instead of showing 0.00.
        if (addActivityRequest.getEntryFee() == 0) {
            moneyE.setText("");
        } else {
            moneyE.setText(format1Money(addActivityRequest.getEntryFee(), 2));
        }
        // Set directly because the text watcher is attached only below, so the setText calls above
        // do not run onTextChanged.
        entryFee = addActivityRequest.getEntryFee();
        swiNewPerson.setOnSwitchChange(this);//优惠卷开关
        swiReduction.setOnSwitchChange(this);
        swiExtension.setOnSwitchChange(this);
        noRepeatTheRegistration.setOnSwitchChange(this);
        noRefundIsAllowedCheck.setOnSwitchChange(this);
        moneyE.addTextChangedListener(this);
        textReduction.addTextChangedListener(this);
        // The insurance row is made visible when insurance is on and the activity is either being
        // updated or expired.
        if (addActivityRequest.getActivityIsSafe() == 1) {
            if (addActivityRequest.isUpdate()) {
                insuranceLay.setVisibility(View.VISIBLE);
            }
        }
        if (addActivityRequest.getActivityIsSafe() == 1) {
            if (addActivityRequest.isExpired()) {
                insuranceLay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Heights are measured on the first focus change after layout, when the views have real
        // sizes. This block runs again on each focus change for as long as all three heights are
        // still 0. The switches get their stored states only after the heights are known, so any
        // open animation has a target height.
        if (insuranceLayoutHight == 0 && remissionActivitiesLayoutHight == 0 && newPersonCouponLayouttHight == 0) {
            insuranceLayoutHight = insuranceLayout.getHeight();
            remissionActivitiesLayoutHight = remissionActivitiesLayout.getHeight();
            newPersonCouponLayouttHight = newPersonCouponLayout.getHeight();
            swiExtension.setCheck(AddActivityRequest.getBOOL(addActivityRequest.getActivityIsSafe()));
            swiNewPerson.setCheck(AddActivityRequest.getBOOL(addActivityRequest.getActivityIsCoupon()));
            promptDialog.dismiss();
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_extension_vb;
    }

    /**
     * 计算各项费用并刷新显示
     */

    private void calculateMoney() {
        totalMoney = shareReduceMoney + insuranceMoney * activityDays + defaultAmount + entryFee;
        payableMoney = totalMoney - defaultAmount - shareReduceMoney;
        double insuranceMoney_s = 0;

        if (swiExtension.isCheck()) {
            // Only a checked insurance switch stores a non-zero per-activity insurance amount in
            // the request's each amount.
            insuranceMoney_s = insuranceMoney * activityDays;
        } else {
            totalMoney -= insuranceMoney * activityDays;
            payableMoney -= insuranceMoney * activityDays;
        }

        if (!swiNewPerson.isCheck()) {
            totalMoney -= defaultAmount;
            preferentialPriceActivitiesText.setText(getFormatString(R.string.reduce_monay_symbol,
                    format1Money(shareReduceMoney, 2)));

            newPeopleActivitiesCoupons.setVisibility(View.VISIBLE);
        }

        // With the reduction switch off, the reduction leaves the total. Payable never includes
        // it, so payable is unaffected.
        if (!swiReduction.isCheck()) {
            totalMoney -= shareReduceMoney;

            preferentialPriceActivitiesText.setText(getFormatString(R.string.reduce_monay_symbol,
                    format1Money(0.0, 2)));
            newPeopleActivitiesCoupons.setVisibility(View.VISIBLE);

        }
        // This label is overwritten in the if blocks above, so the last matching block sets what
        // is shown.
        if (swiNewPerson.isCheck() && swiReduction.isCheck()) {
            double totalRecom = shareReduceMoney + defaultAmount;
            preferentialPriceActivitiesText.setText(getFormatString(R.string.reduce_monay_symbol,
                    format1Money(totalRecom, 2)));
            newPeopleActivitiesCoupons.setVisibility(View.VISIBLE);

        } else if (!swiReduction.isCheck() && !swiNewPerson.isCheck()) {
            preferentialPriceActivitiesText.setText(getFormatString(R.string.reduce_monay_symbol,
                    format1Money(0, 2)));
            newPeopleActivitiesCoupons.setVisibility(View.GONE);

        }
        newPeopleActivitiesCoupons.setText("分享朋友圈减免费用");


        inuTextmoney.setText(getFormatString(R.string.monay_symbol,
                format1Money(insuranceMoney * activityDays, 2)));
        moneyText.setText(getFormatString(R.string.monay_symbol,
                format1Money(totalMoney, 2)));
        moneyTextS.setText(getFormatString(R.string.monay_symbol,
                format1Money(payableMoney, 2)));
        addActivityRequest.setEachAmount(insuranceMoney_s);
        // The request stores the total after rounding it to two places, while the field keeps the
        // unrounded value for the 1,000,000 check.
        addActivityRequest.setActivityMoney(Double.parseDouble(format1Money(totalMoney, 2)));
        addActivityRequest.setEntryFee(entryFee);
        addActivityRequest.setShareReduceMoney(shareReduceMoney);
    }

    /**
     * Default share reduction. A fee under 5 gives 5; otherwise it is the average of the fee and
     * 5, so fee 15 gives 10.
     */
    private void calculateSharDefaultMoney() {

        //默认分享减免的金额
        if (entryFee < 5) {
            shareReduceMoney = 5;
        } else {
            shareReduceMoney = (entryFee + 5) / 2;
        }
        addActivityRequest.setShareReduceMoney(shareReduceMoney);
        textReduction.setText(format1Money(shareReduceMoney, 2));
    }

    /**
     * BigDecimal(double) keeps the exact binary value before HALF_UP rounding. So 5 gives "5.00",
     * while 2.675, stored just below 2.675, gives "2.67".
     */
    private String format1Money(double money, int i) {
        return new BigDecimal(money).setScale(i, RoundingMode.HALF_UP).toString();
    }


    @Subscribe
    public void onEvent(QueryAllInsuranceResponse response) {
        // On a non-200 code only the server message is shown, and no insurance is applied.
        if (response.getCode() == 200) {
            this.insuranceEntities = response.getData().getSafeList();
            // The coupon id is stored whether or not the coupon is open, so the reply is expected
            // to always carry a coupon object.
            addActivityRequest.setCouponsId(response.getData().getCouponsVo().getId());
            if (response.getData().getIsOpen() == 1) {
                addActivityRequest.setActivityCoupon(response.getData().getCouponsVo().getMoney());
                // The coupon layout is hidden in both branches. Only the stored coupon money, the
                // labels and couponsVo depend on the open flag.
                couponLayout.setVisibility(View.GONE);
                textNewPerson.setText(getFormatString(R.string.reduce_monay_symbol,
                        format1Money(0, 2)));
                preferentialPriceActivitiesText.setText(getFormatString(R.string.reduce_monay_symbol,
                        format1Money(0, 2)));
                drabedexNewPersonCoupon.setText(response.getData().getCouponsVo().getName());
                couponsVo = response.getData().getCouponsVo();
            } else {
                couponLayout.setVisibility(View.GONE);
            }


            if (insuranceEntities != null) {
                if (insuranceEntities.size() != 0) {
                    // Restores the insurance saved in the request, falling back to the first entry
                    // if the saved id is absent. The loop does not stop at the first match, so
                    // with repeated ids the last match wins.
                    if (addActivityRequest.getInsuranceId() != null) {
                        /* 将InsuranceEntity设置为上次用户选择 */
                        boolean containId = false;
                        for (InsuranceEntity insurance1 : insuranceEntities) {
                            if (insurance1.getId() == addActivityRequest.getInsuranceId().intValue()) {
                                caculateInsura(insurance1);
                                containId = true;
                            }
                        }
                        if (!containId) {
                            caculateInsura(insuranceEntities.get(0));
                        }
                    } else {
                        caculateInsura(insuranceEntities.get(0));
                    }
                }
            }
            calculateMoney();
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Applies one insurance: it updates labels, stores the id in the request, takes the per-day
     * price, and marks the entity selected so the picker shows it. Then it recalculates.
     */
    private void caculateInsura(InsuranceEntity insuranceEntity) {
        insurance = insuranceEntity;
        includeInsuranceText.setText(insuranceEntity.getInsuranceName());
        insuranceNameText.setText(getFormatString(R.string.insurance_name, insuranceEntity.getInsuranceExpiry()));
        addActivityRequest.setInsuranceId(insuranceEntity.getId());
        insuranceMoney = insuranceEntity.getInsuranceMoney();
        insuranceEntity.setSelect(true);
        calculateMoney();
    }

    @OnClick({R.id.back_img, R.id.commit_btn, R.id.help_click, R.id.more_option_text, R.id.preferential_text,
            R.id.remission_activities_layout})
    @Optional
    public synchronized void onViewClicked(final View view) {
        OperateUmengStatistics.uMengClickEvent(this, view.getId());
        if (view.getId() == R.id.back_img) {
            onBackPressed();
        } else {

            switch (view.getId()) {
                case R.id.commit_btn:
                    // With insurance on, commit stops at the dialog. Its OK button unchecks
                    // insurance, so a second tap proceeds.
                    if (swiExtension.isCheck()) {
                        smoothDialog.show();
                        return;
                    }
                    // An online flag of 2 clears the online address, and a share flag of 2 zeroes
                    // the reduction money, before anything is sent.
                    if (addActivityRequest.getIsOnlineActivity() == 2) {
                        addActivityRequest.setOnlineAddress("");
                    }
                    if (addActivityRequest.getIsShareReduce() == 2) {
                        addActivityRequest.setShareReduceMoney(0D);
                    }
                    if (totalMoney > 1000000) {
                        ToastUtile.showText(ExtensionActivity.this, "金额过大！");
                        return;
                    }
                    if (isSaveClick) {
                        ToastUtile.showText(ExtensionActivity.this, "正在处理中...");
                        return;
                    }
                    isSaveClick = true;
                    /*草稿模式下*/
                    if (addActivityRequest.getActivityStatus() == 2) {
                        if (addActivityRequest.getCoverFile() != null) {
                            NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                                @Override
                                public void netSuccess(ImgUploadResponse response) {
                                    addActivityRequest.setImageUrl(response.getData());
                                    updateSaveLocal();
                                }

                                @Override
                                public void netError(RequestErrorBean bean) {
                                    ToastUtile.showText(ExtensionActivity.this, "图片上传失败！");
                                    isSaveClick = false;
                                }
                            });
                        } else {
                            updateSaveLocal();
                        }
                    } else {
                        // A new activity always goes through the cover upload before addActivity,
                        // and the upload result is stored as the activity image. The reply then
                        // arrives as addActivityResponse.
                        if (!addActivityRequest.isUpdate()) {
                            NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                                @Override
                                public void netSuccess(ImgUploadResponse response) {
                                    addActivityRequest.setActivityImg(response.getData());
                                    NetController.addActivity(ExtensionActivity.this, addActivityRequest);
                                }

                                @Override
                                public void netError(RequestErrorBean bean) {
                                    ToastUtile.showText(ExtensionActivity.this, "图片上传失败！");
                                    isSaveClick = false;
                                }
                            });
                        } else {
                            // An update uploads a cover only when a new file is set, then calls
                            // updateActivity. The reply arrives as UpdateActivityResponse.
                            if (addActivityRequest.getCoverFile() != null) {
                                NetController.imgUploadDialog(this, addActivityRequest.getCoverFile(), new NetLocalInterface<ImgUploadResponse>() {
                                    @Override
                                    public void netSuccess(ImgUploadResponse response) {
                                        addActivityRequest.setImageUrl(response.getData());
                                        NetController.updateActivity(ExtensionActivity.this, addActivityRequest);
                                    }

                                    @Override
                                    public void netError(RequestErrorBean bean) {
                                        ToastUtile.showText(ExtensionActivity.this, "图片上传失败！");
                                        isSaveClick = false;
                                    }
                                });
                            } else {
                                NetController.updateActivity(ExtensionActivity.this, addActivityRequest);
                            }
                        }
                    }
                    break;
                case R.id.help_click:
                    InstructionsActivity.startActivity(this, Urls2_0.INSURANCE_DESCRIPTION_FIND);
                    break;
                case R.id.more_option_text:
                    InsuranceActivity.startActivityForResult(ExtensionActivity.this, insuranceEntities, activityDays, RESULT_INSURANCE, "活动_保险页面");
                    break;

            }
        }
    }

    /**
     * 更新成功后 通用界面
     *
     * @param updateActivityResponse
     */
    @Subscribe(priority = 2)
    public void onEvent(UpdateActivityResponse updateActivityResponse) {
        // Success posts PublishCompleteEvent, which this screen's own priority-3 subscriber turns
        // into finish(), and opens the publish-complete web page for the returned id.
        if (updateActivityResponse.getCode() == 200) {
            activityId = updateActivityResponse.getData().getActivityId();
            EventBus.getDefault().post(new PublishCompleteEvent());
            MultipurposeWebActivity.startActivity(this).openActivityPublishComplete(activityId);
        } else {
            ToastUtile.showText(ExtensionActivity.this, updateActivityResponse.getMsg());
        }
        isSaveClick = false;
        // Stops lower-priority subscribers from also receiving this reply.
        EventBus.getDefault().cancelEventDelivery(updateActivityResponse);

    }


    /**
     * Saves a draft by sending the request, the chosen insurance and the coupon as JSON to a web
     * page. The page URL is a template with each placeholder replaced; the activity id and the
     * stored user id are the only values taken from state. The flag is cleared first because this
     * path makes no network call that could clear it later.
     */
    public void updateSaveLocal() {
        isSaveClick = false;
        LocalPublishActionEntity local = new LocalPublishActionEntity(addActivityRequest, insurance, couponsVo);
        WebActivitySettings settings = new WebActivitySettings();
        settings.setSaveData(new Gson().toJson(local));
        Intent intent = new Intent(ExtensionActivity.this, MultipurposeWebActivity.class);
        intent.putExtra("URL", BaseUrls.WEB_ACTIVITY_H5
                .replace("{status}", String.valueOf(1))
                .replace("{state}", String.valueOf(2))
                .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                .replace("{lookId}", String.valueOf(0))
                .replace("{activityId}", String.valueOf(activityId))
                .replace("{baskId}", String.valueOf(0))
                .replace("{activitId}", String.valueOf(0))
                .replace("{share}", String.valueOf(0))
                .replace("{explain}", String.valueOf(0)));
        intent.putExtra("WEB_ACTIVITY_SETTINGS", settings);
        startActivityForResult(intent, 65531);
    }


    /**
     * 创建成功后 通用界面
     *
     * @param addActivityResponse
     */
    @Subscribe(priority = 2)
    public void onEvent(addActivityResponse addActivityResponse) {
        // Same handling as the update reply, for newly created activities.
        if (addActivityResponse.getCode() == 200) {
            activityId = addActivityResponse.getData().getActivityId();
            EventBus.getDefault().post(new PublishCompleteEvent());
            MultipurposeWebActivity.startActivity(this).openActivityPublishComplete(activityId);
        } else {
            ToastUtile.showText(ExtensionActivity.this, addActivityResponse.getMsg());
        }
        isSaveClick = false;
        EventBus.getDefault().cancelEventDelivery(addActivityResponse);
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {
        if (errorBean.getClassName().equals(UpdateActivityResponse.class.getName())) {
            ToastUtile.showText(this, "网络状态不佳 " + errorBean.getErrorCode());
            isSaveClick = false;
        }
        if (errorBean.getClassName().equals(addActivityResponse.class.getName())) {
            ToastUtile.showText(this, "网络状态不佳 " + errorBean.getErrorCode());
            isSaveClick = false;
        }

    }

    /**
     * 关闭界面
     *
     * @param event
     */
    @Subscribe(priority = 3)
    public void onEvent(PublishCompleteEvent event) {
        // Ends this screen after a publish succeeds, whether the event came from this screen's
        // reply handlers or was posted elsewhere.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers; view fields used in callbacks are set
        // by this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int pageId() {
        return 112;
    }
}
