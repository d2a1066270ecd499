/*
 * Wires the views of a campaign publishing screen into fields of PublishCampaignActivity and
 * routes their clicks back to it. Construction looks up each view by resource id inside a root
 * view and casts it to the field's declared type. For each clickable view it also installs a
 * debouncing listener that passes the tapped view to target.onViewClicked, so that one method must
 * tell the views apart, for example by id. This object keeps references to the activity and to
 * each clickable view so that unbind can later null the activity's fields and detach every
 * listener. Binding must happen after the layout is inflated, and unbind may run only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.PublishItemView;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ScrollViewWithListener;

/**
 * Holds the binding state for one activity instance. Through the Unbinder interface the caller
 * keeps a single handle and releases everything with one unbind call when the screen is torn down.
 */
public class PublishCampaignActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on a null here to detect a second
     * call.
     */
    private PublishCampaignActivity target;

    /**
     * Each ...ClickedView field keeps the view that received a listener, separately from the
     * activity's own field. This lets unbind reach the view and clear its listener after the
     * activity fields have been nulled. The same pattern repeats for every clickable view below.
     */
    private View imgBackClickedView;

    private View imgMoreClickedView;

    private View personNumEditClickedView;

    private View signUpTypeClickedView;

    private View activityAddressClickedView;

    private View contactPhoneEditClickedView;

    private View ageLimitClickedView;

    private View detailedDescriptionClickedView;

    private View mattersNeedingAttentionClickedView;

    private View choosePhotoClickedView;

    private View acNameClickedView;

    private View nextGoClickedView;

    private View enrolmentUnitClickedView;

    private View agreementSelectorCheckApplyClickedView;

    private View releaseManagementProtocolClickedView;

    private View registrationFormSettingsClickedView;

    private View actionTabClickedView;

    private View templateBtnClickedView;

    private View onlineActivityWebsiteTextClickedView;

    private View iAgreePeopleShareClickedView;

    private View imgMoreTowClickedView;

    private View actionBeginTimeTextClickedView;

    private View actionEndTimeTextClickedView;

    private View signupBeginTimeTextClickedView;

    private View signupEndTimeTextClickedView;

    private View moreSettingsTextClickedView;

    private View moreSettingsBtnClickedView;

    private View serviceHelpBtnClickedView;

    /**
     * Binds against the window's decor view, so a view anywhere in the activity's window can be
     * found. The content view has to be set before this runs, or the required lookups fail.
     */
    public PublishCampaignActivity_ViewBinding(PublishCampaignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts an explicit root so binding can search a different view tree. target is final
     * because each anonymous listener captures it. A missing id or a wrong view type makes Utils
     * throw an IllegalStateException that names the field from the description string, and fields
     * assigned before that point stay assigned.
     */
    public PublishCampaignActivity_ViewBinding(final PublishCampaignActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds error messages. It names the activity field being
        // filled, so a missing or mistyped view reports which field failed.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
        // castView checks the found view against ImageView and throws if the layout declares
        // another type, instead of failing later with a ClassCastException at some use site.
        target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickedView = view;
        // The debouncing listener drops a click that arrives before the previously accepted click
        // has been re-enabled on the main thread, so a quick double tap calls onViewClicked once.
        // ButterKnife keeps this flag shared across all its debouncing listeners, so a tap on one
        // bound view also briefly blocks taps on the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this class forwards here with the view itself, so
                // onViewClicked must branch on what it receives. For example, a tap on img_back
                // arrives as the view whose id is img_back.
                target.onViewClicked(clickedView);
            }
        });
        // Views that are only read or updated, never tapped, use findRequiredViewAsType. It
        // combines the lookup and the type check and installs no listener, so these views have no
        // matching ClickedView field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // imgMore and the later imgMoreTow are separate image views, each with its own listener,
        // and both feed the same handler with different ids.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'");
        target.imgMore = Utils.castView(view, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
        imgMoreClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityNameT = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.activity_name_t, "field 'activityNameT'", TextView.class);
        target.propagandaMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.propaganda_more, "field 'propagandaMore'", ImageView.class);
        target.signUpQuotaText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.sign_up_quota_text, "field 'signUpQuotaText'", TextView.class);
        target.personText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.person_text, "field 'personText'", TextView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.person_num_edit, "field 'personNumEdit'");
        target.personNumEdit = Utils.castView(view, com.wangqing.huipai.R.id.person_num_edit, "field 'personNumEdit'", EditText.class);
        personNumEditClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.sign_up_type, "field 'signUpType'");
        // PublishItemView is cast the same way as platform widgets. castView accepts it as long as
        // the view at sign_up_type is that class or a subclass.
        target.signUpType = Utils.castView(view, com.wangqing.huipai.R.id.sign_up_type, "field 'signUpType'", PublishItemView.class);
        signUpTypeClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.activity_address, "field 'activityAddress'");
        target.activityAddress = Utils.castView(view, com.wangqing.huipai.R.id.activity_address, "field 'activityAddress'", PublishItemView.class);
        activityAddressClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // contactPhoneText is bound only as text, while contactPhoneEdit just below receives
        // clicks. contactPhone, after both, is the RelativeLayout for the row and is bound without
        // a listener.
        target.contactPhoneText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.contact_phone_text, "field 'contactPhoneText'", TextView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.contact_phone_edit, "field 'contactPhoneEdit'");
        target.contactPhoneEdit = Utils.castView(view, com.wangqing.huipai.R.id.contact_phone_edit, "field 'contactPhoneEdit'", EditText.class);
        contactPhoneEditClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.contactPhone = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.contact_phone, "field 'contactPhone'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.age_limit, "field 'ageLimit'");
        target.ageLimit = Utils.castView(view, com.wangqing.huipai.R.id.age_limit, "field 'ageLimit'", PublishItemView.class);
        ageLimitClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.detailed_description, "field 'detailedDescription'");
        target.detailedDescription = Utils.castView(view, com.wangqing.huipai.R.id.detailed_description, "field 'detailedDescription'", PublishItemView.class);
        detailedDescriptionClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.matters_needing_attention, "field 'mattersNeedingAttention'");
        target.mattersNeedingAttention = Utils.castView(view, com.wangqing.huipai.R.id.matters_needing_attention, "field 'mattersNeedingAttention'", PublishItemView.class);
        mattersNeedingAttentionClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The clickable area here is the RelativeLayout container rather than an image inside it,
        // so a tap anywhere in it reaches onViewClicked with the container's id. coverPreviewImg,
        // bound next, gets no listener of its own.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.choose_photo, "field 'choosePhoto'");
        target.choosePhoto = Utils.castView(view, com.wangqing.huipai.R.id.choose_photo, "field 'choosePhoto'", RelativeLayout.class);
        choosePhotoClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.coverPreviewImg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.cover_preview_img, "field 'coverPreviewImg'", RoundImageView.class);
        // acName is an EditText that also forwards clicks. Setting a click listener leaves text
        // editing in place, so the handler runs in addition to normal input.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.ac_name, "field 'acName'");
        target.acName = Utils.castView(view, com.wangqing.huipai.R.id.ac_name, "field 'acName'", EditText.class);
        acNameClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // nextGo goes through the same handler as every other view. Debouncing matters most on a
        // view like this, where a duplicate tap would otherwise run the handler twice.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.next_go, "field 'nextGo'");
        target.nextGo = Utils.castView(view, com.wangqing.huipai.R.id.next_go, "field 'nextGo'", TextView.class);
        nextGoClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.enrolment_unit, "field 'enrolmentUnit'");
        target.enrolmentUnit = Utils.castView(view, com.wangqing.huipai.R.id.enrolment_unit, "field 'enrolmentUnit'", PublishItemView.class);
        enrolmentUnitClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // For this CheckBox the listener fires after CompoundButton has already toggled the
        // checked state, so onViewClicked reads the new value. For example, tapping an unchecked
        // box delivers a view whose isChecked() is true.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.agreement_selector_check_apply, "field 'agreementSelectorCheckApply'");
        target.agreementSelectorCheckApply = Utils.castView(view, com.wangqing.huipai.R.id.agreement_selector_check_apply, "field 'agreementSelectorCheckApply'", CheckBox.class);
        agreementSelectorCheckApplyClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // releaseManagementProtocol is a TextView made tappable only by this listener; the binding
        // gives it no other behavior.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.release_management_protocol, "field 'releaseManagementProtocol'");
        target.releaseManagementProtocol = Utils.castView(view, com.wangqing.huipai.R.id.release_management_protocol, "field 'releaseManagementProtocol'", TextView.class);
        releaseManagementProtocolClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain View fields such as addressLine skip castView because the field type is View, so
        // any view class at that id is accepted.
        target.addressLine = Utils.findRequiredView(source, com.wangqing.huipai.R.id.address_line, "field 'addressLine'");
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.registration_form_settings, "field 'registrationFormSettings'");
        target.registrationFormSettings = Utils.castView(view, com.wangqing.huipai.R.id.registration_form_settings, "field 'registrationFormSettings'", PublishItemView.class);
        registrationFormSettingsClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.action_tab, "field 'actionTab'");
        target.actionTab = Utils.castView(view, com.wangqing.huipai.R.id.action_tab, "field 'actionTab'", PublishItemView.class);
        actionTabClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.template_btn, "field 'templateBtn'");
        target.templateBtn = Utils.castView(view, com.wangqing.huipai.R.id.template_btn, "field 'templateBtn'", TextView.class);
        templateBtnClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.online_activity_website_text, "field 'onlineActivityWebsiteText'");
        target.onlineActivityWebsiteText = Utils.castView(view, com.wangqing.huipai.R.id.online_activity_website_text, "field 'onlineActivityWebsiteText'", PublishItemView.class);
        onlineActivityWebsiteTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.onlineActivity = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.online_activity, "field 'onlineActivity'", RelativeLayout.class);
        // Same toggle-before-callback order as the agreement checkbox: onViewClicked sees the
        // state the tap produced.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.i_agree_people_share, "field 'iAgreePeopleShare'");
        target.iAgreePeopleShare = Utils.castView(view, com.wangqing.huipai.R.id.i_agree_people_share, "field 'iAgreePeopleShare'", CheckBox.class);
        iAgreePeopleShareClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTipText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.title_tip_text, "field 'titleTipText'", TextView.class);
        // lineForm and lineActionTab, like addressLine, are bound as bare Views, so the only check
        // is that a view exists at those ids.
        target.lineForm = Utils.findRequiredView(source, com.wangqing.huipai.R.id.line_form, "field 'lineForm'");
        target.lineActionTab = Utils.findRequiredView(source, com.wangqing.huipai.R.id.line_action_tab, "field 'lineActionTab'");
        target.shareEverybody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.share_everybody, "field 'shareEverybody'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_more_tow, "field 'imgMoreTow'");
        target.imgMoreTow = Utils.castView(view, com.wangqing.huipai.R.id.img_more_tow, "field 'imgMoreTow'", ImageView.class);
        imgMoreTowClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.actionDataTime = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.action_data_time, "field 'actionDataTime'", TextView.class);
        target.toText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.to_text, "field 'toText'", TextView.class);
        // The four time texts (action begin and end, sign-up begin and end) are each clickable and
        // share the single onViewClicked entry point. Telling begin from end therefore depends
        // entirely on the id of the delivered view.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.action_begin_time_text, "field 'actionBeginTimeText'");
        target.actionBeginTimeText = Utils.castView(view, com.wangqing.huipai.R.id.action_begin_time_text, "field 'actionBeginTimeText'", TextView.class);
        actionBeginTimeTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.action_end_time_text, "field 'actionEndTimeText'");
        target.actionEndTimeText = Utils.castView(view, com.wangqing.huipai.R.id.action_end_time_text, "field 'actionEndTimeText'", TextView.class);
        actionEndTimeTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // signUpTime and toSiText are bound as plain labels; only the begin and end texts around
        // them receive clicks.
        target.signUpTime = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.sign_up_time, "field 'signUpTime'", TextView.class);
        target.toSiText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.to_si_text, "field 'toSiText'", TextView.class);
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.signup_begin_time_text, "field 'signupBeginTimeText'");
        target.signupBeginTimeText = Utils.castView(view, com.wangqing.huipai.R.id.signup_begin_time_text, "field 'signupBeginTimeText'", TextView.class);
        signupBeginTimeTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.signup_end_time_text, "field 'signupEndTimeText'");
        target.signupEndTimeText = Utils.castView(view, com.wangqing.huipai.R.id.signup_end_time_text, "field 'signupEndTimeText'", TextView.class);
        signupEndTimeTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.more_settings_text, "field 'moreSettingsText'");
        target.moreSettingsText = Utils.castView(view, com.wangqing.huipai.R.id.more_settings_text, "field 'moreSettingsText'", TextView.class);
        moreSettingsTextClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.moreSettingsBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.more_settings_body, "field 'moreSettingsBody'", LinearLayout.class);
        target.moreSettingsImg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.more_settings_img, "field 'moreSettingsImg'", ImageView.class);
        // Both moreSettingsText and this container forward to onViewClicked, each with its own id,
        // so the handler receives two distinct ids from this section.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.more_settings_btn, "field 'moreSettingsBtn'");
        target.moreSettingsBtn = Utils.castView(view, com.wangqing.huipai.R.id.more_settings_btn, "field 'moreSettingsBtn'", RelativeLayout.class);
        moreSettingsBtnClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // serviceHelpBtn is the last clickable binding, and its ClickedView field is the last one
        // cleared in unbind.
        view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.service_help_btn, "field 'serviceHelpBtn'");
        target.serviceHelpBtn = Utils.castView(view, com.wangqing.huipai.R.id.service_help_btn, "field 'serviceHelpBtn'", TextView.class);
        serviceHelpBtnClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last two lookups carry no listener. The custom scroll view and the draggable view
        // are only type-checked here, and any touch handling belongs to them.
        target.scrollView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.scroll_view, "field 'scrollView'", ScrollViewWithListener.class);
        target.pushPresentationBtn = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.push_presentation_btn, "field 'pushPresentationBtn'", DragView.class);
    }

    /**
     * Releases the activity in two passes. First every bound field on the target is nulled, then
     * each remembered clickable view loses its listener and the reference to it is dropped.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the rest runs. The null check plus
        // the clearing makes a second unbind throw instead of repeating work on stale views.
        PublishCampaignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing comes before the field writes, so if a later step throws, a retry reports that
        // bindings were already cleared rather than repeating the partial work.
        this.target = null;

        // After this, activity code that touches these fields sees null, so it must not use them
        // once unbind has run.
        target.imgBack = null;
        target.tvTitle = null;
        target.imgMore = null;
        target.activityNameT = null;
        target.propagandaMore = null;
        target.signUpQuotaText = null;
        target.personText = null;
        target.personNumEdit = null;
        target.signUpType = null;
        target.activityAddress = null;
        target.contactPhoneText = null;
        target.contactPhoneEdit = null;
        target.contactPhone = null;
        target.ageLimit = null;
        target.detailedDescription = null;
        target.mattersNeedingAttention = null;
        target.choosePhoto = null;
        target.coverPreviewImg = null;
        target.acName = null;
        target.nextGo = null;
        target.enrolmentUnit = null;
        target.agreementSelectorCheckApply = null;
        target.releaseManagementProtocol = null;
        // Bare View fields are nulled like the typed ones. unbind clears each field the
        // constructor assigned, so a field added to the constructor also needs a line here.
        target.addressLine = null;
        target.registrationFormSettings = null;
        target.actionTab = null;
        target.templateBtn = null;
        target.onlineActivityWebsiteText = null;
        target.onlineActivity = null;
        target.iAgreePeopleShare = null;
        target.titleTipText = null;
        target.lineForm = null;
        target.lineActionTab = null;
        target.shareEverybody = null;
        target.imgMoreTow = null;
        target.actionDataTime = null;
        target.toText = null;
        target.actionBeginTimeText = null;
        target.actionEndTimeText = null;
        target.signUpTime = null;
        target.toSiText = null;
        target.signupBeginTimeText = null;
        target.signupEndTimeText = null;
        target.moreSettingsText = null;
        target.moreSettingsBody = null;
        target.moreSettingsImg = null;
        target.moreSettingsBtn = null;
        target.serviceHelpBtn = null;
        target.scrollView = null;
        // Once this block finishes, the activity holds none of the bound views.
        target.pushPresentationBtn = null;

        // Each listener captured target, so without this the view tree would keep a path back to
        // the activity. Passing null removes the listener, and the next assignment drops this
        // object's own hold on the view. Within each pair the field is read before it is nulled.
        imgBackClickedView.setOnClickListener(null);
        imgBackClickedView = null;
        imgMoreClickedView.setOnClickListener(null);
        imgMoreClickedView = null;
        personNumEditClickedView.setOnClickListener(null);
        personNumEditClickedView = null;
        signUpTypeClickedView.setOnClickListener(null);
        signUpTypeClickedView = null;
        activityAddressClickedView.setOnClickListener(null);
        activityAddressClickedView = null;
        contactPhoneEditClickedView.setOnClickListener(null);
        contactPhoneEditClickedView = null;
        ageLimitClickedView.setOnClickListener(null);
        ageLimitClickedView = null;
        detailedDescriptionClickedView.setOnClickListener(null);
        detailedDescriptionClickedView = null;
        mattersNeedingAttentionClickedView.setOnClickListener(null);
        mattersNeedingAttentionClickedView = null;
        choosePhotoClickedView.setOnClickListener(null);
        choosePhotoClickedView = null;
        acNameClickedView.setOnClickListener(null);
        acNameClickedView = null;
        nextGoClickedView.setOnClickListener(null);
        nextGoClickedView = null;
        enrolmentUnitClickedView.setOnClickListener(null);
        enrolmentUnitClickedView = null;
        agreementSelectorCheckApplyClickedView.setOnClickListener(null);
        agreementSelectorCheckApplyClickedView = null;
        releaseManagementProtocolClickedView.setOnClickListener(null);
        releaseManagementProtocolClickedView = null;
        registrationFormSettingsClickedView.setOnClickListener(null);
        registrationFormSettingsClickedView = null;
        actionTabClickedView.setOnClickListener(null);
        actionTabClickedView = null;
        templateBtnClickedView.setOnClickListener(null);
        templateBtnClickedView = null;
        onlineActivityWebsiteTextClickedView.setOnClickListener(null);
        onlineActivityWebsiteTextClickedView = null;
        iAgreePeopleShareClickedView.setOnClickListener(null);
        iAgreePeopleShareClickedView = null;
        imgMoreTowClickedView.setOnClickListener(null);
        imgMoreTowClickedView = null;
        actionBeginTimeTextClickedView.setOnClickListener(null);
        actionBeginTimeTextClickedView = null;
        actionEndTimeTextClickedView.setOnClickListener(null);
        actionEndTimeTextClickedView = null;
        signupBeginTimeTextClickedView.setOnClickListener(null);
        signupBeginTimeTextClickedView = null;
        signupEndTimeTextClickedView.setOnClickListener(null);
        signupEndTimeTextClickedView = null;
        moreSettingsTextClickedView.setOnClickListener(null);
        moreSettingsTextClickedView = null;
        moreSettingsBtnClickedView.setOnClickListener(null);
        moreSettingsBtnClickedView = null;
        // Last pair of the cleanup. After it the binding holds no references and cannot be reused,
        // since target is already null.
        serviceHelpBtnClickedView.setOnClickListener(null);
        serviceHelpBtnClickedView = null;
    }
}
