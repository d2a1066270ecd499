/*
 * Shows a read-only preview of a recruitment post built from a string map passed in the launching
 * Intent, then lets the user go back, return to editing, open the school profile, or publish.
 * onCreate binds the views, then initData copies each known map key into a text view or a field,
 * then ininView hands the parsed labels to a flexbox RecyclerView, and finally click listeners are
 * attached. The fields that initData sets are the state that the publish branch of onClick later
 * posts to the server, together with texts read back from the bound views. On a reply with code
 * 200 it returns to MainActivity with clear-top; otherwise it shows a toast.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity;
import com.drabedex.app.teacher.recruitment.adapter.RecruitpreviewRecycleAdapter;
import com.drabedex.app.teacher.recruitment.bean.RecruitPreviewBean;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused by each onClick branch; the publish branch keeps it for the asynchronous success
     * callback, which is where it is started.
     */
    Intent intent;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_tv_amend)
    TextView tvAmend;
    @BindView(R.id.recruit_tv_release)
    TextView tvRelease;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.job_recruitpreview_jobname)
    TextView jobRecruitpreviewJobname;
    @BindView(R.id.job_recruitpreview_jobmoney)
    TextView jobRecruitpreviewJobmoney;
    @BindView(R.id.job_recruitpreview_jobaddress)
    TextView jobRecruitpreviewJobaddress;
    @BindView(R.id.job_recruitpreview_jobpeoplenum)
    TextView jobRecruitpreviewJobpeoplenum;
    @BindView(R.id.job_recruitpreview_jobworkyears)
    TextView jobRecruitpreviewJobworkyears;
    @BindView(R.id.job_recruitpreview_jobteacherline)
    TextView jobRecruitpreviewJobteacherline;
    @BindView(R.id.job_recruitpreview_image)
    ImageView jobRecruitpreviewImage;
    @BindView(R.id.job_recruitpreview_name)
    TextView jobRecruitpreviewName;
    @BindView(R.id.job_recruitpreview_content)
    TextView jobRecruitpreviewContent;
    @BindView(R.id.job_recruitpreview_ask)
    TextView jobRecruitpreviewAsk;
    @BindView(R.id.job_recruitpreview_future)
    TextView jobRecruitpreviewFuture;
    @BindView(R.id.job_recruitpreview_other)
    TextView jobRecruitpreviewOther;
    @BindView(R.id.job_recruitpreview_synopsis)
    TextView jobRecruitpreviewsynopsis;
    @BindView(R.id.recruitpreview_recycle)
    RecyclerView recruitpreviewRecycle;
    @BindView(R.id.recruitpreview_scroll)
    ScrollView scrollview;
    @BindView(R.id.recruit_schoolinfo)
    TextView recruitSchoolinfo;
    @BindView(R.id.recru_shcooladd)
    TextView recruShcooladd;
    private RecruitPreviewActivity context;
    /**
     * The "info" extra from the launching Intent, read once in initData and not kept in sync
     * afterwards.
     */
    private HashMap<String, String> infomap;
    /**
     * Labels parsed from publishLabel; initData fills it before ininView hands this same list to
     * the adapter, so no change notification is needed.
     */
    private List<String> lablelist = new ArrayList<>();
    /**
     * Raw comma-separated label string, posted unchanged as publishLabel even though only its
     * non-empty pieces are shown.
     */
    private String value;
    private String recruitid;
    private String publlishId;
    private String publishEducationCertification;
    private String studentRecruitment;
    private String publisheducation;
    private String publishPeriod;
    /**
     * Starts as an empty string, so publishJobRequirementSpecialty is posted as "" when the map
     * has no recruitfive key.
     */
    private String publishJobRequirementSpecialty = "";
    private String publishCity;
    private RecruitPreviewBean recruitPreviewBean;
    /**
     * Split value of recruitthree; the publish branch requires at least five parts and reads
     * indexes 2 to 4 directly.
     */
    private String[] recruitstr;
    private String recruitnatrue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitpreview);
        ButterKnife.bind(this);
        context = this;
        // Cleared before initData adds to it, so the list holds only labels from this launch's
        // map.
        lablelist.clear();
        // Order matters: initData fills lablelist and the bound views, and ininView then builds
        // the adapter over that list.
        initData();
        ininView();
        initLinesten();
    }

    private void initData() {
        //读取上一页传来的招聘信息
        Intent intent = getIntent();
        infomap = (HashMap<String, String>) intent.getSerializableExtra("info");
        if (infomap.isEmpty() && infomap.size() > 0) {
            return;
        }
        // Keys are handled independently; unknown keys are ignored, and a key absent from the map
        // leaves its view as laid out and its field null (or empty for the specialty).
        for (Map.Entry<String, String> entry : infomap.entrySet()) {
            switch (entry.getKey()) {
                case "campusname":
                    jobRecruitpreviewName.setText(entry.getValue());
                    break;
                case "publishId":
                    publlishId = entry.getValue();
                    Log.e("publishId", "initData: " + publlishId);
                    break;
                case "jobdescritext":
                    jobRecruitpreviewJobname.setText(entry.getValue());
                    break;
                case "truedata":
                    publishPeriod = entry.getValue();
                    break;
                case "workdadress":
                    publishCity = entry.getValue();
                    // The comma form is kept in publishCity for posting; only the display swaps
                    // commas for spaces, e.g. "A,B" shows as "A B".
                    jobRecruitpreviewJobaddress.setText(publishCity.replace(",", " "));
                    break;
                case "schoolAdress":
                    // An empty address leaves the layout's default text in place.
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        recruShcooladd.setText(entry.getValue());
                    }
                    break;
                case "recruitid":
                    recruitid = entry.getValue();
                    break;
                case "image":
                    // Loads into a circular crop with both memory and disk caching off, so every
                    // launch fetches the image again, and shows it without a fade-in.
                    Glide.with(this)
                            .load(entry.getValue())
                            .apply(new RequestOptions()
                                    .transform(new GlideCircleTransform(this))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                            .transition(new DrawableTransitionOptions().dontTransition())
                            .into(jobRecruitpreviewImage);
                    break;
                case "zhiweimiaoshu":
                    jobRecruitpreviewContent.setText(entry.getValue());
                    break;
                case "gangweiyaoqiu":
                    jobRecruitpreviewAsk.setText(entry.getValue());
                    break;
                case "other":
                    jobRecruitpreviewOther.setText(entry.getValue());
                    break;
                case "weilaifazhan":
                    jobRecruitpreviewFuture.setText(entry.getValue());
                    break;
                case "studentRecruitment":
                    studentRecruitment = entry.getValue();
                    break;
                case "publishEducationCertification":  //  教师资格证有/没有
                    publishEducationCertification = entry.getValue();
                    // Only the exact value "0" hides the certificate line; INVISIBLE keeps its
                    // space in the layout.
                    if (TextUtils.equals(publishEducationCertification, "0")) {
                        jobRecruitpreviewJobteacherline.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "publishLabel":  //  职位标签
                    value = entry.getValue();
                    // String.split drops trailing empty pieces and the loop skips inner ones, e.g.
                    // "a,,b," yields the labels a and b.
                    String[] temp = value.split(",");
                    if (temp.length == 0) {
                        break;
                    }
                    for (int i = 0; i < temp.length; i++) {
                        if (!TextUtils.isEmpty(temp[i])) {
                            lablelist.add(temp[i]);
                        }
                    }
                    break;
                case "campusSynopsis":  //  学校简介
                    // The literal text "null" is treated as absent, leaving the synopsis view as
                    // laid out.
                    if (!TextUtils.equals(entry.getValue(), "null")) {
                        jobRecruitpreviewsynopsis.setText(entry.getValue());
                    }
                    break;
                case "recruitthree":
                    try {
                        // Positional format: for parts p0,p1,p2,p3,p4, p1 is the education, p2 the
                        // working years, p3 the head count and p4 the pay; p0 is not read here.
                        recruitstr = entry.getValue().split(",");
                        publisheducation = recruitstr[1];
                        jobRecruitpreviewJobmoney.setText(recruitstr[4]);
                        jobRecruitpreviewJobpeoplenum.setText(recruitstr[3]);
                        jobRecruitpreviewJobworkyears.setText(recruitstr[2]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "recruitfive":
                    publishJobRequirementSpecialty = entry.getValue();
                    break;
                case "property":
                    recruitnatrue = entry.getValue();
                    break;
            }
        }
    }

    private void ininView() {
        // The flexbox manager wraps label chips onto new rows from left to right instead of one
        // scrolling line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        //超出一行时换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //交叉轴方向拉伸填满
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        //主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //沿主轴起点对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recruitpreviewRecycle.setLayoutManager(flexboxLayoutManager);
        RecruitpreviewRecycleAdapter recruitpreviewRecycleAdapter = new RecruitpreviewRecycleAdapter(R.layout.item_recruittag_adapter, lablelist);
        recruitpreviewRecycle.setAdapter(recruitpreviewRecycleAdapter);
        // The upclose text view in the title bar is hidden but still takes its space.
        recruitImgUpclose.setVisibility(View.INVISIBLE);
    }

    private void initLinesten() {
        recruitImgBack.setOnClickListener(this);
        tvAmend.setOnClickListener(this);
        recruitSchoolinfo.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishing without setResult gives the caller RESULT_CANCELED with no data Intent.
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_tv_amend:  //修改招聘
                intent = new Intent();
                // Result code 0 equals RESULT_CANCELED, so the caller can tell this from the back
                // button only by the non-null data Intent.
                setResult(0, intent);
                finish();
                break;
            case R.id.recruit_schoolinfo:  //学校简介
                intent = new Intent(context, MySchoolInfoActivity.class);
                // recruitid comes from the map's recruitid key and must parse as an int here; it
                // is also sent as certificationSchoolId when publishing.
                intent.putExtra("id", Integer.parseInt(recruitid));
                context.startActivity(intent);
                break;
            case R.id.recruit_tv_release:  //发布招聘
                // Guards the recruitstr reads below: a missing or short recruitthree value ends
                // here with a failure toast and no request.
                if (recruitstr == null || recruitstr.length < 5) {
                    ToastUtile.showText(context, "保存失败");
                    break;
                }
                // Built now but only started from onSuccess after a 200 reply.
                intent = new Intent(this, MainActivity.class);
                // Form fields mix values captured by initData with texts read back from the views
                // at click time; publishTag is always "1", and the request is tagged with this
                // activity so OkGo can cancel it by that tag.
                OkGo.<String>post(Urls2_0.RECRUITMENT_SAVERECRUITMENT)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("token", MySPreferences.getStringData("token"))
                        .params("publishId", publlishId)
                        .params("publishTag", "1")
                        .params("publishName", jobRecruitpreviewJobname.getText().toString())
                        .params("publishPay", recruitstr[4])
                        .params("publishJobNature", recruitnatrue)
                        .params("publishPersonNumber", recruitstr[3])
                        .params("publishWorkingYears", recruitstr[2])
                        .params("publishEducationCertification", publishEducationCertification)
                        .params("publishLabel", value)
                        .params("publishEducation", publisheducation)
                        .params("studentRecruitment", studentRecruitment)
                        .params("publishJobDescription", jobRecruitpreviewContent.getText().toString())
                        .params("publishJobRequirements", jobRecruitpreviewAsk.getText().toString())
                        .params("publishFutureDevelopment", jobRecruitpreviewFuture.getText().toString())
                        .params("publishOtherRequirements", jobRecruitpreviewOther.getText().toString())
                        .params("publishPeriod", publishPeriod)
                        .params("certificationSchoolId",recruitid)
                        .params("publishJobRequirementSpecialty", publishJobRequirementSpecialty)
                        .params("publishCity", publishCity)
                        .tag(this)
                        .execute(new AbsCallback<String>() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Parses the string returned by convertResponse; a null result, as
                                // Gson gives for an empty body, ends the callback with no toast.
                                recruitPreviewBean = new Gson().fromJson(response.body(), RecruitPreviewBean.class);
                                if (recruitPreviewBean == null) {
                                    return;
                                }
                                if (recruitPreviewBean.getCode() == 200) {
                                    // Clear-top removes the activities above MainActivity in the
                                    // task, this preview among them, rather than stacking another
                                    // screen on top.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    // The success toast shows the server's own message.
                                    ToastUtile.showText(context, recruitPreviewBean.getMsg());
                                } else {
                                    ToastUtile.showText(context, "保存失败");
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Connection and conversion failures land here; the superclass
                                // handler still runs after the toast.
                                ToastUtile.showText(context, "无法连接服务器");
                                super.onError(response);
                            }

                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                // Reads the whole body as a string for onSuccess; an OkHttp body
                                // can be consumed only once.
                                return response.body().string();
                            }
                        });
                break;
        }
    }
}
