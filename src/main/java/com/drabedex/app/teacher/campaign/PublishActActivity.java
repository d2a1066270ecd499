/*
 * Runs the screen for creating or editing a photo "show": it gathers an activity name, a
 * publishing school, one cropped cover image and up to eight content images, then uploads the
 * files and sends a save or publish request. Loaded data arrives two ways: the school list and the
 * show details come back as bus events handled by the onEvent methods, while the activity-name
 * list comes through netSuccess. The field cameraFlag records whether the cover (1) or the content
 * list (2) is being picked, and the dialog, the camera and onActivityResult all read it. A showId
 * of -1 means a new show; any other value means an existing record whose images are partly on the
 * server already. Each change to the form ends in showReleaseBtn, which re-runs the isRelease
 * checks silently to swap the save and publish button images.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.media.ImageMediaInfo;
import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.toast.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.adapter.PreViewAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.AddListbean;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.campaign.bean.request.AddActFileRequest;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailBrushHeartResponse;
import com.drabedex.app.teacher.campaign.bean.response.AddShowRestponse;
import com.drabedex.app.teacher.campaign.bean.response.FindOnlookersDetailResponse;
import com.drabedex.app.teacher.campaign.bean.response.SaveShowRestponse;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.LocalDataStore;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.FileUploadManager;
import com.drabedex.app.teacher.campaign.widget.FileUploadWatermarkManager;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.safety.adapter.ShowActAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.yalantis.ucrop.UCrop;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements NetLocalInterface so that the findByUserId request made in initData reports back to
 * netSuccess or netError on this activity.
 */
public class PublishActActivity extends BasicKActivity implements NetLocalInterface<ActivityActivityFindByUserIdResponse> {

