/*
 * Edits an institution profile and adds it to the server or updates it there. The profile holds a
 * name, a region and detailed address with coordinates, a category, nature and scale, up to five
 * promotional photos, an introduction, welfare text, a website and a phone number. Intent extras
 * set the starting state: a new record prefilled from a found place, a locked name and address, a
 * record fetched by schoolId, or a serialized record. Saving runs a server check, uploads the
 * photos through FileUploadSchoolManager, and then complete() posts the form. isUpData, tag and
 * flag choose the endpoint and the next screen.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.library.app.logger.SLogger;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.io.BytesReader;
import com.library.app.wrapper.toast.Toaster;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.CurrencyEditTextActivity;
import com.drabedex.app.teacher.campaign.SchoolAddressListActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.campaign.bean.response.SchoolRepetitionResponse;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.FileUploadManager;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.adapter.CompileNatureAdapter;
import com.drabedex.app.teacher.my.r2_0.adapter.CompileScaleAdapter;
import com.drabedex.app.teacher.my.r2_0.bean.CityAllBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolNatureBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolSave2Bean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean;
import com.drabedex.app.teacher.my.r2_0.bean.UpdateSchool;
import com.drabedex.app.teacher.my.r2_0.compile.CompileContentActivity;
import com.drabedex.app.teacher.my.r2_0.compile.CompileNameActivity;
import com.drabedex.app.teacher.my.r2_0.compile.CompileTreatmentActivity;
import com.drabedex.app.teacher.my.r2_0.compile.CompileWebActivity;
import com.drabedex.app.teacher.my.recruit.dialog.NetLodingDialog;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;
import com.drabedex.app.teacher.zxiaotong3.event.SchoolChangeEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserBehaviorDBEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolAddressChooseActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.FileUploadSchoolManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves as its own click, long-click, reverse-geocode and upload-complete listener, so the views,
 * GeocodeSearch and FileUploadSchoolManager all report back into this one instance.
 */
public class CompileSchoolIFActivity extends StatisticsActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener, View.OnLongClickListener, FileUploadManager.UploadFileComplete {

