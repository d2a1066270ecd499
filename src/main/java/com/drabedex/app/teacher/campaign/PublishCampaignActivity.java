/*
 * A form screen for creating or editing an activity listing. All values are collected into one
 * mutable AddActivityRequest. Launch extras choose how that model is filled: an edit id fetches
 * details from the server, a create id first asks whether to continue an unfinished activity, and
 * otherwise a draft JSON saved in preferences is loaded or defaults are built. Dialogs, sub-screen
 * results and location callbacks write into the model and the bound views. Network replies come
 * back as EventBus events handled by the onEvent methods. The next button validates the form,
 * uploads the cover, adds or updates the activity, and then moves on to the extension screen.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.storage.CompatibleUri;
import com.nanchen.compresshelper.CompressHelper;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.ActionDataUpdateEvent;
import com.drabedex.app.teacher.campaign.bean.entity.ActionLabelEntity;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;
import com.drabedex.app.teacher.campaign.bean.entity.LocalPublishActionEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.request.AddActivityRequest;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllInsuranceResponse;
import com.drabedex.app.teacher.campaign.bean.response.UpdateActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.addActivityResponse;
import com.drabedex.app.teacher.campaign.dialog.CustomAgeDialog;
import com.drabedex.app.teacher.campaign.dialog.DateTimePickerDialogManager;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailBrushHeartResponse;
import com.drabedex.app.teacher.campaign.net.LocalDataStore;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.OperateUmengStatistics;
import com.drabedex.app.teacher.campaign.widget.OptionsPickerView;
import com.drabedex.app.teacher.campaign.widget.PublishItemView;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ScrollViewWithListener;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.NewbieGuide;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.core.Builder;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.GuidePage;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.HighLight;
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.model.RelativeGuide;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the map location listener so that a single location fix can prefill the activity
 * address. layout(), pageId(), initView(), initData(), statusBarMode() and netError() override
 * hooks declared by the base class.
 */
public class PublishCampaignActivity extends BasicKActivity implements AMapLocationListener {

    /**
     * Logs the analytics event, then opens the editor for an existing activity. When haveInHand is
     * true, the details handler sets the request status to 2 after loading. With status 2, the
     * next button skips the network step and goes straight to nextPageGo.
     */
    public static void startActivityEdit(Activity activity, int activityId, boolean haveInHand, String eventName) {
        MobclickAgent.onEvent(activity, eventName);
        Intent intent = new Intent(activity, PublishCampaignActivity.class);
        intent.putExtra(RESULT_EDIT_WFB_ACTIVITY_ID, activityId);
        intent.putExtra(HAVE_IN_HAND, haveInHand);
        activity.startActivity(intent);
    }

    /**
     * Opens an existing activity in unpublished mode. On load, the status is reset to 1 and update
     * to false, and the cover image is downloaded into a local file. In the sign-5 submit path
     * this flag makes the screen call addActivity instead of updateActivity.
     */
    public static void startActivityUnPublish(Activity activity, int activityId, boolean unPublish, String eventName) {
        MobclickAgent.onEvent(activity, eventName);
        Intent intent = new Intent(activity, PublishCampaignActivity.class);
        intent.putExtra(RESULT_EDIT_WFB_ACTIVITY_ID, activityId);
        intent.putExtra(UN_PUBLISH, unPublish);
        activity.startActivity(intent);
    }

    /**
     * Convenience overload that opens the editor with haveInHand set to false.
     */
    public static void startActivityEdit(Activity activity, int activityId, String eventName) {
        startActivityEdit(activity, activityId, false, eventName);
    }

    /**
     * Opens an existing activity as a template. ACTION_TEMPLATE makes updateFormat hide the share
     * checkbox, the template button and the scan icon. It also forces isUseScheme on and
     * isShareScheme off, and starts location so the device address is refreshed.
     */
    public static void startActivityTemplate(Activity activity, int activityId, String eventName) {
        MobclickAgent.onEvent(activity, eventName);
        Intent intent = new Intent(activity, PublishCampaignActivity.class);
        intent.putExtra(RESULT_EDIT_WFB_ACTIVITY_ID, activityId);
        intent.putExtra(HAVE_IN_HAND, false);
        intent.putExtra(ACTION_TEMPLATE, true);
        activity.startActivity(intent);
    }


    @Override
    protected int pageId() {
        return 120;
    }

    @Override
    protected int layout() {
        return R.layout.activity_publish_capaign;
    }

    /**
     * Intent extra keys shared by the static launchers, initData, the details handler,
     * updateFormat and the sign-5 submit listener. A launcher and its reader must use the same
     * key, or the reader silently gets its default value.
     */
    protected static final String RESULT_ADD_ACTIVITY_REQUEST_ID = "RESULT_ADD_ACTIVITY_REQUEST_ID";
    protected static final String ACTIVITY_SIGN = "ACTIVITY_SIGN";
    protected static final String RESULT_EDIT_WFB_ACTIVITY_ID = "RESULT_EDIT_WFB_ACTIVITY_ID";
    protected static final String POSTER_ID = "POSTER_ID";
    protected static final String ACTION_TEMPLATE = "ACTION_TEMPLATE";
    protected static final String HAVE_IN_HAND = "HAVE_IN_HAND";
    protected static final String UN_PUBLISH = "UN_PUBLISH";

    /**
     * Request codes that route results in onActivityResult. Each must differ from the others, from
     * UCrop.REQUEST_CROP and from the code used in updateSaveLocal. If two codes collide, a result
     * would run the wrong branch.
     */
    private final int RESULT_SYSTEM_CAMERA = 45533;
    private final int RESULT_PUBLISH_MAP = 10023;
    private final int RESULT_QRCODE = 10313;
    private final int RESULT_DETAILED_DESCRIPTION = 13220;

    private final int RESULT_MATTERS_NEEDING_ATTENTION = 13291;
    /**
     * A result with this code replaces the whole addActivityRequest with the object returned by
     * the extension screen.
     */
    protected final int RESULT_EXTENSION = 18250;

    protected final int RESUT_COSTOM_FORM = 13582;

    private final int RESUT_LABEL_ID = 13589;

    private final int RESUT_ONLINE_ACTIVITY_WEBSITE = 12684;


    /**
     * Bound by ButterKnife.bind in onCreate. PublishItemView rows show their value through
     * setBackContentText, and initRequestData reads the same text back through getBackContentText
     * for validation.
     */
    @BindView(R.id.cover_preview_img)
    RoundImageView coverPreviewImg;
    @BindView(R.id.ac_name)
    EditText acName;
    @BindView(R.id.to_text)
    TextView toText;
    @BindView(R.id.person_num_edit)
    EditText personNumEdit;
    @BindView(R.id.to_si_text)
    TextView toSiText;
    @BindView(R.id.person_text)
    TextView personText;
    @BindView(R.id.share_everybody)
    LinearLayout shareEverybody;
    @BindView(R.id.release_management_protocol)
    TextView releaseManagementProtocol;
    @BindView(R.id.i_agree_people_share)
    CheckBox iAgreePeopleShare;
    @BindView(R.id.line_form)
    View lineForm;
    @BindView(R.id.title_tip_text)
    TextView titleTipText;
    @BindView(R.id.propaganda_more)
    ImageView propagandaMore;
    @BindView(R.id.choose_photo)
    RelativeLayout choosePhoto;
    @BindView(R.id.activity_name_t)
    TextView activityNameT;
    @BindView(R.id.enrolment_unit)
    PublishItemView enrolmentUnit;
    /**
     * Row for the website of an online activity. It is shown only when isOnlineActivity equals 1,
     * and its container onlineActivity is toggled together with it.
     */
    @BindView(R.id.online_activity_website)
    PublishItemView onlineActivityWebsiteText;
    @BindView(R.id.online_activity)
    RelativeLayout onlineActivity;
    @BindView(R.id.signup_begin_time_text)
    TextView signupBeginTimeText;
    @BindView(R.id.signup_end_time_text)
    TextView signupEndTimeText;
    @BindView(R.id.sign_up_type)
    PublishItemView signUpType;
    /**
     * The enabled state of this row is the switch between offline and online activities.
     * initRequestData, chooseSchool and the click handler all read isEnabled() to decide whether
     * an address applies.
     */
    @BindView(R.id.activity_address)
    PublishItemView activityAddress;
    @BindView(R.id.address_line)
    View addressLine;
    @BindView(R.id.contact_phone_text)
    TextView contactPhoneText;
    /**
     * Must be checked before initRequestData lets a submission through.
     */
    @BindView(R.id.agreement_selector_check_apply)
    CheckBox agreementSelectorCheckApply;
    @BindView(R.id.sign_up_time)
    TextView signUpTime;
    @BindView(R.id.sign_up_quota_text)
    TextView signUpQuotaText;
    @BindView(R.id.action_begin_time_text)
    TextView actionBeginTimeText;
    @BindView(R.id.action_end_time_text)
    TextView actionEndTimeText;
    @BindView(R.id.action_data_time)
    TextView actionDataTime;
    @BindView(R.id.contact_phone_edit)
    EditText contactPhoneEdit;
    @BindView(R.id.contact_phone)
    RelativeLayout contactPhone;
    @BindView(R.id.line_action_tab)
    View lineActionTab;
    @BindView(R.id.action_tab)
    PublishItemView actionTab;