    /**
     * 拍照
     */
    private static final int RESULT_CAMERA = 100;
    /**
     * Request code for the drafts screen; its result is handled in onActivityResult, where it
     * loads the chosen draft.
     */
    private static final int DRAFTS_ACTIVITY = 102;
    /**
     * 照片
     */
    private static final int RESULT_ALBUM = 200;
    /**
     * Intent extra key for the show id; startActivity writes it and initData reads it back with -1
     * as the default.
     */
    private static final String SHOW_ID = "SHOW_ID";
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.pwdq_pig)
    ImageView pwdqPig;
    @BindView(R.id.addact_layout)
    AutoLinearLayout addactLayout;
    @BindView(R.id.addact_edit)
    EditText addactEdit;
    @BindView(R.id.addact_choose)
    TextView addactChoose;
    @BindView(R.id.addact_cover)
    ImageView addactCover;
    @BindView(R.id.choose_unit)
    TextView chooseUnit;
    @BindView(R.id.agreement_selector_check_apply)
    CheckBox agreementSelectorCheckApply;
    @BindView(R.id.release_management_protocol)
    TextView releaseManagementProtocol;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.show_unit)
    TextView showUnit;
    @BindView(R.id.addact_chooseimg)
    TextView addactChooseimg;
    @BindView(R.id.addact_imgrecy)
    RecyclerView addactImgrecy;
    @BindView(R.id.addact_save)
    ImageView addactSave;
    @BindView(R.id.addact_show)
    ImageView addactShow;
    /**
     * Bottom menu offering camera or album; built once in initView and reused for both cover and
     * content picks, with cameraFlag telling them apart.
     */
    private Dialog phoneDialog;
    /**
     * School picker menu; rebuilt by initEnrolmentDialog whenever mySchools changes, since the
     * menu items are fixed at create time.
     */
    private Dialog enrolmentDialog;
    private FindOnlookersDetailResponse.DataBean.ActivityOnlookersBean activityOnlookers;
    private FindOnlookersDetailResponse.DataBean.ActivityDTOBean activityDTO;
    /**
     * Activity names from netSuccess; the same list instance backs the name popup's adapter, so
     * items appended later also show there.
     */
    private ArrayList<CampaignOngingEntity> actlist;
    /**
     * Request body that collects name, school id, cover URL, image URL string and status before
     * saveShow or releaseShow sends it.
     */
    private AddActRequest addActRequest;
    /**
     * Holds the local cover file (set after cropping) and the content files for one upload; the
     * content list is cleared and refilled on each save or publish.
     */
    private AddActFileRequest addActFileRequest;
    private SmoothDialog certificationPrompt;
    private SmoothDialog authenticationPrompt;
    private SmoothDialog smoothDialog;
    /**
     * 0 until a picker is opened, then 1 for the cover or 2 for content images; openSystemCamere
     * returns early while it is 0.
     */
    private int cameraFlag = 0;
    /**
     * -1 for a new show; set from the launch intent or from a draft picked in the drafts screen,
     * and it chooses between the saveShow and releaseShow paths.
     */
    private int showId = -1;
    /**
     * Lists the content images as AddListbean entries, where state 1 marks a local file still to
     * upload and state 2 a URL already on the server.
     */
    private PreViewAdapter preViewAdapter;
    /**
     * Schools the user may publish under, shared through LocalDataStore under the key "MY_SCHOOL"
     * so a later screen can skip the request.
     */
    private ArrayList<SchoolEntity> mySchools;

    /**
     * Logs an analytics event and opens this screen; pass -1 to start a new show, or the id of an
     * existing show to load and edit it.
     */
    public static void startActivity(Context context, int showId) {
        MobclickAgent.onEvent(context, "活动_发布晒一晒");

        Intent intent = new Intent(context, PublishActActivity.class);
        intent.putExtra(SHOW_ID, showId);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_publish_act;
    }

    @Override
    protected int pageId() {
        return 129;
    }

    /**
     * 我的学校的点拨
     */
    @Subscribe
    public void onEvent(ActivityMailBrushHeartResponse event) {
        // Caches the fetched school list, reads it back into mySchools and rebuilds the school
        // menu so the new names appear in it.
        if (event.getCode() == 200) {
            // An empty or missing list returns at once, leaving the cache and the current menu as
            // they were.
            if (event.getData().getList() == null || event.getData().getList().size() == 0) return;
            LocalDataStore.instance().setData("MY_SCHOOL", event.getData().getList());
            mySchools = (ArrayList<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
            initEnrolmentDialog();
        }
    }

    @Override
    protected void initData() {
        // Creates the dialogs, request objects and image list, then starts the loads whose results
        // arrive later through events and netSuccess.
        smoothDialog = new SmoothDialog(this, 7);
        authenticationPrompt = new SmoothDialog(this, 989);
        certificationPrompt = new SmoothDialog(this, 999);
        addActRequest = new AddActRequest();
        addActFileRequest = new AddActFileRequest();
        actlist = new ArrayList<>();
        // Read before the loads below, because the detail request at the end and netSuccess both
        // depend on whether it is -1.
        showId = getIntent().getIntExtra(SHOW_ID, -1);
        preViewAdapter = new PreViewAdapter(new ArrayList<>(), this);
        addactImgrecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The empty view holds its own add-image button; it sits outside the activity layout, so
        // its click is wired by hand further down.
        View view = getLayoutInflater().inflate(R.layout.view_bask_empty, null);
        preViewAdapter.setEmptyView(view);
        addactImgrecy.setNestedScrollingEnabled(false);
        addactImgrecy.setAdapter(preViewAdapter);
        preViewAdapter.setOnRecyclerViewItemChildClickListener(recyclerViewItemChildClickListener);
        // Only asks the server for schools when nothing is cached; otherwise the cached list feeds
        // the menu built just after.
        mySchools = (ArrayList<SchoolEntity>) LocalDataStore.instance().getData("MY_SCHOOL");
        if (mySchools == null || mySchools.size() == 0) {
            NetController.activityMailBrushHeart(this);
        }
        // Forwards to onViewClicked, whose append_img_content case sets cameraFlag to 2 and opens
        // the photo menu, just as the main add-image button does.
        view.findViewById(R.id.append_img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        initEnrolmentDialog();
        // Loads the activity names for this user; the response goes to netSuccess through this
        // activity's NetLocalInterface.
        NetController.findByUserId(this,
                2, this, true);
        // Only an existing show needs its stored name, cover, school and images; they arrive in
        // the FindOnlookersDetailResponse handler.
        if (showId != -1) {
            NetController.findOnlookersDetail(this, showId);
        }
    }


    /**
     * Handles the close, up and down buttons on each image row; the moves edit the adapter's list
     * in place, and moving past either end wraps around.
     */
    private final BaseQuickAdapter.OnRecyclerViewItemChildClickListener recyclerViewItemChildClickListener = new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.actlist_close://关闭图片
                    // Removing a row can leave the list empty, so the list height and the button
                    // state are refreshed afterwards.
                    preViewAdapter.remove(position);
                    preViewAdapter.notifyDataSetChanged();
                    view.setVisibility(View.VISIBLE);
                    selfAdaption();
                    showReleaseBtn();
                    break;
                case R.id.actlist_up://上移动
                    // Up on the first row sends it to the end: it is copied to the tail and the
                    // original at index 0 removed, so [A,B,C] becomes [B,C,A].
                    if (position == 0) {
                        preViewAdapter.getData().add(preViewAdapter.getData().size(), preViewAdapter.getData().get(position));
                        preViewAdapter.getData().remove(position);
                        preViewAdapter.notifyDataSetChanged();
                    } else {
                        // Insert a copy one slot higher, then remove the original, which the
                        // insert has shifted to position + 1; for position 1 in [A,B,C] this gives
                        // [B,A,C].
                        preViewAdapter.getData().add(position - 1, preViewAdapter.getData().get(position));
                        preViewAdapter.getData().remove(position + 1);
                        preViewAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.actlist_down://下移动
                    // Down on the last row moves it to the front: the copy goes in at 0 and the
                    // original, now at position + 1, is removed, so [A,B,C] becomes [C,A,B].
                    if (preViewAdapter.getData().size() - 1 == position) {
                        preViewAdapter.getData().add(0, preViewAdapter.getData().get(position));
                        preViewAdapter.getData().remove(position + 1);
                        preViewAdapter.notifyDataSetChanged();
                    } else {
                        // The copy goes in two slots ahead because removing the original
                        // afterwards shifts it back by one; for position 0 in [A,B,C], [A,B,A,C]
                        // becomes [B,A,C].
                        preViewAdapter.getData().add(position + 2, preViewAdapter.getData().get(position));
                        preViewAdapter.getData().remove(position);
                        preViewAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //活动名称弹窗
    public void activityShowNameDialog() {
        // Builds a new bottom popup on each call listing the names in actlist; tapping a name
        // fills the name field.
        View contentView = View.inflate(this, R.layout.popup_nature, null);
        contentView.getBackground().mutate().setAlpha(255);
        RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.recycler);
        AutoLinearLayout sbody = (AutoLinearLayout) contentView.findViewById(R.id.s_body);
        TextView title_popu = (TextView) contentView.findViewById(R.id.title_popu);
        title_popu.setText("请选择活动名称");
        sbody.setBackgroundColor(getResources().getColor(R.color.white));
        AutoRelativeLayout tbody = (AutoRelativeLayout) contentView.findViewById(R.id.t_body);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Uses actlist directly, so names that netSuccess adds later appear here as well.
        ShowActAdapter showActAdapter = new ShowActAdapter(R.layout.item_nature, actlist);
        recycler.setAdapter(showActAdapter);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(addactLayout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Writing into the field fires its TextWatcher, which refreshes the buttons; the cursor is
        // then put after the last character.
        showActAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                addactEdit.setText(actlist.get(position).getActivityName());
                addactEdit.setSelection(addactEdit.getText().toString().length());
                popupWindow.dismiss();
            }
        });
        // Tapping the popup's top area closes it without changing the name.
        tbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Subscribe
    public void onEvent(FindOnlookersDetailResponse event) {
        // This response's code is compared as a string, whereas the other handlers in this class
        // compare an int 200.
        if (event.getCode().equals("200")) {
            activityDTO = event.getData().getActivityDTO();
            activityOnlookers = event.getData().getActivityOnlookers();
            // Fills the name and cover URL from the server record. A cover cropped before is
            // dropped, so isRelease accepts this URL as the cover and the save keeps it.
            if (activityOnlookers != null) {
                addActRequest.setActivityName(activityOnlookers.getActivityName());
                addactEdit.setText(activityOnlookers.getActivityName());
                Glide.with(this).load(activityOnlookers.getActivityCover())
                        .into(addactCover);
                addActRequest.setActivityCoverUrl(activityOnlookers.getActivityCover());
                addActFileRequest.setCorverImg(null);
            }
            if (activityOnlookers != null) {
                if (activityDTO != null) {
                    showUnit.setText(activityDTO.getSchoolName());
                    addActRequest.setSchoolId(activityDTO.getSchoolId());
                }
                // The server keeps content images as one comma-separated string. Each URL becomes
                // a state-2 entry, which marks it as already on the server and keeps it out of the
                // upload. They replace the images listed before, as a draft opened replaces the form.
                String[] split = activityOnlookers.getActivityOriginalImage().split(",");
                // The raw server string is also stored in the request, so an unchanged set of
                // images is sent back as it was loaded.
                addActRequest.setImgUrls(activityOnlookers.getActivityOriginalImage());
                preViewAdapter.getData().clear();
                for (String s : split) {
                    preViewAdapter.getData().add(new AddListbean(false, s, 2));
                }
                preViewAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtile.showText(this, event.getMsg());
        }
        showReleaseBtn();
    }

    /**
     * 选中的学校
     */
    @Subscribe(priority = 1)
    public void onEvent(ChooseSchoolAddressEvent event) {
        // Adds the school just created or chosen elsewhere to the local list, rebuilds the menu to
        // include it and reopens the menu for picking.
        mySchools.add(new SchoolEntity(event.getId(), event.getName()));
        initEnrolmentDialog();
        enrolmentDialog.show();
    }

    /**
     * Builds the school menu: a fixed first item that opens the school-creation screen, then one
     * item per school in mySchools order.
     */
    private void initEnrolmentDialog() {
        // A null list becomes empty so the loop below and the index lookups in the click handler
        // still work.
        mySchools = mySchools == null ? new ArrayList<>() : mySchools;
        List<String> schools = new ArrayList<>();
        for (SchoolEntity school : mySchools) {
            schools.add(school.getName());
        }
        // The indexes given to onClick(int) follow the schools list built above, so
        // mySchools.get(from) is the tapped school as long as the list is not changed before the
        // menu is rebuilt.
        enrolmentDialog = DownMenuDialogManager.instance(this)
                .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                .setItemDismiss(true)
                .addItem(getRString(R.string.newly_build_school), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text) {
                        MobclickAgent.onEvent(PublishActActivity.this, "活动_发布_新建园企");

                        Intent intent = new Intent(PublishActActivity.this, CompileSchoolIFActivity.class);
                        intent.putExtra("PUBLISH_CAMPAIGN", true);
                        intent.putExtra("NEWLY_CREATE", true);
                        startActivity(intent);
                    }
                })
                .addItems(schools, new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(int from) {
                        /**
                         *认证提示弹窗
                         */
                        if (mySchools.get(from).getTag() == 2) {
                            // A school with tag 2 only shows a notice whose OK button closes it;
                            // nothing is selected.
                            certificationPrompt.show();
                            certificationPrompt.setOkClick(new PromptDialog.onDialogBtnClick() {
                                @Override
                                public void onClick() {
                                    certificationPrompt.dismiss();
                                }
                            });
                            return;
                        }
                        /**
                         * 认证提示弹窗
                         */
                        if (mySchools.get(from).getTag() == 4) {
                            // Only tag 4 selects the school: its name is shown, its id goes into
                            // the request and the buttons are refreshed, since a school is needed
                            // to publish.
                            showUnit.setText(mySchools.get(from).getName());
                            addActRequest.setSchoolId(mySchools.get(from).getId());
                            showReleaseBtn();
                        } else {
                            // Any other tag shows a prompt whose OK opens the school-edit screen
                            // for that school's id, and the school is not selected.
                            authenticationPrompt.show();
                            authenticationPrompt.setOkClick(new PromptDialog.onDialogBtnClick() {
                                @Override
                                public void onClick() {
                                    Intent intent = new Intent(PublishActActivity.this, CompileSchoolIFActivity.class);
                                    intent.putExtra("schoolId", mySchools.get(from).getId());
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                }).create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the title bar texts, builds the camera/album menu and hooks the name field and
        // agreement box so any change refreshes the buttons.
        recruitImgUpclose.setText("草稿箱");
        recruitImgUpclose.setTextColor(getResources().getColor(R.color.price));
        recruitTvTitle.setText("发布晒一晒");
        // Shared by the cover and content pickers; each item reads cameraFlag at tap time to know
        // which one it serves.
        phoneDialog = DownMenuDialogManager.instance(this)
                .setMenuTextColor(DownMenuDialogManager.M_MOD_1)
                .setItemDismiss(true)
                .addItem("拍摄", new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String item) {
                        // Room left in the content list, capped at 8; with 8 listed, 8 - 8 = 0 and
                        // only the toast shows. The camera item makes this check even when picking
                        // a cover.
                        int RESULT_COUNT = 8 - preViewAdapter.getData().size();
                        if (RESULT_COUNT <= 0) {
                            ToastUtile.showText(PublishActActivity.this, "只能选择8张图片哦");
                            return;
                        }
                        // The camera opens only once camera permission is granted, and the
                        // explanation text shows before the system request.
                        Permissions.target(PublishActActivity.this)
                                .camera()
                                .explanation("相机权限说明", "便于您使用该功能拍摄要发布的照片，请您确认授权，否则无法使用该功能。")
                                .easyApply(() -> openSystemCamere());
                    }
                })
                .addItem("相册", new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String item) {
                        /**
                         * 封面只选1张，内容图片最多8张
                         */
                        int RESULT_COUNT = 1;
                        // The cover needs exactly one image; content images may fill the rest of
                        // the eight slots, e.g. with 5 listed the picker allows 3.
                        if (cameraFlag == 2) {
                            RESULT_COUNT = 8 - preViewAdapter.getData().size();
                            if (RESULT_COUNT <= 0) {
                                ToastUtile.showText(PublishActActivity.this, "只能选择8张图片哦");
                                return;
                            }
                        }

                        final Activity activity = PublishActActivity.this;
                        // Multi-select picker limited to RESULT_COUNT images; a cancelled or
                        // failed pick returns with nothing changed.
                        MediaSelectors.multiImage(activity, RESULT_COUNT)
                                .start(result -> {
                                    if (!result.isSucceeded() || result.getData() == null) {
                                        return;
                                    }

                                    List<ImageMediaInfo> contentMediaUris = result.getData();
                                    // For the cover only the first pick is used, and it goes to a
                                    // crop step with a 3:3 ratio whose result comes back under
                                    // UCrop.REQUEST_CROP.
                                    if (cameraFlag == 1) {
                                        if (contentMediaUris != null && contentMediaUris.size() > 0) {
                                            utile.startUCrop(activity, contentMediaUris.get(0).getUri(), UCrop.REQUEST_CROP, 3.0F, 3.0F);
                                        }

                                    } else if (cameraFlag == 2) {
                                        // Each picked image is appended as a state-1 entry,
                                        // meaning a local file that must be uploaded.
                                        for (int i = 0; i < contentMediaUris.size(); i++) {
                                            AddListbean listbean = new AddListbean(false, contentMediaUris.get(i).getUri(), 1);
                                            preViewAdapter.getData().add(listbean);
                                            if (preViewAdapter.getData().size() > 8) {
                                                preViewAdapter.notifyDataSetChanged();
                                                return;
                                            }
                                        }
                                        preViewAdapter.notifyDataSetChanged();
                                    }

                                    // The list is sized by selfAdaption from its item count, so it
                                    // must be recalculated after items are added.
                                    selfAdaption();
                                });
                    }
                }).create();

        // Only onTextChanged is used: each keystroke re-runs the silent checks to switch the
        // button images.
        addactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showReleaseBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Ticking or unticking the agreement changes the last isRelease check, so the buttons are
        // refreshed.
        agreementSelectorCheckApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                showReleaseBtn();
            }
        });
    }

    @Override
    public void netSuccess(ActivityActivityFindByUserIdResponse response) {
        // Appends the returned names to actlist; a non-200 code only shows the server message.
        if (response.getCode() == 200) {
            if (response.getData().getActivityVoList() != null) {
                // Appended rather than replaced, so names from an earlier response stay in the
                // list.
                actlist.addAll(response.getData().getActivityVoList());
                // Only a new show starts from the first name; an edited one keeps the name it loaded.
                if (actlist.size() != 0 && showId == -1) {
                    addactEdit.setText(actlist.get(0).getActivityName());
                    addactEdit.setSelection(addactEdit.getText().toString().length());
                }
            }
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @Override
    public void netError(RequestErrorBean errorBean) {
    }

    @OnClick({R.id.addact_choose, R.id.addact_chooseimg, R.id.addact_cover, R.id.addact_save, R.id.addact_show,
            R.id.release_management_protocol, R.id.choose_unit, R.id.show_unit,
            R.id.recruit_img_back, R.id.recruit_img_upclose})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                onBackPressed();
                break;
            case R.id.recruit_img_upclose://草稿箱
                // The drafts screen returns the chosen draft's id, which onActivityResult loads
                // into this form.
                startActivityForResult(new Intent(this, DraftsActivity.class), DRAFTS_ACTIVITY);
                break;
            case R.id.choose_unit:
            case R.id.show_unit://选择发布单位
                // Both the label and the chosen name open the school menu built in
                // initEnrolmentDialog.
                enrolmentDialog.show();
                break;
            case R.id.release_management_protocol:
                MultipurposeWebActivity.startActivity(this).openDrabeDexContentAgreement();
                break;
            case R.id.addact_choose://选择活动名称
                activityShowNameDialog();
                break;
            case R.id.addact_cover://上传封面
                // Set before the menu opens so the camera or album result goes to the cover crop.
                cameraFlag = 1;
                phoneDialog.show();
                break;
            case R.id.addact_chooseimg://上传图片
            case R.id.append_img_content: //上传图片
                // Set before the menu opens so picked or captured images are appended to the
                // content list.
                cameraFlag = 2;
                phoneDialog.show();
                break;
            case R.id.addact_save://存草稿
            case R.id.addact_show://发布
                // The full checks run with toasts; the first failing field is reported and nothing
                // is sent.
                if (!isRelease(true)) {
                    return;
                }
                // Status 2 is stored for a draft and 1 for publishing; the value also goes to the
                // result page after the response.
                if (view.getId() == R.id.addact_save) {
                    addActRequest.setStatus(2);
                }
                if (view.getId() == R.id.addact_show) {
                    addActRequest.setStatus(1);
                }
                //上传活动
                if (showId == -1) {

                    // For a new show every listed image is a local file, so all of them are
                    // collected for upload.
                    addActFileRequest.getContentImg().clear();
                    for (AddListbean info : preViewAdapter.getData()) {
                        addActFileRequest.getContentImg().add(new File(info.getPath()));
                    }
                    // The cover goes first so that its uploaded name is at index 0; the content
                    // files follow in on-screen order.
                    List<File> files = new ArrayList<>();
                    files.add(addActFileRequest.getCorverImg());
                    files.addAll(addActFileRequest.getContentImg());

                    // Uploads the files with a watermark and hands the uploaded names, in file
                    // order, to complete, which then sends saveShow.
                    FileUploadWatermarkManager.instance(this, files, new FileUploadManager.UploadFileComplete() {
                        @Override
                        public void complete(List<String> uploadFileNames) {
                            // Index 0 is the cover; it is removed so that only content names
                            // remain for the string below.
                            addActRequest.setActivityCoverUrl(uploadFileNames.get(0));

                            uploadFileNames.remove(0);
                            String contentImage = "";
                            // Joins the names with commas and no trailing comma, e.g. [a, b, c]
                            // becomes "a,b,c".
                            for (int i = 0; i < uploadFileNames.size(); i++) {
                                if (i + 1 != uploadFileNames.size()) {
                                    contentImage += uploadFileNames.get(i) + ",";
                                } else {
                                    contentImage += uploadFileNames.get(i);
                                }
                            }
                            addActRequest.setImgUrls(contentImage);
                            NetController.saveShow(PublishActActivity.this, addActRequest);
                        }
                    }).startUpload();

                } else {
                    //修改活动
                    addActFileRequest.getContentImg().clear();
                    // When editing, only state-1 entries are local files to upload; state-2
                    // entries are already URLs on the server.
                    for (AddListbean bean : preViewAdapter.getData()) {
                        if (bean.getState() == 1) {
                            addActFileRequest.getContentImg().add(new File(bean.getPath()));
                        }
                    }

                    // A cover file exists only if a new cover was cropped; otherwise the cover URL
                    // loaded from the server stays in the request.
                    List<File> files = new ArrayList<>();
                    if (addActFileRequest.getCorverImg() != null) {
                        files.add(addActFileRequest.getCorverImg());
                    }
                    if (addActFileRequest.getContentImg().size() > 0) {
                        files.addAll(addActFileRequest.getContentImg());
                    }

                    // If the cover or any content image is new, the files are uploaded first;
                    // otherwise the request is sent straight away in the branch below.
                    if (files.size() > 0) {
                        FileUploadWatermarkManager.instance(this, files, new FileUploadManager.UploadFileComplete() {
                            @Override
                            public void complete(List<String> uploadFileNames) {
                                // The cover URL is replaced only when a new cover was uploaded,
                                // and its name is dropped so only content names are left.
                                if (addActFileRequest.getCorverImg() != null) {
                                    addActRequest.setActivityCoverUrl(uploadFileNames.get(0));
                                    uploadFileNames.remove(0);
                                }

                                // Server images come first, then the new uploads. For example, [S1
                                // (state 2), L1 (state 1), S2 (state 2)] with a new cover gives
                                // files [cover, L1], names [u0, u1], cover u0 and the string
                                // "S1,S2,u1".
                                String contentImg = "";
                                for (AddListbean bean : preViewAdapter.getData()) {
                                    if (bean.getState() == 2) {
                                        contentImg += bean.getPath() + ",";
                                    }
                                }
                                // New names are joined with commas, the last one without, after
                                // the server URLs above.
                                for (int i = 0; i < uploadFileNames.size(); i++) {
                                    if (i + 1 != uploadFileNames.size()) {
                                        contentImg += uploadFileNames.get(i) + ",";
                                    } else {
                                        contentImg += uploadFileNames.get(i);
                                    }
                                }
                                addActRequest.setImgUrls(contentImg);
                                // Updates the existing show identified by showId, unlike the
                                // saveShow call used for a new show.
                                NetController.releaseShow(PublishActActivity.this, showId, addActRequest);
                            }
                        }).startUpload();
                    } else {
                        // Nothing to upload, so the request goes out with the cover URL already held
                        // in addActRequest and the listed server images in their on-screen order.
                        String contentImg = "";
                        for (AddListbean bean : preViewAdapter.getData()) {
                            contentImg += (contentImg.isEmpty() ? "" : ",") + bean.getPath();
                        }
                        addActRequest.setImgUrls(contentImg);
                        NetController.releaseShow(PublishActActivity.this, showId, addActRequest);
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(AddShowRestponse event) {
        // On success the form closes and the result web page opens with the returned id, share
        // URL, the sent request and its status; otherwise the server message is shown.
        if (event.getCode() == 200) {
            finish();
            MultipurposeWebActivity.startActivity(this)
                    .openBaskBasksave(event.getData().getId(), addActRequest, event.getData().getShareUrl(), addActRequest.getStatus());
        } else {
            ToastUtile.showText(this, event.getMsg());
        }
    }

    @Subscribe
    public void onEvent(SaveShowRestponse event) {
        // Handles this response exactly like AddShowRestponse: a 200 closes the form and opens the
        // result page, any other code shows the message.
        if (event.getCode() == 200) {
            finish();
            MultipurposeWebActivity.startActivity(this)
                    .openBaskBasksave(event.getData().getId(), addActRequest, event.getData().getShareUrl(), addActRequest.getStatus());
        } else {
            ToastUtile.showText(this, event.getMsg());
        }
    }


    /**
     * 打开系统相机
     */
    private void openSystemCamere() {
        // Starts the system camera writing to a fixed cache file: the cover file for cameraFlag 1,
        // or a file indexed by the current list size for cameraFlag 2.
        Intent openCameraIntent = new Intent();
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = null;
        // The content file is indexed by the list size now; onActivityResult rebuilds the same
        // path because the size has not changed in between.
        if (cameraFlag == 1) {
            file = Storage.Private.External.Cache.activityCoverImageSrc().get();
        } else if (cameraFlag == 2) {
            file = Storage.Private.External.Cache.activityContentImageSrc(preViewAdapter.getData().size()).get();
        } else {
            return;
        }

        // Any earlier capture at the same path is deleted and an empty file created, so the camera
        // writes a fresh image there.
        if (file.exists()) {
            file.delete();
        }
        try {
            // A failure to create the file is only printed; the camera intent is still sent.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Wraps the file in a URI the camera app can write to and grants it write access through
        // the intent.
        final CompatibleUri uri = Storage.compatUri(file);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri.value());
        uri.writable().compatIntent(openCameraIntent);
        // The result comes back under RESULT_CAMERA, where cameraFlag decides between cropping and
        // listing.
        startActivityForResult(openCameraIntent, RESULT_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles crop, camera and drafts results; every path ends by refreshing the buttons,
        // since any of them can change the form.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                // Only a successful crop started for the cover is used; a cancelled crop leaves
                // the earlier cover in place.
                if (cameraFlag == 1 && resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // The crop output is decoded into a bitmap, shown on the cover view and then
                    // written out as the JPEG that will be uploaded.
                    Bitmap dst = BitmapFactory.decodeFile(resultUri.getPath());
                    Glide.with(this).load(resultUri).into(addactCover);
                    addactCover.setImageBitmap(null);
                    addactCover.setImageBitmap(dst);
                    try {
                        // A file of its own, so a later capture, which empties the camera's file, cannot clear it.
                        final File target = new File(Storage.Private.External.Cache.activityCoverImageSrc().get().getParentFile(), "cover_" + System.currentTimeMillis() + ".jpg");
                        // Writes the bitmap as JPEG into the timestamped file; if that fails, a
                        // toast shows and the cover file is not changed.
                        BitmapWriter.jpg(dst)
                                .target(new FileOutputStream(target))
                                .write();
                        // Setting the local cover file means the next save or publish uploads it
                        // and replaces any cover URL loaded earlier.
                        addActFileRequest.setCorverImg(target);
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        Toaster.show("图片保存失败");
                    }
                }
                break;
            case RESULT_CAMERA:
                if (resultCode == RESULT_OK) {
                    if (cameraFlag == 1) {
                        // A captured cover goes through the same 3:3 crop as one picked from the
                        // album, and is saved when the crop returns.
                        utile.startUCrop(this, Storage.Private.External.Cache.activityCoverImageSrc().get().getPath(), UCrop.REQUEST_CROP, 3.0F, 3.0F);
                    }
                    if (cameraFlag == 2) {
                        // Rebuilds the same indexed path that openSystemCamere wrote to and
                        // appends it as a state-1 entry to upload.
                        File file = Storage.Private.External.Cache.activityContentImageSrc(preViewAdapter.getData().size()).get();
                        AddListbean addListbean = new AddListbean(false, file.getPath(), 1);
                        preViewAdapter.getData().add(addListbean);
                        preViewAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case DRAFTS_ACTIVITY:
                //草稿箱
                if (data != null) {
                    //获取到的草稿id
                    showId = data.getIntExtra("ACT_ID", -1);
                    // Loads the draft's stored fields into the form; the response handler replaces
                    // the listed images and the name.
                    NetController.findOnlookersDetail(this, showId);
                }
                break;
        }
        // Only a camera result changes the list size here, so only it needs the height
        // recalculated.
        if (requestCode == RESULT_CAMERA) {
            selfAdaption();
        }
        // Runs after every result so the buttons match the current form, even for a cancelled
        // pick.
        showReleaseBtn();
    }

    /**
     * 自适应高度
     */
    private void selfAdaption() {
        try {
            // Sets the list height to one row per image so the list is not scrolled inside the
            // page; any error, such as other layout params, is only printed.
            AutoLinearLayout.LayoutParams linearParams = (AutoLinearLayout.LayoutParams) addactImgrecy.getLayoutParams();
            // Each row is 397 design units scaled to screen pixels; e.g. 3 images at a scale of
            // 1.0 give 1191 px.
            int allHeight = (int) (preViewAdapter.getData().size() * (397 * AutoUtils.getPercentHeight1px()));
            // An empty list still keeps one row's height so the empty view with its add button
            // stays visible.
            if (allHeight <= 0) {
                allHeight = (int) (397 * AutoUtils.getPercentHeight1px());
            }
            linearParams.height = allHeight;
            addactImgrecy.setLayoutParams(linearParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isRelease(boolean isTrost) {
        // Checks the form in a fixed order (name, school, cover, content, agreement) and stops at
        // the first gap; with isTrost false it just answers, as showReleaseBtn needs.
        if (TextUtils.isEmpty(addactEdit.getText().toString())) {
            if (isTrost) {
                ToastUtile.showText(this, "请填写活动名称");
            }
            return false;
        }
        // Copies the typed name into the request as a side effect, so every check run, even a
        // silent one, keeps the request name current.
        addActRequest.setActivityName(addactEdit.getText().toString());
        if (TextUtils.isEmpty(showUnit.getText().toString())) {
            if (isTrost) {
                ToastUtile.showText(this, "请选择发布单位");
            }
            return false;
        }
        // Either a cover URL from the server or a newly cropped local file is enough to pass.
        if (TextUtils.isEmpty(addActRequest.getActivityCoverUrl()) && (addActFileRequest.getCorverImg() == null)) {
            if (isTrost) {
                ToastUtile.showText(this, "请上传封面");
            }
            return false;
        }
        // The content check passes with at least one listed image; the images loaded from the
        // server are listed too, so one whose images were all deleted has none.
        if (preViewAdapter.getData().size() == 0) {
            if (isTrost) {
                ToastUtile.showText(this, "请选择发布内容");
            }
            return false;
        }
        // The agreement must be ticked for both saving a draft and publishing.
        if (!agreementSelectorCheckApply.isChecked()) {
            if (isTrost) {
                ToastUtile.showText(this, "请同意《慧拍内容发布管理协议》");
            }
            return false;
        }
        return true;
    }

    public void showReleaseBtn() {
        // Only swaps the images of the save and publish buttons; the click handler runs isRelease
        // again, so a tap still fails with a toast if the form is incomplete.
        if (isRelease(false)) {
            addactSave.setImageResource(R.drawable.ic_bask_save_preview_btn);
            addactShow.setImageResource(R.drawable.ic_bask_publish_btn);
        } else {
            addactSave.setImageResource(R.drawable.ic_bask_unsave_unpreview_btn);
            addactShow.setImageResource(R.drawable.ic_bask_unpublish_btn);
        }
    }
}
