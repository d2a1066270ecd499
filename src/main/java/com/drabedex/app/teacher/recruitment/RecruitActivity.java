/*
 * Builds and submits a job posting form. onCreate clears stored preferences and starts three
 * asynchronous requests: one for the user's units, one for the enum values and tags, and one for
 * the region tree. Their results fill the lists that later feed the unit and validity bottom
 * sheets, the tag grid and the three-level address picker. Sub-screens are opened with
 * startActivityForResult, and onActivityResult splits the text they return into fields. The same
 * values are copied into datamap, the map handed to RecruitPreviewActivity. postsaveRecruitment
 * sends every field, where publishTag "1" is a direct publish and "2" is a save before preview. A
 * successful response stores the returned publishId for later saves.
 */
package com.drabedex.app.teacher.recruitment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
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
import com.drabedex.app.teacher.my.r2_0.ComplieSchoolActivity;
import com.drabedex.app.teacher.my.recruit.MyRecruitActivity;
import com.drabedex.app.teacher.recruitment.adapter.RecruitTagAdapter;
import com.drabedex.app.teacher.recruitment.adapter.RecruitmentdayAdapter;
import com.drabedex.app.teacher.recruitment.adapter.RequirementsAdapter;
import com.drabedex.app.teacher.recruitment.adapter.ShowDialogAdapter;
import com.drabedex.app.teacher.recruitment.bean.EnumandTagBean;
import com.drabedex.app.teacher.recruitment.bean.JsonBean;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.recruitment.bean.SaveRecruitmentBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.SharepreferencesUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 招聘信息发布
 */