    @BindView(R.id.age_limit)
    PublishItemView ageLimit;
    @BindView(R.id.matters_needing_attention)
    PublishItemView mattersNeedingAttention;
    @BindView(R.id.detailed_description)
    PublishItemView detailedDescription;
    @BindView(R.id.registration_form_settings)
    PublishItemView registrationFormSettings;
    @BindView(R.id.template_btn)
    TextView templateBtn;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.next_go)
    TextView nextGo;
    @BindView(R.id.img_more_tow)
    ImageView imgMoreTow;

    @BindView(R.id.more_settings_btn)
    RelativeLayout moreSettingsBtn;
    @BindView(R.id.more_settings_text)
    TextView moreSettingsText;
    @BindView(R.id.more_settings_img)
    ImageView moreSettingsImg;
    @BindView(R.id.more_settings_body)
    LinearLayout moreSettingsBody;

    @BindView(R.id.push_presentation)
    protected DragView pushPresentationBtn;
    @BindView(R.id.scroll_view)
    protected ScrollViewWithListener scrollView;
    @BindView(R.id.service_help)
    TextView serviceHelpBtn;

    /**
     * Pickers and menus are all rebuilt by initMenuListener. Because it runs again after details
     * load, the date pickers are then seeded with the loaded times.
     */
    protected OptionsPickerView beginTimeDialog;
    private OptionsPickerView endTimeDialog;
    /**
     * enrolmentDialog is rebuilt by initEnrolmentDialog whenever the school list changes. The
     * other two dialogs are rebuilt by initMenuListener.
     */
    private Dialog enrolmentDialog, phoneDialog, ageLimitDialog;

    private OptionsPickerView signUpBeginTimeDialog, signUpEndTimeDialog;
    private CustomAgeDialog customAgeDialog;

    private Dialog signUpTypeDialog;
    /**
     * Created lazily by initLocation and released in onDestroy.
     */
    private AMapLocationClient mLocationClient;

    /**
     * The single model for the whole form. It is replaced wholesale on details load, on draft load
     * and on the extension result. The anonymous listeners read this field each time they run, so
     * they always act on the current object.
     */
    protected AddActivityRequest addActivityRequest;
    /**
     * School list cached in LocalDataStore under MY_SCHOOL. initEnrolmentDialog turns null into an
     * empty list. chooseSchool and initRequestData index it by position.
     */
    protected List<SchoolEntity> mySchools;

    /**
     * Minus one means no server-side activity is being continued. newPublishInstance resets it,
     * and onNetNextGoComplete clears the saved draft only in that state.
     */
    private int activityId = -1;
    /**
     * Index of the last school picked in chooseSchool, defaulting to 0. initRequestData uses it to
     * take the school address when the address row is disabled.
     */
    protected int mySchoolIndex = 0;
    /**
     * Read from ACTIVITY_SIGN in the create path. When it is true, the continue button of the
     * prompt opens ActionFineArtsActivity instead of reloading details here.
     */
    private boolean activitySign = false;
    /**
     * Preference key for the single draft slot. Save, clear, load and the existence check all use
     * it, so a newer save overwrites the older draft.
     */
    protected String ACTION_DATA = "ACTION_DATA";

    /**
     * Prevents double submission in the sign-5 next listener. It is set before uploading and
     * cleared on upload or response errors. Success paths finish the screen instead.
     */
    private boolean isNextGoClicking = false;
    /**
     * Created in initMenuListener. initData shows it when a create id is present.
     */
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves the @BindView fields and the @OnClick handler against this activity's view
        // tree.
        ButterKnife.bind(this);
    }

    /**
     * Order matters here. createNewActivity must run before initMenuListener, because the date
     * pickers read times from addActivityRequest. initMenuListener must run before
     * promptDialog.show(), which it creates.
     */
    @Override
    protected void initData() {
        statusBarMode(true);
        checkShowFirstTips();
        addActivityRequest = createNewActivity();

        // Unchecked cast from the shared store. A missing or empty list triggers a network fetch,
        // and its reply arrives in onEvent(ActivityMailBrushHeartResponse).
        mySchools = (List<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
        if (mySchools == null || mySchools.size() == 0) {
            NetController.activityMailBrushHeart(this);
        }
        initMenuListener();
        initEnrolmentDialog();

        // An edit id takes priority. Only when it is absent are the create id and the sign flag
        // read.
        activityId = getIntent().getIntExtra(RESULT_EDIT_WFB_ACTIVITY_ID, -1);
        if (activityId != -1) {
            NetController.findActivityDetails(this, activityId);
        } else {
            activityId = getIntent().getIntExtra(RESULT_ADD_ACTIVITY_REQUEST_ID, -1);
            activitySign = getIntent().getBooleanExtra(ACTIVITY_SIGN, false);
            if (activityId == -1) {
                // No id at all: start from the saved draft or from defaults.
                newPublishInstance();
            } else {
                // A create id exists, so ask whether to continue that activity or start a new one.
                promptDialog.show();
            }
        }
    }

    @Override
    protected void statusBarMode(boolean result) {
        //沉浸状态栏代码
        StatusBarUtil.transparencyBar(this);
        // The bar is always made transparent. Dark icons for a light bar are applied only when
        // result is true.
        if (result) {
            StatusBarUtil.setStatusBarLightMode(this);
        }
    }

    /**
     * Rebuilds the model from the draft, or from defaults when there is none. It is called
     * directly, from the prompt's OK button, and when the prompt is dismissed without OK.
     */
    private void newPublishInstance() {
        //读取本地草稿箱
        addActivityRequest = getLocalActionData();
        //如果有传递posterId参数，就设置posterId
        if (getIntent().getIntExtra(POSTER_ID, -1) != -1) {
            addActivityRequest.setPosterId(getIntent().getIntExtra(POSTER_ID, -1));
        }
        // Minus one marks this as a local draft session, so a successful submit clears the draft.
        activityId = -1;
        // With update false, a non-empty imageUrl from the draft is treated as a local file path,
        // because reverseMapping stored the cover file path there.
        updateFormat(addActivityRequest.getName(), false);
        // Only the device-location address is checked. A draft that already has one skips the
        // location request.
        if (TextUtils.isEmpty(addActivityRequest.getAddress())) {
            initLocation();
        }
    }

    /**
     * Builds a one-page guide under the label publish_action that highlights the template button
     * with a dashed circle and shows the guide layout next to it.
     */
    protected void checkShowFirstTips() {
        Builder builder = NewbieGuide.with(this).setLabel("publish_action");
        GuidePage page = GuidePage.newInstance();
        page.addHighLight(templateBtn, HighLight.Shape.CIRCLE_DASH, 10, new RelativeGuide(R.layout.layout_guide_action_publish, 3, 0));
        builder.addGuidePage(page);
        builder.show();
    }

    /**
     * Reuses an existing client but re-registers this activity as listener on every call.
     * onLocationChanged stops the client after its first callback, so each call yields at most one
     * fix.
     */
    private void initLocation() {
        if (mLocationClient == null) {
            mLocationClient = utile.getLocationClient(this);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    /**
     * Builds the default model: open enrolment, offline activity with online sign-up
     * (isOnlineActivity 2), unlimited age, share reduction 5.0, status 1 and posterId -1. It also
     * resets the address, sign-up type, age and website rows, so calling it changes views as well
     * as returning a model.
     */
    public AddActivityRequest createNewActivity() {
        AddActivityRequest addActivityRequest = new AddActivityRequest();
        addActivityRequest.setSignLimit(getRString(R.string.open_enrolment));
        activityAddress.setEnabled(true);
        signUpType.setBackContentText(getRString(R.string.online_registration_offline));
        addActivityRequest.setActivityCategory(getRString(R.string.online_registration_offline));
        addActivityRequest.setIsOnlineActivity(2);
        ageLimit.setBackContentText(getRString(R.string.unlimited));
        addActivityRequest.setAgeRangeLimit(getRString(R.string.unlimited));
        addActivityRequest.setShareReduceMoney(5.0);
        addActivityRequest.setActivityStatus(1);
        addActivityRequest.setPosterId(-1);
        onlineActivity.setVisibility(View.GONE);
        return addActivityRequest;
    }

    /**
     * Handles activity details fetched for edit, template, unpublish or continue. A successful
     * reply is turned into the form model and shown. Any other code only shows the server message.
     */
    @Subscribe
    public void onEvent(FindActivityDetailsResponse response) {
        if (response.getCode() == 200) {
            // Sign 4 activities are handed to AiPublishActionActivity. The instanceof check keeps
            // that screen from redirecting to itself when it receives the same event.
            if (response.getData().getActivity().getActivitySign() == 4 && !(this instanceof AiPublishActionActivity)) {
                if (getIntent().getBooleanExtra(UN_PUBLISH, false)) {
                    AiPublishActionActivity.Companion.startActivityEditUnPublish(this, response);
                } else {
                    AiPublishActionActivity.Companion.startActivityEdit(this, response);
                }
                finish();
                return;
            }
            Gson gson = new Gson();
            // Converts the activity entity into a request by a Gson round trip, which maps fields
            // with matching JSON names. Values whose names differ are copied explicitly below.
            addActivityRequest = gson.fromJson(gson.toJson(response.getData().getActivity()), AddActivityRequest.class);
            // The server cover URL goes into imageUrl. activityImg is cleared and is set again
            // only after a new upload in the add path.
            addActivityRequest.setImageUrl(response.getData().getActivity().getActivityImg());
            addActivityRequest.setActivityImg(null);
            addActivityRequest.setTag(response.getData().getSchoolTag());
            if (response.getData().getWordList() != null && response.getData().getWordList().size() != 0) {
                addActivityRequest.setWordJson(gson.toJson(response.getData().getWordList()));
            }
            addActivityRequest.setIsSupportRefund(response.getData().getActivity().getIsSupportRefund());
            if (response.getData().getUserLabel() != null && response.getData().getUserLabel().size() != 0) {
                // Joins label ids with commas. For labels 3 and 7 the loop builds ",3,7", and
                // replaceFirst removes the leading comma to give "3,7". Null entries are skipped,
                // and if all are null the result is an empty string.
                String ids = "";
                for (ActionLabelEntity labelEntity : response.getData().getUserLabel()) {
                    if (labelEntity == null) {
                        continue;
                    }
                    ids += ("," + labelEntity.getId());
                }
                String s = ids.replaceFirst(",", "");
                addActivityRequest.setTypeIds(s);
            }
            // update true makes updateFormat load imageUrl as a remote image with Glide.
            // initMenuListener then rebuilds the pickers so they start at the loaded times.
            updateFormat(response.getData().getSchoolName(), true);
            initMenuListener();
            // updateFormat always sets status 1, so these status overrides must come after it.
            if (getIntent().getBooleanExtra(HAVE_IN_HAND, false)) {
                addActivityRequest.setActivityStatus(2);
            }
            if (getIntent().getBooleanExtra(UN_PUBLISH, false)) {
                addActivityRequest.setActivityStatus(1);
                addActivityRequest.setUpdate(false);
                addActivityRequest.setExpired(true);
                // Downloads the remote cover as a bitmap and writes it to the cache file.
                // coverFile is then non-null and the image is uploaded again when submitting. The
                // download is asynchronous and finishes after this method returns.
                Glide.with(PublishCampaignActivity.this).asBitmap().load(addActivityRequest.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        addActivityRequest.setCoverFile(saveBitmapFile(resource));
                    }
                });
            }
            // Applies the sign-3 and sign-5 restrictions, including the replacement next-button
            // listener for sign 5.
            activitySignHandle(addActivityRequest);
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Copies the model into the views and sets status to 1. When update is true or imageUrl is
     * empty, imageUrl is treated as a remote URL. Otherwise it is a local file path, which becomes
     * coverFile and is decoded only if the file exists. schoolName is both displayed and written
     * into the model's name.
     */
    protected void updateFormat(String schoolName, boolean update) {
        addActivityRequest.setActivityStatus(1);
        addActivityRequest.setUpdate(update);
        if (update || TextUtils.isEmpty(addActivityRequest.getImageUrl())) {
            if (!TextUtils.isEmpty(addActivityRequest.getImageUrl())) {
                Glide.with(this).load(addActivityRequest.getImageUrl()).into(coverPreviewImg);
            }
        } else {
            addActivityRequest.setCoverFile(new File(addActivityRequest.getImageUrl()));
            if (addActivityRequest.getCoverFile().exists()) {
                coverPreviewImg.setImageBitmap(BitmapFactory.decodeFile(addActivityRequest.getImageUrl()));
            }
        }
        acName.setText(addActivityRequest.getActivityName());
        enrolmentUnit.setBackContentText(schoolName);
        if (!TextUtils.isEmpty(addActivityRequest.getStartTime())) {
            actionBeginTimeText.setText(upDateFormat(addActivityRequest.getStartTime()));
        }
        if (!TextUtils.isEmpty(addActivityRequest.getEndTime())) {
            actionEndTimeText.setText(upDateFormat(addActivityRequest.getEndTime()));
        }
        if (!TextUtils.isEmpty(addActivityRequest.getJoinEndTime())) {
            signupEndTimeText.setText(upDateFormat(addActivityRequest.getJoinEndTime()));
        }
        if (!TextUtils.isEmpty(addActivityRequest.getJoinStartTime())) {
            // Shown as stored, without passing through upDateFormat, unlike the other three times.
            signupBeginTimeText.setText(addActivityRequest.getJoinStartTime());
        }
        // 1000000 is the stored value for no limit, and it shows as an empty field.
        // initRequestData writes 1000000 back when the field is empty.
        personNumEdit.setText(addActivityRequest.getJoinLimitNum() == 1000000 ? "" : addActivityRequest.getJoinLimitNum() + "");
        signUpType.setBackContentText(addActivityRequest.getActivityCategory());
        activityAddress.setBackContentText(addActivityRequest.getActivityAddress());
        // getBOOL converts isOnlineActivity. When it is true the address row is disabled and
        // hidden, which makes validation skip the address check.
        activityAddress.setEnabled(!AddActivityRequest.getBOOL(addActivityRequest.getIsOnlineActivity()));

        if (AddActivityRequest.getBOOL(addActivityRequest.getIsOnlineActivity())) {
            activityAddress.setVisibility(View.GONE);
            addressLine.setVisibility(View.GONE);
        } else {
            activityAddress.setVisibility(View.VISIBLE);
            addressLine.setVisibility(View.VISIBLE);
        }

        // Template launches and requests already using a scheme hide the share choice and force
        // isShareScheme to false. The checkbox set at the end of this method therefore stays
        // unchecked for them.
        if (getIntent().getBooleanExtra(ACTION_TEMPLATE, false) || addActivityRequest.getIsUseScheme()) {
            iAgreePeopleShare.setChecked(false);
            iAgreePeopleShare.setVisibility(View.GONE);
            templateBtn.setVisibility(View.GONE);
            imgMore.setVisibility(View.GONE);
            addActivityRequest.setIsUseScheme(true);
            addActivityRequest.setIsShareScheme(false);
            if (getIntent().getBooleanExtra(ACTION_TEMPLATE, false)) {
                initLocation();
            }

        }

        contactPhoneEdit.setText(addActivityRequest.getActivityMobile());
        ageLimit.setBackContentText(addActivityRequest.getAgeRangeLimit());
        // Attention shows the choose-to-fill placeholder when empty. Description shows an empty
        // value instead. Both show the full marker once text exists.
        mattersNeedingAttention.setBackContentText(TextUtils.isEmpty(addActivityRequest.getActivityAttention()) ? getResources().getString(R.string.choose_fill_in) : getRString(R.string.full));
        detailedDescription.setBackContentText(TextUtils.isEmpty(addActivityRequest.getActivityDescription()) ? "" : getRString(R.string.full));
        addActivityRequest.setName(schoolName);
        onlineActivityWebsiteText.setBackContentText(addActivityRequest.getOnlineAddress());
        iAgreePeopleShare.setChecked(addActivityRequest.getIsShareScheme());

        if (!TextUtils.isEmpty(addActivityRequest.getTypeIds())) {
            // Shows how many labels are selected by splitting the ids. For "3,7,9" the split gives
            // 3 parts, so the text reports 3.
            actionTab.setBackContentText("已选{count}个标签".replace("{count}", String.valueOf(addActivityRequest.getTypeIds().split(",").length)));
        } else {
            actionTab.setBackContentText("");
        }

        // Unlike the address rows above, which use getBOOL, the website row is shown only for the
        // exact value 1.
        if (addActivityRequest.getIsOnlineActivity() == 1) {
            onlineActivity.setVisibility(View.VISIBLE);
        } else {
            onlineActivity.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down, and clears the field so
        // it is not reused.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Reformats a stored time from the pattern with seconds to the pattern without seconds for
     * display, dropping the seconds field. Input that does not parse with the first pattern is
     * returned unchanged.
     */
    private String upDateFormat(String dateStr) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf1.parse(dateStr);
            dateStr = sdf2.format(date);
        } catch (ParseException e) {

        }
        return dateStr;
    }

    /**
     * 我的学校：发布单位列表，同 PublishActActivity
     */
    @Subscribe
    public void onEvent(ActivityMailBrushHeartResponse event) {
        // Only a successful, non-empty list is cached. Otherwise mySchools and the dialog stay as
        // they were.
        if (event.getCode() == 200 && event.getData().getList() != null && event.getData().getList().size() != 0) {
            LocalDataStore.instance().setData("MY_SCHOOL", event.getData().getList());
            // Reads the list back from the store, so this screen uses the same list object the
            // store holds.
            mySchools = (List<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
            // Rebuilds the menu so the fetched schools appear as items.
            initEnrolmentDialog();
        }
    }

    @Subscribe(priority = 2)
    public void onEvent(PublishCompleteEvent publishCompleteEvent) {
        finish();
    }

    /**
     * Opens the create flow for an existing request id. initData will show the continue-or-new
     * prompt. JPushEvent.prepareIntent adds the source type to the intent.
     */
    public static void startActivityCreate(Context context, int addActivityRequestId, String eventName, JPushEvent.FromType fromType) {
        MobclickAgent.onEvent(context, eventName);
        Intent intent = new Intent(context, PublishCampaignActivity.class);
        intent.putExtra(RESULT_ADD_ACTIVITY_REQUEST_ID, addActivityRequestId);
        JPushEvent.prepareIntent(intent, fromType);
        context.startActivity(intent);
    }

    public static void startActivityCreate(Context context, int addActivityRequestId, String eventName) {
        // Overload that uses the default source type.
        startActivityCreate(context, addActivityRequestId, eventName, JPushEvent.FromType.DEAFULT);
    }

    /**
     * Starts a new publish with a poster id and no analytics event. newPublishInstance writes the
     * id over the draft's posterId.
     */
    public static void startActivityPoster(Context context, int addPosterId) {
        Intent intent = new Intent(context, PublishCampaignActivity.class);
        intent.putExtra(POSTER_ID, addPosterId);
        context.startActivity(intent);
    }

    /**
     * Create flow with the sign flag. When the user continues, the prompt hands off to
     * ActionFineArtsActivity.
     */
    public static void startActivityCreateActivitySign(Context context, int addActivityRequestId, String eventName, boolean activitySign) {
        MobclickAgent.onEvent(context, eventName);
        Intent intent = new Intent(context, PublishCampaignActivity.class);
        intent.putExtra(RESULT_ADD_ACTIVITY_REQUEST_ID, addActivityRequestId);
        intent.putExtra(ACTIVITY_SIGN, activitySign);
        context.startActivity(intent);
    }

    /**
     * Builds the school menu. The first item opens the screen for creating a school. The next
     * items are the school names, built from mySchools in order. chooseSchool indexes mySchools
     * with the position it receives, so the names must stay in the same order as the list.
     */
    private void initEnrolmentDialog() {
        // Makes mySchools non-null, so the loop here and the append in the school-address handler
        // never hit null.
        mySchools = mySchools == null ? new ArrayList<>() : mySchools;
        Log.e("wwww", "initEnrolmentDialog: " + mySchools);
        List<String> names = new ArrayList<>();
        for (SchoolEntity entity : mySchools) {
            names.add(entity.getName());
        }
        enrolmentDialog = DownMenuDialogManager.instance(this).setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(getRString(R.string.newly_build_school), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "活动_发布_新建园企");
                        // The flags tell the school editor it was opened from this screen to
                        // create a new school. A new school comes back here through
                        // ChooseSchoolAddressEvent.
                        Intent intent = new Intent(PublishCampaignActivity.this, CompileSchoolIFActivity.class);
                        intent.putExtra("PUBLISH_CAMPAIGN", true);
                        intent.putExtra("NEWLY_CREATE", true);
                        startActivity(intent);
                    }
                })
                .addItems(names, new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        chooseSchool(position);
                    }
                }).create();
    }

    /**
     * Copies the chosen school's id, tag, name, image and phone into the model and remembers its
     * index. A tag of -1 starts a location request.
     */
    protected void chooseSchool(int position) {
        mySchoolIndex = position;
        addActivityRequest.setActivitySchoolId(mySchools.get(position).getId());
        addActivityRequest.setTag(mySchools.get(position).getTag());
        addActivityRequest.setName(mySchools.get(position).getName());
        addActivityRequest.setImage1(mySchools.get(position).getImage());
        addActivityRequest.setPhone(mySchools.get(position).getPhone());
        enrolmentUnit.setBackContentText(mySchools.get(position).getName());
        if (mySchools.get(position).getTag() != null && mySchools.get(position).getTag() == -1) {
            initLocation();
        }
        // The address is taken from the school only for offline activities, and only when both
        // coordinates are non-zero. A school with zero latitude or longitude keeps whatever
        // address was set before.
        if (activityAddress.isEnabled() && mySchools.get(position).getDimensions() != 0 && mySchools.get(position).getLongitude() != 0) {
            activityAddress.setBackContentText(mySchools.get(position).getSchoolAddress());
            addActivityRequest.setActivityAddressLatitude(mySchools.get(position).getDimensions());
            addActivityRequest.setActivityAddressLongitude(mySchools.get(position).getLongitude());
            addActivityRequest.setActivityAddress(mySchools.get(position).getSchoolAddress());
        }
        // An empty school phone leaves the contact field as the user entered it.
        if (!TextUtils.isEmpty(mySchools.get(position).getPhone())) {
            contactPhoneEdit.setText(mySchools.get(position).getPhone());
            addActivityRequest.setActivityMobile(mySchools.get(position).getPhone());
        }
    }

    @Subscribe(priority = 1)
    public void onEvent(ChooseSchoolAddressEvent chooseSchoolAddressEvent) {
        // Appends the new school to the list. mySchools is non-null here because
        // initEnrolmentDialog ran in initData.
        mySchools.add(new SchoolEntity(chooseSchoolAddressEvent.getId(), chooseSchoolAddressEvent.getName(), chooseSchoolAddressEvent.getSchoolAddress(),
                chooseSchoolAddressEvent.getLongitude(), chooseSchoolAddressEvent.getLatitude(), chooseSchoolAddressEvent.getPhone(), chooseSchoolAddressEvent.getTag()));
        // Rebuilds and reopens the menu so the new school can be picked at once.
        initEnrolmentDialog();
        enrolmentDialog.show();
    }

    /**
     * Compresses the image to at most 1000 by 1000 pixels as JPEG at quality 85, into the cache
     * file for compressed covers. The output name is the text before the first dot of that file's
     * name. Any exception falls back to the original file. The result becomes coverFile, the file
     * that submission uploads.
     */
    private void imageCompress(String filePath) {
        File resultFile;
        try {
            File tempFile = Storage.Private.External.Cache.activityCoverImageCompressed().get();
            // Deletes an older compressed file first, so the new output does not collide with it.
            if (tempFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                tempFile.delete();
            }
            resultFile = new CompressHelper.Builder(this)
                    .setMaxWidth(1000)
                    .setMaxHeight(1000)
                    .setQuality(85)
                    .setFileName(tempFile.getName().split("\\.")[0])
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Objects.requireNonNull(tempFile.getParentFile()).getAbsolutePath())
                    .build()
                    .compressToFile(new File(filePath));
        } catch (Exception e) {
            resultFile = new File(filePath);
        }
        addActivityRequest.setCoverFile(resultFile);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Rounds the preview corners, sets the placeholder text for the attention row, and limits
        // the name to 26 characters after the emoji filter.
        coverPreviewImg.setmBorderRadius(6, 6);
        mattersNeedingAttention.setBackContentText(getResources().getString(R.string.choose_fill_in));
        acName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(26)});
    }

    /**
     * Returning null accepts the insert as typed. Returning "" drops the whole inserted chunk if
     * any character in it falls in the pattern's ranges. Pasting text that contains one such
     * character therefore inserts nothing.
     */
    private final InputFilter inputFilter = new InputFilter() {
        //过滤表情符号
        final Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            boolean emojiMather = pattern.matcher(source).find();
            if (!emojiMather) {
                return null;
            }
            return "";
        }
    };

    /**
     * Creates the prompt, age, photo, sign-up type and date dialogs. It runs from initData and
     * again after details load, and each run replaces every dialog. Date pickers are seeded with
     * the model's times as they are at the moment of the call.
     */
    protected void initMenuListener() {
        //提示弹窗
        promptDialog = new PromptDialog(this);
        promptDialog.setTitle("提示");
        promptDialog.setContent("您有未发布活动，是否继续？                                                                            ");
        promptDialog.setCancelBtnBackground(R.drawable.shape_btn_back);
        promptDialog.setCancelBtnTextColor(getResources().getColor(R.color.white));
        promptDialog.setOkBtnText(getRString(R.string.create_new_activity));
        promptDialog.setCancelBtnText(getRString(R.string.continu_publish));

        //自定义年龄
        customAgeDialog = new CustomAgeDialog(this, new CustomAgeDialog.OnBackAgeText() {
            @Override
            public void ageText(String age) {
                ageLimit.setBackContentText(age);
                addActivityRequest.setAgeRangeLimit(age);
            }
        });
        customAgeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard 100 ms after the dialog closes, on a Timer thread. The timer
                // cancels itself after its single run, and any error from hiddenKey is only
                // logged.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            hiddenKey();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        timer.cancel();
                    }
                }, 100);
            }
        });
        //新建弹窗
        promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                // OK starts a new activity from the draft or defaults, leaving the pending request
                // behind.
                newPublishInstance();
                MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_进入弹窗_新建活动");
            }
        });

        promptDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                // Continue: with the sign flag set, the pending activity opens in
                // ActionFineArtsActivity and this screen closes. Otherwise its details are fetched
                // by the create id and land in onEvent(FindActivityDetailsResponse).
                if (activitySign) {
                    ActionFineArtsActivity.startActivityEdit(PublishCampaignActivity.this, activityId);
                    finish();
                } else {
                    NetController.findActivityDetails(PublishCampaignActivity.this, activityId);
                    MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_进入弹窗_继续发布");
                }
            }
        });

        promptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //没有点新建 和 继续 则表明点击外部或者返回 符合条件新建
                if (!promptDialog.isOkIsClick()) {
                    newPublishInstance();
                }
            }
        });
        //图片
        phoneDialog = DownMenuDialogManager.instance(this).setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(getRString(R.string.shot_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        // The camera opens only after the camera permission request with its
                        // explanation is granted.
                        Permissions.target(PublishCampaignActivity.this).camera().explanation("相机权限说明", "便于您使用该功能拍摄要发布的照片，请您确认授权，否则无法使用该功能。")
                                .easyApply(() -> openSystemCamere());
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_活动宣传图_相机");
                    }
                })
                .addItem(getRString(R.string.album_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        // Takes the first picked image and sends it to the crop screen. The crop
                        // result returns under UCrop.REQUEST_CROP.
                        MediaSelectors.singleImage(PublishCampaignActivity.this).useFirst(media ->
                                utile.startUCrop(PublishCampaignActivity.this, media.getUri(), UCrop.REQUEST_CROP, 3, 3));
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_活动宣传图_相册");
                    }
                }).create();

        //报名类型
        signUpTypeDialog = DownMenuDialogManager.instance(this).setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(getRString(R.string.online_activity), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        // Online: sets isOnlineActivity to 1, shows the website row, and disables
                        // and hides the address. Validation then requires a website instead of an
                        // address.
                        addressLine.setVisibility(View.GONE);
                        onlineActivity.setVisibility(View.VISIBLE);
                        activityAddress.setEnabled(false);
                        activityAddress.setVisibility(View.GONE);
                        signUpType.setBackContentText(string);
                        addActivityRequest.setActivityCategory(string);
                        addActivityRequest.setIsOnlineActivity(1);
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_报名类型_线上活动");
                    }
                })
                .addItem(getRString(R.string.online_registration_offline), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        // Offline with online sign-up: sets isOnlineActivity to 2 and re-enables
                        // the address row. Validation then requires an address.
                        onlineActivity.setVisibility(View.GONE);
                        addressLine.setVisibility(View.VISIBLE);
                        activityAddress.setVisibility(View.VISIBLE);
                        activityAddress.setEnabled(true);
                        signUpType.setBackContentText(string);
                        addActivityRequest.setActivityCategory(string);
                        addActivityRequest.setIsOnlineActivity(2);
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_报名类型_线上报名线下活动");
                    }
                }).create();

        //年龄限制
        ageLimitDialog = DownMenuDialogManager.instance(this).setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(getRString(R.string.unlimited), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        // Unlimited is written straight into the model. The custom option defers
                        // to customAgeDialog's callback.
                        ageLimit.setBackContentText(string);
                        addActivityRequest.setAgeRangeLimit(string);
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_年龄限制_不限");
                    }
                }).addItem(getRString(R.string.custom_setting), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String string) {
                        customAgeDialog.show();
                        MobclickAgent.onEvent(PublishCampaignActivity.this, "发布活动_年龄限制_自定义设置");
                    }
                }).create();

        //活动开始时间
        beginTimeDialog = DateTimePickerDialogManager.Builder(this).setTitle(getRString(R.string.please_choose_start_time)).initChooseDate(addActivityRequest.getStartTime()).
                create(new DateTimePickerDialogManager.OnDateTimeSelectListener() {
                    @Override
                    public void onDateTimeSelect(String chooseDate, String chooseHours, String chooseMinutes) {
                        actionBeginTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
                        signupEndTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
                    }

                    @Override
                    protected void onDateTimeSelect(String dateTime) {
                        // initRequestData parses stored times with the pattern yyyy-MM-dd
                        // HH:mm:ss, so dateTime is expected in that shape.
                        addActivityRequest.setStartTime(dateTime);
                        addActivityRequest.setJoinEndTime(dateTime);
                    }
                });

        //活动结束时间
        endTimeDialog = DateTimePickerDialogManager.Builder(this).setTitle(getRString(R.string.please_choose_end_time)).initChooseDate(addActivityRequest.getEndTime()).create(new DateTimePickerDialogManager.OnDateTimeSelectListener() {
            @Override
            public void onDateTimeSelect(String chooseDate, String chooseHours, String chooseMinutes) {
                actionEndTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
                signupEndTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
            }

            @Override
            protected void onDateTimeSelect(String dateTime) {
                addActivityRequest.setEndTime(dateTime);
                addActivityRequest.setJoinEndTime(dateTime);
            }
        });

        // Sets only the sign-up deadline, so the user can override the default taken from the
        // start or end time.
        signUpEndTimeDialog = DateTimePickerDialogManager.Builder(this).setTitle(getRString(R.string.please_choose_deadline)).initChooseDate(addActivityRequest.getJoinEndTime()).create(new DateTimePickerDialogManager.OnDateTimeSelectListener() {
            @Override
            public void onDateTimeSelect(String chooseDate, String chooseHours, String chooseMinutes) {
                signupEndTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
            }

            @Override
            protected void onDateTimeSelect(String dateTime) {
                addActivityRequest.setJoinEndTime(dateTime);
            }
        });

        // Sign-up start is optional. Validation checks it only when it is set.
        signUpBeginTimeDialog = DateTimePickerDialogManager.Builder(this).setTitle(getRString(R.string.please_start_deadline)).initChooseDate(addActivityRequest.getJoinStartTime()).create(new DateTimePickerDialogManager.OnDateTimeSelectListener() {
            @Override
            public void onDateTimeSelect(String chooseDate, String chooseHours, String chooseMinutes) {
                signupBeginTimeText.setText(chooseDate + " " + chooseHours + ":" + chooseMinutes);
            }

            @Override
            protected void onDateTimeSelect(String dateTime) {
                addActivityRequest.setJoinStartTime(dateTime);
            }
        });
    }

    /**
     * Opens the system camera and has it write into the fixed cache file for the cover source. Any
     * old file there is deleted and recreated empty first. A creation failure is only logged, and
     * the camera is still launched. The result arrives under RESULT_SYSTEM_CAMERA.
     */
    private void openSystemCamere() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 根据文件地址创建文件
        File file = Storage.Private.External.Cache.activityCoverImageSrc().get();
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is handed to the camera as a Uri in EXTRA_OUTPUT. The wrapper's writable form
        // is then applied to the intent before launch.
        CompatibleUri compatibleUri = Storage.compatUri(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, compatibleUri.value());
        compatibleUri.writable().compatIntent(intent);
        startActivityForResult(intent, RESULT_SYSTEM_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File tmpFile;
        String filePath;
        // Dispatches each sub-screen result by request code. Each branch updates the model and the
        // matching row.
        switch (requestCode) {
            case RESULT_SYSTEM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    tmpFile = Storage.Private.External.Cache.activityCoverImageSrc().get();
                    // Starts cropping the captured photo and also compresses it immediately.
                    // coverFile is therefore set even if cropping is cancelled, and a successful
                    // crop replaces it later.
                    utile.startUCrop(this, tmpFile.getPath(), UCrop.REQUEST_CROP, 3, 3);
                    imageCompress(tmpFile.getPath());
                }
                break;
            case RESULT_PUBLISH_MAP:
                if (data != null) {
                    // The address is applied only when the map screen reports a save. Missing
                    // coordinates default to 0.
                    boolean isSuccess = data.getBooleanExtra("RESULT_SAVE", false);
                    if (isSuccess) {
                        //地址 纬度 经度 详细地址
                        activityAddress.setBackContentText(data.getStringExtra("RESULT_ADDRESS_DETAILS"));
                        addActivityRequest.setActivityAddressLatitude(data.getDoubleExtra("RESULT_ADDRESS_LATITUDE", 0));
                        addActivityRequest.setActivityAddressLongitude(data.getDoubleExtra("RESULT_ADDRESS_LONGITUDE", 0));
                        addActivityRequest.setActivityAddress(data.getStringExtra("RESULT_ADDRESS_DETAILS"));
                    }
                }
                break;
            case RESULT_DETAILED_DESCRIPTION:
                if (data != null) {
                    String content = data.getStringExtra("CONTENT_RESULT");
                    if (!TextUtils.isEmpty(content)) {
                        addActivityRequest.setActivityDescription(content);
                        detailedDescription.setBackContentText(getRString(R.string.full));
                    } else {
                        // An empty or missing result clears the description. Returning from the
                        // editor with no data therefore removes any earlier text.
                        detailedDescription.setBackContentText("");
                        addActivityRequest.setActivityDescription("");
                    }
                } else {
                    addActivityRequest.setActivityDescription("");
                    detailedDescription.setBackContentText("");
                }
                break;
            case RESULT_MATTERS_NEEDING_ATTENTION:
                if (data != null) {
                    String content = data.getStringExtra("CONTENT_RESULT");
                    if (!TextUtils.isEmpty(content)) {
                        mattersNeedingAttention.setBackContentText(getRString(R.string.full));
                        addActivityRequest.setActivityAttention(content);
                    } else {
                        // Same rule as the description, except an empty value shows the
                        // choose-to-fill placeholder.
                        mattersNeedingAttention.setBackContentText(getResources().getString(R.string.choose_fill_in));
                        addActivityRequest.setActivityAttention("");
                    }
                } else {
                    mattersNeedingAttention.setBackContentText(getResources().getString(R.string.choose_fill_in));
                    addActivityRequest.setActivityAttention("");
                }
                break;
            case RESULT_EXTENSION:
                if (data != null) {
                    // Replaces the model with the serialized object returned by the extension
                    // screen. The views are not refreshed from it here.
                    addActivityRequest = (AddActivityRequest) data.getSerializableExtra("RESULT_ADD_ACTIVITY");
                }
                break;
            case UCrop.REQUEST_CROP:
                if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
                    // Turns the crop output Uri into a path by removing the scheme prefix. The
                    // bitmap is then loaded, saved to the cover source cache file, and compressed
                    // into coverFile. The preview is cleared before the new bitmap is set.
                    filePath = ("" + UCrop.getOutput(data)).replace("file:/", "");
                    Bitmap bitmap = null;
                    try {
                        bitmap = getBitmapFromUri(filePath);
                        File file = saveBitmapFile(bitmap);
                        imageCompress(file.getPath());
                        coverPreviewImg.setImageBitmap(null);
                        coverPreviewImg.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RESUT_LABEL_ID:
                if (data != null) {
                    String tabId = data.getStringExtra("LABEL_IDS");
                    // No ids clears the labels. Otherwise the row shows the count of
                    // comma-separated ids.
                    if (TextUtils.isEmpty(tabId)) {
                        addActivityRequest.setTypeIds("");
                        actionTab.setBackContentText("");
                    } else {
                        addActivityRequest.setTypeIds(data.getStringExtra("LABEL_IDS"));
                        actionTab.setBackContentText("已选{count}个标签".replace("{count}", String.valueOf(addActivityRequest.getTypeIds().split(",").length)));
                    }
                }
                break;
            case RESUT_ONLINE_ACTIVITY_WEBSITE:
                if (data != null) {
                    // The website is applied whenever data is returned, even when the extra is
                    // missing.
                    addActivityRequest.setOnlineAddress(data.getStringExtra("RESULT_TEXT"));
                    onlineActivityWebsiteText.setBackContentText(data.getStringExtra("RESULT_TEXT"));
                }
                break;
            case RESUT_COSTOM_FORM:
                if (data != null) {
                    // Stores the custom registration form as the JSON string returned by the form
                    // screen.
                    addActivityRequest.setWordJson(data.getStringExtra("FROM_DATA"));
                }
                break;
        }
    }

    /**
     * Decodes the file through MediaStore at full resolution. An IOException is passed to the
     * caller, which in the crop branch skips the rest of the update.
     */
    private Bitmap getBitmapFromUri(String filePath) throws IOException {
        Uri uri1 = Uri.fromFile(new File(filePath));
        return MediaStore.Images.Media.getBitmap(getContentResolver(), uri1);
    }

    /**
     * Writes the bitmap as JPEG into the cover source cache file, overwriting the camera output.
     * On failure the error is logged and the same file is still returned.
     */
    private File saveBitmapFile(Bitmap bitmap) {
        File file = Storage.Private.External.Cache.activityCoverImageSrc().get();
        try {
            BitmapWriter.jpg(bitmap).target(new FileOutputStream(file)).write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Validates the form in a fixed order. At the first problem it shows a message and returns
     * false. It also writes the name, join limit, fallback address, phone and share flag into the
     * model as it goes, so a failed call may leave the model partly updated. A stored time that
     * does not match the pattern throws ParseException to the caller.
     */
    public boolean initRequestData() throws ParseException {
        if (acName.getText().toString().length() != 0) {
            addActivityRequest.setActivityName(acName.getText().toString());
        } else {
            ToastUtile.showText(this, "请填写活动名称");
            return false;
        }

        // An empty quota stores 1000000, the value for no limit that updateFormat shows as empty.
        if (personNumEdit.getText().toString().length() != 0) {
            addActivityRequest.setJoinLimitNum(Integer.parseInt(personNumEdit.getText().toString()));
        } else {
            addActivityRequest.setJoinLimitNum(1000000);
        }

        // The publishing unit is checked by the row's display text, not by a school id.
        if (enrolmentUnit.getBackContentText().length() == 0) {
            ToastUtile.showText(this, "请选择发布单位");
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (addActivityRequest.getStartTime() == null || addActivityRequest.getStartTime().length() == 0) {
            ToastUtile.showText(this, "请选择活动开始时间");
            return false;
        }
        long startTimeL = formatter.parse(addActivityRequest.getStartTime()).getTime();
        if (addActivityRequest.getEndTime() == null || addActivityRequest.getEndTime().length() == 0) {
            ToastUtile.showText(this, "请选择活动结束时间");
            return false;
        }
        long endTimeL = formatter.parse(addActivityRequest.getEndTime()).getTime();
        // Equal start and end times are rejected as well as a start after the end.
        if (startTimeL >= endTimeL) {
            ToastUtile.showText(this, "活动开始时间不能大于活动结束时间");
            return false;
        }
        // Either a remote cover URL or a local cover file is enough.
        if (TextUtils.isEmpty(addActivityRequest.getImageUrl()) && addActivityRequest.getCoverFile() == null) {
            ToastUtile.showText(this, "请选择活动宣传照");
            return false;
        }

        if (signUpType.getBackContentText().length() == 0) {
            ToastUtile.showText(this, "请选择报名类别");
            return false;
        } else if (addActivityRequest.getIsOnlineActivity() == 1) {
            if (TextUtils.isEmpty(addActivityRequest.getOnlineAddress())) {
                ToastUtile.showText(this, "请输入线上网址");
                return false;
            }
        } else if (activityAddress.isEnabled()) {
            if (activityAddress.getBackContentText().length() == 0) {
                ToastUtile.showText(this, "请选择活动地址");
                return false;
            }
        } else {
            //如果地址不能编辑，就采用发布单位的地址。。。。。
            activityAddress.setBackContentText("");
            // Fallback for a disabled address row on an activity that is not online: the school at
            // mySchoolIndex supplies the coordinates and address.
            addActivityRequest.setActivityAddressLatitude(mySchools.get(mySchoolIndex).getDimensions());
            addActivityRequest.setActivityAddressLongitude(mySchools.get(mySchoolIndex).getLongitude());
            addActivityRequest.setActivityAddress(mySchools.get(mySchoolIndex).getSchoolAddress());
        }

        if (contactPhoneEdit.getText().toString().length() == 0) {
            ToastUtile.showText(this, "请填写联系电话");
            return false;
        } else if (!checkCellphone(contactPhoneEdit.getText().toString()) && !checkTelephone(contactPhoneEdit.getText().toString())) {
            ToastUtile.showText(this, "请填写正确的电话号");
            return false;
        } else {
            addActivityRequest.setActivityMobile(contactPhoneEdit.getText().toString());
        }
        if (TextUtils.isEmpty(addActivityRequest.getJoinEndTime())) {
            ToastUtile.showText(this, "请选择报名截止时间");
            return false;
        }
        // When a sign-up start exists, it must not be after the activity end, and the deadline
        // must be strictly after it. A deadline equal to the start is rejected.
        long joinTime = formatter.parse(addActivityRequest.getJoinEndTime()).getTime();
        if (!TextUtils.isEmpty(addActivityRequest.getJoinStartTime())) {
            long joinTimeStart = formatter.parse(addActivityRequest.getJoinStartTime()).getTime();
            if (joinTimeStart > endTimeL) {
                ToastUtile.showText(this, "报名开始时间不能大于活动结束时间");
                return false;
            }
            if (joinTime <= joinTimeStart) {
                ToastUtile.showText(this, "截止报名时间不能小于报名开始时间");
                return false;
            }

        }
        if (!agreementSelectorCheckApply.isChecked()) {
            ToastUtile.showText(this, "请同意《慧拍内容发布管理协议》");
            return false;
        }
        // The deadline may equal the activity end but not exceed it.
        if (joinTime > endTimeL) {
            ToastUtile.showText(this, "报名截止时间不能大于活动结束时间");
            return false;
        }

        // Start, end and deadline must all be strictly later than the device clock at submission
        // time.
        if (startTimeL <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "活动开始时间不能小于当前时间");
            return false;
        }

        if (endTimeL <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "活动结束时间不能小于当前时间");
            return false;
        }

        if (joinTime <= System.currentTimeMillis()) {
            ToastUtile.showText(this, "截止报名时间不能小于当前时间");
            return false;
        }

        // A description is required, while the attention text stays optional.
        if (TextUtils.isEmpty(addActivityRequest.getActivityDescription())) {
            ToastUtile.showText(this, "请填写详情描述");
            return false;
        }
        addActivityRequest.setIsShareScheme(iAgreePeopleShare.isChecked());

        return true;
    }

    /**
     * Accepts exactly 11 digits: a listed three-digit mobile prefix followed by eight digits.
     * Thirteen, then any digit, then eight digits matches. Twelve followed by nine digits does
     * not.
     */
    public static boolean checkCellphone(String cellphoneNumber) {
        Pattern p = Pattern
                .compile("^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}$");
        Matcher m = p.matcher(cellphoneNumber);
        return m.matches();
    }

    /**
     * 验证电话号码
     */
    public static boolean checkTelephone(String telephoneNumber) {
        // Three alternatives: a mobile number with an optional leading 0, a 400 or 800 number
        // followed by 7 to 10 digits or separators, or a landline with an optional 3- or 4-digit
        // area code and an optional extension. matches() must cover the whole string, so the
        // placement of ^ and $ does not change the result.
        Pattern p = Pattern
                .compile("^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |\u8f6c)*([0-9]{1,4}))?$");
        Matcher m = p.matcher(telephoneNumber);
        return m.matches();
    }

    @OnClick({R.id.img_back, R.id.img_more, R.id.action_begin_time_text, R.id.action_end_time_text, R.id.sign_up_type, R.id.contact_phone_edit,
            R.id.registration_form_settings, R.id.i_agree_people_share, R.id.more_settings_text, R.id.activity_address, R.id.age_limit, R.id.signup_end_time_text, R.id.enrolment_unit,
            R.id.release_management_protocol, R.id.agreement_selector_check_apply, R.id.img_more_tow, R.id.signup_begin_time_text, R.id.more_settings_btn, R.id.detailed_description, R.id.matters_needing_attention, R.id.choose_photo, R.id.next_go,
            R.id.ac_name, R.id.person_num_edit, R.id.action_tab, R.id.template_btn, R.id.online_activity_website, R.id.service_help})
    @Optional
    public void onViewClicked(View view) {
        // Every click is counted for analytics first, including ids that have no case below.
        OperateUmengStatistics.uMengClickEvent(this, view.getId());
        switch (view.getId()) {
            case R.id.img_back:
                // Goes through onBackPressed so the draft is saved as on a hardware back.
                onBackPressed();
                break;
            case R.id.action_begin_time_text:
                beginTimeDialog.show();
                break;
            case R.id.action_end_time_text:
                endTimeDialog.show();
                break;
            case R.id.sign_up_type:
                signUpTypeDialog.show();
                break;
            case R.id.enrolment_unit:
                // The school menu can be null only before initEnrolmentDialog has run.
                if (enrolmentDialog != null) {
                    enrolmentDialog.show();
                }
                break;
            case R.id.activity_address:
                // The map screen gets the current address and coordinates. A disabled row means
                // the activity is online, so only a message is shown.
                if (activityAddress.isEnabled()) {
                    PublishMapActivity.startActivityForResult
                            (PublishCampaignActivity.this, addActivityRequest.getActivityAddress(), Double.valueOf(addActivityRequest.getActivityAddressLongitude()), Double.valueOf(addActivityRequest.getActivityAddressLatitude()),
                                    RESULT_PUBLISH_MAP, "活动_发布_地图");
                } else {
                    ToastUtile.showText(this, "线上活动不可以选择活动位置");
                }
                break;
            case R.id.matters_needing_attention:
                //活动_富文本编辑器_新
                RichTextActivity.startActivityForResult(PublishCampaignActivity.this, addActivityRequest.getActivityAttention(), RESULT_MATTERS_NEEDING_ATTENTION, "活动_富文本编辑器_新");
                break;
            case R.id.detailed_description:
                RichTextActivity.startActivityForResult(PublishCampaignActivity.this, addActivityRequest.getActivityDescription(), RESULT_DETAILED_DESCRIPTION, "活动_富文本编辑器_新");
                break;
            case R.id.choose_photo:
                phoneDialog.show();
                break;
            case R.id.release_management_protocol:
                MultipurposeWebActivity.startActivity(this).openDrabeDexContentAgreement();
                break;
            case R.id.signup_end_time_text:
                signUpEndTimeDialog.show();
                break;
            case R.id.signup_begin_time_text:
                signUpBeginTimeDialog.show();
                break;
            case R.id.img_more:
            case R.id.img_more_tow:
                //二维码扫描。。。。
                MobclickAgent.onEvent(this, "二维码扫描页");
                QrCodeScanningActivity.startActivityForResult(this, RESULT_QRCODE);
                break;
            case R.id.next_go:
                try {
                    // After validation, status 2 goes straight to the extension screen. Other
                    // statuses save to the server first. For sign-5 activities, activitySignHandle
                    // replaces this button's listener, so this case does not run for them.
                    if (initRequestData()) {
                        if (addActivityRequest.getActivityStatus() == 2) {
                            //校验成功,直接跳转下一步
                            nextPageGo();
                        } else {
                            nextNetGo();
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.age_limit:
                ageLimitDialog.show();
                break;
            case R.id.action_tab:
                LabelChooseActivity.startActivity(this, addActivityRequest.getTypeIds(), RESUT_LABEL_ID);
                break;
            case R.id.registration_form_settings:
                RegistrationFormActivity.startActivity(this, RESUT_COSTOM_FORM, addActivityRequest.getWordJson());
                break;
            case R.id.more_settings_text:
            case R.id.more_settings_btn:
                // Toggles the extra settings section and flips its arrow icon to match.
                if (moreSettingsBody.getVisibility() == View.VISIBLE) {
                    moreSettingsImg.setImageResource(R.drawable.ic_more_settings_down);
                    moreSettingsBody.setVisibility(View.GONE);
                } else {
                    moreSettingsImg.setImageResource(R.drawable.ic_more_settings_up);
                    moreSettingsBody.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.template_btn:
                // Closes this form before opening the template list. The start call still works
                // because this activity's context is valid until it is destroyed.
                finish();
                ActionTakeYouAllActivity.startActivity(this, 1);
                break;
            case R.id.online_activity_website:
                WebsiteEditActivity.startActivityForResult(this, RESUT_ONLINE_ACTIVITY_WEBSITE, addActivityRequest.getOnlineAddress());
                break;
            case R.id.service_help:
                CustomerServiceUtils.startCustomerService(this);
                break;
        }
        // After any click except next, the draft is saved only when the status is neither 1 nor 2
        // and the request is not an update.
        if (addActivityRequest.getActivityStatus() != 1 && addActivityRequest.getActivityStatus() != 2 && !addActivityRequest.isUpdate() && view.getId() != R.id.next_go) {
            reverseMapping();
            saveLocalActionData(addActivityRequest);
        }
    }

    /**
     * A new activity always uploads coverFile, stores the returned URL in activityImg, and then
     * calls addActivity. An update uploads only when a new cover file exists, storing the URL in
     * imageUrl, and otherwise updates with the existing URL. Both replies arrive through the
     * EventBus handlers below.
     */
    protected void nextNetGo() {
        if (!addActivityRequest.isUpdate()) {
            NetController.imgUploadDialog(PublishCampaignActivity.this, addActivityRequest.getCoverFile(), new
                    NetLocalInterface<ImgUploadResponse>() {
                        @Override
                        public void netSuccess(ImgUploadResponse o) {
                            addActivityRequest.setActivityImg(o.getData());
                            NetController.addActivity(PublishCampaignActivity.this, addActivityRequest);
                        }

                        @Override
                        public void netError(RequestErrorBean response) {
                            ToastUtile.showText(PublishCampaignActivity.this, "图片上传失败！");
                        }
                    });
        } else {
            if (addActivityRequest.getCoverFile() != null) {
                NetController.imgUploadDialog(PublishCampaignActivity.this, addActivityRequest.getCoverFile(), new
                        NetLocalInterface<ImgUploadResponse>() {
                            @Override
                            public void netSuccess(ImgUploadResponse o) {
                                addActivityRequest.setImageUrl(o.getData());
                                NetController.updateActivity(PublishCampaignActivity.this, addActivityRequest);
                            }

                            @Override
                            public void netError(RequestErrorBean response) {
                                ToastUtile.showText(PublishCampaignActivity.this, "图片上传失败！");
                            }
                        });
            } else {
                NetController.updateActivity(PublishCampaignActivity.this, addActivityRequest);
            }
        }
    }

    //网络请求完成后 继续
    @Subscribe(priority = 1)
    public void onEvent(addActivityResponse response) {
        // On success for sign 5, the screen closes. With status 2 it shows a saved message.
        // Otherwise it opens the publish-finished web page for the new id. In both cases
        // PublishCompleteEvent is posted.
        if (response.getCode() == 200) {
            if (addActivityRequest.getActivitySign() == 5) {
                int activityId = response.getData().getActivityId();
                if (addActivityRequest.getActivityStatus() == 2) {
                    EventBus.getDefault().post(new PublishCompleteEvent());
                    ToastUtile.showText(this, "修改成功");
                    finish();
                } else {
                    MultipurposeWebActivity.startActivity(this).openActivityPublishFine(activityId);
                    EventBus.getDefault().post(new PublishCompleteEvent());
                    finish();
                }
                return;
            }
            // Stores the server id and marks the model as an update, so a later submit on this
            // screen updates instead of adding again.
            addActivityRequest.setId(response.getData().getActivityId());
            addActivityRequest.setUpdate(true);
            onNetNextGoComplete();
        } else {
            ToastUtile.showText(this, response.getMsg());
            // Releases the double-submit guard, so the user can retry after an error.
            isNextGoClicking = false;
        }
        // Stops delivery of this reply to lower-priority subscribers.
        EventBus.getDefault().cancelEventDelivery(response);
    }

    @Subscribe(priority = 1)
    public void onEvent(UpdateActivityResponse response) {
        if (response.getCode() == 200) {
            if (addActivityRequest.getActivitySign() == 5) {
                int activityId = response.getData().getActivityId();
                if (addActivityRequest.getActivityStatus() == 2) {
                    EventBus.getDefault().post(new PublishCompleteEvent());
                    ToastUtile.showText(this, "修改成功");
                    finish();
                } else {
                    MultipurposeWebActivity.startActivity(this).openActivityPublishFine(activityId);
                    EventBus.getDefault().post(new PublishCompleteEvent());
                    finish();
                }
                return;
            }
            onNetNextGoComplete();
        } else {
            ToastUtile.showText(this, response.getMsg());
            isNextGoClicking = false;
        }
        EventBus.getDefault().cancelEventDelivery(response);
    }

    /**
     * Clears the draft only for a draft session, marked by activityId -1. It then opens the
     * extension screen and posts ActionDataUpdateEvent for other subscribers.
     */
    private void onNetNextGoComplete() {
        if (activityId == -1) {
            //清除本地草稿记录 本次操作完成
            clearLocalActionData();
        }
        nextPageGo();
        EventBus.getDefault().post(new ActionDataUpdateEvent());
    }

    /**
     * Fills typeIds with "0" when no labels are chosen. It then passes the activity length in
     * days, rounded up, to the extension screen.
     */
    protected void nextPageGo() {
        if (TextUtils.isEmpty(addActivityRequest.getTypeIds())) {
            addActivityRequest.setTypeIds("0");
        }
        //校验成功,直接跳转下一步
        long startDate = 0;
        long endDate = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startDate = formatter.parse(addActivityRequest.getStartTime()).getTime();
            endDate = formatter.parse(addActivityRequest.getEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Days rounded up: an end 36 hours after the start gives 1.5 days, and ceil gives 2. If
        // parsing fails, the values stay at 0 and feed into the count.
        long time = (long) Math
                .ceil((double) endDate / (24 * 60 * 60 * 1000) - (double) startDate / (24 * 60 * 60 * 1000));
        ExtensionActivity.startActivityForResult(this, RESULT_EXTENSION, (int) time, addActivityRequest, "活动_发布_活动费用推广");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Requires a non-empty city. The activity address is filled only if its row is still
        // empty, so a chosen or school address is never overwritten.
        if (aMapLocation.getCity() != null && aMapLocation.getCity().length() != 0) {
            if (TextUtils.isEmpty(activityAddress.getBackContentText())) {
                activityAddress.setBackContentText(aMapLocation.getAddress());
                addActivityRequest.setActivityAddressLatitude(aMapLocation.getLatitude());
                addActivityRequest.setActivityAddressLongitude(aMapLocation.getLongitude());
                addActivityRequest.setActivityAddress(aMapLocation.getAddress());
            }
            // The device location is stored separately from the activity address.
            // newPublishInstance checks this address to decide whether to locate again.
            addActivityRequest.setLatitude(aMapLocation.getLatitude());
            addActivityRequest.setLongitude(aMapLocation.getLongitude());
            addActivityRequest.setAddress(aMapLocation.getAddress());
        }
        //停止定位
        mLocationClient.stopLocation();
    }

    /**
     * Copies view state back into the model before it is saved as a draft. The id is reset to -1.
     * The cover file path goes into imageUrl, where updateFormat with update false reads it back
     * as a local file. The quota is copied only when the field is filled.
     */
    public void reverseMapping() {
        addActivityRequest.setId(-1);
        if (addActivityRequest.getCoverFile() != null) {
            addActivityRequest.setImageUrl(addActivityRequest.getCoverFile().getPath());
        }
        if (!TextUtils.isEmpty(personNumEdit.getText().toString())) {
            addActivityRequest.setJoinLimitNum(Integer.parseInt(personNumEdit.getText().toString()));
        }
        addActivityRequest.setActivityName(acName.getText().toString());
        addActivityRequest.setIsShareScheme(iAgreePeopleShare.isChecked());
    }

    @Override
    public void onBackPressed() {
        reverseMapping();
        // The draft is kept only for work not yet on the server: status other than 2 and not an
        // update. saveLocalActionData also skips signs 3 and 5.
        if (addActivityRequest.getActivityStatus() != 2 && !addActivityRequest.isUpdate()) {
            saveLocalActionData(addActivityRequest);
        }
        super.onBackPressed();
    }

    private void activitySignHandle(AddActivityRequest addActivityRequest) {
        // Sign 5 locks the name and age, hides the tip and the address rows, and replaces the
        // next-button listener. The address text "__" is non-empty, so the address check in
        // initRequestData passes.
        if (addActivityRequest.getActivitySign() != null && addActivityRequest.getActivitySign() == 5) {
            acName.setEnabled(false);
            ageLimit.setEnabled(false);
            ageLimit.setOnClickListener(null);
            titleTipText.setVisibility(View.GONE);
            activityAddress.setVisibility(View.GONE);
            activityAddress.setBackContentText("__");
            addressLine.setVisibility(View.GONE);
            // Replaces the listener ButterKnife attached, so this flow runs instead of the switch
            // in onViewClicked.
            nextGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (initRequestData()) {
                            // Checked after validation, so a second tap during upload still
                            // validates and then only shows the wait message.
                            if (isNextGoClicking) {
                                ToastUtile.showText(PublishCampaignActivity.this, "数据上传中请稍候");
                                return;
                            }
                            isNextGoClicking = true;
                            // Status 2 uploads a new cover if present and then hands the data to
                            // the web page through updateSaveLocal.
                            if (addActivityRequest.getActivityStatus() == 2) {
                                // 保存
                                if (addActivityRequest.getCoverFile() != null) {
                                    NetController.imgUploadDialog(PublishCampaignActivity.this, addActivityRequest.getCoverFile(), new
                                            NetLocalInterface<ImgUploadResponse>() {
                                                @Override
                                                public void netSuccess(ImgUploadResponse o) {
                                                    addActivityRequest.setImageUrl(o.getData());
                                                    updateSaveLocal();
                                                }

                                                @Override
                                                public void netError(RequestErrorBean response) {
                                                    ToastUtile.showText(PublishCampaignActivity.this, "图片上传失败！");
                                                    isNextGoClicking = false;
                                                }
                                            });
                                } else {
                                    updateSaveLocal();
                                }
                            } else {
                                if (addActivityRequest.getCoverFile() != null) {
                                    NetController.imgUploadDialog(PublishCampaignActivity.this, addActivityRequest.getCoverFile(), new
                                            NetLocalInterface<ImgUploadResponse>() {
                                                @Override
                                                public void netSuccess(ImgUploadResponse o) {
                                                    addActivityRequest.setImageUrl(o.getData());
                                                    // Unpublished activities are created again with
                                                    // addActivity, which needs the URL in activityImg as
                                                    // well. Others are updated in place.
                                                    if (getIntent().getBooleanExtra(UN_PUBLISH, false)) {
                                                        addActivityRequest.setActivityImg(addActivityRequest.getImageUrl());
                                                        NetController.addActivity(PublishCampaignActivity.this, addActivityRequest);
                                                    } else {
                                                        NetController.updateActivity(PublishCampaignActivity.this, addActivityRequest);
                                                    }
                                                }

                                                @Override
                                                public void netError(RequestErrorBean response) {
                                                    ToastUtile.showText(PublishCampaignActivity.this, "图片上传失败！");
                                                    isNextGoClicking = false;
                                                }
                                            });
                                } else {
                                    if (getIntent().getBooleanExtra(UN_PUBLISH, false)) {
                                        addActivityRequest.setActivityImg(addActivityRequest.getImageUrl());
                                        NetController.addActivity(PublishCampaignActivity.this, addActivityRequest);
                                    } else {
                                        NetController.updateActivity(PublishCampaignActivity.this, addActivityRequest);
                                    }
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Sign 3 only locks the name and age, and keeps the normal next-button flow.
        if (addActivityRequest.getActivitySign() != null && addActivityRequest.getActivitySign() == 3) {

            acName.setEnabled(false);
            ageLimit.setEnabled(false);
            ageLimit.setOnClickListener(null);
        }

    }

    /**
     * Serializes the model, with empty insurance and coupon objects, into the web settings. It
     * opens the activity web page with the URL placeholders filled from fixed values, the stored
     * user id and this activity's id, then closes this screen.
     */
    public void updateSaveLocal() {
        LocalPublishActionEntity entity = new LocalPublishActionEntity(addActivityRequest, new InsuranceEntity(), new QueryAllInsuranceResponse.DataBean.CouponsVoBean());
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setSaveData(new Gson().toJson(entity));
        Intent intent = new Intent(this, MultipurposeWebActivity.class);
        intent.putExtra("URL", BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(1)).replace("{state}",
                String.valueOf(3)).replace("{userId}", String.valueOf(MySPreferences.getLong("userId"))).replace("{lookId}",
                String.valueOf(0)).replace("{activityId}", String.valueOf(addActivityRequest.getId())).replace("{baskId}",
                String.valueOf(0)).replace("{activitId}", String.valueOf(0)).replace("{share}", String.valueOf(0)).replace("{explain}", String.valueOf(0)));
        intent.putExtra("WEB_ACTIVITY_SETTINGS", webActivitySettings);
        startActivityForResult(intent, 65531);
        finish();
    }

    /**
     * Signs 3 and 5 are never stored as drafts. Any other model overwrites the single draft slot
     * as JSON.
     */
    private void saveLocalActionData(AddActivityRequest addActivityRequest) {
        if (addActivityRequest.getActivitySign() == 3 || addActivityRequest.getActivitySign() == 5) {
            return;
        }
        MySPreferences.setStringData(ACTION_DATA, new Gson().toJson(addActivityRequest));
    }

    private void clearLocalActionData() {
        // An empty string counts as no draft for localActionExistence.
        MySPreferences.setStringData(ACTION_DATA, "");
    }

    /**
     * Falls back to fresh defaults when no draft exists. Otherwise the stored JSON is parsed back
     * into a request.
     */
    private AddActivityRequest getLocalActionData() {
        if (!localActionExistence()) {
            return createNewActivity();
        }
        String json = MySPreferences.getStringData(ACTION_DATA);
        return new Gson().fromJson(json, AddActivityRequest.class);
    }

    private boolean localActionExistence() {
        return !TextUtils.isEmpty(MySPreferences.getStringData(ACTION_DATA));
    }


    /**
     * Base-class network errors get no handling here. Upload failures are reported in their own
     * callbacks.
     */
    @Override
    protected void netError(RequestErrorBean response) {

    }

}
