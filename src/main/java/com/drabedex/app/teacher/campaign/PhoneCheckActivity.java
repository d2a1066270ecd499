/*
 * Checks a ticket by phone number for one activity and is marked deprecated. The activity id comes
 * from the launching intent. Tapping the go button sends the id and the typed number through
 * NetController.phoneFind. The reply arrives as a PhoneFindResponse event: code "200" opens
 * InspectTicketDialog with the response, and any other code shows the server message in a toast.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.PhoneFindResponse;
import com.drabedex.app.teacher.campaign.dialog.InspectTicketDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

@Deprecated
public class PhoneCheckActivity extends BasicKActivity {
    /**
     * Intent extra key shared by startActivity and initData.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.et_phonecheck_phone)
    LineEditText etPhonecheckPhone;
    @BindView(R.id.tv_phonecheck_go)
    TextView tvPhonecheckGo;
    /**
     * Stays 0 when the intent carries no ACTIVITY_ID extra.
     */
    private int activityId = 0;
    private InspectTicketDialog inspectTicketDialog;

    @Override
    protected int layout() {
        return R.layout.activity_phonecheck;
    }


    @Override
    protected void initData() {
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
    }

    public static void startActivity(Context context, int activityId , String umengEventId) {
        MobclickAgent.onEvent(context, umengEventId);
        Intent intent = new Intent(context, PhoneCheckActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }


    /**
     * Status codes are compared as strings here. "314", "315" and any other non-"200" code all
     * show getMsg() in a toast.
     */
    @Subscribe
    public void onEvent(PhoneFindResponse phoneFindResponse) {
        if (phoneFindResponse.getCode().equals("200")) {
            inspectTicketDialog.show(phoneFindResponse);
        } else if (phoneFindResponse.getCode().equals("314")) {
            ToastUtile.showText(this, phoneFindResponse.getMsg());
        } else if (phoneFindResponse.getCode().equals("315")) {
            ToastUtile.showText(this, phoneFindResponse.getMsg());
        } else {
            ToastUtile.showText(this, phoneFindResponse.getMsg());
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog receives the activityId that initData read from the intent and is reused for
        // every successful reply.
        inspectTicketDialog = new InspectTicketDialog(this, activityId);

        recruitImgUpclose.setVisibility(View.GONE);
        // Hides the header's upclose view and sets the page title.
        recruitTvTitle.setText("手机号验票");
    }


    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected int pageId() {
        return 119;
    }

    @OnClick({R.id.recruit_img_back, R.id.tv_phonecheck_go})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.tv_phonecheck_go:
                // Sends the number exactly as typed; any checking of it is left to the request and
                // the reply codes.
                NetController.phoneFind(this, activityId, etPhonecheckPhone.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of PhoneFindResponse events once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
