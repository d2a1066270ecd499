/*
 * Shows the details of one job posting, fetched by id, and lets the user release it. onCreate
 * binds the views, registers with EventBus and requests the details through NetController. The
 * FindDetailsResponse event then fills the views and stores dataBean, which the publish and
 * school-detail clicks need. Publishing picks a history release or a normal release by finding the
 * id in one of DataStorage's two lists. The screen closes when a matching release-result event
 * reports code 200, and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.WaitPublishBean;
import com.drabedex.app.teacher.my.recruit.bean.response.FindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryOfHiringResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryPublishResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleasePublishResponse;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackCarryParameter;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class SeeJobActivity extends Activity {
    /**
     * Intent extra key written by startActivity and read back by initData, so both sides must use
     * this same constant.
     */
    private static final String PUBLISH_ID = "PUBLISH_ID";
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(com.library.app.ui.R.id.container)
    AutoLinearLayout container;
    @BindView(R.id.t_body)
    AutoRelativeLayout tBody;
    @BindView(R.id.img_prv)
    ImageView imgPrv;
    @BindView(R.id.garden_name)
    TextView gardenName;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.publish_btn)
    TextView publishBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.send_addr)
    TextView sendAddr;
    @BindView(R.id.person_num)
    CheckBox personNum;
    @BindView(R.id.job_time)
    CheckBox jobTime;
    @BindView(R.id.requirement)
    CheckBox requirement;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.detailed)
    TextView detailed;
    @BindView(R.id.publish_job_description)
    TextView publishJobDescription;
    @BindView(R.id.publish_job_requirements)
    TextView publishJobRequirements;
    @BindView(R.id.publish_otherequirements)
    TextView publishOtherRequirements;
    @BindView(R.id.see_jobLayout)
    AutoLinearLayout seejob;
    /**
     * Holds the id taken from the intent in initData, or 0 when the caller supplied none.
     */
    private int publishId;
    private FindDetailsResponse.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_job);
        // Binding must happen right after setContentView and before any @BindView field is touched
        // below.
        ButterKnife.bind(this);
        // Registered before initData starts the request, so a subscriber exists by the time the
        // details event is posted.
        EventBus.getDefault().register(this);
        centerText.setVisibility(View.GONE);
        seejob.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        publishId = getIntent().getIntExtra(PUBLISH_ID, 0);
        // Asks for this posting within the currently selected garden; the answer arrives later as
        // a FindDetailsResponse event handled by onEvent.
        NetController.findDetails(this, publishId, DataStorage.getInstance().getSelectGarden().getId());
    }

    /**
     * Fills every detail view from the response. Labels are appended to container without clearing
     * it, so a second event would add its labels after those already shown.
     */
    @Subscribe
    public void onEvent(FindDetailsResponse findDetailsResponse) {
        // dataBean stays null until this event arrives. The publish and detailed click paths check
        // it before use.
        dataBean = findDetailsResponse.getData();
        titleName.setText(dataBean.getPublishName());
        moneyText.setText(dataBean.getPublishPay());
        sendAddr.setText(dataBean.getPublishCity());
        personNum.setText(dataBean.getPublishPersonNumber());
        jobTime.setText(dataBean.getPublishWorkingYears());
        // Only the exact string "1" selects the first text; any other value, including null, falls
        // to the else branch, because TextUtils.equals compares nulls without throwing.
        if (TextUtils.equals("1", dataBean.getPublishEducationCertification())) {
            requirement.setText("有");
        }else {
            requirement.setText("无");
        }

        // Glide loads the first school image asynchronously into imgPrv.
        Glide.with(this).load(dataBean.getSchoolImage1()).into(imgPrv);
        gardenName.setText(dataBean.getSchoolName());
        addressText.setText(dataBean.getSchoolAddress() + " " + dataBean.getSchoolAddressDetails());
        publishJobDescription.setText(dataBean.getPublishJobDescription());
        publishJobRequirements.setText(dataBean.getPublishJobRequirements());
        publishOtherRequirements.setText(dataBean.getPublishOtherRequirements());
        // split drops trailing empty strings but keeps inner ones. "a,,b" gives [a, "", b], so
        // "a" and "b" are added. "" gives [""], so nothing is added.
        for (String str : dataBean.getPublishLabel().split(",")) {
            if (TextUtils.isEmpty(str)) {
                // Empty entries are skipped; the remaining labels are still added.
                continue;
            }
            container.addView(getLabelView(str));
        }
    }

    /**
     * Builds one label chip: wrap-content size, a right margin of 21 to space the chips apart,
     * text size 10 (scaled pixels, the unit setTextSize(float) uses), grey text and the
     * shape_label background.
     */
    private TextView getLabelView(String str) {
        TextView textView = new TextView(this);
        textView.setText(str);
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 21;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(10);
        textView.setTextColor(getResources().getColor(R.color.color666));
        textView.setBackground(getResources().getDrawable(R.drawable.shape_label));
        return textView;
    }

    /**
     * Entry point for other screens; stores the id under PUBLISH_ID, where initData reads it.
     */
    public static void startActivity(Context context, int publishId) {
        Intent intent = new Intent(context, SeeJobActivity.class);
        intent.putExtra(PUBLISH_ID, publishId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_back, R.id.edit_btn, R.id.publish_btn, R.id.detailed})
    @Optional
    public void onViewClicked(View view) {
        // Back and edit both simply close the screen; publish and detailed act only once dataBean
        // is set.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.edit_btn:
                finish();
                break;
            case R.id.publish_btn:
                // A tap before the details event has arrived does nothing.
                if (dataBean == null) {
                    break;
                }
                // History entries are checked first, so an id present in both lists is released
                // through the history call and the method returns at once.
                for (HistoryOfHiringResponse.DataBean.PBean pBean : DataStorage.getInstance().getHistoryPBeans()) {
                    if (dataBean.getPublishId() == pBean.getPublishId()) {
                        NetController.releaseHistoryPublish(this, dataBean.getPublishId());
                        return;
                    }
                }
                // Reached only when no history entry matched the id.
                for (WaitPublishBean waitPublishBean : DataStorage.getInstance().getWaitPublishBeans()) {
                    if (dataBean.getPublishId() ==  waitPublishBean.getDataBean().getPublishId()) {
                        NetController.releasePublish(this, dataBean.getPublishId());
                        return;
                    }
                }
                // Neither stored list holds this id, so only a toast is shown.
                Toast.makeText(this, "未找到这个招聘信息!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.detailed:
                if (dataBean == null) {
                    break;
                }
                // A null certification school id means there is nothing to preview, so a toast is
                // shown instead of opening PriviewGardenActivity.
                if (dataBean.getCertificationSchoolId() != null) {
                    PriviewGardenActivity.startActivity(this, dataBean.getCertificationSchoolId());
                }else {
                    Toast.makeText(this, "机构未认证", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Receives every BasicEventData but acts only when its judge string equals
     * HistoryPublishResponse's class name, and the cast relies on that check. Code 200 closes the
     * screen; any other code leaves it open.
     */
    @Subscribe(priority = 1)
    public void onEventH(AbsCallbackCarryParameter.BasicEventData basicEventData) {
        if (basicEventData.getJudge().equals(HistoryPublishResponse.class.getName())) {
            if (((HistoryPublishResponse) basicEventData.getData()).getCode() == 200) {
                finish();
            }
        }
    }

    /**
     * Same filter as onEventH, keyed to ReleasePublishResponse's class name, so each handler
     * reacts only to its own tagged result.
     */
    @Subscribe(priority = 1)
    public void onEventW(AbsCallbackCarryParameter.BasicEventData basicEventData) {
        if (basicEventData.getJudge().equals(ReleasePublishResponse.class.getName())) {
            if (((ReleasePublishResponse) basicEventData.getData()).getCode() == 200) {
                finish();
            }
        }
    }

}