public class RecruitActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 简历有效期
     */
    public static final int RECRUITEIGHT = 8;
    /**
     * These request codes are also passed as the "tag" extra to JobDescriptionActivity and
     * SkipActivity. onActivityResult switches on the same values, so a code and its result case
     * must stay paired. RECRUITSIX and RECRUITEIGHT are never sent as request codes. They only
     * tell showupDialog which bottom sheet to build.
     */
    public static final int RECRUITNINE = 9;
    public static final int RECRUITPREVIE = 0;//职位预览标识
    public static final int RECRUITONE = 1;//岗位描述标识
    public static final int RECRUITTHREE = 3;//岗位要求标识
    public static final int RECRUITFIVE = 5;//专业要求标识
    public static final int RECRUITSIX = 6;//认证要求标识
    public static final int RECRUITSEVEN = 7;
    /**
     * These fields are static, so they are shared beyond this instance. onResume reloads both from
     * RequirementsAdapter every time the screen comes back to the front. The start-again dialog
     * and onDestroy both call clear on getviewmap.
     */
    public static List<TextView> getviewlist;
    public static LinkedHashMap<String, TextView> getviewmap;
    public static final String STUDENTS_ACCEPTED = "1";
    /**
     * CLOSE and PUBLISH pick which button row shwoDialog shows. CLOSE gives the
     * leave-without-saving prompt, and PUBLISH gives the after-publish choices.
     */
    private final int CLOSE = 1;
    private final int PUBLISH = 2;
    @BindView(R.id.tv_load_error_back)
    TextView tvLoadErrorBack;
    @BindView(R.id.recru_errorlayout)
    AutoLinearLayout errorlayout;
    @BindView(R.id.tv_load_error_refresh)
    TextView tvLoadErrorRefresh;
    @BindView(R.id.scroll_view)
    mScrollView scrollView;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgupclose;
    @BindView(R.id.recruit_recycle)
    RecyclerView recruitRecycle;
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
    @BindView(R.id.item1_data)
    TextView item1Data;
    @BindView(R.id.item2_data)
    TextView item2Data;
    @BindView(R.id.item3_data)
    TextView item3Data;
    @BindView(R.id.item5_data)
    TextView item5Data;
    @BindView(R.id.item6_data)
    TextView item6Data;
    @BindView(R.id.item7_data)
    TextView item7Data;
    @BindView(R.id.item8_data)
    TextView item8Data;
    @BindView(R.id.item9_data)
    TextView item9Data;
    @BindView(R.id.recruit_save)
    TextView recruitSave;
    @BindView(R.id.recruit_recruit)
    TextView recruitRecruit;
    @BindView(R.id.recruitment_choose)
    ImageView recruitmentChoose;
    @BindView(R.id.recruitment_choose2)
    ImageView recruitmentChoose2;
    @BindView(R.id.activity_recruitment)
    AutoLinearLayout activityRecruitment;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    /**
     * Holds the job description result split on "&". postsaveRecruitment reads indexes 0 to 3 as
     * name, description, requirements and future development. Publish and save both require
     * item1Data to be non-empty, and item1Data is only filled right after this array is assigned.
     */
    private String[] jobdescristr;//岗位需求简历传值
    /**
     * These five values come, in order, from the comma-separated "recruitthree" result. They are
     * passed back as extras when JobRequirement2Activity is reopened, so that screen starts from
     * the previous choice, or from null on first open.
     */
    private String jobproperty;//工作性质
    private String publisheducation;//学历
    private String publishworkingyears;//工作经验
    private String publishpersonnumber;//招聘人数
    private String publishpay;//薪资
    /**
     * Set when a unit is picked in the RECRUITSIX sheet. recruitid is sent as
     * certificationSchoolId. recruitnatrue is the unit's entry from propertylist, and it is what
     * postsaveRecruitment sends as publishJobNature.
     */
    private String recruitid;
    private String recruitname;
    private String recruitnatrue;
    private String publishName;
    private RecruitActivity context;
    private Intent intent;
    private Dialog dialog;
    /**
     * Stays true until RecruitPreviewActivity returns with a non-null result intent. It only
     * decides whether the save branch also copies publishId into datamap.
     */
    private boolean firstRecruitPre = true;
    //预览传值
    private HashMap<String, String> datamap;
    /**
     * Joined as "province,city,area" by the picker callback and sent as publishCity.
     */
    private String uplocation;
    private ArrayList<JsonBean> jsonBean;
    private ShowDialogAdapter Jobnameadapter;
    private RecruitTagAdapter tagadapter;
    private RecyclerView recy;
    //城市选择器
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These seven lists are filled in the same loop, one entry per unit. The same index therefore
     * describes one unit across all of them, and the RECRUITSIX sheet uses the tapped position as
     * that index.
     */
    private List namelist = new ArrayList();//单位名称
    private List propertylist = new ArrayList();//单位性质
    private List imagelist = new ArrayList();//单位图标
    private List adresslist = new ArrayList();//地址集合
    private List campusSynopsis = new ArrayList();//学校简介
    private List SchoolIdlist = new ArrayList();//总id集合
    /**
     * Each unit's tag value. A value of 4 takes the branch that shows the unit as selectable
     * without the unverified marker.
     */
    private List<Integer> Schooltaglist = new ArrayList();//学校标签集合
    private TextView item_recruitdown_title;
    private TextView item_recruitdown_sure;
    private TextView item_recruitdown_no;
    private List<EnumandTagBean.DataBean.ValueBean> enumdataBean;
    private EnumandTagBean enumandTagBean;
    private List<EnumandTagBean.DataBean.ValueBean> tagdataBean;
    /**
     * The value actually sent as publishPeriod. It starts at "30" and is replaced by the hidden
     * text of the validity item the user taps.
     */
    private String usefuldata = "30";//职位失效性
    private String publishOther = "";//其他信息
    //鉴定用
    private int dayLastCheckedPosition = 666;//选中天数的位置；
    //按钮用
    private String publishPeriod = "三个月";//简历有效期简介
    private String publishEducationCertification = "1";//是否需要学历认证 1=需要，0=不需要
    private String studentRecruitment = "1";//是否接受在校学生报名，0为不接受，1为接受

    /**
     * An empty value means no saved posting yet. A successful save replaces it with the server's
     * id, so later preview saves send that id back.
     */
    private String publishId = "";//招聘id
    /**
     * Selected tags, keyed by adapter position as a string, with the tapped TextView as the value.
     * Its size is what enforces the four-tag limit. It is recreated each time the tag list loads.
     */
    private HashMap<String, TextView> map;
    private String publishTag = "";//1表示为直接发布，2表示为预览发布
    /**
     * Comma-terminated list of chosen tag texts in selection order. For example, selecting A then
     * B gives "A,B,".
     */
    private String publishLabel = "";//职位标签
    private TextView choosetext;
    /**
     * Every tag view ever selected, kept even after it is deselected. The start-again dialog walks
     * it to reset backgrounds.
     */
    private List<TextView> taglist = new ArrayList<>();
    private String publishJobRequirementSpecialty = "";//专业要求
    private String containspublishLabel = "";
    private String removestr = "";
    private List<TextView> testlist;
    private TextView recruitDoalogTitle;
    private TextView recruitDoalogCancel;
    private TextView recruitDoalogQuit;
    private AutoLinearLayout recruitChooseclose;
    private AutoLinearLayout recruitChoosepublish;
    private TextView recruitDoalogClose;
    private TextView recruitDoalogTomyrecruit;
    private TextView recruitDoalogAgain;
    private ImageView dialogimageclose;

    /**
     * ButterKnife.bind must run before initData, because initData touches the bound error and
     * scroll views at once. datamap is created in initView after the requests start, which still
     * precedes any callback that writes to it. Those writes only happen on user taps, after
     * onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
        ButterKnife.bind(this);
        context = this;
        // Stored preference data from an earlier form is wiped before anything loads. The
        // start-again dialog does the same.
        SharepreferencesUtil.cleardata(context);
        initData();
        initView();
        initLinesten();
    }

    /**
     * 加载我的单位、枚举与标签、招聘地址数据
     */
    private void initData() {
        // With no network, the error layout replaces the form and no request is made. The refresh
        // button calls initData again to retry.
        if (!utile.isNetworkConnected(context)) {
            ToastUtile.showText(context, "当前无网络");
            errorlayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        errorlayout.setVisibility(View.GONE);
        // Shows the default period label. The sent value stays at usefuldata's default "30" until
        // the user picks a validity item.
        item8Data.setText(publishPeriod);
        // The unit list request. It is tagged with this activity so onDestroy can cancel it, and
        // caching is off so each load fetches fresh data.
        OkGo.<String>post(Urls2_0.GETMYSCHOOL)
                .params("userId", MySPreferences.getLong("userId"))//用户ID
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override

                    public void onSuccess(Response<String> response) {
                        try {
                            // Only a 200 response is parsed. Each unit appends to all seven
                            // parallel lists in the same iteration, which keeps their indexes
                            // aligned.
                            if (response.code() == 200) {
                                Nameandproperty myclassbean = new Gson().fromJson(response.body(), Nameandproperty.class);
                                // A null or empty data list leaves the unit lists empty. The
                                // RECRUITSIX sheet then shows the create-a-unit toast.
                                if (myclassbean.getData() == null) {
                                    return;
                                }
                                if (myclassbean.getData().size() <= 0) {
                                    return;
                                }

                                for (int i = 0; i < myclassbean.getData().size(); i++) {
                                    namelist.add(myclassbean.getData().get(i).getName());
                                    propertylist.add(myclassbean.getData().get(i).getNature());//记得是属性
                                    imagelist.add(myclassbean.getData().get(i).getImage());
                                    adresslist.add(myclassbean.getData().get(i).getSchoolAddress());
                                    campusSynopsis.add(myclassbean.getData().get(i).getSynopsis());
                                    SchoolIdlist.add(myclassbean.getData().get(i).getId());
                                    Schooltaglist.add(myclassbean.getData().get(i).getTag());
                                }

                            }
                        } catch (JsonSyntaxException e) {
                            // A malformed body fails inside fromJson, before the loop runs, so
                            // nothing is appended and the error is dropped.
                            e.getMessage();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the raw body as a string, which onSuccess then parses with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });
        //第一步获取枚举类 和标签
        OkGo.<String>post(Urls2_0.RECRUITMENT_ENUMANDTAG)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override

                    public void onSuccess(Response<String> response) {
                        // The response's data array is read by index. Entry 0 holds the validity
                        // options for the RECRUITEIGHT sheet, and entry 1 holds the job tags shown
                        // in recruitRecycle.
                        if (200 == response.code()) {
                            enumandTagBean = new Gson().fromJson(response.body(), EnumandTagBean.class);
                            if (enumandTagBean.getData() == null || enumandTagBean.getData().size() <= 0) {
                                return;
                            }
                            for (int i = 0; i < enumandTagBean.getData().size(); i++) {
                                //枚举类
                                if (i == 0) {
                                    enumdataBean = enumandTagBean.getData().get(i).getValue();
                                }
                                //标签
                                if (i == 1) {
                                    // Everything for the tag grid is built inside the index-1
                                    // branch. The grid stays without an adapter if the response
                                    // has fewer than two entries.
                                    testlist = new ArrayList<>();
                                    tagdataBean = enumandTagBean.getData().get(i).getValue();
                                    // The flexbox layout manager wraps tags onto new rows from the
                                    // left, so labels of different widths share a row.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                                    //设置换行方式
                                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                                    //设置子项在交叉轴上的对齐方式
                                    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                                    //设置flex容器的主轴方向
                                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                                    //指定主轴子项的对齐方式
                                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                                    recruitRecycle.setLayoutManager(flexboxLayoutManager);
                                    tagadapter = new RecruitTagAdapter(R.layout.item_recruittag_adapter, tagdataBean);
                                    // A new map here drops any previous selection state whenever
                                    // the tag list is reloaded.
                                    map = new HashMap<String, TextView>();
                                    // Tapping a tag toggles it. If its position is already in map
                                    // it is deselected. Otherwise it is selected, as long as fewer
                                    // than four are chosen.
                                    tagadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Deselect path. The background is reset and "text,"
                                            // is stripped from publishLabel. For example, "A,B,"
                                            // with A deselected becomes "B,". datamap gets the new
                                            // string and the key is removed.
                                            for (Map.Entry<String, TextView> entry : map.entrySet()) {
                                                String key = entry.getKey();
                                                if (TextUtils.equals(key, position + "")) {
                                                    TextView mapText = entry.getValue();
                                                    Log.e("取消点击的文字", "onItemClick: " + mapText.getText().toString());
                                                    //该文字被点击删除了,做取消标记
                                                    mapText.setBackgroundResource(R.drawable.tagunchoosetag_bg);
                                                    removestr = mapText.getText().toString();
                                                    String removeLabel = mapText.getText().toString() + ",";
                                                    //并且判断是否取消了标签，如果存在发布标签里面的话就将其删除掉
                                                    if (publishLabel.contains(removeLabel)) {
                                                        publishLabel = publishLabel.replace(removeLabel, "");
                                                        Log.e("faslfjsld", "onItemClick: publishLabel:" + publishLabel);
                                                    }
                                                    datamap.put("publishLabel", publishLabel);
                                                    // The return right after remove ends the loop, so
                                                    // the entry set is not walked again after the map
                                                    // changes.
                                                    map.remove(key);
                                                    return;
                                                }
                                            }
                                            // Select path. The view is found inside the tapped
                                            // item. The four-tag limit is checked before anything
                                            // is changed.
                                            choosetext = view.findViewById(R.id.tv_item_recruittag_text);
                                            if (map.size() >= 4) {
                                                ToastUtile.showText(context, "只能选择四个标签");
                                                return;
                                            }
                                            choosetext.setBackgroundResource(R.drawable.tagchoosetag_bg);
                                            taglist.add(choosetext);
                                            map.put(position + "", choosetext);
                                            // The text is appended and then every "text,"
                                            // occurrence is removed and appended once more, so the
                                            // tag ends up once, at the end. For example, "B," plus
                                            // A gives "B,A,", which becomes "B," and then "B,A,".
                                            publishLabel = publishLabel + choosetext.getText().toString() + ",";
                                            String chooseLabel = choosetext.getText().toString() + ",";
                                            // publishLabel always contains chooseLabel at this
                                            // point, since it was just appended, so the first
                                            // branch is the one taken.
                                            if (publishLabel.contains(chooseLabel)) {

                                                containspublishLabel = publishLabel.replace(chooseLabel, "");
                                                publishLabel = containspublishLabel + chooseLabel;
                                            } else {
                                                publishLabel = publishLabel + chooseLabel;
                                            }
                                            // The preview copy in datamap matches publishLabel,
                                            // which postsaveRecruitment sends as it stands.
                                            String replacepublishLabel = publishLabel;
                                            datamap.put("publishLabel", replacepublishLabel);
                                        }
                                    });
                                    //设置适配器
                                    recruitRecycle.setAdapter(tagadapter);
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
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });
        //招聘地址
        OkGo.<String>get(Urls2_0.RECRUITMENT_WORKE_ADRESS)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override

                    public void onSuccess(Response<String> response) {
                        // parseData returns an empty list rather than null when the body cannot be
                        // parsed. In that case the picker lists stay empty, and the address row
                        // shows a data error toast.
                        if (parseData(response.body()) != null) {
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
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return to this screen, so the static fields reflect whatever
        // RequirementsAdapter holds after a sub-screen has changed it.
        getviewmap = RequirementsAdapter.getviewmap();
        getviewlist = RequirementsAdapter.getviewlist();
    }

    /**
     * Every row, switch and button is routed to the single onClick dispatcher. The dialog buttons
     * are added later by shwoDialog.
     */
    private void initLinesten() {
        tvLoadErrorBack.setOnClickListener(this);
        tvLoadErrorRefresh.setOnClickListener(this);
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
        recruitImgupclose.setTextColor(getResources().getColor(R.color.theme));
        recruitImgupclose.setTextSize(14);
        recruitImgupclose.setText("我的招聘");
        // datamap is created here, not at declaration. Every later put into it assumes this has
        // run.
        datamap = new HashMap<String, String>();
    }

    /**
     * One dispatcher serves both the form and the buttons of the dialog built by shwoDialog,
     * because both register this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load_error_refresh:
                initData();
                break;
            // The close icon of the after-publish dialog. It finishes the activity and dismisses
            // the dialog.
            case R.id.dialog_image_close:
                context.finish();
                dialog.dismiss();
                break;
            // Start again, offered after publishing. The visible fields, switches, tags and
            // preview map are reset, and publishId is set to empty, so the next save creates a new
            // posting instead of updating the published one.
            case R.id.recruit_doalog_again:
                //清空重置数据
                SharepreferencesUtil.cleardata(context);
                publishId = "";
                item1Data.setText("");
                item2Data.setText("");
                item3Data.setText("");
                item6Data.setText("");
                item7Data.setText("");
                item8Data.setText("");
                // Both switches return to their on icon, matching the "1" values set just below.
                recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                publishEducationCertification = "1";
                studentRecruitment = "1";
                SharepreferencesUtil.cleardata(context);
                // getviewmap is the static map reloaded in onResume. It is cleared so leftover
                // requirement views from the published posting are not reused.
                getviewmap.clear();
                datamap.clear();
                publishLabel = "";
                if (map != null) {
                    map.clear();
                }
                // Every tag view ever selected is set back to the unselected background, since map
                // no longer remembers them.
                if (taglist.size() > 0) {
                    for (int i = 0; i < taglist.size(); i++) {
                        taglist.get(i).setBackgroundResource(R.drawable.unchoosetag_bg);
                    }
                }
                dialog.dismiss();
                break;
            // Quit and close both dismiss the dialog and then finish the activity.
            case R.id.recruit_doalog_quit:
                //退出
                dialog.dismiss();
                context.finish();
                break;
            // Opens MyRecruitActivity and dismisses the dialog but keeps this form alive
            // underneath.
            case R.id.recruit_doalog_tomyrecruit:
                //去我的招聘
                intent = new Intent(context, MyRecruitActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
                break;
            case R.id.recruit_doalog_cancel:
                dialog.dismiss();
                break;
            case R.id.recruit_doalog_close:
                //关闭页面
                dialog.dismiss();
                context.finish();
                break;
            case R.id.tv_load_error_back:
                context.finish();
                break;
            // The back arrow does not finish directly. It asks first through the CLOSE dialog.
            case R.id.recruit_img_back:
                shwoDialog(CLOSE);
                break;
            case R.id.recruit_img_upclose:
                //跳到我的招聘界面去
                intent = new Intent(context, MyRecruitActivity.class);
                context.startActivity(intent);
                break;
            case R.id.recruit_layout1:
                intent = new Intent(context, JobDescriptionActivity.class);
                intent.putExtra("tag", RECRUITONE);
                startActivityForResult(intent, RECRUITONE);
                break;
            // options1Items stays empty until the region request succeeds, so the picker is shown
            // only when there is data to index.
            case R.id.recruit_layout2:
                //选择城市
                if (options1Items.size() <= 0) {
                    ToastUtile.showText(context, "数据异常");
                } else {
                    showPickerView();
                }
                break;
            // The previous requirement values go back as extras, and the result comes back under
            // RECRUITTHREE.
            case R.id.recruit_layout3:
                intent = new Intent(context, JobRequirement2Activity.class);
                intent.putExtra("jobproperty", jobproperty);
                intent.putExtra("publisheducation", publisheducation);
                intent.putExtra("publishworkingyears", publishworkingyears);
                intent.putExtra("publishpersonnumber", publishpersonnumber);
                intent.putExtra("publishpay", publishpay);
                context.startActivityForResult(intent, RECRUITTHREE);

                break;
            case R.id.recruit_layout5:
                intent = new Intent(context, SkipActivity.class);
                intent.putExtra("tag", RECRUITFIVE);
                startActivityForResult(intent, RECRUITFIVE);
                break;
            // Opens the unit sheet. Picking a unit fills item6Data and item7Data and the unit keys
            // of datamap.
            case R.id.recruit_layout6:
                Log.e("点击机构名称", "onClick: fsdmnfksdfn");
                showupDialog(RECRUITSIX);

                break;
            case R.id.recruit_layout8:
                //显示有效期
                showupDialog(RECRUITEIGHT);
                break;
            case R.id.recruit_layout9:
                intent = new Intent(context, SkipActivity.class);
                intent.putExtra("tag", RECRUITNINE);
                startActivityForResult(intent, RECRUITNINE);
                break;
            // Rows 1, 2, 3, 6 and 8 are required before a direct publish. Other rows are optional.
            case R.id.recruit_recruit:
                if (TextUtils.isEmpty(item1Data.getText().toString()) || TextUtils.isEmpty(item2Data.getText().toString()) || TextUtils.isEmpty(item3Data.getText().toString())
                        || TextUtils.isEmpty(item6Data.getText().toString()) || TextUtils.isEmpty(item8Data.getText().toString())) {
                    ToastUtile.showText(context, "信息不完善");
                    return;
                }
                //点击了招聘则调用保存接口
                if (item6Data.getText().toString().contains("未认证")) {
                    ToastUtile.showText(context, "未认证请先认证");
                    return;
                }
                publishTag = "1";
                // Clearing publishId before the call means a direct publish is sent without any id
                // saved by an earlier preview save.
                publishId = "";
                postsaveRecruitment(publishTag, publishId);
                break;
            case R.id.recruitment_choose:
                // STUDENTS_ACCEPTED is "1". Each tap flips the flag between 1 and 0 and swaps
                // the icon to match.
                if (TextUtils.equals(studentRecruitment, STUDENTS_ACCEPTED)) {
                    //改变标识，不接受在校生
                    studentRecruitment = "0";
                    //切换图片 -- 不接受
                    recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));

                } else {
                    recruitmentChoose.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                    studentRecruitment = "1";
                }
                break;
            // Same toggle as the student switch, but for publishEducationCertification: "1" goes
            // to "0" with the off icon, and back again.
            case R.id.recruitment_choose2:
                if (TextUtils.equals(publishEducationCertification, "1")) {
                    //改变标识，不需要学历认证
                    publishEducationCertification = "0";
                    //切换图片 -- 不接受
                    recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_off));
                } else {
                    recruitmentChoose2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_open_in));
                    publishEducationCertification = "1";
                }
                break;
            // Save-and-preview uses the same required fields and certification check as publish.
            // It then saves with publishTag "2" and opens the preview straight away, without
            // waiting for the save response.
            case R.id.recruit_save:
                if (TextUtils.isEmpty(item1Data.getText().toString()) || TextUtils.isEmpty(item2Data.getText().toString()) || TextUtils.isEmpty(item3Data.getText().toString())
                        || TextUtils.isEmpty(item6Data.getText().toString()) || TextUtils.isEmpty(item8Data.getText().toString())) {

                    ToastUtile.showText(context, "信息不完善");
                    return;
                }
                //点击了保存则调用保存接口
                if (item6Data.getText().toString().contains("未认证")) {
                    ToastUtile.showText(context, "未认证请先认证");
                    return;
                }
                // Both branches send the same request. The first also copies publishId into
                // datamap. The request is asynchronous, so the copied value is the id held before
                // this save's response arrives, which is "" on a first save.
                if (firstRecruitPre) {
                    publishTag = "2";
                    //保存该id
                    postsaveRecruitment(publishTag, publishId);
                    datamap.put("publishId", publishId);

                } else {
                    publishTag = "2";
                    postsaveRecruitment(publishTag, publishId);
                }
                // The two switch values are copied into datamap only at this point, since the
                // switch taps do not update it.
                datamap.put("studentRecruitment", studentRecruitment);
                datamap.put("publishEducationCertification", publishEducationCertification);
                intent = new Intent(context, RecruitPreviewActivity.class);
                intent.putExtra("info", datamap);
                intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                // The preview is started with RECRUITPREVIE (0). When it returns with data,
                // onActivityResult marks the preview as no longer first.
                context.startActivityForResult(intent, RECRUITPREVIE);
                break;
        }
    }

    /**
     * 招聘保存按钮点击
     */
    public void postsaveRecruitment(String publishTag, String publishId) {
        // The publishId and publishTag parameters shadow the fields of the same name. The values
        // sent are the ones the caller passes, not necessarily the current fields.
        OkGo.<String>post(Urls2_0.RECRUITMENT_SAVERECRUITMENT)
                .params("userId", MySPreferences.getLong("userId"))//经办人ID,机构Id
                .params("token", MySPreferences.getStringData("token"))
                .params("publishId", publishId)//发布id
                .params("publishTag", publishTag)//1表示为直接发布，2表示为预览发布
                .params("publishName", jobdescristr[0])//职位名称
                .params("publishPay", publishpay)//职位薪资
                .params("publishJobNature", recruitnatrue)//岗位性质（全职，兼职，实习
                .params("publishPersonNumber", publishpersonnumber)//招聘人数
                .params("publishWorkingYears", publishworkingyears)//工作经验年限
                .params("publishEducationCertification", publishEducationCertification)//是否需要学历认证 1=需要，0=不需要
                .params("publishLabel", publishLabel)//职位标签
                .params("publishEducation", publisheducation)//学历
                .params("publishJobDescription", jobdescristr[1])//职位描述
                .params("publishJobRequirements", jobdescristr[2])//岗位要求
                .params("publishFutureDevelopment", jobdescristr[3])//未来发展规划
                .params("publishOtherRequirements", publishOther)//其他要求
                .params("studentRecruitment", studentRecruitment)//是否接受在校学生报名，0为不接受，1为接受
                .params("publishPeriod", usefuldata)//招聘有效期
                .params("certificationSchoolId", recruitid)//招聘学校ID
                .params("publishJobRequirementSpecialty", publishJobRequirementSpecialty)//招聘专业
                .params("publishCity", uplocation)//招聘城市

                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override

                    public void onSuccess(Response<String> response) {
                        // On 200, a missing data object leaves publishId unchanged and shows
                        // nothing. On 300 a save-failed toast appears, and any other code is
                        // ignored.
                        if (200 == response.code()) {
                            final SaveRecruitmentBean myclassbean = new Gson().fromJson(response.body(), SaveRecruitmentBean.class);
                            if (myclassbean.getData() == null) {
                                return;
                            }
                            // The outer field is written through RecruitActivity.this, because the
                            // parameter named publishId hides it inside this method.
                            RecruitActivity.this.publishId = myclassbean.getData().getPublishId() + "";//保存发布的id
                            // This reads the parameter, so only a direct publish ("1") opens the
                            // published dialog. A preview save ("2") just stores the id.
                            if (TextUtils.equals(publishTag, "1")) {
                                shwoDialog(PUBLISH);
                            }
                        } else if (300 == response.code()) {
                            ToastUtile.showText(context, "保存失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failure shows a toast, and publishId keeps its previous value.
                        ToastUtile.showText(context, "发布无网络");
                        super.onError(response);
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    /**
     * A new Dialog is built on each call, and the dialog field and button fields are reassigned.
     * onClick always acts on the latest one. All buttons route to onClick.
     */
    private void shwoDialog(int tag) {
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
        //关闭按钮
        dialogimageclose.setOnClickListener(this);
        recruitDoalogCancel.setOnClickListener(this);
        recruitDoalogQuit.setOnClickListener(this);
        recruitDoalogClose.setOnClickListener(this);
        recruitDoalogTomyrecruit.setOnClickListener(this);
        recruitDoalogAgain.setOnClickListener(this);
        // The window is centred, uses the dialogStyle animation, has no decor padding and wraps
        // its content in both directions.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);  //添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        //宽高可设置具体大小
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
        // The PUBLISH variant cannot be closed by tapping outside and shows the go-to, again and
        // close row. The CLOSE variant shows the cancel and quit row.
        if (tag == PUBLISH) {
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
     * The three lists must be filled by initJsonData first. The caller checks that options1Items
     * is non-empty before showing the picker.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // The label shows city and area separated by a space. The sent value joins province,
            // city and area with commas. For example, province P and city C with the blank area
            // gives "C " and "P,C,".
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options2Items.get(options1).get(option2)
                        + " " + options3Items.get(options1).get(option2).get(options3);
                item2Data.setText(tx);
                uplocation = options1Items.get(options1).getPickerViewText() + "," + options2Items.get(options1).get(option2)
                        + "," + options3Items.get(options1).get(option2).get(options3);
                datamap.put("workdadress", uplocation);//城市

            }
        })
                .setTitleText("选择地址")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(context.getResources().getColor(R.color.nofindschool))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.nofindschool))//确定按钮文字颜色
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setContentTextSize(18)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();

        // Passing all three lists lets the picker update the second and third columns when an
        // earlier column changes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Turns the parsed province list into the three parallel picker lists. It appends to
     * options2Items and options3Items, adding one entry per province in the same order as
     * options1Items.
     */
    private void initJsonData() {//解析数据

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Each province adds exactly one city list and one matching list of area lists, so index i
        // lines up across all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(j).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(j).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Added once per city, so each city j keeps its own area list at the same index j.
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
     * Expects a JSON array of objects and converts each one to a JsonBean with Gson. Any exception
     * stops the loop and returns what was parsed so far. A body that is not an array, for example,
     * gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into a string and parsed on its own. A failure
                // therefore ends parsing at that element rather than returning nothing.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds a new bottom sheet on each call. RECRUITSIX fills it with the unit list, and
     * RECRUITEIGHT fills it with a four-column grid of validity options. The dismiss listener set
     * at the end resets the validity choice position.
     */
    private void showupDialog(int state) {
        Dialog dialogdown = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogdown.getWindow().setBackgroundDrawableResource(R.color.black);//设置dialog背景色
        View view = LayoutInflater.from(this).inflate(R.layout.item_recruitdown, null);
        // The inflated background is mutated before its alpha is set, so this sheet's drawable
        // gets its own state and does not change other views sharing that resource.
        view.getBackground().mutate().setAlpha(255);//0~255透明度值 ,该这个就能改变其透明度
        //初始化控件
        item_recruitdown_title = (TextView) view.findViewById(R.id.item_recruitdown_title);
        item_recruitdown_sure = (TextView) view.findViewById(R.id.item_recruitdown_sure);
        item_recruitdown_no = (TextView) view.findViewById(R.id.item_recruitdown_no);
        recy = (RecyclerView) view.findViewById(R.id.item_recruit_recy);
        //获得窗体对象
        Window dialogWindow = dialogdown.getWindow();
        // The sheet sits at the bottom, uses the recruitdialogStyle animation, spans the full
        // width and wraps its height.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口弹出动画
        dialogWindow.setWindowAnimations(R.style.recruitdialogStyle);  //添加动画
        dialogWindow.setBackgroundDrawableResource(R.color.white);//设置dialog背景色
        //出去padding = 0
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获取当前窗口的属性
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        //宽高可设置具体大小
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        //让对话框可以取消
        dialogdown.setCanceledOnTouchOutside(true);
        //将布局设置给Dialog
        dialogdown.setContentView(view);
        // The unit sheet uses a vertical list with dividers. It has a "not found" action that
        // opens ComplieSchoolActivity to add a unit.
        if (state == RECRUITSIX) {
            //设置其线性布局管理器
            recy.setLayoutManager(new LinearLayoutManager(this));
            // An empty unit list only shows a toast. The sheet still opens with no items.
            if (namelist.isEmpty()) {
                ToastUtile.showText(context, "您还没有园所请创建园所");
            }
            Jobnameadapter = new ShowDialogAdapter(R.layout.item_recruit_downdialog, namelist);
            //添加分割线
            recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            recy.setAdapter(Jobnameadapter);
            item_recruitdown_title.setText("请选择单位");
            item_recruitdown_sure.setText("没有找到?");
            item_recruitdown_sure.setTextColor(context.getResources().getColor(R.color.nofindschool));
            //下一个，跳转
            item_recruitdown_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(context, ComplieSchoolActivity.class);
                    context.startActivity(intent);
                    dialogdown.dismiss();
                }
            });
            item_recruitdown_no.setVisibility(View.INVISIBLE);
            //显示弹窗
            dialogdown.show();
            //设置机构名称点击接口
            Jobnameadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (SchoolIdlist.isEmpty() || namelist.isEmpty() || imagelist.isEmpty() || propertylist.isEmpty() || campusSynopsis.isEmpty() || adresslist.isEmpty()) {
                        return;
                    }
                    // Tag 4 shows the unit name plainly, fills the preview keys and closes the
                    // sheet.
                    if (Schooltaglist.get(position) == 4) {
                        recruitid = SchoolIdlist.get(position).toString();
                        datamap.put("recruitid", recruitid);
                        recruitname = namelist.get(position).toString();
                        recruitnatrue = propertylist.get(position).toString();
                        datamap.put("campusSynopsis", campusSynopsis.get(position) + "");
                        datamap.put("image", imagelist.get(position) + "");
                        item6Data.setText(recruitname);
                        datamap.put("campusname", recruitname);
                        item7Data.setText(recruitnatrue);
                        datamap.put("property", propertylist.get(position) + "");
                        datamap.put("schoolAdress", adresslist.get(position) + "");
                        dialogdown.dismiss();
                    } else {
                        // Any other tag shows the name with a red "(未认证)" suffix, which publish
                        // and save check for. It also reveals the item's tag view and leaves the
                        // sheet open. Only this branch stores "name" in datamap.
                        TextView viewById = view.findViewById(R.id.item_recruit_tag);
                        recruitid = SchoolIdlist.get(position).toString();
                        datamap.put("recruitid", recruitid);
                        recruitname = "" + namelist.get(position).toString();
                        recruitnatrue = propertylist.get(position).toString();
                        datamap.put("campusSynopsis", campusSynopsis.get(position) + "");
                        datamap.put("image", imagelist.get(position) + "");
                        item6Data.setText(Html.fromHtml(recruitname + "<font color = red>(未认证)</font>"));
                        datamap.put("campusname", recruitname);
                        datamap.put("name", namelist.get(position) + "");
                        item7Data.setText(recruitnatrue);
                        datamap.put("property", propertylist.get(position) + "");
                        viewById.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The validity sheet lists enumdataBean from the enum request, four per row. The save,
        // cancel and not-found actions are hidden, so a tap on an item is the only way to choose.
        if (state == RECRUITEIGHT) {
            // Holds the view of the current choice, at most one, so a later tap can reset its
            // background.
            List<View> dialogtextlist = new ArrayList<>();
            //有效期
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            recy.setLayoutManager(manager);
            ViewGroup.LayoutParams dialog_layoutParams = recy.getLayoutParams();
            recy.setLayoutParams(dialog_layoutParams);
            RecruitmentdayAdapter dayAdapter = new RecruitmentdayAdapter(R.layout.item_recruit_downdialog_validity, enumdataBean);
            recy.setAdapter(dayAdapter);
            item_recruitdown_title.setText("请选择简历有效期");
            item_recruitdown_sure.setVisibility(View.GONE);
            item_recruitdown_no.setVisibility(View.GONE);
            //显示弹窗
            dialogdown.show();

            // A tap at a new position first resets the previously chosen view, then records the
            // new one. The new label goes to item8Data and publishPeriod, and its hidden value
            // goes to usefuldata and datamap "truedata". The sheet then closes.
            dayAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //点击了取消其他点击
                    if (dialogtextlist.size() > 0) {
                        if (dayLastCheckedPosition != position) {
                            //记录点击的view
                            View lastCheckedVew = dialogtextlist.get(0);
                            TextView lastchoose = (TextView) lastCheckedVew.findViewById(R.id.item_recruit_downtext);
                            lastchoose.setBackgroundResource(R.drawable.unchoosetag_bg);
                            dialogtextlist.clear();
                            dayAdapter.notifyDataSetChanged();
                        }

                    }
                    TextView popCheckedTextView = view.findViewById(R.id.item_recruit_downtext);
                    TextView poptruedata = view.findViewById(R.id.item_recruit_downtextgone);
                    // A tap on the already chosen position changes nothing, because position
                    // equals dayLastCheckedPosition.
                    if (dayLastCheckedPosition != position) {
                        dayLastCheckedPosition = position;
                        dialogtextlist.add(view);
                        publishPeriod = popCheckedTextView.getText().toString();
                        item8Data.setText(publishPeriod);
                        usefuldata = poptruedata.getText().toString();
                        datamap.put("truedata", usefuldata);
                        popCheckedTextView.setBackgroundResource(R.drawable.choosetag_bg);
                        dialogdown.dismiss();
                        dayAdapter.notifyDataSetChanged();
                    }
                }
            });
            dialogdown.show();

        }

        // Every close of this sheet, whether by choice or by tapping outside, resets the position
        // to 666. A reopened sheet therefore accepts any tap as a new choice.
        dialogdown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //关闭是  也需要清空点击
                dayLastCheckedPosition = 666;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sub-screen that returns without a result intent leaves all form state unchanged,
        // including firstRecruitPre for the preview.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case RECRUITPREVIE:
                firstRecruitPre = false;
                break;
            case RECRUITONE:
                // The job description comes back as "name&description&requirements&future", and
                // the four parts fill jobdescristr, item1Data and datamap. A first part equal to
                // the text "null" discards the whole result.
                String jobdescritext = data.getStringExtra("jobdescritext");
                Log.e("这个是外面测试", "onActivityResult:   " + jobdescritext);
                if (!TextUtils.isEmpty(jobdescritext)) {
                    Log.e("这个是里面测试", "onActivityResult:   " + jobdescritext);
                    String[] jobdescriparts = jobdescritext.split("&");
                    if (!TextUtils.equals(jobdescriparts[0], "null")){
                        jobdescristr = jobdescriparts;
                        item1Data.setText(jobdescristr[0]);
                        datamap.put("jobdescritext", jobdescristr[0]);//职位名称
                        datamap.put("zhiweimiaoshu", jobdescristr[1]);//职位描述
                        datamap.put("gangweiyaoqiu", jobdescristr[2]);//岗位要求
                        datamap.put("weilaifazhan", jobdescristr[3]);//未来发展
                        publishName = jobdescristr[0];//职位名称
                    }

                }

                break;
            case RECRUITTHREE:
                // Requirements come back as five comma-separated values: nature, education, years,
                // count and pay. The row is marked "完整" and stored in datamap before the length
                // check. Fewer than five parts leaves the five fields as they were and returns
                // from the whole method.
                String recruitthree = data.getStringExtra("recruitthree");
                Log.e("fdsfsdfsd", "onActivityResult: " + recruitthree);
                if (!TextUtils.isEmpty(recruitthree)) {
                    item3Data.setText("完整");
                    datamap.put("recruitthree", recruitthree);//岗位要求
                    String[] recruitthreearray = recruitthree.split(",");
                    if (recruitthreearray.length < 5) {
                        return;
                    }
                    jobproperty = recruitthreearray[0];
                    publisheducation = recruitthreearray[1];
                    publishworkingyears = recruitthreearray[2];
                    publishpersonnumber = recruitthreearray[3];
                    publishpay = recruitthreearray[4];
                } else {
                    item3Data.setText(null);
                    jobproperty = "";
                    publisheducation = "";
                    publishworkingyears = "";
                    publishpersonnumber = "";
                    publishpay = "";
                }
                break;
            case RECRUITFIVE:
                // The specialty text is sent as publishJobRequirementSpecialty. An empty result
                // keeps the previous value.
                String recruitfivetext = data.getStringExtra("recruitfivetext");
                if (!TextUtils.isEmpty(recruitfivetext)) {
                    publishJobRequirementSpecialty = recruitfivetext;
                    datamap.put("recruitfive", recruitfivetext);//专业
                    item5Data.setText("完整");
                }
                break;
            case RECRUITNINE:
                // Free text for other requirements, sent as publishOtherRequirements. An empty
                // result keeps the previous value.
                String recruitninetext = data.getStringExtra("recruitninetext");
                if (!TextUtils.isEmpty(recruitninetext)) {
                    datamap.put("other", recruitninetext);//其他信息
                    publishOther = recruitninetext;
                    item9Data.setText("完整");
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback updates views or starts
        // dialogs after destruction. It then clears the shared maps and sets the static moneyWay
        // field on JobRequirement2Activity back to empty.
        OkGo.getInstance().cancelTag(this);
        getviewmap.clear();
        datamap.clear();
        JobRequirement2Activity.moneyWay = "";
    }
}
