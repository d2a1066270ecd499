/*
 * Edits an existing recruitment posting. onCreate reads a publish id and a school id from the
 * intent and asks NetController for the posting's details. The reply arrives as a
 * FindDetailsResponse event, which fills the form and starts three OkGo requests: the user's
 * schools, the validity and label options, and the address tree. Row clicks open other editors,
 * and onActivityResult writes what they return into the shared findDetailsResponse bean. Save and
 * publish check the visible rows, then copy that bean into an UpdatePublishRequest, and the reply
 * comes back as an UpdatePublishResponse event.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.fynn.fluidlayout.FluidLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.recruit.bean.request.UpdatePublishRequest;
import com.drabedex.app.teacher.my.recruit.bean.response.FindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpdatePublishResponse;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.JobDescriptionActivity;
import com.drabedex.app.teacher.recruitment.JobRequirement2Activity;
import com.drabedex.app.teacher.recruitment.SkipActivity;
import com.drabedex.app.teacher.recruitment.adapter.RecruitmentdayAdapter;
import com.drabedex.app.teacher.recruitment.adapter.RequirementsAdapter;
import com.drabedex.app.teacher.recruitment.adapter.ShowDialogAdapter;
import com.drabedex.app.teacher.recruitment.bean.EnumandTagBean;
import com.drabedex.app.teacher.recruitment.bean.JsonBean;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.SharepreferencesUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * The findDetailsResponse bean holds the edit state: the toggles, pickers, dialogs and returned
 * results all write into it, and updatePublish sends it. The class is the click listener both for
 * its own views and for the views of the confirm dialog built in shwoDialog.
 */
