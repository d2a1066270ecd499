/*
 * Displays one applicant's résumé. The screen is opened with an ID, a name and a second ID in the
 * intent, requests the details over the network and fills its text views when the response arrives
 * through EventBus. Until that response sets dataBean, the click handler ignores every action
 * except going back and scrolling to the top. The bottom actions open a waiting-list menu, add the
 * person to the talent pool (either directly or through a prompt dialog), or hide the person; the
 * hide and add responses each trigger a refreshed list request and close the screen. A scroll
 * listener toggles a back-to-top button.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.ExperienceIteBean;
import com.drabedex.app.teacher.my.recruit.bean.response.AppendPersonLibraryResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.NoSeeHeResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ResumeFindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.dialog.AddWaitMenuDialog;
import com.drabedex.app.teacher.my.recruit.dialog.PromptOneDialog;
import com.drabedex.app.teacher.my.recruit.fragment.ExperienceFragment;
import com.drabedex.app.teacher.my.recruit.fragment.MenuContentFragment;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.GlideCircleTransform;
import com.drabedex.app.teacher.my.recruit.widget.SharedPreferencesUtils;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JobPositionActivity extends Activity implements ViewTreeObserver.OnScrollChangedListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;

    /**
     * Intent extra keys written by startActivity and read in initData.
     */
    private static final String R_ID = "R_ID";
    private static final String PUBLISH_NAME = "PUBLISH_NAME";
    private static final String PUBLISH_ID = "PUBLISH_ID";
    @BindView(R.id.head_icon)
    AutoRelativeLayout headIcon;
    @BindView(R.id.xue_li)
    TextView xueLi;
    @BindView(R.id.yuan_xiao)
    TextView yuanXiao;
    @BindView(R.id.re_sex)
    TextView reSex;
    @BindView(R.id.re_name)
    TextView reName;
    @BindView(R.id.major_one)
    TextView majorOne;
    @BindView(R.id.append_person)
    AutoLinearLayout appendPerson;
    @BindView(R.id.no_look)
    AutoLinearLayout noLook;
    @BindView(R.id.add_wait_btn)
    AutoLinearLayout addWaitBtn;
    @BindView(R.id.i_male)
    ImageView iMale;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.s_body)
    AutoRelativeLayout sBody;
    @BindView(R.id.scroo)
    mScrollView scroo;
    @BindView(R.id.xue_li_2)
    TextView xueLi2;
    @BindView(R.id.guan_ji)
    TextView guanJi;
    @BindView(R.id.now_city)
    TextView nowCity;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.sta_date)
    TextView staDate;
    @BindView(R.id.e_mail)
    TextView eMail;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.target)
    TextView target;
    @BindView(R.id.somewhat)
    TextView somewhat;
    @BindView(R.id.shortcoming)
    TextView shortcoming;
    @BindView(R.id.other_describe)
    TextView otherDescribe;
    @BindView(R.id.line_z)
    AutoLinearLayout lineZ;
    @BindView(R.id.back_top_btn)
    ImageView backTopBtn;
    private String publishNames = "";
    /**
     * ID sent with the detail request and with the hide and talent-pool calls; it is 0 when the
     * extra is absent.
     */
    private int publishId = 0;
    private int rId;
    /**
     * Null until the details response arrives; the click handler checks it before any action that
     * needs the applicant's ID.
     */
    private ResumeFindDetailsResponse.DataBean dataBean;
    /**
     * Four instances of the same fragment class, located by ID in the inflated layout, each given
     * its own list and caption.
     */
    private ExperienceFragment fGrowUp, f_uthentication, f_preview_content, f_other;
    private PromptOneDialog dialog;
    private float y1, y2, x1, x2;
    private AddWaitMenuDialog addWaitMenuDialog;
    private float mPosY, mCurPosY;
    @BindView(R.id.share_btn)
    ImageView shareBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_position);
        ButterKnife.bind(this);
        // Registering before initData issues the request means the response events have a
        // subscriber; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The layout must declare fragments with these IDs, because initData calls setData on each
        // one without a null check.
        fGrowUp = (ExperienceFragment) getFragmentManager().findFragmentById(R.id.f_grow_up);
        f_uthentication = (ExperienceFragment) getFragmentManager().findFragmentById(R.id.f_uthentication);
        f_preview_content = (ExperienceFragment) getFragmentManager().findFragmentById(R.id.f_preview_content);
        f_other = (ExperienceFragment) getFragmentManager().findFragmentById(R.id.f_other);
        centerText.setText("应聘岗位");
        sBody.setBackgroundColor(getResources().getColor(R.color.colorf5));
        addWaitMenuDialog = new AddWaitMenuDialog(this);

        initView();
        initData();
    }

    private void initView() {
        shareBtn.setVisibility(View.VISIBLE);
        // The listener is added only on API 23 and above, so on older devices scrolling does not
        // change the back-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroo.getViewTreeObserver().addOnScrollChangedListener(this);
        }
    }

    private void initData() {
        // Each list holds only empty beans, and their counts match the numbers written in the
        // captions.
        fGrowUp.setData(getDataEx(5), "观看课程5部", 1);
        f_uthentication.setData(getDataEx(1), "通过的认证1次", 2);
        f_preview_content.setData(getDataEx(5), "浏览的内容5篇", 1);
        f_other.setData(getDataEx(1), "其他", 2);
        rId = getIntent().getIntExtra(R_ID, 0);
        publishNames = getIntent().getStringExtra(PUBLISH_NAME);
        publishId = getIntent().getIntExtra(PUBLISH_ID, 0);

        // The response is expected back as a ResumeFindDetailsResponse event, handled below.
        NetController.ReReSumeFindDetails(this, rId, publishId);
    }

    /**
     * Builds a list of s default-constructed beans; an s of zero or less yields an empty list.
     */
    private List<ExperienceIteBean> getDataEx(int s) {
        List<ExperienceIteBean> LTybe = new ArrayList<>();
        for (int i = 0; i < s; i++) {
            ExperienceIteBean iteBean = new ExperienceIteBean();
            LTybe.add(iteBean);
        }
        return LTybe;
    }

    @Subscribe
    public void onEvent(ResumeFindDetailsResponse ddata) {
        dataBean = ddata.getData();
        Glide.with(this).load(dataBean.getHeadPortrait())
                .apply(new RequestOptions().placeholder(R.drawable.ic_load_refresh)
                        .error(R.drawable.ic_error_hear).transform(new GlideCircleTransform(JobPositionActivity.this)))
                .into(imageHead);
        // Any gender value other than the exact string 男 gets the female icon and colour.
        iMale.setImageResource(dataBean.getGender().equals("男") ? R.drawable.ic_male : R.drawable.ic_famale);
        reSex.setText(dataBean.getGender());
        reSex.setTextColor(dataBean.getGender().equals("男") ? getResources().getColor(R.color.male) : getResources().getColor(R.color.female));
        reName.setText(dataBean.getName());
        xueLi.setText(dataBean.getIdentity() + ":" + dataBean.getWorkExperience());
        xueLi2.setText("学历:" + dataBean.getRecord());
        moneyText.setText(dataBean.getExpectedSalary());
        userAge.setText(Integer.toString(dataBean.getAge()));
        // The birthday goes through the Date constructor and is shown as year, month and day with
        // Chinese unit characters, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String str = sdf.format(new Date(dataBean.getBirthday()));
        staDate.setText(str);
        guanJi.setText(dataBean.getNativePlace());
        nowCity.setText(dataBean.getCurrentCity());
        yuanXiao.setText(dataBean.getGraduateSchool());
        majorOne.setText(dataBean.getProfessional());
        phoneNum.setText(dataBean.getPhone());
        eMail.setText(dataBean.getEmail());
        target.setText(dataBean.getDevelopmentGoals());
        somewhat.setText(dataBean.getAdvantage());
        shortcoming.setText(dataBean.getDisadvantage());
        otherDescribe.setText(dataBean.getOtherDescribe());
    }

    /**
     * The third argument is stored under PUBLISH_ID and becomes publishId.
     */
    public static void startActivity(Context context, int rId, String publishName, int peopleId) {
        Intent intent = new Intent(context, JobPositionActivity.class);
        intent.putExtra(R_ID, rId);
        intent.putExtra(PUBLISH_NAME, publishName);
        intent.putExtra(PUBLISH_ID, peopleId);
        context.startActivity(intent);
    }

    @Optional
    @OnClick({R.id.title_back, R.id.add_wait_btn, R.id.back_top_btn, R.id.append_person, R.id.no_look})
    public void onViewClicked(View view) {
        // Before the details load, every button except back and back-to-top is ignored, so the
        // cases below always find dataBean set.
        if (dataBean == null && view.getId() != R.id.title_back && view.getId() != R.id.back_top_btn) {
            return;
        }
        switch (view.getId()) {
            //  底部  加入等待
            case R.id.add_wait_btn:
                addWaitMenuDialog.showAtLocation(addWaitBtn, Gravity.CENTER, 0, 0, dataBean);
                break;
            //  底部  加入人才库
            case R.id.append_person:
                // The prompt dialog is created on first use and reused on later taps.
                if (dialog == null) {
                    dialog = new PromptOneDialog(this);
                }
                // A stored true under IS_ONE_NO_PROMPT skips the dialog and saves at once; the
                // default false shows the dialog with the same two IDs.
                boolean isOnePrompt = (boolean) SharedPreferencesUtils.getParam(this, "IS_ONE_NO_PROMPT", false);
                if (isOnePrompt) {
                    NetController.saveTalent(JobPositionActivity.this, publishId, dataBean.getId());
                } else {
                    dialog.show(publishId, dataBean.getId());
                }
                break;
            //  不看此人
            case R.id.no_look:
                // Sends the hide request; the screen closes only when the NoSeeHeResponse event
                // arrives.
                NetController.onSee(this, publishId, dataBean.getId());
                break;
            //  返回
            case R.id.title_back:
                finish();
                break;
            case R.id.back_top_btn:
                // Hiding here takes effect at once; onScrollChanged sets the visibility again as
                // the scroll position updates.
                scroo.smoothScrollTo(0, 0);
                backTopBtn.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Refreshes the résumé search using the selected garden ID and the filter values held in
     * MenuContentFragment's static fields, then closes this screen.
     */
    @Subscribe
    public void onEvent(NoSeeHeResponse noResponse){
        Toast.makeText(this, noResponse.getMsg(), Toast.LENGTH_SHORT).show();
        NetController.findResumeByManyConditions(this, DataStorage.getInstance().getSelectGarden().getId(),
                MenuContentFragment.jobNature, MenuContentFragment.publishName, MenuContentFragment.publishEducation);
        finish();
    }

    @Subscribe
    public void onEvent(AppendPersonLibraryResponse appendResponse){
        Toast.makeText(this, appendResponse.getMsg(), Toast.LENGTH_SHORT).show();
        // Same pattern as the hide response, but it refreshes the talent-pool list with that
        // fragment's second set of static filter fields.
        NetController.findtalPool(this, DataStorage.getInstance().getSelectGarden().getId(),
                MenuContentFragment.jobNatureTow, MenuContentFragment.publishNameTow, MenuContentFragment.publishEducationTow);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChanged() {
        // The threshold is 800 pixels of vertical scroll: at 801 the button shows, and at exactly
        // 800 it hides.
        if (scroo.getScrollY() > 800) {
            backTopBtn.setVisibility(View.VISIBLE);
        }else {
            backTopBtn.setVisibility(View.GONE);
        }

    }
}