    /**
     * Root layout of the screen; the nature and scale popups are shown against it at the bottom,
     * centred horizontally.
     */
    @BindView(R.id.activity_compile_school_if)
    AutoRelativeLayout main;
    @BindView(R.id.address_more)
    ImageView addressMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.compile_layoutparent)
    AutoLinearLayout imageparent;
    @BindView(R.id.compile_sc_if_logo0)
    ImageView imgLogo0;
    @BindView(R.id.compile_sc_if_logo1)
    ImageView imgLogo1;
    @BindView(R.id.compile_sc_if_logo2)
    ImageView imgLogo2;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.compile_sc_if_logo3)
    ImageView imgLogo3;
    @BindView(R.id.compile_sc_if_logo4)
    ImageView imgLogo4;
    /**
     * Tapping the add tile opens a multi-image picker limited to the slots still free out of five;
     * its wrapper compileScIfLogoAddR is hidden when five photos are held and shown again below
     * that.
     */
    @BindView(R.id.compile_sc_if_logo_add)
    ImageView imgLogoAdd;
    /**
     * Delete badges for slots 0 to 4; imgdelClick maps each one to delImage with its index, and
     * their visibility follows the size of logoData.
     */
    @BindView(R.id.img_del_0)
    ImageView imgDel0;
    @BindView(R.id.img_del_1)
    ImageView imgDel1;
    @BindView(R.id.img_del_2)
    ImageView imgDel2;
    @BindView(R.id.img_del_3)
    ImageView imgDel3;
    @BindView(R.id.img_del_4)
    ImageView imgDel4;
    @BindView(R.id.compile_sc_if_name)
    TextView tvName;
    @BindView(R.id.compile_sc_if_nature)
    TextView tvNature;
    @BindView(R.id.compile_sc_if_address)
    TextView tvAddress;
    /**
     * Detailed address as text only; a tap (like a tap on address_text_input) opens
     * SchoolAddressChooseActivity, and the reverse-geocode result or a chooser result can also
     * fill it.
     */
    @BindView(R.id.et_address_details)
    TextView etAddressDetails;
    @BindView(R.id.compile_sc_if_treatment)
    TextView tvTreatment;
    /**
     * Shows only a "complete" marker once text exists; the text itself is kept in the content
     * field and sent from there.
     */
    @BindView(R.id.compile_sc_if_content)
    TextView tvContnet;
    @BindView(R.id.compile_sc_if_scale)
    TextView tvScale;
    @BindView(R.id.compile_sc_if_web)
    TextView tvWeb;
    @BindView(R.id.compile_sc_if_phone)
    TextView tvPhone;
    @BindView(R.id.compile_sc_if_logo0_r)
    AutoRelativeLayout compileScIfLogo0R;
    @BindView(R.id.compile_sc_if_logo1_r)
    AutoRelativeLayout compileScIfLogo1R;
    @BindView(R.id.compile_sc_if_logo2_r)
    AutoRelativeLayout compileScIfLogo2R;
    @BindView(R.id.compile_sc_if_logo3_r)
    AutoRelativeLayout compileScIfLogo3R;
    @BindView(R.id.compile_sc_if_logo4_r)
    AutoRelativeLayout compileScIfLogo4R;
    @BindView(R.id.compile_sc_if_logo_add_r)
    AutoRelativeLayout compileScIfLogoAddR;
    /**
     * Main submit button; its label changes with the record's tag, and onClick makes it behave
     * like the preview button when tag is 4.
     */
    @BindView(R.id.compile_sc_if_go)
    TextView tvGO;
    @BindView(R.id.compile_sc_if_scroll)
    ScrollView compileScIfScroll;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.address_text_input)
    AutoLinearLayout addressTextInput;
    @BindView(R.id.ll_name)
    AutoLinearLayout llName;
    @BindView(R.id.ll_address)
    AutoLinearLayout llAddress;
    @BindView(R.id.ll_nature)
    AutoLinearLayout llNature;
    @BindView(R.id.ll_treatment)
    AutoLinearLayout llTreatment;
    @BindView(R.id.ll_content)
    AutoLinearLayout llContent;
    @BindView(R.id.ll_scale)
    AutoLinearLayout llScale;
    @BindView(R.id.ll_web)
    AutoLinearLayout llWeb;
    @BindView(R.id.ll_phone)
    AutoLinearLayout llPhone;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.ll_school_type)
    AutoLinearLayout llSchoolType;
    @BindView(R.id.ll_school_type_name)
    TextView llSchoolTypeName;
    /**
     * School name used by checkData, the server check and saveData, while updataData sends
     * tvName's text instead, so the field and the view are always written together.
     */
    private String name;


    /**
     * City for POI searches and for SchoolAddressChooseActivity; it comes from the intent or the
     * region picker, or from the saved address text up to its first 市.
     */
    private String chooseCity;
    /**
     * Area chosen in the region picker; searchLocationAll falls back to it as the search keyword.
     */
    private String chooserea;


    /**
     * Full-screen, focusable popup that wraps imgPhoto; it is built once in initView.
     */
    private PopupWindow logoPopup; // logo图查看   popup
    private ImageView imgPhoto; // logo大图


    /**
     * Province names in the order parseArray adds them; index i matches cityList.get(i) and
     * districtList.get(i), which is the alignment the three-level picker relies on.
     */
    private ArrayList<String> provinceBeanList;
    /**
     * Raw province/city/area tree from the CITY_INFO response; parseArray reads it on a worker
     * thread.
     */
    private ArrayList<CityAllBean> allCitys;
    private ArrayList<String> district;
    private ArrayList<String> cities;

    private OptionsPickerView pvOptions;

    /**
     * Ordered photo paths: private cache files, bundled cover asset URIs, or paths returned by the
     * photo viewer. Entry i is drawn in logos[i] with badge imgDel i, and uploads read the list in
     * this order, which becomes image1, image2 and so on.
     */
    private List<String> logoData; // logo图集合 现在返回的是 图片存储的地址
    private ImageView[] logos; // logo ImageView集合

    private int scaleId;

    /**
     * Category menu built once in initView and shown from the ll_school_type row.
     */
    private Dialog schoolTypeDialog;


    private String shareUrl;
    private String shareUrl1;
    private String dialogMsg;


    /**
     * Shown with a masked phone number and a school id when the server check answers 201; its
     * dismiss listener set in initView wipes the name and address.
     */
    private SmoothDialog smoothDialog;
    /**
     * Non-cancellable spinner shown while searchLocation or searchLocationAll waits for POI
     * results; it is created at the end of initView.
     */
    private KProgressHUD netDialog;
    /**
     * Spinner kept up while the add or update request is in flight.
     */
    NetLodingDialog netLodingDialog;

    /**
     * Worker that runs parseArray; a non-null value means parsing has already started, so handler
     * message 1 launches it at most once per instance.
     */
    private Thread thread;

    public static final String TAG = "CompileSIFActivity";

    private String sPath;
    /**
     * Request code for PhotoLookActivity, which hands back INDEX and PATH for the slot it edited.
     */
    private static final int REQUEST_PHOTO_LOOK_ACTIVITY = 1882;
    private ClipboardManager clipboardManager;

    /**
     * Record state reported by the server, 1 for a new record. At 4 the name, address and type
     * rows are locked, upData skips the server check and the submit button acts as preview;
     * userAction branches on it after a save.
     */
    private int tag = 1;
    /**
     * Stays -1 until a category is chosen or loaded; the menu sets 1 or 2, and both checkData and
     * updataData refuse to save while it is still -1.
     */
    private Integer schoolType = -1; // -1 未选择机构类别

    /**
     * ButterKnife.bind has to run before initView touches the bound views, and initView has to run
     * before initListenter puts handlers on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_school_if);
        ButterKnife.bind(this);

        // PID identifies this page to the statistics base class; entranceAction here pairs with
        // exitAction in onDestroy.
        PID=97;
        infoStatistics.entranceAction(PID);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        dialogMsg = getIntent().getStringExtra("dialogMsg");
        shareUrl = getIntent().getStringExtra("shareUrl");
        initView();
        initListenter();
    }

    /**
     * Region text the screen starts from; onRegeocodeSearched cuts it out of the formatted address
     * to get the detail part, and does nothing while it is null.
     */
    private String address;

    /**
     * A value of 0.0 means no position yet: the phone row and the address chooser test for it, and
     * POI lookups or chooser results fill in the real values.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    /**
     * Builds the dialogs and the photo viewer, then fills the form from the intent extras. Several
     * extra blocks can apply one after another, each overwriting what the previous one set, and
     * initData starts the list downloads at the end.
     */
    private void initView() {
        smoothDialog = new SmoothDialog(this, 7);
        // Dismissing the dialog shown for a 201 answer discards the name, both address texts and
        // the coordinates, and unlocks those rows, so the user must pick them again before saving.
        smoothDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                longitude = 0.0;
                latitude = 0.0;
                tvName.setText("");
                name = "";
                etAddressDetails.setText("");
                tvAddress.setText("");
                llName.setEnabled(true);
                llAddress.setEnabled(true);
            }
        });
        netLodingDialog = new NetLodingDialog(this);
        Intent intent=getIntent();


        llName.setEnabled(true);
        llAddress.setEnabled(true);


        // Has to exist before the intent blocks below call showSelectImg or addImage, since both
        // append to it.
        logoData = new ArrayList<>();
        title.setText("我的机构");
        tvPreview.setVisibility(View.VISIBLE);
        tvPreview.setText("保存并预览");
        tvPreview.setTextColor(getResources().getColor(R.color.theme));
        // Slot order matches logoData indices, so logos[i] always shows logoData.get(i).
        logos = new ImageView[]{imgLogo0, imgLogo1, imgLogo2, imgLogo3, imgLogo4};

        imgPhoto = new ImageView(this);
        imgPhoto.setBackground(getResources().getDrawable(R.color.black));
        imgPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgPhoto.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Adds pinch-zoom to the large preview image used by the logo popup.
        mAttacher = new PhotoViewAttacher(imgPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);

        logoPopup = new PopupWindow(imgPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        logoPopup.setBackgroundDrawable(new BitmapDrawable());

        logoPopup.setFocusable(true);
        logoPopup.setOutsideTouchable(true);


        provinceBeanList = new ArrayList<>();

        // Two-item menu: the first item sets schoolType to 1 and the second to 2, and the tapped
        // text becomes the row label; loaded records map 1 and 2 back to the same two labels.
        schoolTypeDialog =

                DownMenuDialogManager.instance(this)
                        .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
                        .setItemDismiss(true)
                        .addItem("教培或相关机构", new DownMenuDialogManager.OnMenuItemClickListener() {
                            @Override
                            public void onClick(String name) {
                                schoolType = 1;
                                llSchoolTypeName.setText(name);
                            }
                        })
                        .addItem("幼儿园或学校", new DownMenuDialogManager.OnMenuItemClickListener() {
                            @Override
                            public void onClick(String name) {
                                schoolType = 2;
                                llSchoolTypeName.setText(name);
                            }
                        })
                        .create();

        // New record from a found place. A null name becomes an empty string, so checkData later
        // reports it as missing. The given coordinates are reverse geocoded to fill the detail
        // address, and the two bundled covers are preloaded, which already meets checkData's
        // minimum of two photos.
        if (intent != null && intent.getBooleanExtra("NEWLY_CREATE", false)) {
            Log.e("CompileSIFActivity", "initView: ");
            name = intent.getStringExtra("foundname");
            address = intent.getStringExtra("address");
            latitude = intent.getDoubleExtra("latitude", 0.0);
            longitude = intent.getDoubleExtra("longitude", 0.0);
            if (name == null) {
                name = "";
            }
            llName.setEnabled(true);
            llAddress.setEnabled(true);


            tvName.setText(name);
            tvAddress.setText(address);

            addressMore.setVisibility(View.VISIBLE);
            getAddressByLatlng();

            List<String> localDrawWithLogos = new ArrayList<>();
            localDrawWithLogos.add("file:///android_asset/school_cover_1.png");
            localDrawWithLogos.add("file:///android_asset/school_cover_2.png");
            showSelectImg(localDrawWithLogos);
        }
        // A non-empty name extra locks the name and address rows, so those values come only from
        // the caller; chooseCity also comes from the intent here instead of from the address text.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("name"))) {
            Log.e("CompileSIFActivity", "initView: ");
            name = intent.getStringExtra("name");
            address = intent.getStringExtra("address");
            chooseCity = intent.getStringExtra("chooseCity");
            Log.e("CompileSIFActivity", "initView: " + chooseCity);
            latitude = intent.getDoubleExtra("latitude", 0.0);
            longitude = intent.getDoubleExtra("longitude", 0.0);


            llName.setEnabled(false);
            llAddress.setEnabled(false);


            tvName.setText(name);
            tvAddress.setText(address);
            getAddressByLatlng();

        }
        // Fetches the record by id from the server; the callback mirrors the "data" extra handling
        // below, but it arrives later and can overwrite what the other blocks set. A network error
        // leaves the form as it is.
        if (getIntent().getIntExtra("schoolId", -1) != -1){
            NetController.schoolInfo(
                    this,
                    getIntent().getIntExtra("schoolId", -1),
                    new NetLocalInterface<SchoolInfoBean>() {
                        @Override
                        public void netSuccess(SchoolInfoBean serializable) {
                            // From here on, saving goes through upData, which needs dataBean for
                            // the record id and as the baseline for detecting changes.
                            isUpData = true;
                            dataBean = serializable.getData();
                            if (dataBean.getSchoolType() != null) {
                                schoolType = dataBean.getSchoolType();
                                switch (schoolType) {
                                    case 1:
                                        llSchoolTypeName.setText("教培或相关机构");
                                        break;

                                    case 2:
                                        llSchoolTypeName.setText("幼儿园或学校");
                                        break;

                                    default:
                                        break;
                                }
                            }
                            name = dataBean.getMy_school_name();
                            address = dataBean.getMy_school_address();
                            tvNature.setText(dataBean.getNature());
                            // Tag 1 keeps the default labels, other tags get a plain save label,
                            // and 3 and 4 replace it again just below.
                            if (dataBean.getTag() != 1) {
                                tvPreview.setText("保存并预览");
                                tvGO.setText("保存");
                            }
                            if (dataBean.getTag() == 3) {
                                tvGO.setText("保存并认证");
                            } else if (dataBean.getTag() == 4) {
                                llName.setEnabled(false);
                                llAddress.setEnabled(false);
                                llSchoolType.setEnabled(false);
                                tvGO.setText("保存并预览");
                                tvPreview.setVisibility(View.GONE);
                            }
                            tvName.setText(name);
                            tvAddress.setText(address);
                            if (address != null) {
                                // Keeps the text before the first 市 and adds 市 back, so "深圳市南山区"
                                // yields "深圳市"; an address without 市 becomes the whole address
                                // with 市 appended.
                                String s = address.split("市")[0];
                                chooseCity = s + "市";
                            }
                            etAddressDetails.setText(dataBean.getMy_school_address_detailed());
                            // Saved coordinates are used only when both are non-zero; otherwise
                            // getLatLonPoint searches the detail text just set in chooseCity and
                            // fills them in asynchronously.
                            if (dataBean.getLatitude() != 0.00 && dataBean.getLongitude() != 0.00) {
                                latitude = dataBean.getLatitude();
                                longitude = dataBean.getLongitude();                            } else {
                                getLatLonPoint();
                            }

                            tag = dataBean.getTag();

                            // Each stored image URL is downloaded and copied into the private
                            // cache by addImage; images that fail to load or to be written are not
                            // added, and slots fill in the order the downloads finish.
                            addImage(dataBean.getMy_school_image1());
                            addImage(dataBean.getMy_school_image2());
                            addImage(dataBean.getMy_school_image3());
                            addImage(dataBean.getMy_school_image4());
                            addImage(dataBean.getMy_school_image5());

                            // Only non-empty server text is taken, so an empty introduction leaves
                            // content null and the row without its marker; updataData compares
                            // against the same bean value.
                            if (!TextUtils.isEmpty(dataBean.getMy_school_content())) {
                                content = dataBean.getMy_school_content();
                                tvContnet.setText("完整");
                            }
                            if (!TextUtils.isEmpty(dataBean.getWelfare())) {
                                treatment = dataBean.getWelfare();
                                tvTreatment.setText("完整");
                            }

                            // The scale number is shown as text, and updataData compares tvScale
                            // with this same string to decide whether to send "size".
                            tvScale.setText(dataBean.getMy_school_unit_size() + "");
                            web = dataBean.getMy_school_web_address();
                            tvWeb.setText(web);
                            phone = dataBean.getMy_school_phone();
                            tvPhone.setText(phone);

                        }

                        @Override
                        public void netError(RequestErrorBean requestErrorBean) {

                        }
                    }
            );
        }
        // Record handed over by the caller. It is handled like the schoolId response but right
        // away, and it marks the screen as an update so saving calls upData.
        if (intent != null && intent.getSerializableExtra("data") != null) {

            isUpData = true; // 已有保存过的数据，走更新接口

            dataBean = (SchoolDataBean) intent.getSerializableExtra("data");
            name = dataBean.getMy_school_name();
            address = dataBean.getMy_school_address();
            tvNature.setText(dataBean.getNature());

            if (dataBean.getSchoolType() != null) {
                schoolType = dataBean.getSchoolType();
                switch (schoolType) {
                    case 1:
                        llSchoolTypeName.setText("教培或相关机构");
                        break;

                    case 2:
                        llSchoolTypeName.setText("幼儿园或学校");
                        break;

                    default:
                        break;
                }
            }

            if (dataBean.getTag() != 1) {
                tvPreview.setText("保存并预览");
                tvGO.setText("保存");
            }
            if (dataBean.getTag() == 3) {
                tvPreview.setText("保存并预览");
                tvGO.setText("保存并认证");
            } else if (dataBean.getTag() == 4) {
                llName.setEnabled(false);
                llAddress.setEnabled(false);
                llSchoolType.setEnabled(false);
                tvGO.setText("保存并预览");
                tvPreview.setVisibility(View.GONE);
            }
            tvName.setText(name);
            tvAddress.setText(address);
            if (address != null) {
                String s = address.split("市")[0];
                chooseCity = s + "市";
            }
            etAddressDetails.setText(dataBean.getMy_school_address_detailed());
            if (dataBean.getLatitude() != 0.00 && dataBean.getLongitude() != 0.00) {
                latitude = dataBean.getLatitude();
                longitude = dataBean.getLongitude();
            } else {
                getLatLonPoint();
            }

            // With tag copied here, onClick turns the submit button into preview and upData skips
            // the server check when the value is 4.
            tag = dataBean.getTag();

            this.addImage(dataBean.getMy_school_image1());
            this.addImage(dataBean.getMy_school_image2());
            this.addImage(dataBean.getMy_school_image3());
            this.addImage(dataBean.getMy_school_image4());
            this.addImage(dataBean.getMy_school_image5());

            if (!TextUtils.isEmpty(dataBean.getMy_school_content())) {
                content = dataBean.getMy_school_content();
                tvContnet.setText("完整");
            }
            if (!TextUtils.isEmpty(dataBean.getWelfare())) {
                treatment = dataBean.getWelfare();
                tvTreatment.setText("完整");
            }

            tvScale.setText(dataBean.getMy_school_unit_size() + "");
            web = dataBean.getMy_school_web_address();
            tvWeb.setText(web);
            phone = dataBean.getMy_school_phone();
            tvPhone.setText(phone);
        }



        // Created last in initView, after every block above, because only the POI searches
        // triggered later by the user show it.
        netDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // Starts the nature, city and scale downloads, which feed the ll_nature, ll_address and
        // ll_scale rows.
        initData();
    }

    /**
     * Downloads a stored image through Glide and writes it again as a private cache file, so
     * uploads and the viewer deal with local paths. The PNG format is kept when the URL contains
     * ".png", and JPEG is used otherwise.
     */
    private void addImage(String path) {
        boolean isPng = path != null && path.contains(".png");
        Glide.with(CompileSchoolIFActivity.this).load(path).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Casts to BitmapDrawable and writes out the decoded bitmap again instead of
                // copying the downloaded bytes.
                BitmapDrawable bd = (BitmapDrawable) resource;
                Bitmap bm = bd.getBitmap();
                File privatePng;
                try {
                    // When writing fails the image is dropped and logoData stays as it was, so no
                    // empty slot appears.
                    privatePng = saveTempBitmapFile(bm, isPng);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                logoData.add(privatePng.getAbsolutePath());
                // After the append, size n puts this image in logos[n-1] and shows badges 0 to
                // n-1; for example, the third finished download lands in logos[2] with imgDel0 to
                // imgDel2 visible.
                if (logoData.size() == 1) {
                    imgDel0.setVisibility(View.VISIBLE);
                    Glide.with(CompileSchoolIFActivity.this).load(logoData.get(0)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[0]);
                }
                if (logoData.size() == 2) {
                    imgDel0.setVisibility(View.VISIBLE);
                    imgDel1.setVisibility(View.VISIBLE);
                    Glide.with(CompileSchoolIFActivity.this).load(logoData.get(1)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[1]);
                }
                if (logoData.size() == 3) {
                    imgDel0.setVisibility(View.VISIBLE);
                    imgDel1.setVisibility(View.VISIBLE);
                    imgDel2.setVisibility(View.VISIBLE);
                    Glide.with(CompileSchoolIFActivity.this).load(logoData.get(2)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[2]);
                }
                if (logoData.size() == 4) {
                    imgDel0.setVisibility(View.VISIBLE);
                    imgDel1.setVisibility(View.VISIBLE);
                    imgDel2.setVisibility(View.VISIBLE);
                    imgDel3.setVisibility(View.VISIBLE);
                    Glide.with(CompileSchoolIFActivity.this).load(logoData.get(3)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[3]);
                }
                // At five or more photos the add tile is hidden; any smaller count shows it again.
                if (logoData.size() >= 5) {
                    compileScIfLogoAddR.setVisibility(View.GONE);
                    imgDel0.setVisibility(View.VISIBLE);
                    imgDel1.setVisibility(View.VISIBLE);
                    imgDel2.setVisibility(View.VISIBLE);
                    imgDel3.setVisibility(View.VISIBLE);
                    imgDel4.setVisibility(View.VISIBLE);
                    Glide.with(CompileSchoolIFActivity.this).load(logoData.get(4)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[4]);
                } else {
                    compileScIfLogoAddR.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Stays null until SCHOOL_NATURE answers with code 200; until then a tap on the nature row
     * does nothing.
     */
    private List<SchoolNatureBean.DataBean> schoolNatureBeanData;
    /**
     * Stays null until SCHOOL_SCALE answers with code 200; the scale row checks it the same way.
     */
    private List<SchoolScaleBean.DataBean> schoolScaleData;
    /**
     * Saved record: upData and updataData need it for the id and as the baseline for change
     * checks. It is null for a new record until ADD_SCHOOL succeeds.
     */
    private SchoolDataBean dataBean;

    /**
     * 初始化数据
     */
    private void initData() {
        // The three requests run on their own; each convertResponse reads the whole body as a
        // string, which onSuccess then parses with Gson.
        OkGo.<String>post(Urls2_0.SCHOOL_NATURE).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("CompileSIFActivity", "onSuccess: " + response.body());
                if (!TextUtils.isEmpty(response.body())) {
                    SchoolNatureBean schoolNatureBean = new Gson().fromJson(response.body(), SchoolNatureBean.class);
                    if (schoolNatureBean.getCode() == 200) {
                        schoolNatureBeanData = schoolNatureBean.getData();
                    }
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                String json;
                json = response.body().string();
                return json;
            }
        });
        OkGo.<String>post(Urls2_0.CITY_INFO).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("CompileSIFActivity", "onSuccess: " + response.body());

                if (response.body() != null) {
                    // Parsed as a list of provinces; message 1 then asks the handler to flatten it
                    // into picker lists away from the UI thread.
                    allCitys = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CityAllBean>>() {
                    }.getType());
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("CompileSIFActivity", "onError: ");
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                String json;
                json = response.body().string();
                return json;
            }
        });
        OkGo.<String>post(Urls2_0.SCHOOL_SCALE).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("CompileSIFActivity", "onSuccess: " + response.body());
                if (response.body() != null) {
                    SchoolScaleBean schoolNatureBean = new Gson().fromJson(response.body(), SchoolScaleBean.class);
                    if (200 == schoolNatureBean.getCode()) {
                        schoolScaleData = schoolNatureBean.getData();
                    }
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                String json;
                json = response.body().string();
                return json;
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("CompileSIFActivity", "onError: ");
            }
        });
    }

    /**
     * 设置城市信息
     *
     */
    private void initPickerView() {
        // Builds a new picker on every tap, restoring the last chosen indices. It relies on
        // parseArray having filled the three parallel lists, which is why the ll_address row only
        // calls it once isLoaded is set.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                options11 = options1;
                options22 = options2;
                options33 = options3;
                String tx;
                // Area list for the chosen province and city; it may be empty, and the next line
                // covers that case.
                List<String> areas = districtList.get(options1).get(options2);
                // A city without districts stands as its own area, so the address keeps its three parts.
                String area = areas.isEmpty() ? cityList.get(options1).get(options2) : areas.get(options3);

                // For the listed province names the province itself becomes the city and the text
                // is "province area"; otherwise it is "province city area". updataData and
                // saveData split this text on single spaces into province, city and area.
                if ("北京市1".equals(provinceBeanList.get(options1))
                        || "上海市1".equals(provinceBeanList.get(options1))
                        || "天津市1".equals(provinceBeanList.get(options1))
                        || "重庆市1".equals(provinceBeanList.get(options1))
                        || "澳门1".equals(provinceBeanList.get(options1))
                        || "香港1".equals(provinceBeanList.get(options1))
                        ) {
                    chooseCity = provinceBeanList.get(options1);
                    tx = chooseCity + " " + area;
                    chooserea = area;

                } else {
                    chooseCity = cityList.get(options1).get(options2);
                    tx = provinceBeanList.get(options1) + " " + chooseCity + " " + area;
                    chooserea = area;

                }
                // The old detail address belongs to the previous region, so it is cleared when a
                // new region is picked.
                etAddressDetails.setText("");
                tvAddress.setText(tx);


            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(0xFFFF8C00)//确定按钮文字颜色
                .setCancelColor(0xFFFF8C00)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(13)//滚轮文字大小
                .setSelectOptions(options11, options22, options33)  //默认选中项
                .setOutSideCancelable(false)//点击外部不dismiss
                .isDialog(false)//是否显示为对话框样式
                .build();
        //三级联动效果
        pvOptions.setPicker(provinceBeanList, cityList, districtList);
        pvOptions.show();

    }


    /**
     * Connects the views to onClick and the badges to imgdelClick; it is called after initView so
     * the bound views are already set up.
     */
    private void initListenter() {
        tvGO.setOnClickListener(this);
        tvPreview.setOnClickListener(this);
        llName.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llNature.setOnClickListener(this);
        llTreatment.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgLogoAdd.setOnClickListener(this);
        imgLogo0.setOnClickListener(this);
        imgLogo1.setOnClickListener(this);
        imgLogo2.setOnClickListener(this);
        imgLogo3.setOnClickListener(this);
        imgLogo4.setOnClickListener(this);
        llContent.setOnClickListener(this);
        llScale.setOnClickListener(this);
        etAddressDetails.setOnClickListener(this);
        llWeb.setOnClickListener(this);
        llPhone.setOnClickListener(this);

        // imgLogo0 is the only view given a long-click listener here.
        imgLogo0.setOnLongClickListener(this);
        llSchoolType.setOnClickListener(this);


        addressTextInput.setOnClickListener(this);
        imgDel0.setOnClickListener(imgdelClick);
        imgDel1.setOnClickListener(imgdelClick);
        imgDel2.setOnClickListener(imgdelClick);
        imgDel3.setOnClickListener(imgdelClick);
        imgDel4.setOnClickListener(imgdelClick);
    }

    /**
     * Request codes for the field editors, matched in onActivityResult; FLAG_PHONE goes through
     * CurrencyEditTextActivity and comes back under RESULT_TEXT.
     */
    private final int FLAG_NAME = 0;
    private final int FLAG_NCONTENT = 2;
    private final int FLAG_TREATMENT = 3;
    private final int FLAG_WEB = 4;
    private final int FLAG_PHONE = 5;

    /**
     * Server-supplied text from the last save, passed on as dialogMsg when the preview page opens.
     */
    private String reason;

    /**
     * Values kept in flag, not request codes; they share numbers with the FLAG_NAME group but only
     * userAction compares them.
     */
    private final int FLAG_PREVIEW = 0;
    private final int FLAG_GO = 1;

    private String web;//网址
    private String phone;//电话
    private String content;//机构介绍
    private String treatment;//福利待遇

    /**
     * Searches POIs for a keyword, limited to the given city. With no hits it opens a free-text
     * editor prefilled with the current detail; otherwise it lists up to 100 hits in
     * SchoolAddressListActivity. Both callbacks dismiss the spinner.
     */
    private void searchLocation(String keyword, String city) {
        netDialog.show();
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(100);
        query.setCityLimit(true);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {

                ArrayList<PoiItem> listItem = poiResult.getPois();
                if (null == listItem || listItem.size() == 0) {

                    CurrencyEditTextActivity.startActivityForResult(
                            CompileSchoolIFActivity.this,
                            REQUEST_SCHOOL_LOCATION_INPUT,
                            CompileSchoolIFActivity.this.getResources().getString(R.string.school_address_hint),
                            null,
                            etAddressDetails.getText().toString(),
                            200
                    );


                } else {
                    SchoolAddressListActivity.startActivityForResult(CompileSchoolIFActivity.this, REQUEST_SCHOOL_LOCATION_LIST, listItem, "我的园企_地址列表页");
                }
                netDialog.dismiss();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                netDialog.dismiss();
            }

        });
    }

    /**
     * Resolves coordinates for typed text by taking the first POI hit, without setCityLimit. With
     * no hits it searches again using chooserea in chooseCity.
     */
    private void searchLocationAll(String keyword, String city) {
        netDialog.show();

        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(100);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                ArrayList<PoiItem> listItem = poiResult.getPois();
                if (null == listItem || listItem.size() == 0) {
                    searchLocationAll(chooserea, chooseCity);
                } else {
                    PoiItem mPoiItem = listItem.get(0);
                    longitude = mPoiItem.getLatLonPoint().getLongitude();
                    latitude = mPoiItem.getLatLonPoint().getLatitude();
                }

                netDialog.dismiss();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                netDialog.dismiss();
            }

        });
    }

    private static final int REQUEST_SCHOOL_LOCATION_INPUT = 10257;
    private static final int REQUEST_SCHOOL_LOCATION_LIST = 10258;


    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.et_address_details:
            case R.id.address_text_input:
                // The address chooser opens only when the record is not locked at tag 4 and a
                // region is already chosen; an existing position or detail text is passed as a
                // PoiItem so the chooser starts from it.
                if (dataBean == null || dataBean.getTag() != 4) {
                    if (tvAddress.getText().length() == 0) {
                        ToastUtile.showText(this, "请选择所在地区");
                        return;
                    }

                    PoiItem poiItem = null;
                    if (latitude != 0.0 || longitude != 0.0 || !TextUtils.isEmpty(etAddressDetails.getText().toString())) {
                        poiItem = new PoiItem("0", new LatLonPoint(latitude, longitude), tvName.getText().toString(), etAddressDetails.getText().toString());
                    }
                    SchoolAddressChooseActivity.startActivity(this, chooseCity, chooserea, poiItem);
                    break;
                }
                break;
            case R.id.compile_sc_if_go:
                MobclickAgent.onEvent(CompileSchoolIFActivity.this, "保存并认证");
                // With tag 4 the submit button does what the preview button does: the same network
                // check, then FLAG_PREVIEW, so userAction opens the preview page and finishes.
                if (tag == 4) {
                    MobclickAgent.onEvent(CompileSchoolIFActivity.this, "保存并预览");
                    if (!utile.isNetworkAvailable(this)) {
                        ToastUtile.showText(CompileSchoolIFActivity.this, "当前无网络连接,稍后重试");
                        tvPreview.setTextColor(getResources().getColor(R.color.content));
                        return;
                    }
                    tvPreview.setTextColor(getResources().getColor(R.color.theme));
                    flag = FLAG_PREVIEW;

                    if (isUpData) upData();
                    else save();
                    break;
                }


                // Set before saving because the request's callback hands flag to userAction to
                // choose the next screen.
                flag = FLAG_GO;

                if (isUpData) upData();

                else save();

                break;
            case R.id.tv_preview:
                MobclickAgent.onEvent(CompileSchoolIFActivity.this, "保存并预览");
                // Without a network the preview text turns grey and nothing is sent; a later
                // successful tap sets the theme colour again.
                if (!utile.isNetworkAvailable(this)) {
                    ToastUtile.showText(CompileSchoolIFActivity.this, "当前无网络连接,稍后重试");
                    tvPreview.setTextColor(getResources().getColor(R.color.content));
                    return;
                }
                tvPreview.setTextColor(getResources().getColor(R.color.theme));
                flag = FLAG_PREVIEW;

                if (isUpData) upData();
                else save();

                break;
            case R.id.ll_nature:
                // Returns until the nature list has loaded, so an early tap is simply ignored.
                if (schoolNatureBeanData == null) {
                    return;
                }
                View customView = View.inflate(this, R.layout.popup_nature_school, null);

                // mutate gives this view its own drawable state, so changing the alpha does not
                // affect other views that share the same background resource.
                customView.getBackground().mutate().setAlpha(255);

                //处理popWindow 显示内容
                RecyclerView recycler = customView.findViewById(R.id.recycler);
                AutoRelativeLayout tBody = customView.findViewById(R.id.t_body);
                recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                CompileNatureAdapter natureAdapter = new CompileNatureAdapter(R.layout.item_nature, schoolNatureBeanData);
                recycler.setAdapter(natureAdapter);

                PopupWindow natuPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                natuPopupWindow.setOutsideTouchable(true);
                natuPopupWindow.setBackgroundDrawable(new BitmapDrawable());

                natuPopupWindow.showAtLocation(main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                natureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Writes the chosen nature's name; updataData later compares this text
                        // with dataBean's nature to decide whether to send it.
                        tvNature.setText(schoolNatureBeanData.get(i).getUnit_name());
                        natuPopupWindow.dismiss();
                    }
                });

                // A tap on the popup body dismisses it without changing the value.
                tBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        natuPopupWindow.dismiss();
                    }
                });


                break;
            case R.id.ll_scale:
                if (schoolScaleData == null) {
                    return;
                }
                View scaleView = View.inflate(this, R.layout.popup_scale, null);

                scaleView.getBackground().mutate().setAlpha(255);

                //处理popWindow 显示内容
                RecyclerView recyclerView = scaleView.findViewById(R.id.recycler);
                AutoRelativeLayout tBody1 = scaleView.findViewById(R.id.t_body);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                CompileScaleAdapter scaleAdapter = new CompileScaleAdapter(R.layout.item_nature, schoolScaleData);
                recyclerView.setAdapter(scaleAdapter);
                PopupWindow scalePopupWindow = new PopupWindow(scaleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                scalePopupWindow.setOutsideTouchable(true);
                scalePopupWindow.setBackgroundDrawable(new BitmapDrawable());

                scalePopupWindow.showAtLocation(main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                scaleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Writes the chosen unit size; updataData compares it as text with the
                        // saved number.
                        tvScale.setText(schoolScaleData.get(i).getUnitsize());
                        scalePopupWindow.dismiss();
                    }
                });

                tBody1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scalePopupWindow.dismiss();
                    }
                });


                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_school_type:
                schoolTypeDialog.show();
                break;
            case R.id.compile_sc_if_logo0:// logo 第一张
                // A slot opens the viewer only if it holds a photo; the viewer's result comes back
                // with INDEX and PATH to replace that entry.
                if (logoData != null && logoData.size() > 0) {
                    sPath = logoData.get(0);
                    PhotoLookActivity.startActivity(this,
                            sPath,
                            REQUEST_PHOTO_LOOK_ACTIVITY, 0);

                }
                break;
            case R.id.compile_sc_if_logo1:// logo 第二张
                if (logoData != null && logoData.size() > 1) {
                    sPath = logoData.get(1);
                    PhotoLookActivity.startActivity(this,
                            sPath,
                            REQUEST_PHOTO_LOOK_ACTIVITY, 1);
                }
                break;
            case R.id.compile_sc_if_logo2:// logo 第三张
                if (logoData != null && logoData.size() > 2) {
                    sPath = logoData.get(2);
                    PhotoLookActivity.startActivity(this,
                            sPath,
                            REQUEST_PHOTO_LOOK_ACTIVITY, 2);
                }
                break;
            case R.id.compile_sc_if_logo3:// logo 第四张
                if (logoData != null && logoData.size() > 3) {
                    sPath = logoData.get(3);
                    PhotoLookActivity.startActivity(this,
                            sPath,
                            REQUEST_PHOTO_LOOK_ACTIVITY, 3);
                }
                break;
            case R.id.compile_sc_if_logo4:// logo 第五张
                if (logoData != null && logoData.size() > 4) {
                    sPath = logoData.get(4);
                    PhotoLookActivity.startActivity(this,
                            sPath,
                            REQUEST_PHOTO_LOOK_ACTIVITY, 4);
                }
                break;
            case R.id.compile_sc_if_logo_add:
                // 选择图片后复制到私有缓存目录，再用复制后的路径刷新图集
                final int maxImageCount = 5;
                // The picker allows only as many images as the five slots have left, so 2 photos
                // leave room for 3. Chosen files are copied into the private cache and appended by
                // showSelectImg; an empty result adds nothing and a copy error shows a toast.
                MediaSelectors.multiImage(this, maxImageCount - logoData.size()).start(result -> {
                    if (result.isSucceeded() && result.getData() != null) {
                        MediaUtils.copyPublicFilesToPrivateFiles(new ArrayList<>(result.getData()), info -> {
                            SLogger.d("转换前的路径：" + info.getUri());
                            return Storage.Private.External.Cache.schoolImages(info.getName()).get();
                        }, (ArrayList<String> filePaths) -> {
                            SLogger.d("转换后的路径：" + filePaths);
                            if (filePaths == null || filePaths.isEmpty()) {
                                return;
                            }
                            showSelectImg(filePaths);
                        }, e -> {
                            e.printStackTrace();
                            Toaster.show("操作失败");
                        });

                    }
                });

                break;
            case R.id.ll_address:
                // Until parseArray has finished and message 2 has set isLoaded, the region row
                // does nothing.
                if (isLoaded) {
                    initPickerView();
                }
                break;
            case R.id.ll_name:
                intent = new Intent(this, CompileNameActivity.class);
                intent.putExtra("name", name);
                startActivityForResult(intent, FLAG_NAME);
                break;
            case R.id.ll_content:
                intent = new Intent(this, CompileContentActivity.class);
                intent.putExtra("content", content);
                startActivityForResult(intent, FLAG_NCONTENT);
                break;
            case R.id.ll_treatment:
                intent = new Intent(this, CompileTreatmentActivity.class);
                intent.putExtra("treatment", treatment);
                startActivityForResult(intent, FLAG_TREATMENT);
                break;
            case R.id.ll_web:
                intent = new Intent(this, CompileWebActivity.class);
                intent.putExtra("web", web);
                startActivityForResult(intent, FLAG_WEB);
                break;
            case R.id.ll_phone:
                // Each coordinate is compared as text with "0.0"; if either is zero,
                // getLatLonPoint starts looking them up from the detail address while the phone
                // editor is open.
                if (TextUtils.equals("0.0", latitude + "") || TextUtils.equals("0.0", longitude + "")) {
                    getLatLonPoint();
                }
                // Reuses the generic text editor; its answer comes back under FLAG_PHONE as
                // RESULT_TEXT.
                CurrencyEditTextActivity.startActivityForResult(CompileSchoolIFActivity.this, FLAG_PHONE, "请输入咨询电话", "编辑咨询电话", phone, 20, CurrencyEditTextActivity.INPUT_STYLE_PHONE, false);
                break;
            default:
                break;
        }
    }

    /**
     * Long press opens the viewer for the pressed slot through showLogo; it returns false, so the
     * event is not marked as consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.compile_sc_if_logo0:


                showLogo(0);
                break;
            case R.id.compile_sc_if_logo1:


                showLogo(1);
                break;
            case R.id.compile_sc_if_logo2:


                showLogo(2);
                break;
            case R.id.compile_sc_if_logo3:


                showLogo(3);
                break;
            case R.id.compile_sc_if_logo4:


                showLogo(4);
                break;

        }
        return false;
    }


    /**
     * Removes one photo, then redraws the remaining ones into the first slots so logoData index
     * and slot stay aligned.
     */
    public void delImage(int pos) {
        // A deletion always counts as a change, so updataData sends the request even when no other
        // field changed.
        isChange = true;
        logoData.remove(pos);
        for (int i = 0; i < logoData.size(); i++) {
            Glide.with(this).load(logoData.get(i))
                    .apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder))
                    .into(logos[i]);
        }
        // Only the slot at the new size is blanked, which is the one that just became empty:
        // deleting index 1 out of 3 redraws slots 0 and 1, clears logos[2] and hides imgDel2.
        if (logoData.size() == 0) {
            imgDel0.setVisibility(View.GONE);
            logos[0].setImageBitmap(null);
        }
        if (logoData.size() == 1) {
            imgDel1.setVisibility(View.GONE);
            logos[1].setImageBitmap(null);

        }
        if (logoData.size() == 2) {
            imgDel2.setVisibility(View.GONE);
            logos[2].setImageBitmap(null);
        }
        if (logoData.size() == 3) {
            imgDel3.setVisibility(View.GONE);
            logos[3].setImageBitmap(null);

        }
        if (logoData.size() == 4) {
            imgDel4.setVisibility(View.GONE);
            logos[4].setImageBitmap(null);
        }

        // Fewer than five photos now remain, so the add tile is shown again.
        compileScIfLogoAddR.setVisibility(View.VISIBLE);
        if (logoData != null) {
            if (logoData.isEmpty()) {
                hsv.scrollTo(0, 0);
            }
        }
    }

    /**
     * False for a new record; set once a saved record is loaded or after ADD_SCHOOL succeeds, and
     * onClick uses it to choose upData over save.
     */
    private boolean isUpData = false; //  保存信息(默认首次都为新增保存)
    /**
     * FLAG_PREVIEW or FLAG_GO, kept from the tap until the server answers and userAction reads it.
     */
    private int flag;

    /**
     * Update path. A record at tag 4 goes straight to the image upload. Otherwise the server check
     * runs with name and coordinates: 200, 202 and 203 continue to the upload, 201 shows the
     * masked-phone dialog, 204 shows another dialog, and 300 shows the server's message.
     */
    private void upData() {
        if (tag == 4) {
            updataImages();
            return;
        }
        NetController.schoolRepetitionAddSchool(CompileSchoolIFActivity.this, name, longitude, latitude, new NetLocalInterface<SchoolRepetitionResponse>() {
            @Override
            public void netSuccess(SchoolRepetitionResponse serializable) {
                if (serializable.getCode() == 200) {
                    updataImages();
                } else if (serializable.getCode() == 201) {
                    String targetStr = String.valueOf(serializable.getData());
                    String telnum2 = "";
                    if (!TextUtils.isEmpty(targetStr) &&
                            targetStr.length() >= 11)
                        telnum2 = targetStr.substring(0, 3) + "****" + targetStr.substring(7);
                    smoothDialog.show(7, telnum2, serializable.getSchoolId());
                }
                if (serializable.getCode() == 202 || serializable.getCode() == 203) {

                    updataImages();

                }
                if (serializable.getCode() == 204) {
                    new SmoothDialog(CompileSchoolIFActivity.this, 999).show();
                }
                if (serializable.getCode() == 300) {
                    ToastUtile.showText(CompileSchoolIFActivity.this, serializable.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean requestErrorBean) {
                ToastUtile.showText(CompileSchoolIFActivity.this, "网络状态不佳");
            }
        });
    }

    /**
     * Builds the update from the form and the uploaded paths. Missing required fields stop it with
     * a toast. Optional fields are sent only when they differ from dataBean, and each difference
     * sets isChange.
     */
    private void updataData(List<String> paths) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", MySPreferences.getLong("userId"));
        httpParams.put("id", dataBean.getMy_school_id());

        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "请填写园所名称");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(etAddressDetails.getText().toString())) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "请填写详细地址");
            return;
        }
        if (schoolType == -1) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "请选择机构类别");
            return;
        }

        httpParams.put("schoolName", tvName.getText().toString());
        httpParams.put("schoolAddress", tvAddress.getText().toString());
        httpParams.put("schoolAddressDetailed", etAddressDetails.getText().toString());

        try {
            // "P C D" sends province P, city C and area D, while "P D" sends P as both province
            // and city with area D; any other number of parts sends none of the three.
            String[] split = tvAddress.getText().toString().split(" ");
            if (split.length == 3) {
                httpParams.put("province", split[0]);
                httpParams.put("city", split[1]);
                httpParams.put("area", split[2]);
            }
            if (split.length == 2) {
                httpParams.put("province", split[0]);
                httpParams.put("city", split[0]);
                httpParams.put("area", split[1]);
            }
        } catch (Exception e) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "上传地址出现异常");
        }

        httpParams.put("name", tvName.getText().toString());

        httpParams.put("address", tvAddress.getText().toString());
        httpParams.put("daaddress", etAddressDetails.getText().toString());
        httpParams.put("schoolType", schoolType);
        // A nature cleared by the user is sent as an empty string, so the server receives the
        // removal and not just a missing field.
        if (!TextUtils.equals(tvNature.getText(), dataBean.getNature())) {
            isChange = true;
            if (!TextUtils.isEmpty(tvNature.getText()))
                httpParams.put("nature", tvNature.getText().toString());
            else
                httpParams.put("nature", "");
        }
        // Paths become image1, image2 and so on in upload order; a local entry at the same index
        // counts as a change.
        for (int i = 0; i < paths.size(); i++) {
            if (paths.size() > i) {
                if (!logoData.get(i).contains("http")){
                    isChange = true;
                }
            }
            httpParams.put("image" + (i + 1), paths.get(i));
        }

        if (!TextUtils.equals(content, dataBean.getMy_school_content())) {
            isChange = true;
            httpParams.put("content", content);
        }
        if (!TextUtils.equals(treatment, dataBean.getWelfare())) {
            isChange = true;
            httpParams.put("welfare", treatment);
        }
        // Scale is compared as text with the saved number; an empty scale is sent as 0.
        if (!TextUtils.equals(tvScale.getText(), dataBean.getMy_school_unit_size() + "")) {
            isChange = true;
            if (!TextUtils.isEmpty(tvScale.getText())) {
                httpParams.put("size", tvScale.getText().toString());
            } else
                httpParams.put("size", 0);
        }
        if (!TextUtils.equals(web, dataBean.getMy_school_web_address())) {
            isChange = true;
            httpParams.put("webaddress", web);
        }
        if (!TextUtils.equals(phone, dataBean.getMy_school_phone())) {
            isChange = true;
            httpParams.put("phone", phone);
        }
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        // This photo check runs only after the parameters are built, and the update path accepts a
        // single photo.
        if (logoData.size() <= 0) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "机构宣传照不能为空");
            return;
        }

        // With nothing changed no request is sent and a success toast says so; isChange is reset
        // after every response, so each save compares afresh.
        if (!isChange) {
            Toast.makeText(this, "保存成功，此次操作无变化", Toast.LENGTH_SHORT).show();
            return;
        }

        netLodingDialog.show();
        // isSaveClick keeps a second request from starting while one is still running; both
        // callbacks clear it.
        if (isSaveClick) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "正在保存 请稍等");
            return;
        }
        isSaveClick = true;
        OkGo.<String>post(Urls2_0.UPDATA_SCHOOL)
                .isMultipart(true)
                .params(httpParams)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response can arrive after the activity is gone, so the dialog is
                        // only dismissed while the activity is still alive.
                        if (!isDestroyed()) {
                            netLodingDialog.dismiss();
                        }
                        isSaveClick = false;
                        Log.e("CompileSIFActivity", "onSuccess: updata" + response.body());
                        isChange = false;
                        if (response.body() != null) {
                            UpdateSchool updateSchool = new Gson().fromJson(response.body(), UpdateSchool.class);
                            // Only code 200 with data moves on through userAction; the server
                            // message is shown as a toast whenever the body could be parsed.
                            if (updateSchool.getCode() == 200) {
                                if (updateSchool.getData() == null) {
                                    ToastUtile.showText(CompileSchoolIFActivity.this, "数据异常");
                                    return;
                                }
                                reason = updateSchool.getData().getReason();
                                userAction(flag, updateSchool.getData().getMy_school_id());
                            }
                            Toast.makeText(CompileSchoolIFActivity.this, updateSchool.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        String json;
                        json = response.body().string();
                        return json;
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        Log.e("CompileSIFActivity", "onCacheSuccess: " + response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        netLodingDialog.dismiss();
                        isSaveClick = false;
                        ToastUtile.showText(CompileSchoolIFActivity.this, "保存失败！");
                        isChange = false;
                        Log.e("CompileSIFActivity", "onError: " + "updata");
                    }
                })
        ;

    }

    /**
     * Collects only the paths that do not contain "http" as files to upload, and each one marks a
     * change; the manager is created with true here and calls complete() when it finishes.
     */
    private void updataImages() {
        // 只上传本地图片（非 http 地址）
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < logoData.size(); i++) {
            if (logoData.size() > i) {
                if (!logoData.get(i).contains("http")) {
                    isChange = true;
                    files.add(new File(logoData.get(i)));
                }
            }
        }
        System.out.println("长传宣传图的 多少updataImages" + files.size());
        instance = FileUploadSchoolManager.instance(CompileSchoolIFActivity.this, files, CompileSchoolIFActivity.this, true);
        instance.startUpload();
    }

    private FileUploadSchoolManager instance;

    /**
     * Called by the upload manager with the server paths of the uploaded files. The static mupdata
     * flag picks the update or add request, and both number the paths as image1, image2 and so on
     * in the order they arrive.
     */
    @Override
    public void complete(List<String> paths) {
        if (FileUploadSchoolManager.mupdata) {
            System.out.println("长传宣传图的 多少updataData" + paths.size());
            updataData(paths);
        } else {
            System.out.println("长传宣传图的 多少saveData" + paths.size());
            saveData(paths);
        }
    }

    /**
     * Set when a photo is deleted or uploaded, or when updataData finds a field that differs from
     * dataBean; cleared after each update response.
     */
    private boolean isChange = false;
    /**
     * True while an add or update request is in flight.
     */
    private boolean isSaveClick = false;


    /**
     * Add path: local checks first, then the same server check as upData. Code 200 uploads the
     * photos; 202 and 203 offer to reopen this screen for the returned school id and finish this
     * one, and 203 also offers customer service. 201, 204 and 300 are handled as in upData.
     */
    private void save() {
        if (!checkData())
            return;
        NetController.schoolRepetitionAddSchool(CompileSchoolIFActivity.this, name, longitude, latitude, new NetLocalInterface<SchoolRepetitionResponse>() {
            @Override
            public void netSuccess(SchoolRepetitionResponse serializable) {
                if (serializable.getCode() == 200) {
                    uploadImages();
                } else if (serializable.getCode() == 201) {
                    String splicingPhone = String.valueOf(serializable.getData());
                    String formatSplicingPhone = "";
                    if (!TextUtils.isEmpty(splicingPhone) &&
                            splicingPhone.length() >= 11) {// 隐藏中间四位数
                        formatSplicingPhone = splicingPhone.substring(0, 3) + "****" + splicingPhone.substring(7);
                    }
                    smoothDialog.show(7, formatSplicingPhone, serializable.getSchoolId());
                }
                if (serializable.getCode() == 202) {
                    SmoothDialog smoothDialog = new SmoothDialog(CompileSchoolIFActivity.this, 202);
                    smoothDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(CompileSchoolIFActivity.this, CompileSchoolIFActivity.class);
                            // getData is cast to int to pass as the schoolId extra, which initView
                            // then loads from the server.
                            intent.putExtra("schoolId", (int)serializable.getData());
                            startActivity(intent);
                            finish();
                        }
                    });
                    smoothDialog.show();
                }

                if (serializable.getCode() == 203) {


                    SmoothDialog smoothDialog = new SmoothDialog(CompileSchoolIFActivity.this, 203);
                    smoothDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(CompileSchoolIFActivity.this, CompileSchoolIFActivity.class);
                            intent.putExtra("schoolId", (int)serializable.getData());
                            startActivity(intent);
                            finish();
                        }
                    });

                    smoothDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
                        @Override
                        public void onClick() {
                            CustomerServiceUtils.startCustomerService(CompileSchoolIFActivity.this);
                        }
                    });

                    smoothDialog.show();


                }
                if (serializable.getCode() == 204) {
                    new SmoothDialog(CompileSchoolIFActivity.this, 999).show();
                }
                if (serializable.getCode() == 300) {
                    ToastUtile.showText(CompileSchoolIFActivity.this, serializable.getMsg());
                }
            }

            @Override
            public void netError(RequestErrorBean requestErrorBean) {
                ToastUtile.showText(CompileSchoolIFActivity.this, "网络状态不佳");
            }
        });
    }

    /**
     * Turns logoData into files for upload. Bundled cover URIs cannot be opened as files, so their
     * asset is copied into the private cache first; other paths are used as they are. The loop
     * stops after index 4, which caps the upload at five files.
     */
    private void uploadImages() {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < logoData.size(); i++) {
            String path = logoData.get(i);
            if (path.contains("android_asset/school_cover")) {
                try {
                    File compressed = Storage.Private.External.Cache
                            .schoolImages(path.split("android_asset/")[1])
                            .get();

                    InputStream resStream = getAssets().open(path.split("android_asset/")[1]);
                    FileOutputStream fos = new FileOutputStream(compressed);
                    BytesReader.copy(resStream, fos);
                    files.add(compressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                files.add(new File(path));
            }
            if (i >= 4) {
                break;
            }
        }
        System.out.println("长传宣传图的 多少uploadImages" + files.size());
        //上传图片，完成后回调 complete() 再保存其他信息
        instance = FileUploadSchoolManager.instance(CompileSchoolIFActivity.this,
                files,
                CompileSchoolIFActivity.this,
                false);
        instance.startUpload();
    }

    /**
     * Posts a new record with every field filled in, plus image1 to imageN from the uploaded paths
     * in order.
     */
    private void saveData(List<String> paths) {

        Log.e(TAG, "fsdfsd: " + latitude + "    " + longitude);

        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", MySPreferences.getLong("userId"));

        httpParams.put("name", name);
        httpParams.put("longitude", longitude);
        httpParams.put("schoolType", schoolType);
        httpParams.put("latitude", latitude);
        httpParams.put("address", tvAddress.getText().toString());
        httpParams.put("daaddress", etAddressDetails.getText().toString());
        httpParams.put("schoolAddressDetailed", etAddressDetails.getText().toString());

        try {
            String[] split = tvAddress.getText().toString().split(" ");
            if (split.length == 3) {
                httpParams.put("province", split[0]);
                httpParams.put("city", split[1]);
                httpParams.put("area", split[2]);
            }
            if (split.length == 2) {
                httpParams.put("province", split[0]);
                httpParams.put("city", split[0]);
                httpParams.put("area", split[1]);
            }
        } catch (Exception e) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "上传地址出现异常");
        }

        httpParams.put("nature", "     ");

        httpParams.put("content", content);
        if (!TextUtils.isEmpty(tvScale.getText())) {
            httpParams.put("size", tvScale.getText().toString());
        } else
            httpParams.put("size", 0);

        httpParams.put("webaddress", web);
        httpParams.put("phone", phone);
        httpParams.put("welfare", treatment);
        for (int i = 0; i < paths.size(); i++) {
            httpParams.put("image" + (i + 1), paths.get(i));
        }

        netLodingDialog.show();

        // Guards against a second ADD_SCHOOL request while one is pending; both callbacks clear
        // the flag again.
        if (isSaveClick) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "正在保存 请稍等");
            return;
        }
        isSaveClick = true;
        OkGo.<String>post(Urls2_0.ADD_SCHOOL)
                .isMultipart(true)
                .params(httpParams)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        netLodingDialog.dismiss();
                        isSaveClick = false;
                        if (response != null) {
                            Log.e("CompileSIFActivity123", "onSuccess123: " + response.body());
                            SchoolSave2Bean schoolSave2Bean = new Gson().fromJson(response.body(), SchoolSave2Bean.class);
                            // Code 300 shows the server's message and closes the screen without
                            // saving anything locally.
                            if (schoolSave2Bean.getCode() == 300) {
                                ToastUtile.showText(CompileSchoolIFActivity.this, schoolSave2Bean.getMsg());
                                finish();
                                return;
                            }
                            if (schoolSave2Bean.getCode() == 200) {

                                // The record now exists, so later saves on this screen use the
                                // update path, which sends its id and compares against it.
                                isUpData = true;
                                dataBean = schoolSave2Bean.getData();
                                // The tag and reason from the new record decide right away, in
                                // userAction, which screen comes next.
                                tag = schoolSave2Bean.getData().getTag();
                                reason = schoolSave2Bean.getData().getReason();
                                userAction(flag, schoolSave2Bean.getData().getMy_school_id());
                                // Reports the new record with its phone, name and id to the event
                                // bus.
                                EventBus.getDefault().post(new UserBehaviorDBEntity(2, phone, name, schoolSave2Bean.getData().getMy_school_id()));

                            }

                        }
                        EventBus.getDefault().post(new HomeEvent());//保存后通知首页刷新数据
                        // Both refresh events are posted after every successful HTTP response,
                        // whatever code the body carries.
                        EventBus.getDefault().post(new SchoolChangeEvent());
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        String json;
                        json = response.body().string();
                        return json;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        netLodingDialog.dismiss();
                        isSaveClick = false;
                        ToastUtile.showText(CompileSchoolIFActivity.this, "保存失败！");
                    }
                });

    }

    /**
     * Checks run in this order and stop at the first failure, so only one toast appears. The add
     * path requires at least two photos.
     */
    private boolean checkData() {
        if (schoolType == -1) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "请选择机构类别");
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "机构名称不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText())) {
            Toast.makeText(this, "机构地址不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etAddressDetails.getText())) {
            Toast.makeText(this, "详细地址需要填写，以便他人找寻", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "机构电话不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (logoData.size() <= 1) {
            ToastUtile.showText(CompileSchoolIFActivity.this, "机构宣传照至少为2张");
            return false;
        }
        return true;
    }

    /**
     * 处理提交返回
     *
     */
    private void userAction(int flag, int id) {
        // Preview opens the record page with the server reason; this screen stays open unless tag
        // is 4.
        if (flag == FLAG_PREVIEW) { // 预览
            Intent intent = new Intent(CompileSchoolIFActivity.this, MySchoolInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("dialogMsg", reason);
            startActivity(intent);
            if (tag == 4) {
                finish();
            }
        } else if (flag == FLAG_GO){ // 保存
            // Save: tags 1 and 3 go on to the certification page, tag 2 stays on this screen, and
            // any other tag closes it.
            switch (tag) {
                case 1:
                case 3:
                    if (getIntent().getBooleanExtra("PUBLISH_CAMPAIGN", false)) {
                        // When the screen was opened for publishing a campaign, the chosen
                        // institution is posted back with its name, id, coordinates, region plus
                        // detail joined by a space, and phone.
                        EventBus.getDefault().post(new ChooseSchoolAddressEvent(
                                tvName.getText().toString(),
                                id,
                                latitude,
                                longitude,
                                tvAddress.getText().toString() + " " + etAddressDetails.getText().toString(),
                                phone
                        ));

                    }
                    Intent intent = new Intent(CompileSchoolIFActivity.this, AttestationSCActivity.class);
                    intent.putExtra("id", id);
                    //传递进入页面
                    intent.putExtra("ENTER_PAGE", 1);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    break;
                case 4:
                default:
                    finish();
                    break;
            }
        }
    }


    /**
     * Opens the dialer prefilled with the number through a tel: URI, in a new task.
     */
    private void call(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Maps each delete badge to its slot index for delImage.
     */
    View.OnClickListener imgdelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_del_0:
                    delImage(0);
                    break;
                case R.id.img_del_1:
                    delImage(1);
                    break;
                case R.id.img_del_2:
                    delImage(2);
                    break;
                case R.id.img_del_3:
                    delImage(3);
                    break;
                case R.id.img_del_4:
                    delImage(4);
                    break;
            }
        }
    };

    /**
     * Opens the viewer for slot pos only when a photo is there; the result is handled under
     * REQUEST_PHOTO_LOOK_ACTIVITY.
     */
    private void showLogo(int pos) { //  pos = 0 查看第一张  ，pos =1 查看第二张
        if (logoData.size() > pos) {
            PhotoLookActivity.startActivity(this,
                    logoData.get(pos),
                    REQUEST_PHOTO_LOOK_ACTIVITY, pos);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Editors that return no data leave the field as it was; each editor writes both the field
        // and its view.
        if (requestCode == FLAG_NAME) {
            if (data != null) {
                name = data.getStringExtra("name");
                tvName.setText(name);
            }
        } else if (requestCode == FLAG_NCONTENT) {
            if (data != null) {
                content = data.getStringExtra("content");
                tvContnet.setText("完整");
            }
        } else if (requestCode == FLAG_TREATMENT) {
            if (data != null) {
                treatment = data.getStringExtra("treatment");
                tvTreatment.setText("完整");
            }
        } else if (requestCode == FLAG_WEB) {
            if (data != null) {
                web = data.getStringExtra("web");
                tvWeb.setText(web);
            }
        } else if (requestCode == FLAG_PHONE) {
            if (data != null) {
                phone = data.getStringExtra("RESULT_TEXT");
                tvPhone.setText(phone);
            }
        }

        // A result with request code 110 carries a Bitmap under "data". It is saved as JPEG to
        // replace the first photo, and the list is rebuilt through showSelectImg so every slot
        // redraws.
        if (requestCode == 110 && data != null) {
            Bitmap temp = data.getParcelableExtra("data");

            try {
                File privatePng = saveTempBitmapFile(temp, false);
                logoData.remove(0);
                logoData.add(0,privatePng.getPath());
                List<String> paths = new ArrayList<>(logoData);
                logoData.clear();
                showSelectImg(paths);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Chooser result: its position replaces the coordinates and its snippet becomes the detail
        // address.
        if (requestCode == SchoolAddressChooseActivity.REQUEST_CODE && data != null) {// 地址列表回传过来的
            PoiItem mPoiItem = data.getParcelableExtra("RESULT_POIITEM");

            longitude = mPoiItem.getLatLonPoint().getLongitude();
            latitude = mPoiItem.getLatLonPoint().getLatitude();
            etAddressDetails.setText(mPoiItem.getSnippet());
        }
        // Typed detail address: the text is shown and searchLocationAll looks up coordinates for
        // it in chooseCity.
        if (requestCode == REQUEST_SCHOOL_LOCATION_INPUT && data != null && !TextUtils.isEmpty(data.getStringExtra("RESULT_TEXT"))) { // 手动输入的详细地址回传过来
            etAddressDetails.setText(data.getStringExtra("RESULT_TEXT"));
            searchLocationAll(data.getStringExtra("RESULT_TEXT"),chooseCity);
        }

        // Viewer result: the list is copied and cleared, the entry at INDEX is replaced with PATH,
        // and showSelectImg appends the whole list back so the slots redraw.
        if (requestCode == REQUEST_PHOTO_LOOK_ACTIVITY && data != null) {// 图片查看页回传过来
            List<String> pathList = new ArrayList<>();
            for (String paths : logoData) {// 转移数据源
                pathList.add(paths);
            }
            logoData.clear();
            pathList.set(data.getIntExtra("INDEX", -1),//取出图片位置
                    data.getStringExtra("PATH"));
            showSelectImg(pathList);// 这里 刷新了图集，图集下方图片数量，
        }


    }

    /**
     * Appends paths and redraws. Badges for the occupied slots become visible, the add tile hides
     * at exactly five, and each path is loaded into its slot. Nothing is removed here, so callers
     * that replace the list clear logoData first.
     */
    public void showSelectImg(List<String> files) {
        logoData.addAll(files);
        compileScIfLogoAddR.setVisibility(View.VISIBLE);
        if (logoData.size() == 1) {
            imgDel0.setVisibility(View.VISIBLE);
        }
        if (logoData.size() == 2) {
            imgDel0.setVisibility(View.VISIBLE);
            imgDel1.setVisibility(View.VISIBLE);
        }
        if (logoData.size() == 3) {
            imgDel0.setVisibility(View.VISIBLE);
            imgDel1.setVisibility(View.VISIBLE);
            imgDel2.setVisibility(View.VISIBLE);
        }
        if (logoData.size() == 4) {
            imgDel0.setVisibility(View.VISIBLE);
            imgDel1.setVisibility(View.VISIBLE);
            imgDel2.setVisibility(View.VISIBLE);
            imgDel3.setVisibility(View.VISIBLE);
        }
        if (logoData.size() == 5) {
            imgDel0.setVisibility(View.VISIBLE);
            imgDel1.setVisibility(View.VISIBLE);
            imgDel2.setVisibility(View.VISIBLE);
            imgDel3.setVisibility(View.VISIBLE);
            imgDel4.setVisibility(View.VISIBLE);
            compileScIfLogoAddR.setVisibility(View.GONE);
        }
        if (logoData.size() <= 4) {
            for (int i = 0; i < logoData.size(); i++) {
                Glide.with(this).load(logoData.get(i)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[i]);
                Log.e("CompileSIFActivity", "showSelectImg: " + logoData.get(i));
            }
        } else {
            // With five photos, i runs from 5 down to 1, and the index size - i runs 0 to 4, so
            // each slot gets its own photo.
            for (int i = logoData.size(); i > logoData.size() - 5; i--) {
                Glide.with(this).load(logoData.get(logoData.size() - i)).apply(new RequestOptions().placeholder(R.drawable.compile_school_placeholder)).into(logos[logoData.size() - i]);
                Log.e("CompileSIFActivity", "showSelectImg: " + logoData.get(logoData.size() - i));
            }
        }
    }


    /**
     * Kept in a field while the asynchronous reverse lookup is running; each call to
     * getAddressByLatlng replaces it.
     */
    private GeocodeSearch geocodeSearch;

    /**
     * 坐标转换为地址接口方法
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress(); // 逆转地理编码的地址
        if (address == null) {
            return;
        }
        String split = "";
        // Pattern.quote makes the region text match literally. For example, "A省B市C路1号" split on
        // "A省B市" leaves "C路1号" as the last piece, and when the region does not occur the whole
        // formatted address is used.
        String[] split1 = formatAddress.split(Pattern.quote(address));
        if (split1.length > 0) {
            split = split1[split1.length - 1];
            etAddressDetails.setText(split);

        }
        Log.e(TAG, split + "onRegeocodeSearched: " + formatAddress
                + formatAddress.lastIndexOf(address)
                + ":" + formatAddress.indexOf(address));

    }

    /**
     * Starts an asynchronous reverse lookup of the current coordinates with a 500f radius; the
     * answer comes back in onRegeocodeSearched.
     */
    private void getAddressByLatlng() {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、地理编码查询类型
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }

    /**
     * Last indices chosen in the picker, restored as the default selection the next time it opens.
     */
    private int options11 = 0;
    private int options22 = 0;
    private int options33 = 0;
    /**
     * cityList.get(p) holds the city names of province p, and districtList.get(p).get(c) holds the
     * areas of city c; both are filled by parseArray.
     */
    private final ArrayList<List<String>> cityList = new ArrayList<>();
    private final ArrayList<List<List<String>>> districtList = new ArrayList<>();
    /**
     * Set by handler message 2 once parseArray is done, which opens up the region row.
     */
    private boolean isLoaded; // 城市信息是否加载完成

    /**
     * Runs on the worker thread and flattens allCitys into the three parallel lists, one entry per
     * province; city and area lists may be empty, and the picker then falls back to the city name.
     */
    public void parseArray() {
        for (int i = 0; i < allCitys.size(); i++) {

            cities = new ArrayList<>();


            districts = new ArrayList<>();
            for (int i1 = 0; i1 < allCitys.get(i).getCity().size(); i1++) {
                if (i == 4 && allCitys.get(i).getCity().get(i1).getName().equals("伊克昭盟")) {
                    allCitys.get(i).getCity().get(i1).setName("鄂尔多斯");
                }
                cities.add(allCitys.get(i).getCity().get(i1).getName());
                district = new ArrayList<>();

                for (int i2 = 0; i2 < allCitys.get(i).getCity().get(i1).getArea().size(); i2++) {
                    String area = allCitys.get(i).getCity().get(i1).getArea().get(i2);
                    district.add(area);
                }
                districts.add(district);
            }
            districtList.add(districts);

            cityList.add(cities);
            provinceBeanList.add(allCitys.get(i).getName());

        }
        // Message 2 tells the handler to mark the data as loaded, so the picker is only opened
        // with complete lists.
        mHandler.sendEmptyMessage(2);
    }

    private ArrayList<List<String>> districts;

    /**
     * Created with the default constructor on the main thread, so messages from the network
     * callback and from the worker both run there: 1 starts parsing once, and 2 sets isLoaded.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (thread == null) {
                        //子线程中解析省市区数据
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseArray();
                            }
                        });
                        thread.start();
                    }
                    break;
                case 2:
                    isLoaded = true;
                    break;
            }
        }
    };


    private PhotoViewAttacher mAttacher;

    /**
     * Writes the bitmap to a new private cache file as PNG or JPEG; an unopenable target shows a
     * toast and rethrows, so callers can skip the image.
     */
    private File saveTempBitmapFile(Bitmap bitmap, boolean fromPng) throws Exception {
        try {
            File out = Storage.Private.External.Cache.schoolImages(fromPng).get();
            BitmapWriter.pngOrJpg(bitmap, fromPng)
                    .target(new FileOutputStream(out))
                    .write();
            return out;
        } catch (FileNotFoundException e) {
            Toaster.show("图片缓存失败");
            throw e;
        }
    }

    /**
     * Clears the private school-images cache, so the cache paths in logoData are only valid while
     * this screen is alive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Storage.Private.External.Dirs.schoolImages().clear();
        infoStatistics.exitAction(PID);
    }

    /**
     * Looks up coordinates for the detail text in chooseCity and keeps the first POI hit; no hits
     * or a null result leave the coordinates as they were.
     */
    private void getLatLonPoint() {
        PoiSearch.Query query = new PoiSearch.Query(etAddressDetails.getText().toString(), "", chooseCity);

        // 构造 PoiSearch 对象，并设置监听

        PoiSearch poiSearch = new PoiSearch(this, query);

        poiSearch.searchPOIAsyn();

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                List<PoiItem> pois = poiResult == null ? null : poiResult.getPois();
                if (pois == null || pois.size() <= 0) return;
                PoiItem poiItem = pois.get(0);
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

    }

    /**
     * Required by OnGeocodeSearchListener; this screen issues only reverse lookups, so forward
     * results are not handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }


}
