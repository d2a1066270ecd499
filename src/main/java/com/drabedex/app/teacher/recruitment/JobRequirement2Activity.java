/*
 * Shows the job requirement options for a recruitment posting as a selectable list and returns the
 * chosen values to the caller. onCreate binds views, registers with EventBus and asks
 * NetController for the option data. The RecruitmentBean event then builds the adapter and, when
 * earlier choices came in through the intent extras, preselects them. A DIYmoneyActivity event
 * rewrites the salary option text with a custom range. The back and publish buttons end the screen
 * through completeFinish, which joins the selected option names into one comma-separated string
 * and returns it with result code 3; the reset button clears all selections.
 */
package com.drabedex.app.teacher.recruitment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.JobRequirementAdapter;
import com.drabedex.app.teacher.my.recruit.bean.response.FindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 发布招聘信息中的 职位要求
 */
public class JobRequirement2Activity extends Activity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.lable_list)
    RecyclerView lableList;
    @BindView(R.id.reset_btn)
    TextView resetBtn;
    @BindView(R.id.publish_btn)
    TextView publishBtn;

    /**
     * Option categories from the RecruitmentBean event, each holding its ValueBean options. It
     * stays null until that event arrives, which is why the reset and publish branches check it
     * first.
     */
    private List<RecruitmentBean.DataBean> dataBean;
    /**
     * Earlier choices passed in through intent extras. A non-null jobproperty is what makes the
     * option event run selectAll.
     */
    private String jobproperty;
    private String publisheducation;
    private String publishworkingyears;
    private String publishpersonnumber;
    private String publishpay;
    /**
     * Static, so the last custom salary range outlives this screen and is seen by the next
     * instance. An empty string means no custom range has been set.
     */
    public static String moneyWay = "";

    private JobRequirementAdapter jobRequirementAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_requi);
        // Binding views before registering and requesting data means lableList is already set when
        // an event handler uses it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        jobproperty = intent.getStringExtra("jobproperty");
        publisheducation = intent.getStringExtra("publisheducation");
        publishworkingyears = intent.getStringExtra("publishworkingyears");
        publishpersonnumber = intent.getStringExtra("publishpersonnumber");
        publishpay = intent.getStringExtra("publishpay");
        // Only starts the request; the option list comes back later through the RecruitmentBean
        // event handler.
        NetController.getCallOfDutyData(this);
    }

    private static final String FIND_DETAILS_BEAN = "FIND_DETAILS_BEAN";

    /**
     * Opens this screen for a result. When it ends through completeFinish, the caller's
     * onActivityResult gets result code 3 with the "recruitthree" extra.
     */
    public static void startActivity(Activity activity, int requestCode, FindDetailsResponse.DataBean dataBean) {
        Intent intent = new Intent(activity, JobRequirement2Activity.class);
        intent.putExtra(FIND_DETAILS_BEAN, dataBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Subscribe
    public void onEvent(RecruitmentBean dataBean) {
        // Each event replaces the list and builds a new adapter, so selection flags held in any
        // earlier list are dropped with it.
        this.dataBean = dataBean.getData();
        lableList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jobRequirementAdapter = new JobRequirementAdapter(this, this.dataBean);
        // Preselection changes onSelect flags before the adapter is attached, so the list is first
        // drawn with the earlier choices already marked.
        if (jobproperty != null) {
            selectAll();
            jobRequirementAdapter.notifyDataSetChanged();
        }
        lableList.setAdapter(jobRequirementAdapter);
    }

    @Subscribe
    public void onEvent(DIYmoneyActivity.AnyEventType firstEvent) {
        String first = firstEvent.getFirstmoney();
        String last = firstEvent.getLastmoney();
        Log.e("wonadaole ", "onEvent: " + first + "   " + last);
        // Walks every category named 薪资 (salary) and renames any option whose text is the current
        // custom range or 面议 (negotiable) to "first~last". For example, first "3" and last "5"
        // turn the option into "3~5". moneyWay is set to that text, so the next custom range finds
        // and replaces the same option again.
        for (int i = 0; i < dataBean.size(); i++) {
            if (TextUtils.equals("薪资", dataBean.get(i).getName())) {
                for (int i1 = 0; i1 < dataBean.get(i).getValue().size(); i1++) {
                    String name = dataBean.get(i).getValue().get(i1).getName();
                    if (TextUtils.equals(moneyWay, name) || TextUtils.equals("面议", name)) {
                        moneyWay = first + "~" + last;
                        dataBean.get(i).getValue().get(i1).setName(moneyWay);
                        jobRequirementAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 选择所有状态
     */
    private void selectAll() {
        // Categories are taken by fixed position: index 0 is matched against jobproperty, 1
        // against publisheducation, 2 against publishworkingyears, 3 against publishpersonnumber
        // and 4 against publishpay. An option is selected when its name equals that extra.
        List<RecruitmentBean.DataBean.ValueBean> propertyOptions = dataBean.get(0).getValue();
        for (RecruitmentBean.DataBean.ValueBean valueBean : propertyOptions) {
            if (jobproperty.equals(valueBean.getName())) {
                valueBean.onSelect = true;
            }
        }
        List<RecruitmentBean.DataBean.ValueBean> educationOptions = dataBean.get(1).getValue();
        for (RecruitmentBean.DataBean.ValueBean dataBeanX : educationOptions) {
            if (publisheducation.equals(dataBeanX.getName())) {
                dataBeanX.onSelect = true;
            }
        }
        List<RecruitmentBean.DataBean.ValueBean> workingYearsOptions = dataBean.get(2).getValue();
        for (RecruitmentBean.DataBean.ValueBean valueBeanX : workingYearsOptions) {
            if (publishworkingyears.equals(valueBeanX.getName())) {
                valueBeanX.onSelect = true;
            }
        }
        List<RecruitmentBean.DataBean.ValueBean> personCountOptions = dataBean.get(3).getValue();
        for (RecruitmentBean.DataBean.ValueBean dataBeanX : personCountOptions) {
            if (publishpersonnumber.equals(dataBeanX.getName())) {
                dataBeanX.onSelect = true;
            }
        }
        List<RecruitmentBean.DataBean.ValueBean> payOptions = dataBean.get(4).getValue();
        for (RecruitmentBean.DataBean.ValueBean dataBeanX : payOptions) {
            // A pay value equal to the stored custom range cannot match a name in the freshly
            // fetched list, which still shows 面议. In that case the 面议 option is renamed to
            // moneyWay and selected. Example: moneyWay "3~5" with publishpay "3~5" takes the else
            // branch, while publishpay "1K-3K" takes the first branch and selects the option named
            // "1K-3K".
            if (moneyWay.length() == 0 || !publishpay.equals(moneyWay)) {
                if (publishpay.equals(dataBeanX.getName())) {
                    dataBeanX.onSelect = true;
                }
            } else {
                if (dataBeanX.getName().equals("面议")) {
                    dataBeanX.setName(moneyWay);
                    dataBeanX.onSelect = true;
                }
            }
        }
    }

    private void initView() {
        centerText.setText("职位要求");
    }

    @OnClick({R.id.title_back, R.id.reset_btn, R.id.publish_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow returns whatever is selected, through the same default fallback that
            // publish uses.
            case R.id.title_back:
                completeFinish();
                break;
            case R.id.reset_btn:
                // Both reset and publish do nothing until the option list has arrived.
                if (dataBean == null) {
                    break;
                }
                // Clears every onSelect flag in all categories; the adapter refresh then redraws
                // them as unselected.
                for (RecruitmentBean.DataBean dataBeans : dataBean) {
                    for (RecruitmentBean.DataBean.ValueBean dataBeanss : dataBeans.getValue()) {
                        if (dataBeanss.onSelect) {
                            dataBeanss.onSelect = false;
                        }
                    }
                }
                jobRequirementAdapter.notifyDataSetChanged();
                break;
            case R.id.publish_btn:
                if (dataBean == null) {
                    break;
                }
                // Counts selected options across all categories and finishes only when that total
                // equals the number of categories. For example, 5 categories need 5 selected
                // options in total; any other count shows the "please complete the information"
                // toast.
                int count = 0;
                for (RecruitmentBean.DataBean dataBeans : dataBean) {
                    for (RecruitmentBean.DataBean.ValueBean dataBeanss : dataBeans.getValue()) {
                        if (dataBeanss.onSelect) {
                            count++;
                        }
                    }
                }
                if (dataBean.size() == count) {
                    completeFinish();
                } else {
                    Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void completeFinish() {
        Intent intent = new Intent();
        String str = "";
        // Each selected name is followed by a comma, so two selections give "全职,大专," with a
        // trailing comma.
        if (dataBean != null) {
            for (RecruitmentBean.DataBean recruitmentBean : dataBean) {
                for (RecruitmentBean.DataBean.ValueBean valueBean : recruitmentBean.getValue()) {
                    if (valueBean.onSelect) {
                        str += valueBean.getName() + ",";
                    }
                }
            }
        }
        // When nothing is selected, or the option list never arrived, a fixed default selection
        // string is sent instead and the user is told that defaults were filled in.
        if (TextUtils.isEmpty(str)) {
            ToastUtile.showText(this, "已为您默认填选");
            str = "全职,大专,不限经验,不限人数,1K-3K";
        }
        intent.putExtra("recruitthree", str);
        // The caller reads result code 3 and the "recruitthree" extra.
        setResult(3, intent);
        finish();
    }

    /**
     * 按返回键关闭该页面
     */
    @Override
    public void onBackPressed() {
        // System back only finishes the activity, so unlike the title back arrow the caller gets
        // no "recruitthree" result.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