public class EditRecruitActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The back arrow does not finish directly; onClick opens the CLOSE confirm dialog first.
     */
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    /**
     * Despite its id, this is a TextView; initView gives it the "我的招聘" text, and tapping it
     * finishes the screen without asking.
     */
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgupclose;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;


    /**
     * Toggle icons for student recruitment and certification; their on or off image is kept in
     * step with the "0"/"1" string fields.
     */
    @BindView(R.id.recruitment_choose)
    ImageView recruitmentChoose;
    @BindView(R.id.recruitment_choose2)
    ImageView recruitmentChoose2;
    @BindView(R.id.recruit_layout1)
    AutoRelativeLayout recruitLayout1;
    @BindView(R.id.recruit_layout2)
    AutoRelativeLayout recruitLayout2;
    @BindView(R.id.recruit_layout3)
    AutoRelativeLayout recruitLayout3;
    @BindView(R.id.recruit_layout5)
    AutoRelativeLayout recruitLayout5;
    @BindView(R.id.recruit_layout6)
    AutoRelativeLayout recruitLayout6;
    @BindView(R.id.recruit_layout7)
    AutoRelativeLayout recruitLayout7;
    @BindView(R.id.recruit_layout8)
    AutoRelativeLayout recruitLayout8;
    @BindView(R.id.recruit_layout9)
    AutoRelativeLayout recruitLayout9;
    /**
     * Save button: sends the update and opens the preview screen when the server reports success.
     */
    @BindView(R.id.recruit_save)
    TextView recruitSave;
    /**
     * Publish button: sends the same update but skips the preview.
     */
    @BindView(R.id.recruit_recruit)
    TextView recruitRecruit;
    @BindView(R.id.activity_recruitment)
    AutoLinearLayout activityRecruitment;
    @BindView(R.id.scroll_view)
    mScrollView scrollView;

    /**
     * Container that initTag fills with one CheckBox per label option.
     */
    @BindView(R.id.radio_content)
    FluidLayout radioContent;


    /**
     * Province list parsed from the address response; initJsonData derives the two lower picker
     * levels from it.
     */
    private ArrayList<JsonBean> jsonBean;
    private ShowDialogAdapter Jobnameadapter;
    private HashMap<String, String> datamap;
    private Dialog dialog;
    private String uplocation, publicshJobrequirements;
    private ImageView dialogimageclose;
    private Intent intent;
    private AutoLinearLayout recruitChooseclose;
    private AutoLinearLayout recruitChoosepublish;
    private TextView recruitDoalogAgain;
    private TextView recruitDoalogCancel;
    /**
     * Modes for shwoDialog: PUBLISH shows the "published" button panel, and any other value shows
     * the unsaved-exit panel.
     */
    private final int CLOSE = 1;
    private final int PUBLISH = 2;
    private TextView recruitDoalogClose;
    private TextView recruitDoalogQuit;
    private TextView recruitDoalogTomyrecruit;
    private TextView recruitDoalogTitle;
    private RecyclerView recy;
    private TextView item_recruitdown_title;
    private TextView item_recruitdown_no;
    private TextView item_recruitdown_sure;
    private boolean firstRecruitPre = true;
    /**
     * First picker level. It is replaced by jsonBean in initJsonData, so the picker stays unusable
     * (onClick shows a toast) until the address request has succeeded.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second and third picker levels; options2Items.get(p) holds city names for province p and
     * options3Items.get(p).get(c) holds area names for city c of that province.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parallel lists filled by initRecruitment, one entry per school in response order, so the
     * same index in each refers to the same school.
     */
    private final List namelist = new ArrayList();
    private final List propertylist = new ArrayList();
    private final List imagelist = new ArrayList();
    private final List campusSynopsis = new ArrayList();
    private final List SchoolIdlist = new ArrayList();
    /**
     * Request codes for startActivityForResult; several are also passed as the "tag" extra or as
     * the mode of showupDialog.
     */
    public static final int RECRUITPREVIE = 0;
    public static final int RECRUITONE = 1;
    public static final int RECRUITTHREE = 3;
    public static final int RECRUITFIVE = 5;
    public static final int RECRUITSIX = 6;
    public static final int RECRUITSEVEN = 7;
    public static final int RECRUITEIGHT = 8;
    public static final int RECRUITNINE = 9;
    private String recruitid;
    private String recruitname;
    private String recruitnatrue;
    private String[] jobdescristr;
    private FindDetailsResponse.DataBean findDetailsResponse;
    private String publisheducation;
    private String publishworkingyears;
    private String publishpersonnumber;
    private String publishpay;
    /**
     * Certification tag per school, aligned with the lists above; the school dialog treats a value
     * of 4 as certified.
     */
    private final List<Integer> Schooltaglist = new ArrayList<>();
    private EnumandTagBean enumandTagBean;
    private List<EnumandTagBean.DataBean.ValueBean> enumdataBean;
    /**
     * Position last chosen in the validity grid; 666 marks "nothing chosen" and is restored
     * whenever that dialog is dismissed.
     */
    private int dayLastCheckedPosition = 666;
    private String publishPeriod;
    private String usefuldata;
    /**
     * String flags where "0" means off and "1" on, mirrored into the bean by the toggle clicks.
     */
    private String publishEducationCertification = "1";
    private String studentRecruitment = "1";
    private String publishId = "";
    private String publishTag = "";
    private final String publishLabel = "";
    private String publishName;
    private List<EnumandTagBean.DataBean.ValueBean> tagdataBean;
    /**
     * Static view references refreshed from RequirementsAdapter in each onResume.
     */
    public static List<TextView> getviewlist;
    public static LinkedHashMap<String, TextView> getviewmap;
    private TextView choosetext;
    private final List<TextView> taglist = new ArrayList<>();
    private String publishJobRequirementSpecialty = "";
    private HashMap<String, TextView> map;
    private final String containspublishLabel = "";
    private final String removestr = "";
    private int publishIds = 0;
    private int gId = 0;
    /**
     * Set by the save path so that a successful update event also opens SeeJobActivity.
     */
    private boolean isPreview = false;
    /**
     * Extra key under which the job description editor returns the edited bean.
     */
    public static final String EDIT_BEAN = "EDIT_BEAN";

    @BindView(R.id.item6_data)
    TextView item6Data;
    @BindView(R.id.item7_data)
    TextView item7Data;
    @BindView(R.id.item8_data)
    TextView item8Data;
    @BindView(R.id.item3_data)
    TextView item3Data;
    @BindView(R.id.item5_data)
    TextView item5Data;
    @BindView(R.id.item9_data)
    TextView item9Data;
    @BindView(R.id.item2_data)
    TextView item2Data;
    /**
     * Self reference used wherever a Context or the activity is needed inside callbacks.
     */
    private EditRecruitActivity context;
    @BindView(R.id.item1_data)
    TextView item1Data;
    private String publishOther = "";

    /**
     * Intent extra keys; PUBLISH_ID is private, so callers must go through startActivity to pass
     * it.
     */
    private static final String PUBLISH_ID = "PUBLISH_ID";
    public static final String SCHOOL_ID = "SCHOOL_ID";

    /**
     * EventBus registration comes before initData, because the detail request it sends is answered
     * by an event that only registered subscribers receive. ButterKnife must bind before initView
     * and initLinesten touch the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recruitment);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        SharepreferencesUtil.cleardata(this);
        initData();
        initView();
        initLinesten();
    }

    /**
     * Keeps only the inner data bean; every later edit changes this object, and initViewData then
     * fills the rows and starts the dependent requests.
     */
    @Subscribe
    public void onEvent(FindDetailsResponse findDetailsResponse){
        this.findDetailsResponse = findDetailsResponse.getData();
        initViewData();
    }

    /**
     * Each toggle is off only for the exact string "0"; TextUtils.equals returns false for null or
     * any other value, so those fall to the "on" branch. For example, a null student_recruitment
     * shows ic_open_in and sets the flag to "1". The three requests start last, after the bean is
     * set, because initTag's callback reads publishPeriod and publishLabel from it.
     */
    private void initViewData() {
        // 是否招生
        if (TextUtils.equals("0", findDetailsResponse.getStudent_recruitment())) {
            studentRecruitment = "0";
            recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
        } else {
            recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
            studentRecruitment = "1";
        }
        // 是否需要证书
        if (TextUtils.equals("0", findDetailsResponse.getPublishEducationCertification())) {
            publishEducationCertification = "0";
            recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
        } else {
            recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
            publishEducationCertification = "1";
        }
        item1Data.setText(findDetailsResponse.getPublishName());
        item2Data.setText(findDetailsResponse.getPublishCity());
        item3Data.setText("完整");
        // The specialty and other-requirement rows show "完整" only for non-empty text, so an empty
        // field leaves the row blank.
        item5Data.setText(findDetailsResponse.getPublishJobRequirementSpecialty().length() == 0 ? "" : "完整");
        item9Data.setText(findDetailsResponse.getPublishOtherRequirements().length() == 0 ? "" : "完整");
        item6Data.setText(findDetailsResponse.getSchoolName());
        item7Data.setText(findDetailsResponse.getSchoolNature());

        initRecruitment();
        initTag();
        initWorkeAdress();
    }
    //初始化我的园企
    private void initRecruitment() {
        // Posts the stored userId and token. On HTTP 200 it parses Nameandproperty and appends
        // each school's name, nature, image, synopsis, id and tag to the parallel lists. Lists are
        // appended, not cleared. A reply with null or empty data leaves them empty, so the school
        // dialog returns without showing. Malformed JSON is caught and ignored, and any other
        // status code does nothing.
        OkGo.<String>post(Urls2_0.GETMYSCHOOL)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Nameandproperty nameandproperty;
                        try {
                            if (response.code() == 200) {
                                nameandproperty = new Gson().fromJson(response.body(), Nameandproperty.class);
                                if (nameandproperty.getData() == null || nameandproperty.getData().size() <= 0) {
                                    return;
                                } else {
                                    for (int schooldata = 0; schooldata < nameandproperty.getData().size(); schooldata++) {
                                        namelist.add(nameandproperty.getData().get(schooldata).getName());
                                        propertylist.add(nameandproperty.getData().get(schooldata).getNature());
                                        imagelist.add(nameandproperty.getData().get(schooldata).getImage());
                                        campusSynopsis.add(nameandproperty.getData().get(schooldata).getSynopsis());
                                        SchoolIdlist.add(nameandproperty.getData().get(schooldata).getId());
                                        Schooltaglist.add(nameandproperty.getData().get(schooldata).getTag());
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The raw body text becomes the value handed to onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(EditRecruitActivity.this.context, "园企信息请求网络失败", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });
    }

    private void initData(){
        // A missing extra defaults to 0 for either id; the details request is still sent with that
        // value.
        int publishId = getIntent().getIntExtra(PUBLISH_ID, 0);
        int schoolId = getIntent().getIntExtra(SCHOOL_ID, 0);
        publishIds = publishId;
        gId = schoolId;
        NetController.findDetails(this, publishId, schoolId);
    }

    /**
     * Static launcher that puts both ids into the intent under the keys read by initData.
     */
    public static void startActivity(Context context, int publishId, int schooldId) {
        Intent intent = new Intent(context, EditRecruitActivity.class);
        intent.putExtra(PUBLISH_ID, publishId);
        intent.putExtra(SCHOOL_ID, schooldId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the static references follow RequirementsAdapter after
        // returning from another screen.
        getviewmap = RequirementsAdapter.getviewmap();
        getviewlist = RequirementsAdapter.getviewlist();
    }

    /**
     * Every row and button shares this activity's onClick; the cases for rows 6 and 7 do nothing
     * there.
     */
    private void initLinesten() {
        recruitSave.setOnClickListener(this);
        recruitRecruit.setOnClickListener(this);
        recruitmentChoose.setOnClickListener(this);
        recruitmentChoose2.setOnClickListener(this);
        recruitLayout1.setOnClickListener(this);
        recruitLayout2.setOnClickListener(this);
        recruitLayout3.setOnClickListener(this);
        recruitLayout5.setOnClickListener(this);
        recruitLayout6.setOnClickListener(this);
        recruitLayout7.setOnClickListener(this);
        recruitLayout8.setOnClickListener(this);
        recruitLayout9.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
        recruitImgupclose.setOnClickListener(this);
    }


    private void initView() {
        recruitImgupclose.setTextColor(getResources().getColor(R.color.price));
        recruitImgupclose.setTextSize(14);
        recruitImgupclose.setText("我的招聘");
        // datamap collects chosen values under string keys and is cleared by the "again" button
        // and onDestroy.
        datamap = new HashMap<>();
    }

    @Override
    public void onClick(View v) {
        // One switch serves both the activity's views and the dialog buttons that shwoDialog
        // registers with this listener.
        switch (v.getId()) {
            case R.id.recruit_img_back:
                shwoDialog(CLOSE);

                break;
            case R.id.recruit_img_upclose:
                finish();
                break;
            case R.id.recruit_layout1:
                // Passes the bean as loaded so far; the RECRUITONE case of onActivityResult reads
                // a bean back from EDIT_BEAN.
                JobDescriptionActivity.startActivity(context, RECRUITONE, findDetailsResponse);
                break;
            case R.id.recruit_layout2:
                // The address tree loads asynchronously, so the picker opens only after
                // initJsonData has filled the first level.
                if (options1Items.size() > 0) {
                    showPickerView();
                } else {
                    ToastUtile.showText(context, "数据异常");
                }
                break;
            case R.id.recruit_layout3:
                JobRequirement2Activity.startActivity(this, RECRUITTHREE, findDetailsResponse);
                break;
            case R.id.recruit_layout5:
                if (findDetailsResponse == null) {
                    break;
                }
                intent = new Intent(context, SkipActivity.class);
                // The current specialty text goes to shared preferences under "recruitfivetext"
                // before SkipActivity opens; the result returns under the same extra name.
                SharepreferencesUtil.putValue(context, "recruitfivetext", findDetailsResponse.getPublishJobRequirementSpecialty());
                intent.putExtra("tag", RECRUITFIVE);
                startActivityForResult(intent, RECRUITFIVE);
                break;
            case R.id.recruit_layout6:
                break;
            case R.id.recruit_layout7:
                break;
            case R.id.recruit_layout8:
                // The validity row is read-only here; it shows the period matched in initTag.
                ToastUtile.showText(context, "有效期不可更改");
                break;
            case R.id.recruit_layout9:
                if (findDetailsResponse == null) {
                    break;
                }
                intent = new Intent(context, SkipActivity.class);
                SharepreferencesUtil.putValue(context, "recruitninetext", findDetailsResponse.getPublishOtherRequirements());
                intent.putExtra("tag", RECRUITNINE);
                startActivityForResult(intent, RECRUITNINE);
                break;
            case R.id.recruit_save:
                // Requires non-empty name (row 1), city (row 2), requirements (row 3, set to "完整"
                // on load) and school (row 6).
                if (TextUtils.isEmpty(item1Data.getText().toString())
                        || TextUtils.isEmpty(item2Data.getText().toString())
                        || TextUtils.isEmpty(item3Data.getText().toString())
                        || TextUtils.isEmpty(item6Data.getText().toString())) {
                    ToastUtile.showText(context, "信息不完善");
                } else {
                    //未认证的园企不能发布
                    if (item6Data.getText().toString().contains("未认证")) {
                        ToastUtile.showText(context, "未认证请先认证");

                    } else {
                        updatePublish();
                        // isPreview is read by the UpdatePublishResponse handler to decide whether
                        // to open the preview.
                        isPreview = true;
                    }


                }


                break;
            case R.id.recruit_recruit:
                // Same completeness and certification checks as saving.
                if (TextUtils.isEmpty(item1Data.getText().toString())
                        || TextUtils.isEmpty(item2Data.getText().toString())
                        || TextUtils.isEmpty(item3Data.getText().toString())
                        || TextUtils.isEmpty(item6Data.getText().toString())) {
                    ToastUtile.showText(context, "信息不完善");
                } else {
                    if (item6Data.getText().toString().contains("未认证")) {
                        ToastUtile.showText(context, "未认证请先认证");

                    } else {

                        publishTag = "1";
                        publishId = "";
                        // Cleared so the success event only refreshes the release list and does
                        // not open the preview.
                        isPreview = false;
                        updatePublish();
                    }

                }
                break;
            case R.id.recruitment_choose2:
                // Toggles need the loaded bean; before details arrive, taps are ignored.
                if (findDetailsResponse == null) {
                    break;
                }
                // Flips the flag, the bean field and the icon together, so what is shown matches
                // what updatePublish sends.
                if (TextUtils.equals(publishEducationCertification, "1")) {
                    publishEducationCertification = "0";
                    findDetailsResponse.setPublishEducationCertification("0");
                    recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));

                } else {
                    recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                    findDetailsResponse.setPublishEducationCertification("1");
                    publishEducationCertification = "1";
                }
                break;
            case R.id.recruitment_choose:
                if (findDetailsResponse == null) {
                    break;
                }
                if (TextUtils.equals(studentRecruitment, "1")) {
                    studentRecruitment = "0";
                    findDetailsResponse.setStudent_recruitment("0");
                    recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));

                } else {
                    recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                    studentRecruitment = "1";
                    findDetailsResponse.setStudent_recruitment("1");

                }
                break;
            // Dialog close icon: leaves the screen and dismisses the dialog.
            case R.id.dialog_image_close:
                context.finish();
                dialog.dismiss();
                break;
            case R.id.recruit_doalog_close:
                context.finish();
                break;
            // Cancel only dismisses, keeping the user on the edit screen.
            case R.id.recruit_doalog_cancel:

                dialog.dismiss();
                break;
            case R.id.recruit_doalog_quit:
                dialog.dismiss();
                context.finish();
                break;
            // Opens MyRecruitActivity while leaving the dialog and this screen in place.
            case R.id.recruit_doalog_tomyrecruit:
                intent = new Intent(context, MyRecruitActivity.class);
                startActivity(intent);

                break;
            // Resets the visible form: row texts, both toggle icons to "on", shared preferences,
            // getviewmap, datamap and the backgrounds of views in taglist.
            case R.id.recruit_doalog_again:
                SharepreferencesUtil.cleardata(context);
                item1Data.setText("");
                item2Data.setText("");
                item3Data.setText("");
                item6Data.setText("");
                item7Data.setText("");
                item8Data.setText("");
                recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                SharepreferencesUtil.cleardata(context);
                getviewmap.clear();
                datamap.clear();
                if (taglist.size() > 0) {
                    for (int tagid = 0; tagid < taglist.size(); tagid++) {
                        taglist.get(tagid).setBackgroundResource(R.drawable.unchoosetag_bg);
                    }

                }
                dialog.dismiss();
                break;
            default:
                break;

        }

    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field that onClick dismisses.
     * It wires its buttons to this activity's onClick and shows one of two button panels depending
     * on publicshs.
     */
    private void shwoDialog(int publicshs) {
        dialog = new Dialog(this, R.style.dialog_custom);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_recruit, null);
        dialogimageclose = (ImageView) view.findViewById(R.id.dialog_image_close);
        recruitDoalogTitle = (TextView) view.findViewById(R.id.dialog_recruit_title);
        recruitDoalogCancel = (TextView) view.findViewById(R.id.recruit_doalog_cancel);
        recruitDoalogQuit = (TextView) view.findViewById(R.id.recruit_doalog_quit);
        recruitChooseclose = (AutoLinearLayout) view.findViewById(R.id.recruit_chooseclose);
        recruitDoalogClose = (TextView) view.findViewById(R.id.recruit_doalog_close);
        recruitDoalogTomyrecruit = (TextView) view.findViewById(R.id.recruit_doalog_tomyrecruit);
        recruitDoalogAgain = (TextView) view.findViewById(R.id.recruit_doalog_again);
        recruitChoosepublish = (AutoLinearLayout) view.findViewById(R.id.recruit_choosepublish);
        dialogimageclose.setOnClickListener(this);
        recruitDoalogCancel.setOnClickListener(this);
        recruitDoalogQuit.setOnClickListener(this);
        recruitDoalogClose.setOnClickListener(this);
        recruitDoalogTomyrecruit.setOnClickListener(this);
        recruitDoalogAgain.setOnClickListener(this);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        // Zero decor padding and WRAP_CONTENT size let the inflated layout alone decide the
        // dialog's size.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);

        // The published dialog cannot be dismissed by touching outside, so the user must choose
        // one of its buttons.
        if (publicshs == PUBLISH) {
            dialog.setCanceledOnTouchOutside(false);
            recruitDoalogTitle.setText("职位已发布，您可以到我的-招聘中查看应聘情况");
            recruitChooseclose.setVisibility(View.GONE);
            recruitChoosepublish.setVisibility(View.VISIBLE);
        } else {
            recruitDoalogTitle.setText("岗位需求还未保存，确定要退出吗？");
            recruitChooseclose.setVisibility(View.VISIBLE);
            recruitChoosepublish.setVisibility(View.GONE);

        }

        dialog.show();
    }


    /**
     * The row shows "city area" while the bean stores "province,city,area". For indices (0,1,2) it
     * joins options2Items.get(0).get(1) and options3Items.get(0).get(1).get(2). For a city whose
     * area list was padded with "", the row reads "City " and the stored value ends with a comma,
     * as in "Province,City,".
     */
    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options2Items.get(options1).get(options2)
                        + " "
                        + options3Items.get(options1).get(options2).get(options3);

                item2Data.setText(tx);
                uplocation = options1Items.get(options1).getPickerViewText() + "," +
                        options2Items.get(options1).get(options2) + "," +
                        options3Items.get(options1).get(options2).get(options3);


                datamap.put("workdadress", uplocation);
                // Writing the city into the bean is what makes the choice part of the next update
                // request.
                findDetailsResponse.setPublishCity(uplocation);

            }
        })

                .setTitleText("工作地点")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY)
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .build();
        // All three lists must line up index for index, or a selection indexes past the end of a
        // lower level.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    private void initJsonData() {//解析数据

        // options1Items now refers to the same list as jsonBean, so the first level is the parsed
        // provinces themselves.
        options1Items = jsonBean;

        // Each province adds exactly one city list to options2Items and one list of area lists to
        // options3Items, keeping province index i aligned across all three levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        City_AreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(d));
                    }
                }
                // One area list per city, in the same order as CityList, so city c's areas are
                // Province_AreaList.get(c).
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Turns a JSON array into JsonBean objects by re-serializing each element and reading it with
     * Gson. Any exception stops the loop and is only printed, so the result is the entries parsed
     * so far. It is never null, only possibly empty or partial. For example, an array whose second
     * element is not an object yields a list of one, because optJSONObject returns null and
     * toString then throws.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    /**
     * Builds a full-width bottom sheet with a RecyclerView. RECRUITSIX fills it with the schools
     * list and RECRUITEIGHT with the validity options, and the dismiss listener is added at the
     * end.
     */
    private void showupDialog(int code) {
        final Dialog dialogdown = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogdown.getWindow().setBackgroundDrawableResource(R.color.black);
        View view = LayoutInflater.from(this).inflate(R.layout.item_recruitdown, null);
        item_recruitdown_title = (TextView) view.findViewById(R.id.item_recruitdown_title);
        item_recruitdown_sure = (TextView) view.findViewById(R.id.item_recruitdown_sure);
        item_recruitdown_no = (TextView) view.findViewById(R.id.item_recruitdown_no);
        recy = (RecyclerView) view.findViewById(R.id.item_recruit_recy);
        View s_body = view.findViewById(R.id.s_body);
        s_body.setBackgroundColor(getResources().getColor(R.color.white));

        Window dialogWindow = dialogdown.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.recruitdialogStyle);
        dialogWindow.setBackgroundDrawableResource(R.color.white);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogdown.setCanceledOnTouchOutside(true);
        dialogdown.setContentView(view);
        if (code == RECRUITSIX) {
            //招聘园企
            recy.setLayoutManager(new LinearLayoutManager(this));
            // With no schools loaded it returns before show(), so nothing appears and the dismiss
            // listener is not attached.
            if (namelist.isEmpty()) {
                return;
            }
            Jobnameadapter = new ShowDialogAdapter(R.layout.item_recruit_downdialog, namelist);
            recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            recy.setAdapter(Jobnameadapter);

            item_recruitdown_title.setText("请选择单位");
            item_recruitdown_sure.setText("没有找到?");
            item_recruitdown_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtile.showText(context, "跳转园企");
                }
            });
            item_recruitdown_no.setVisibility(View.INVISIBLE);


            dialogdown.show();

            Jobnameadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // All parallel lists must be filled before an index is read from them.
                    if (SchoolIdlist.isEmpty() || namelist.isEmpty() || imagelist.isEmpty() || propertylist.isEmpty() || campusSynopsis.isEmpty()) {
                        return;
                    }

                    // A tag of 4 counts as certified: the school's id, name and nature go into the
                    // bean and the sheet closes. Otherwise only the visible rows and datamap
                    // change, the name gets a red "(未认证)" suffix that blocks save and publish, and
                    // the sheet stays open.
                    if (Schooltaglist.get(position) == 4) {
                        recruitid = SchoolIdlist.get(position).toString();
                        // The school id is stored as a string in the list and parsed back to int
                        // for the bean.
                        findDetailsResponse.setCertificationSchoolId(Integer.parseInt(recruitid));
                        datamap.put("recruitid", recruitid);
                        recruitname = namelist.get(position).toString();
                        findDetailsResponse.setSchoolName(recruitname);
                        recruitnatrue = propertylist.get(position).toString();

                        datamap.put("campusSynopsis", campusSynopsis.get(position) + "");
                        datamap.put("image", imagelist.get(position) + "");

                        item6Data.setText(recruitname);
                        datamap.put("campusname", recruitname);
                        item7Data.setText(recruitnatrue);
                        datamap.put("property", propertylist.get(position) + "");
                        findDetailsResponse.setSchoolNature(propertylist.get(position).toString());
                        dialogdown.dismiss();
                    } else {
                        TextView item_recruit_tag = (TextView) view.findViewById(R.id.item_recruit_tag);
                        recruitid = SchoolIdlist.get(position).toString();
                        datamap.put("recruitid", recruitid);
                        recruitname = namelist.get(position).toString() + "";
                        recruitnatrue = propertylist.get(position).toString();
                        datamap.put("campusSynopsis", campusSynopsis.get(position) + "");
                        datamap.put("image", imagelist.get(position) + "");

                        item6Data.setText(Html.fromHtml(recruitname + "<font color = red>(未认证)</font>"));
                        datamap.put("campusname", recruitname);
                        datamap.put("name", namelist.get(position) + "");
                        item7Data.setText(recruitnatrue);
                        datamap.put("property", propertylist.get(position) + "");
                        item_recruit_tag.setVisibility(View.VISIBLE);
                    }

                }

            });

        }
        if (code == RECRUITEIGHT) {
            // Four-column grid of validity options from enumdataBean, which initTag fills from the
            // first data group.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            recy.setLayoutManager(gridLayoutManager);

            ViewGroup.LayoutParams ivParams = this.recy.getLayoutParams();
            this.recy.setLayoutParams(ivParams);

            RecruitmentdayAdapter recruitmentdayAdapter = new RecruitmentdayAdapter(R.layout.item_recruit_downdialog_validity, enumdataBean);
            recy.setAdapter(recruitmentdayAdapter);
            item_recruitdown_title.setText("请选择简历有效期");
            item_recruitdown_sure.setVisibility(View.GONE);
            item_recruitdown_no.setVisibility(View.GONE);


            dialogdown.show();


            // Holds the item view chosen last so its highlight can be removed when another is
            // picked; it lives only as long as this sheet.
            final List array = new ArrayList();

            recruitmentdayAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Switching to a different position resets the earlier view's background.
                    // Tapping the position already chosen changes nothing.
                    if (array.size() > 0 && dayLastCheckedPosition != position) {
                        TextView text = (TextView) (((View) array.get(0)).findViewById(R.id.item_recruit_downtext));
                        text.setBackgroundResource(R.drawable.unchoosetag_bg);
                        array.clear();
                    }
                    TextView text = (TextView) view.findViewById(R.id.item_recruit_downtext);
                    TextView gongtext = (TextView) view.findViewById(R.id.item_recruit_downtextgone);
                    if (dayLastCheckedPosition != position) {
                        dayLastCheckedPosition = position;
                        array.add(view);
                        // The visible label goes to row 8 and the hidden text view's value goes
                        // into publishPeriod. initTag later parses that value as an int and
                        // compares it with getIndex.
                        publishPeriod = text.getText().toString();
                        item8Data.setText(publishPeriod);
                        usefuldata = gongtext.getText().toString();
                        findDetailsResponse.setPublishPeriod(usefuldata);
                        datamap.put("truedata", usefuldata);
                        text.setBackgroundResource(R.drawable.choosetag_bg);
                        dialogdown.dismiss();
                    }
                }

            });


            dialogdown.show();
        }
        // Restoring the sentinel means the next sheet starts with no position treated as chosen.
        dialogdown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //初始化点击位置
                dayLastCheckedPosition = 666;
            }
        });

    }


    /**
     * Only requestCode is examined, and resultCode is ignored. A null intent returns early for the
     * editor codes, which also skips the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RECRUITPREVIE:
                firstRecruitPre = false;
                break;
            case RECRUITONE:
                if (data == null) {
                    return;
                }
                // The bean is replaced by the one returned under EDIT_BEAN, so the fields set
                // below and all later edits apply to that returned object.
                findDetailsResponse = (FindDetailsResponse.DataBean) data.getSerializableExtra(EDIT_BEAN);
                String jobdescristr = data.getStringExtra("jobdescritext");
                // The text is "&"-separated as name, description, requirements and future
                // development, for example "Teacher&desc&req&future". Empty text or a first part
                // that is the literal "null" leaves the row unchanged. Indexes 0 to 3 are read, so
                // the split must give at least four parts.
                if (TextUtils.isEmpty(jobdescristr) || TextUtils.equals((this.jobdescristr = jobdescristr.split("&"))[0], "null")) {
                    break;
                }

                item1Data.setText(this.jobdescristr[0]);
                datamap.put("jobdescritext", this.jobdescristr[0]);
                datamap.put("zhiweimiaoshu", this.jobdescristr[1]);
                datamap.put("gangweiyaoqiu", this.jobdescristr[2]);
                datamap.put("weilaifazhan", this.jobdescristr[3]);
                publishName = this.jobdescristr[0];
                findDetailsResponse.setPublishName(publishName);
                findDetailsResponse.setPublishJobDescription(this.jobdescristr[1]);
                findDetailsResponse.setPublishJobRequirements(this.jobdescristr[2]);
                findDetailsResponse.setPublishFutureDevelopment(this.jobdescristr[3]);
                break;
            case RECRUITTHREE:
                if (data == null) {
                    return;
                }
                String publishrecruit = data.getStringExtra("recruitthree");

                if (TextUtils.isEmpty(publishrecruit)) {
                    break;
                }
                item3Data.setText("完整");
                datamap.put("recruitthree", publishrecruit);
                // Comma-separated in the order nature, education, working years, head count, pay,
                // for example "Full-time,Bachelor,3,2,5000". Indexes 0 to 4 are read, so five
                // parts are needed.
                String[] split = publishrecruit.split(",");
                publisheducation = split[1];
                publishworkingyears = split[2];
                publishpersonnumber = split[3];
                publishpay = split[4];

                findDetailsResponse.setPublishJobNature(split[0]);
                findDetailsResponse.setPublishEducation(publisheducation);
                findDetailsResponse.setPublishWorkingYears(publishworkingyears);
                findDetailsResponse.setPublishPersonNumber(publishpersonnumber);
                findDetailsResponse.setPublishPay(publishpay);

                break;
            case RECRUITFIVE:
                if (data == null) {
                    return;
                }
                String recruitfivetext = data.getStringExtra("recruitfivetext");
                // Only a missing extra is skipped; an empty string is accepted and clears the
                // row's "完整" text.
                if (recruitfivetext == null) {
                    break;
                }
                publishJobRequirementSpecialty = data.getStringExtra("recruitfivetext");
                datamap.put("recruitfive", data.getStringExtra("recruitfivetext"));
                findDetailsResponse.setPublishJobRequirementSpecialty(publishJobRequirementSpecialty);
                item5Data.setText(findDetailsResponse.getPublishJobRequirementSpecialty().length() == 0 ? "" : "完整");
                break;
            case RECRUITSIX:
                break;
            case RECRUITSEVEN:
                break;
            case RECRUITEIGHT:
                break;
            case RECRUITNINE:
                if (data == null) {
                    return;
                }
                String recruitnine = data.getStringExtra("recruitninetext");
                // Same rule as the specialty result: null is ignored, while empty text clears the
                // requirement and blanks row 9.
                if (recruitnine == null) {
                    break;
                }
                datamap.put("other", data.getStringExtra("recruitninetext"));
                publishOther = data.getStringExtra("recruitninetext");
                findDetailsResponse.setPublishOtherRequirements(publishOther);
                item9Data.setText(findDetailsResponse.getPublishOtherRequirements().length() == 0 ? "" : "完整");
                break;
        }
        // Reached only after a break, not after the early returns for a null intent.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the server message for any code. On 200 it reloads the release list for the garden
     * selected in DataStorage and, after a save, opens SeeJobActivity for the bean's publishId.
     * updatePublish sends only when the bean is present, so it is set here.
     */
    @Subscribe
    public void onEvent(UpdatePublishResponse response) {
        Toast.makeText(context, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
        if (response.getCode() == 200) {
            NetController.findRelease(this, DataStorage.getInstance().getSelectGarden().getId());
            if (isPreview) {
                SeeJobActivity.startActivity(context, findDetailsResponse.getPublishId());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from reaching this destroyed activity; the static map and
        // datamap are emptied with it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getviewmap.clear();
        datamap.clear();
    }

    /**
     * Fetches the address tree with GET, parses it through parseData and builds the three picker
     * levels in initJsonData. A parse failure leaves an empty or partial list rather than null.
     */
    private void initWorkeAdress() {
        OkGo.<String>get(Urls2_0.RECRUITMENT_WORKE_ADRESS)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ArrayList<JsonBean> workeadress = parseData(response.body());
                        if (workeadress != null) {
                            jsonBean = parseData(response.body());
                            initJsonData();

                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(EditRecruitActivity.this.context, "三级联动请求网络失败", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });
    }

    /**
     * Posts for the option groups. Group 0 holds validity periods: the entry whose index equals
     * the parsed publishPeriod names row 8, and a null period blanks it. Group 1 holds labels:
     * names found in publishLabel are pre-selected and one CheckBox is added per label.
     * removeAllViews runs first so a repeated response replaces the boxes instead of adding to
     * them.
     */
    private void initTag() {
        //标签
        OkGo.<String>post(Urls2_0.RECRUITMENT_ENUMANDTAG)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (200 == response.code()) {
                            enumandTagBean = new Gson().fromJson(response.body(), EnumandTagBean.class);
                            if (enumandTagBean.getData() == null || enumandTagBean.getData().size() <= 0) {
                                return;
                            }
                            radioContent.removeAllViews();
                            for (int i = 0; i < enumandTagBean.getData().size(); i++) {
                                if (i == 0) {
                                    enumdataBean = enumandTagBean.getData().get(i).getValue();
                                    for (EnumandTagBean.DataBean.ValueBean data : enumdataBean) {
                                        if (findDetailsResponse.getPublishPeriod() != null) {
                                            if (data.getIndex() == Integer.parseInt(findDetailsResponse.getPublishPeriod())) {
                                                item8Data.setText(data.getName());
                                            }
                                        } else {
                                            item8Data.setText("");
                                        }

                                    }
                                } else if (i == 1) {
                                    tagdataBean = enumandTagBean.getData().get(i).getValue();
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(EditRecruitActivity.this.context);
                                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);


                                    // A stored label such as "A,B," splits into "A" and "B",
                                    // because split drops trailing empty parts. Only exact name
                                    // matches are pre-selected.
                                    String[] labels = findDetailsResponse.getPublishLabel().split(",");
                                    for (String str : labels) {
                                        for (EnumandTagBean.DataBean.ValueBean value : tagdataBean) {
                                            if (str.equals(value.getName())) {
                                                value.onSelect = true;
                                            }
                                        }
                                    }

                                    for (EnumandTagBean.DataBean.ValueBean data : tagdataBean) {
                                        // The checked state is set inside createLabel before this
                                        // listener is attached, so pre-selected labels do not pass
                                        // through the limit check.
                                        CheckBox checkBox = createLabel(data.getName(), data.onSelect);
                                        checkBox.setTag(data);
                                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                // The count is taken before this box is marked, so
                                                // at most four labels stay selected. With four
                                                // already selected, checking a fifth gives 4, which
                                                // is more than 3, so it is unchecked. That fires the
                                                // listener again with isChecked false, keeping its
                                                // onSelect false and its text black.
                                                if (isChecked) {
                                                    int checktag = 0;
                                                    for (EnumandTagBean.DataBean.ValueBean valueBean : tagdataBean) {
                                                        if (valueBean.onSelect) {
                                                            checktag++;
                                                        }
                                                    }
                                                    if (checktag > 3) {
                                                        buttonView.setChecked(false);
                                                        Toast.makeText(EditRecruitActivity.this, "只能选四个标签", Toast.LENGTH_SHORT).show();

                                                    } else {
                                                        buttonView.setTextColor(context.getResources().getColor(R.color.white));
                                                        ((EnumandTagBean.DataBean.ValueBean) buttonView.getTag()).onSelect = true;
                                                    }

                                                } else {
                                                    buttonView.setTextColor(context.getResources().getColor(R.color.black));
                                                    ((EnumandTagBean.DataBean.ValueBean) buttonView.getTag()).onSelect = false;
                                                }
                                                // Rebuilt from scratch on every change: each
                                                // selected name followed by a comma, for example
                                                // "A,B,", or an empty string when none is selected.
                                                StringBuilder sb = new StringBuilder();
                                                for (EnumandTagBean.DataBean.ValueBean valueBean : tagdataBean) {
                                                    if (valueBean.onSelect) {
                                                        sb.append(valueBean.getName()).append(",");
                                                    }
                                                }
                                                findDetailsResponse.setPublishLabel(sb.toString());
                                            }
                                        });
                                        radioContent.addView(checkBox);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(EditRecruitActivity.this.context, "有效期,标签请求网络失败", Toast.LENGTH_SHORT).show();
                        super.onError(response);
                    }
                });
    }

    /**
     * Builds a chip-like CheckBox with no check mark. isEnabled is its initial checked state,
     * shown with white text when checked and color66 text otherwise, inside fixed minimum sizes
     * converted by dp2px.
     */
    public CheckBox createLabel(String name, boolean isEnabled) {
        CheckBox pushButton = new CheckBox(context);
        FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 20;
        layoutParams.topMargin = 30;
        pushButton.setMinHeight(dp2px( 25));
        pushButton.setButtonDrawable(null);
        pushButton.setLayoutParams(layoutParams);
        pushButton.setText(name);
        pushButton.setChecked(isEnabled);

        if (isEnabled) {
            pushButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            pushButton.setTextColor(context.getResources().getColor(R.color.color66));
        }
        pushButton.setMinWidth(dp2px(65));
        pushButton.setGravity(Gravity.CENTER);
        pushButton.setTextSize(10.0F);//字体大小
        pushButton.setBackground(context.getResources().getDrawable(R.drawable.menu_label));//修改标签背景
        return pushButton;
    }

    /**
     * 招聘编辑
     */
    private final UpdatePublishRequest updatePublishRequest = new UpdatePublishRequest();

    /**
     * Copies the bean's current fields into the request and sends it; the reply arrives as an
     * UpdatePublishResponse event. Without a loaded bean, nothing is sent and a toast appears
     * instead.
     */
    private void updatePublish() {
        if (findDetailsResponse != null) {
            updatePublishRequest.setPublishId(String.valueOf(findDetailsResponse.getPublishId()));
            updatePublishRequest.setPublishName(findDetailsResponse.getPublishName());
            updatePublishRequest.setPublishPay(findDetailsResponse.getPublishPay());
            updatePublishRequest.setPublishJobNature(findDetailsResponse.getPublishJobNature());
            updatePublishRequest.setPublishPersonNumber(findDetailsResponse.getPublishPersonNumber());
            updatePublishRequest.setPublishWorkingYears(findDetailsResponse.getPublishWorkingYears());
            updatePublishRequest.setPublishEducationCertification(findDetailsResponse.getPublishEducationCertification());
            updatePublishRequest.setPublishLabel(findDetailsResponse.getPublishLabel());
            updatePublishRequest.setPublishJobDescription(findDetailsResponse.getPublishJobDescription());
            updatePublishRequest.setPublishJobRequirements(findDetailsResponse.getPublishJobRequirements());
            updatePublishRequest.setPublishFutureDevelopment(findDetailsResponse.getPublishFutureDevelopment());
            updatePublishRequest.setPublishOtherRequirements(findDetailsResponse.getPublishOtherRequirements());
            updatePublishRequest.setStudentRecruitment(findDetailsResponse.getStudent_recruitment());
            updatePublishRequest.setPublishEducation(findDetailsResponse.getPublishEducation());
            updatePublishRequest.setPublishJobRequirementSpecialty(findDetailsResponse.getPublishJobRequirementSpecialty());
            updatePublishRequest.setPublishCity(findDetailsResponse.getPublishCity());
            updatePublishRequest.setPublishPeriod(findDetailsResponse.getPublishPeriod());
            NetController.updatePublish(context, updatePublishRequest);
        } else {
            Toast.makeText(context, "信息空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses scaledDensity, so the user's font scale also affects the result, and adds 0.5 to round
     * to the nearest pixel. For example, 65 at scale 2.75 is 178.75 plus 0.5, which gives 179.
     */
    public int dp2px( int dpValue) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        float scale = displayMetrics.scaledDensity;
        return (int) (dpValue * scale + 0.5F);
    }

}
