/*
 * Shows a monthly detail page for one school and room. The caller passes a month string, school
 * name, room id and tag through the intent; the screen displays them and asks an embedded fragment
 * to load that month's data. A GetMonthParticularsDataResponse arriving over EventBus either fills
 * the service-time, classroom and two warning counts and hands its field list to that fragment,
 * or, when the code is not 200, shows the server message.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.response.GetMonthParticularsDataResponse;
import com.drabedex.app.teacher.my.adapter.AiWarningAdapter;
import com.drabedex.app.teacher.my.fragment.AiMonthParticularsDataWarningFragment;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class AiParticularsActivity extends StatisticsActivity implements View.OnClickListener {
    /**
     * Intent extra keys shared by startActivity and initData; both sides must use the same names.
     */
    private static final String DATE_MONTH = "DATE_MONTH";
    private static final String ROOM_ID = "ROOM_ID";
    private static final String SCHOOL_NAME = "SCHOOL_NAME";
    private static final String SCHOOL_TAG ="SCHOOL_TAG" ;
    private String date;
    private AiParticularsActivity context;
    private AiWarningAdapter aiWarningAdapter;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;

    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.al_servicetime)
    AutoLinearLayout alServicetime;
    @BindView(R.id.room_num)
    TextView roomNum;
    @BindView(R.id.al_classnum)
    AutoLinearLayout alClassnum;
    @BindView(R.id.low_waning)
    TextView lowWaning;
    @BindView(R.id.al_lowlowWarning)
    AutoLinearLayout alLowlowWarning;
    @BindView(R.id.height_waning)
    TextView heightWaning;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.myfragment_bg_sc)
    ScrollView myfragmentBgSc;

    private Integer roomId;
    private View headView;

    private AiMonthParticularsDataWarningFragment ampdw_fragment;
    /**
     * Passed straight to the fragment's openNet; it is 0 when the extra is absent.
     */
    private int tag=0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiparticulars);
        ButterKnife.bind(this);
        // Registration comes before initView starts the fragment's loading, so a response event
        // posted after that point reaches onEvent.
        EventBus.getDefault().register(this);
        context = this;

        // Views are bound before initData, which writes to dateText and schoolName. initData runs
        // before initView, which reads date, roomId and tag.
        initData();
        initView();
        initListener();
    }

    /**
     * putExtra unboxes roomId, so it must not be null here. The tag travels as an int.
     */
    public static void startActivity(Context context, String data, String schoolName,Integer roomId,int tag){
        Intent ai = new Intent(context, AiParticularsActivity.class);
        ai.putExtra(DATE_MONTH, data);
        ai.putExtra(ROOM_ID, roomId);
        ai.putExtra(SCHOOL_NAME, schoolName);
        ai.putExtra(SCHOOL_TAG,tag);
        context.startActivity(ai);
    }

    private void initView() {
        // The fragment is looked up by its layout id rather than created here. The cast requires
        // that id to hold an AiMonthParticularsDataWarningFragment.
        ampdw_fragment = (AiMonthParticularsDataWarningFragment) getSupportFragmentManager().findFragmentById(R.id.ampdw_fragment);
        recruitTvTitle.setText(date);
        ampdw_fragment.openNet(date, myfragmentBgSc, roomId, 1,tag);
    }

    private void initData() {
        // When the extras are absent, tag defaults to 0 and room id to -1. date stays null if no
        // month was passed.
        tag = getIntent().getIntExtra(SCHOOL_TAG, 0);
        roomId = getIntent().getIntExtra(ROOM_ID, -1);
        date = getIntent().getStringExtra(DATE_MONTH);
        dateText.setText(getIntent().getStringExtra(DATE_MONTH));
        schoolName.setText(getIntent().getStringExtra(SCHOOL_NAME));
    }

    @Subscribe
    public void onEvent(GetMonthParticularsDataResponse getMonthParticularsDataResponse) {
        // Only code 200 counts as success. The numbers get hour and count unit suffixes; any other
        // code shows the response message as a toast.
        if (getMonthParticularsDataResponse.getCode() == 200) {
            serviceTime.setText(getMonthParticularsDataResponse.getData().getSchoolInit().getServiceTime() + "小时");
            roomNum.setText(getMonthParticularsDataResponse.getData().getSchoolInit().getClassRoomNum() + "个");
            lowWaning.setText(getMonthParticularsDataResponse.getData().getSchoolInit().getLowWarning() + "个");
            heightWaning.setText(getMonthParticularsDataResponse.getData().getSchoolInit().getHightWarning() + "个");
            ampdw_fragment.setDate(getMonthParticularsDataResponse.getData().getField());
        } else {
            ToastUtile.showText(context, getMonthParticularsDataResponse.getMsg());
        }
    }

    private void initListener() {
        recruitImgBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back:
                onBackPressed();
                break;
        }
    }


}
