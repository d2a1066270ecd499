/*
 * Collects a job posting's description, requirements and future-development text, plus a chosen
 * job title, and hands them back to the screen that opened it. On create, it restores a draft from
 * preferences and then overwrites the three text boxes with any bean passed in the intent. It also
 * posts a request that fills the picker list with template titles. Picking a template from the
 * bottom-sheet dialog, the template screen (request code 0) or the custom-title screen (request
 * code 1) refills the fields. Every exit goes through activityfinish, which saves the draft, sets
 * result code 1 and finishes.
 */
package com.drabedex.app.teacher.recruitment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.recruit.bean.response.FindDetailsResponse;
import com.drabedex.app.teacher.recruitment.adapter.ShowDialogAdapter;
import com.drabedex.app.teacher.recruitment.bean.JobDescriptiongBean;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.SharepreferencesUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class JobDescriptionActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView ImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;

    @BindView(R.id.jobdescription_edit1)
    EditText edit1;
    @BindView(R.id.jobdescription_edit2)
    EditText edit2;
    @BindView(R.id.jobdescription_edit3)
    EditText edit3;

    @BindView(R.id.jobdescripton_tv_rb)
    RadioButton jobdescriptonTvRb;
    @BindView(R.id.jobdescripton_tv_true)
    TextView jobdescriptonTvTrue;

    @BindView(R.id.recruit_layout1)
    AutoLinearLayout recruitLayout1;
    @BindView(R.id.job_name)
    TextView jobname;

    Intent intent;

    /**
     * Mirrors the checked state of jobdescriptonTvRb. When true, the confirm button also saves the
     * current text as a server template.
     */
    private boolean ischack = false;

    /**
     * Parsed response from initData. It is null until that request succeeds, and the picker,
     * template and custom-title actions do nothing while it is null.
     */
    private JobNameBean jobNamebean;
    /**
     * Picker entries built in initData: one title per template in the same order as
     * jobNamebean.getData(), then a fixed custom entry that is always last.
     */
    private List<String> list;
    /**
     * Title that goes into the joined result string. It is set from the restored draft, a tapped
     * picker item or the custom-title screen.
     */
    private String diyjob;
    private TextView item_recruitdown_title;
    private TextView item_recruitdown_sure;
    private TextView item_recruitdown_no;
    private RecyclerView recy;
    private ShowDialogAdapter Jobnameadapter;
    private JobDescriptionActivity context;
    /**
     * Bean passed as EDIT_BEAN when editing an existing posting. When present, it is updated and
     * returned in the result.
     */
    private FindDetailsResponse.DataBean findBean;

    /**
     * Order matters here: ButterKnife.bind must run before the bound views are used, and context
     * must be set before initView reads preferences through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobdescription);
        ButterKnife.bind(this);
        context = this;
        initView();
        initLinesten();
        // initData runs after initView, so text from an EDIT_BEAN replaces the restored preference
        // draft.
        initData();
    }

    /**
     * Launches this screen with tag as the request code, passing bean (may be null) for editing.
     */
    public static void startActivity(Activity activity, int tag, FindDetailsResponse.DataBean bean){
        Intent intent = new Intent(activity, JobDescriptionActivity.class);
        intent.putExtra("EDIT_BEAN", bean);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, tag);
    }

    private void initData() {
        findBean = (FindDetailsResponse.DataBean) getIntent().getSerializableExtra("EDIT_BEAN");
        if (findBean != null){
            edit1.setText(findBean.getPublishJobDescription());
            edit2.setText(findBean.getPublishJobRequirements());
            edit3.setText(findBean.getPublishFutureDevelopment());
        }

        // The title-template request is tagged with this activity, and the picker list is only
        // filled once it succeeds.
        OkGo.<String>post(Urls2_0.RECRUITMENT_JOB_NAME)
                .tag(this)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess, which parses it itself.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            // Only HTTP 200 is handled. On other codes, list stays as it was,
                            // which is null if no earlier call set it.
                            if (200 == response.code()) {
                                list = new ArrayList<>();
                                jobNamebean = new Gson().fromJson(response.body(), JobNameBean.class);
                                // Server code 300 shows the server message and leaves list empty.
                                if (300 == jobNamebean.getCode()) {
                                    ToastUtile.showText(JobDescriptionActivity.this.context, jobNamebean.getMsg());
                                    return;
                                } else if (319 == jobNamebean.getCode()) {
                                    ToastUtile.showText(JobDescriptionActivity.this.context, "请求成功还没有模版");
                                    list.add("自定义");
                                    return;
                                } else if (jobNamebean.getData() == null) {
                                    return;
                                }
                                // Example: two templates, T0 and T1, give list [T0, T1, custom].
                                // Picker position 0 or 1 then maps straight to getData() index 0
                                // or 1.
                                for (int i = 0; i < jobNamebean.getData().size(); i++) {
                                    list.add(jobNamebean.getData().get(i).getJopTitleName());
                                }
                                list.add("自定义");

                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Shows a connection-failure toast before the default handling.
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });
    }

    /**
     * Routes all five clickable views to onClick.
     */
    private void initLinesten() {
        ImgBack.setOnClickListener(this);
        recruitImgUpclose.setOnClickListener(this);
        jobdescriptonTvRb.setOnClickListener(this);
        jobdescriptonTvTrue.setOnClickListener(this);
        recruitLayout1.setOnClickListener(this);
    }


    private void initView() {
        // Restores the last draft saved by activityfinish. diyjob is set only when the restored
        // title is non-empty.
        if (SharepreferencesUtil.getValue(context, "jobdescribe", "") != null){
            jobname.setText(SharepreferencesUtil.getValue(context, "jobname", ""));
            diyjob = TextUtils.isEmpty(jobname.getText()) ? null : jobname.getText().toString();
            edit1.setText(SharepreferencesUtil.getValue(context, "jobdescribe", ""));
            edit2.setText(SharepreferencesUtil.getValue(context, "jobask", ""));
            edit3.setText(SharepreferencesUtil.getValue(context, "jobfuture", ""));
        }
        
        recruitTvTitle.setText("职位描述");

        recruitImgUpclose.setText("我的模版");
        recruitImgUpclose.setTextColor(getResources().getColor(R.color.theme));
        // Multi-line input, no single-line mode and no horizontal scrolling let long text wrap
        // inside each box.
        edit1.setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        edit2.setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        edit3.setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        edit1.setSingleLine(false);
        edit2.setSingleLine(false);
        edit3.setSingleLine(false);
        edit1.setHorizontallyScrolling(false);
        edit2.setHorizontallyScrolling(false);
        edit3.setHorizontallyScrolling(false);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.recruit_img_back:
                activityfinish();

                break;
            // Opens the template screen with the fetched templates. Its result arrives in
            // onActivityResult with request code 0.
            case R.id.recruit_img_upclose:

                //跳转我的模版
                if (jobNamebean != null) {
                    ToastUtile.showText(this, "跳转我的模版");
                    intent = new Intent(context, RecruitTemplateActivity.class);
                    intent.putExtra("jobNamebean", jobNamebean);
                    startActivityForResult(intent, 0);
                }

                break;
            case R.id.recruit_layout1:

                showupDialog();

                break;
            // A RadioButton cannot be unchecked by tapping it again, so a second tap clears it by
            // hand and flips ischack back.
            case R.id.jobdescripton_tv_rb:

                if (ischack) {
                    jobdescriptonTvRb.setChecked(false);
                    ischack = false;
                } else {
                    ischack = true;

                }
                break;
            case R.id.jobdescripton_tv_true:
                // With the box checked, the save request is posted and the screen closes right
                // after, without waiting for the response.
                if (ischack) {
                    postsaveRecruitment();
                    activityfinish();
                } else {
                    activityfinish();

                }


                break;


        }

    }

    /**
     * Posts the current title and the three texts as a new template. The server's message is shown
     * as a toast when the reply is HTTP 200.
     */
    public void postsaveRecruitment() {

        OkGo.<String>post(Urls2_0.RECRUITMENT_SAVERETEMPLATE)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("jopTitleName", jobname.getText().toString())
                .params("unitTemplateRequirements", edit2.getText().toString() + "")
                .params("unitTemplate", edit1.getText().toString() + "")
                .params("futureDevelopment", edit3.getText().toString() + "")
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (200 == response.code()) {
                            JobDescriptiongBean bean = new Gson().fromJson(response.body(), JobDescriptiongBean.class);
                            ToastUtile.showText(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtile.showText(context, "无法连接服务器");
                        super.onError(response);
                    }
                });

    }

    /**
     * Builds the result and saves the draft before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {

        activityfinish();
        super.onBackPressed();
    }

    /**
     * Shows a bottom-anchored, full-width list dialog of job titles built from list. The sure and
     * cancel buttons are hidden, so only tapping an item or touching outside closes it.
     */
    private void showupDialog() {

        final Dialog dialogdown = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogdown.getWindow().setBackgroundDrawableResource(R.color.black);
        View view = LayoutInflater.from(this).inflate(R.layout.item_jobdescription,
                null);
        view.getBackground().mutate().setAlpha(255);

        item_recruitdown_title = view.findViewById(R.id.item_recruitdown_title);
        item_recruitdown_sure = view.findViewById(R.id.item_recruitdown_sure);
        item_recruitdown_no = view.findViewById(R.id.item_recruitdown_no);


        recy = view.findViewById(R.id.item_recruit_recy);


        Window window = dialogdown.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.recruitdialogStyle); // 添加动画
        window.setBackgroundDrawableResource(R.color.white);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialogdown.setCanceledOnTouchOutside(true); // 外部点击取消
        dialogdown.setContentView(view);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        recy.setLayoutManager(new LinearLayoutManager(this));
        // Shares the list instance built in initData, so entries line up with
        // jobNamebean.getData() positions.
        Jobnameadapter = new ShowDialogAdapter(R.layout.item_recruit_downdialog, list);

        recy.addItemDecoration(new DividerItemDecoration(context
                , DividerItemDecoration.VERTICAL));

        recy.setAdapter(Jobnameadapter);

        item_recruitdown_title.setText("请选择职位名称");

        item_recruitdown_sure.setVisibility(View.GONE);
        item_recruitdown_no.setVisibility(View.GONE);


        dialogdown.show();

        Jobnameadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps before the template request has succeeded do nothing and leave the dialog
                // open.
                if (jobNamebean == null) {
                    return;
                }

                TextView itemView = view.findViewById(R.id.item_recruit_downtext);
                // diyjob takes the tapped item's text in both branches, including the custom
                // entry's own label.
                diyjob = itemView.getText().toString();

                // The last position is always the custom entry. It opens DIYJob, whose result
                // returns with request code 1.
                if (position == list.size() - 1) {
                    intent = new Intent(context, DIYJob.class);
                    intent.putExtra("jobNamebean", jobNamebean);
                    //修改自定义
                    startActivityForResult(intent, 1);
                    dialogdown.dismiss();
                    return;
                } else {
                    // Any other position copies that template's title and three texts into the
                    // form.
                    jobname.setText(jobNamebean.getData().get(position).getJopTitleName());
                    edit1.setText(jobNamebean.getData().get(position).getUnitTemplate());
                    edit2.setText(jobNamebean.getData().get(position).getUnitTemplateRequirements());
                    edit3.setText(jobNamebean.getData().get(position).getFutureDevelopment());
                }


                dialogdown.dismiss();

            }
        });

    }

    /**
     * Request code 0 comes from the template screen, and 1 from DIYJob. resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 0) {
            if (data != null) {
                edit1.setText(data.getStringExtra("unitTemplate"));
                edit2.setText(data.getStringExtra("unitTemplateRequirements"));
                edit3.setText(data.getStringExtra("futureDevelopment"));
            }
        } else if (requestCode == 1) {
            // On return from DIYJob, the title is always taken from the name extra.
            if (data == null) {
                return;
            }
            diyjob = data.getStringExtra("name");
            jobname.setText(data.getStringExtra("name"));
            Log.e("fmklsdfjsdkljfsdklf", "activityfinish: "+data.getStringExtra("name") );
            // The three text boxes are replaced only if at least one of template, Requirements or
            // Future is non-empty. A name-only result keeps the current text.
            if (!TextUtils.isEmpty(data.getStringExtra("template")) || !TextUtils.isEmpty(data.getStringExtra("Requirements")) || !TextUtils.isEmpty(data.getStringExtra("Future"))) {
                jobname.setText(data.getStringExtra("name"));
                edit1.setText(data.getStringExtra("template"));
                edit2.setText(data.getStringExtra("Requirements"));
                edit3.setText(data.getStringExtra("Future"));
            }

        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds the result, saves the fields to preferences and closes the screen. The joined string
     * is diyjob&desc&req&future plus a space. For example, "A", "x", "y", "z" gives "A&x&y&z ". If
     * nothing was picked or restored, diyjob is null and Java string concatenation writes "null".
     */
    private void activityfinish() {
        intent = new Intent();
        // When editing, the bean gets the current text before being returned.
        if (findBean != null){
            findBean.setPublishJobDescription(edit1.getText().toString());
            findBean.setPublishJobRequirements(edit2.getText().toString());
            findBean.setPublishFutureDevelopment(edit3.getText().toString());
            intent.putExtra("EDIT_BEAN", findBean);
        }
        String jobdescritiontext = edit1.getText().toString();
        String jobdescritionrequiret = edit2.getText().toString();
        String jobdescritionfuture = edit3.getText().toString() + " ";
        String jobdescritext = diyjob + "&" + jobdescritiontext + "&" + jobdescritionrequiret + "&" + jobdescritionfuture;
        // The stored job name comes from the TextView, while the joined string uses diyjob. The
        // future text is stored without the trailing space.
        SharepreferencesUtil.putValue(context, "jobname", jobname.getText().toString());
        SharepreferencesUtil.putValue(context, "jobdescribe", jobdescritiontext);
        SharepreferencesUtil.putValue(context, "jobask", jobdescritionrequiret);
        SharepreferencesUtil.putValue(context, "jobfuture", edit3.getText().toString());
        intent.putExtra("jobdescritext", jobdescritext);
        // Result code 1 is set on every exit path, whether back, confirm or system back.
        context.setResult(1, intent);
        utile.packUpKeyBoard(context, edit1);
        finish();


    }
}
