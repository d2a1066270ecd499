/*
 * Shows analysis details for one activity. The activity id comes from the launching Intent, and
 * three requests go out at once: by day, by week, and the distance map with flag 1. As EventBus
 * responses arrive, they fill text counters, two percent rings, several EChart web fragments and
 * an AMap view. State is shared between the handlers: activityId, the stored analysis responses, a
 * camera position brought back from the full-screen map, and the static selectIndexMapC segment
 * index. Map actions such as full screen and segment changes do nothing until an
 * AnalysisMapResponse with data has been stored. The MapView's lifecycle calls are forwarded from
 * the activity's own lifecycle methods.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.adapter.DistanceMenuAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;
import com.drabedex.app.teacher.campaign.bean.entity.PositionHeatEntity;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisByWeekResponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisBydayResponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisMapResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryActivitAnalysisResponse;
import com.drabedex.app.teacher.campaign.bean.response.QuerySchoolDistanceResponse;
import com.drabedex.app.teacher.campaign.dialog.DistanceMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.PublishTopMenuDialog;
import com.drabedex.app.teacher.campaign.fragment.EChartWebFragment;
import com.drabedex.app.teacher.campaign.fragment.TrackingFissionFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.drabedex.app.teacher.campaign.widget.GaoDeMapMarket;
import com.drabedex.app.teacher.campaign.widget.MapContainer;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PopularizationEffectActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements DistanceMenuDialog.OnMenuItemClick, so the distance menu dialog built in initData
 * reports a chosen segment back through onClick(index, text). The same method is also called
 * directly after map data loads.
 */
public class AnalysisDetailsActivity extends BasicKActivity implements DistanceMenuDialog.OnMenuItemClick {

    /**
     * Intent extra key for the activity id. startActivity writes it and initData reads it with a
     * default of -1.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";

    /**
     * Intent extra key for the activity name. It is shown in acName before any response arrives
     * and is used as the share title.
     */
    private static final String ACTIVITY_NAME = "ACTIVITY_NAME";

    private static final String ACTIVITY_CREATE_TIME = "ACTIVITY_CREATE_TIME";

    @BindView(R.id.ac_name)
    TextView acName;

    @BindView(R.id.publish_date)
    TextView publishDate;

    @BindView(R.id.browsing_volume)
    TextView browsingVolume;

    @BindView(R.id.registration_volume)
    TextView registrationVolume;

    @BindView(R.id.the_number_of_peopl_interested)
    TextView theNumberOfPeoplInterested;

    @BindView(R.id.enrolment_m)
    TextView enrolmentM;

    @BindView(R.id.day_share)
    TextView dayShare;

    @BindView(R.id.total_number_of)
    TextView totalNumberOf;

    @BindView(R.id.number_of_participants)
    TextView numberOfParticipants;

    @BindView(R.id.actual_number)
    TextView actualNumber;

    /**
     * Ring showing sign-ups as a percentage of browsing people. It is set by both the full
     * analysis handler and the weekly handler, and only when both operands are non-zero.
     */
    @BindView(R.id.record_circlebar)
    CirclePercentBar recordCirclebar;

    /**
     * Ring showing verified or actual participants as a percentage of sign-ups. It is set by the
     * full analysis handler and the daily handler under the same non-zero guard.
     */
    @BindView(R.id.record_circlebar_cq)
    CirclePercentBar recordCirclebarCq;

    @BindView(R.id.registration_volume_number)
    TextView registration_volume_number;

    @BindView(R.id.lj_title)
    TextView ljTitle;

    @BindView(R.id.cq_title)
    TextView cqTitle;

    @BindView(R.id.browsing_volume_day)
    TextView browsing_volume_day;

    @BindView(R.id.registration_volume_day)
    TextView registration_volume_day;

    @BindView(R.id.registration_volume_number_day)
    TextView registration_volume_number_day;

    @BindView(R.id.day_share_day)
    TextView day_share_day;

    @BindView(R.id.browsing_volume_extension)
    TextView browsing_volume_extension;

    @BindView(R.id.registration_volume_number_extension)
    TextView registration_volume_number_extension;

    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;

    @BindView(R.id.select_location_fire)
    AutoLinearLayout selectLocationFire;

    @BindView(R.id.img_more)
    ImageView imgMore;

    @BindView(R.id.full_screen_btn)
    ImageView full_screen_btn;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.lb_qustion_btn)
    ImageView lb_qustion_btn;

    /**
     * Per-distance-range counts for the join (sign-up) distribution, written by settingDistance
     * with type 2, each followed by the unit suffix.
     */
    @BindView(R.id.distance0_3_count)
    TextView distance0_3_count;

    @BindView(R.id.distance3_6_count)
    TextView distance3_6_count;

    @BindView(R.id.distance6_12_count)
    TextView distance6_12_count;

    @BindView(R.id.distance12_24_count)
    TextView distance12_24_count;

    @BindView(R.id.distance24_count)
    TextView distance24_count;

    @BindView(R.id.unknown_text_count)
    TextView unknown_text_count;

    /**
     * Per-distance-range counts for the scan distribution, written by settingDistance with type 1
     * and again by the school-distance handler.
     */
    @BindView(R.id.distance0_3)
    TextView distance03;

    @BindView(R.id.distance3_6)
    TextView distance36;

    @BindView(R.id.distance6_12)
    TextView distance612;

    @BindView(R.id.distance12_24)
    TextView distance1224;

    @BindView(R.id.distance24)
    TextView distance24;

    @BindView(R.id.unknown_text)
    TextView unknownText;

    /**
     * Shown only when all six scan-distribution counts add up to zero, and hidden otherwise.
     */
    @BindView(R.id.no_data_text)
    TextView noDataText;

    /**
     * Join-distribution counterpart of noDataText, toggled by settingDistance type 2 using the
     * same all-zero sum test.
     */
    @BindView(R.id.no_data_text_count)
    TextView noDataTextCount;

    @BindView(R.id.onlook_mask)
    TextView onlookMask;

    @BindView(R.id.onlook_tk_mask)
    TextView onlook_tk_mask;


    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_compile)
    TextView tvCompile;

    @BindView(R.id.select_location_btn)
    TextView selectLocationBtn;

    @BindView(R.id.map_menu_text)
    TextView map_menu_text;

    @BindView(R.id.full_chart_lb_screen_btn)
    ImageView full_chart_lb_screen_btn;
    @BindView(R.id.lb_qustion_btn)
    ImageView lbQustionBtn;

    /**
     * AMap MapView. Its onCreate, onResume, onPause and onDestroy are forwarded from this
     * activity, and getMap is only called after onCreate.
     */
    @BindView(R.id.map_body)
    MapView mapBody;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Receives the page ScrollView in initView.
     */
    @BindView(R.id.map_container)
    MapContainer map_container;

    /**
     * Chart fragments found by id in the layout during initView. optionData is called with code 1
     * for weekly series, 4 for daily series, 2 for the scan pie and 22 for the join pie.
     */
    private EChartWebFragment echart_per;

    private EChartWebFragment echart_per_day;

    private EChartWebFragment echart_per_extension;

    private EChartWebFragment echart_pie;

    private EChartWebFragment echart_pie_count;

    /**
     * Created in code rather than found in the layout. It is placed into R.id.tcaking_fission by a
     * replace transaction in initView.
     */
    private TrackingFissionFragment tcaking_fission;

    private AMap aMap;

    /**
     * Wraps aMap. Every map redraw, zoom and camera get/set in this activity goes through it.
     */
    private GaoDeMapMarket gaoDeMapMarket;

    /**
     * Location switch dropdown. Its click listener swaps the two location labels and reloads the
     * map data with flag 1 or 0.
     */
    private PublishTopMenuDialog publishTopMenuDialog;

    /**
     * Analysis summary taken from the last successful QueryActivitAnalysisResponse. It is used for
     * names, dates and sign-up and verification counts.
     */
    private QueryActivitAnalysisResponse.DataBean.ActivitAnalysisBean activitAnalysis;

    /**
     * Stays -1 until initData reads the Intent extra. Every request and every launched screen
     * passes this value.
     */
    private int activityId = -1;

    /**
     * Camera position returned by the full-screen map through onActivityResult. onClick(-1, ...)
     * re-applies it to the embedded map.
     */
    private CameraPosition cameraPosition;

    /**
     * Request code for the full-screen map launch. onActivityResult only reads the camera extra
     * when the result carries this code.
     */
    private final int MAP_REUSTAL = 181;

    /**
     * Null until onEvent(AnalysisMapResponse) receives data. While null, onClick returns before
     * redrawing and the full-screen button does nothing.
     */
    private AnalysisMapResponse analysisMapResponse; // 分布地图

    /**
     * Current distance segment: 0 for all, then 1 to 5 for increasing ranges. It is static and
     * public, so it outlives a single instance and can be read from other classes, which is why
     * initView and onDestroy reset it to 0.
     */
    public static int selectIndexMapC = 0; // 地图选择的分段

    /**
     * Last successful full analysis response. The school-distance handler writes merged distance
     * data into it, so that handler expects this field to be set already.
     */
    private QueryActivitAnalysisResponse response;

    private DistanceMenuDialog menuDialog;


    /**
     * Layout resource handed to the base activity.
     */
    @Override
    protected int layout() {
        return R.layout.activity_analysis_details;
    }

    @Override
    protected int pageId() {
        return 105;
    }

    /**
     * Sets the title bar and reads the activity id, then fires the three requests whose results
     * come back through the onEvent handlers.
     */
    @Override
    protected void initData() {
        statusBarMode(true);
        tvCompile.setText(R.string.shear);
        tvTitle.setText(getRString(R.string.analysis));
        imgMoreTitle.setVisibility(View.VISIBLE);

        activityId = getIntent().getIntExtra(ACTIVITY_ID, -1);

        NetController.analysisByday(this, activityId);

        NetController.analysisByWeek(this, activityId);

        // Flag 1 matches the first location label in the location dropdown, so the first load
        // agrees with the "机构位置" choice there; "活动位置" requests flag 0.
        NetController.analysisMap(this, activityId, 1);

        // Shows the name from the Intent right away. A later successful full analysis response
        // overwrites it with the server's name.
        acName.setText(getIntent().getStringExtra(ACTIVITY_NAME));

        // The dialog calls back into this activity through onClick(index, text).
        menuDialog = new DistanceMenuDialog(this, 0, this);
    }

    /**
     * Replaces four series on the given response's data with fixed lists of 24 values each, then
     * returns the same response object. The object is changed in place rather than copied.
     */
    public QueryActivitAnalysisResponse getTestResponse(QueryActivitAnalysisResponse response) {

        QueryActivitAnalysisResponse.DataBean dataBean = response.getData();


        dataBean.setBrowseList(
                Arrays.asList(
                        1
                        , 5
                        , 8
                        , 46
                        , 8
                        , 78
                        , 12
                        , 35
                        , 48
                        , 75
                        , 51
                        , 13
                        , 54
                        , 52
                        , 66
                        , 98
                        , 15
                        , 71
                        , 32
                        , 12
                        , 56
                        , 48
                        , 75
                        , 13
                )
        );

        response.getData().setShareList(
                Arrays.asList(
                        5
                        , 46
                        , 88
                        , 14
                        , 133
                        , 15
                        , 154
                        , 122
                        , 46
                        , 14
                        , 13
                        , 14
                        , 97
                        , 81
                        , 75
                        , 61
                        , 13
                        , 154
                        , 13
                        , 125
                        , 14
                        , 132
                        , 15
                        , 22
                )
        );

        response.getData().setSignList(
                Arrays.asList(
                        66
                        , 13
                        , 14
                        , 136
                        , 82
                        , 41
                        , 154
                        , 133
                        , 154
                        , 14
                        , 11
                        , 112
                        , 123
                        , 11
                        , 55
                        , 48
                        , 13
                        , 147
                        , 13
                        , 31
                        , 14
                        , 125
                        , 22
                        , 15
                )
        );

        response.getData().
                setPeopleBrowseList(
                        Arrays.asList(
                                132
                                , 148
                                , 12
                                , 2
                                , 8
                                , 14
                                , 44
                                , 13
                                , 32
                                , 48
                                , 13
                                , 48
                                , 11
                                , 78
                                , 32
                                , 14
                                , 11
                                , 40
                                , 14
                                , 87
                                , 65
                                , 123
                                , 45
                                , 99
                        )
                );
        return response;
    }

    /**
     * Handles the full analysis response. On code "200" it stores the response and fills counters,
     * charts, rings and the map. The weekly and daily handlers write several of the same views, so
     * whichever response arrives last decides what they show.
     */
    @Subscribe
    public void onEvent(QueryActivitAnalysisResponse response) {

        if (response.getCode().equals("200")) {

            this.response = response;
            activitAnalysis = response.getData().getActivitAnalysis();
            acName.setText(activitAnalysis.getActivityName());
            publishDate.setText(SimpleDateFormatUtil.formatYYYYMMDD(activitAnalysis.getCreateTime()));
            // getMaxValue returns the sum of the list, not its largest element. A null list shows
            // "0".
            browsingVolume.setText(getMaxValue(response.getData().getBrowseNums()));
            registrationVolume.setText(getMaxValue(response.getData().getHaveSignNumbers()));
            theNumberOfPeoplInterested.setText(String.valueOf(response.getData().getTotalBrowse()));
            enrolmentM.setText(String.valueOf(activitAnalysis.getHaveSignNumber()));
            dayShare.setText(getMaxValue(response.getData().getActivityShareNums()));
            numberOfParticipants.setText(String.valueOf(activitAnalysis.getHaveSignNumber()));
            actualNumber.setText(String.valueOf(activitAnalysis.getVerificationCount()));
            // Chart codes used here are 1 for the browse versus unique-people series, 2 for the
            // scan pie, 22 for the join pie and 4 for the daily series. Each fragment gets the
            // same DataBean.
            echart_per.optionData(1, response.getData()); // 浏览人数和去重人数
            echart_pie.optionData(2, response.getData()); // 分布_扫描时
            echart_pie_count.optionData(22, response.getData()); // 分布_参与
            echart_per_day.optionData(4, response.getData());
            registration_volume_number.setText(getMaxValue(response.getData().getPeopleBrowseNum())); // 浏览人数和去重人数
            browsing_volume_day.setText(getMaxValue(response.getData().getBrowseList()));
            registration_volume_number_day.setText(getMaxValue(response.getData().getPeopleBrowseList()));
            registration_volume_day.setText(getMaxValue(response.getData().getSignList()));
            day_share_day.setText(getMaxValue(response.getData().getShareList()));
            totalNumberOf.setText(String.valueOf(response.getData().getTotalBrowsePeopleNum()));


            // Sign-up percentage of browsing people. For example, 30 sign-ups out of 120 people
            // gives 30 / 120 * 100 = 25.0. If either value is zero, the call is skipped, so there
            // is no division by zero and the ring keeps its previous value.
            if (response.getData().getTotalBrowsePeopleNum() != 0 && activitAnalysis.getHaveSignNumber() != 0)
                recordCirclebar.setPercentData(
                        (float)
                                (((double) activitAnalysis.getHaveSignNumber()
                                        / response.getData().getTotalBrowsePeopleNum())
                                        * 100)
                        , new DecelerateInterpolator()
                );

            // Verified share of sign-ups. For example, 18 verified out of 24 signed up gives 75.0.
            // It is skipped when either count is zero.
            if (activitAnalysis.getVerificationCount() != 0 && activitAnalysis.getHaveSignNumber() != 0)
                recordCirclebarCq.setPercentData(
                        (float)
                                (((double) activitAnalysis.getVerificationCount()
                                        / activitAnalysis.getHaveSignNumber())
                                        * 100)
                        , new DecelerateInterpolator()
                );

            // Draws the whole-range scan and join points plus the place distance. The segment
            // dropdown can later narrow this through onClick.
            gaoDeMapMarket.initMapViewSource(
                    response.getData()
                            .getDistanceScanMapDetail()
                            .getAllDistanceEntity()
                    , response.getData()
                            .getDistanceJoinMapDetail()
                            .getAllDistanceEntity()
                    , response.getData()
                            .getDistanceJoinMapDetail()
                            .getPlaceDistance()
            );

        } else {
            // Concatenating with "" means a null message is shown as the text "null" rather than
            // throwing.
            Toast.makeText(this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
        }

        // Posted after both the success and the error branch, so it fires for every response of
        // this type.
        EventBus.getDefault().post(new LoginSuccessEvent());

    }

    /**
     * 设置距离
     *
     * @param type 1 扫描分布 2 报名分布
     */
    private void settingDistance(PositionHeatEntity dintance, int type) {
        QueryActivitAnalysisResponse.DataBean dataBean = new QueryActivitAnalysisResponse.DataBean(dintance);
        if (type == 1 && dintance != null) {
            echart_pie.optionData(2, dataBean);
            distance03.setText(dintance.getDistance0_3_count() + "人");
            distance36.setText(dintance.getDistance3_6_count() + "人");
            distance612.setText(dintance.getDistance6_12_count() + "人");
            distance1224.setText(dintance.getDistance12_24_count() + "人");
            distance24.setText(dintance.getDistance24_count() + "人");
            unknownText.setText(dintance.getUnknown_count() + "人");

            // The empty message depends on the sum of all six buckets. For example, counts
            // 0,0,0,0,0,0 show it, while 0,2,0,0,0,0 hide it.
            if (dintance.getDistance0_3_count() +
                    dintance.getDistance3_6_count() +
                    dintance.getDistance6_12_count() +
                    dintance.getDistance12_24_count() +
                    dintance.getDistance24_count() +
                    dintance.getUnknown_count() == 0) {
                noDataText.setVisibility(View.VISIBLE);
            } else {
                noDataText.setVisibility(View.GONE);
            }

        }
        if (type == 2 && dintance != null) {
            echart_pie_count.optionData(22, dataBean);
            distance0_3_count.setText(dintance.getDistance0_3_count() + "人");
            distance3_6_count.setText(dintance.getDistance3_6_count() + "人");
            distance6_12_count.setText(dintance.getDistance6_12_count() + "人");
            distance12_24_count.setText(dintance.getDistance12_24_count() + "人");
            distance24_count.setText(dintance.getDistance24_count() + "人");
            unknown_text_count.setText(dintance.getUnknown_count() + "人");

            if (dintance.getDistance0_3_count() +
                    dintance.getDistance3_6_count() +
                    dintance.getDistance6_12_count() +
                    dintance.getDistance12_24_count() +
                    dintance.getDistance24_count() +
                    dintance.getUnknown_count() == 0) {
                noDataTextCount.setVisibility(View.VISIBLE);
            } else {
                noDataTextCount.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Adds up the list as int and returns the total as a string. For example, [3, 4, 5] gives
     * "12", a null list gives "0" and an empty list gives "0". A total beyond int range wraps
     * around under Java int arithmetic.
     */
    private String getMaxValue(List<Integer> list) {
        if (list == null) {
            return "0";
        }
        int count = 0;
        for (int i : list) {
            count += i;
        }
        return String.valueOf(count);
    }

    /**
     * Logs the given analytics event name through MobclickAgent, then starts this screen with the
     * id and name extras that initData reads back.
     */
    public static void startActivity(Context context, int activityId, String activityName, String eventString) {
        MobclickAgent.onEvent(context, eventString);
        Intent intent = new Intent(context, AnalysisDetailsActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(ACTIVITY_NAME, activityName);
        context.startActivity(intent);
    }

    @Override
    protected void netError(RequestErrorBean e) {

    }

    /**
     * Exposes the embedded MapView to callers holding this activity.
     */
    public MapView getMapBody() {
        return mapBody;
    }

    /**
     * Creates the map first, because AMap's MapView must receive onCreate before getMap is used.
     * It then wires the location dropdown, finds the chart fragments and mounts the tracking
     * fragment.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        mapBody.onCreate(savedInstanceState);

        // The segment index is static, so a value left by an earlier instance is cleared here.
        selectIndexMapC = 0;

        aMap = mapBody.getMap();

        gaoDeMapMarket = new GaoDeMapMarket(aMap, this);

        map_container.setScrollView(scrollView);

        // The clicked item's text becomes the button text and is mirrored into item one, and item
        // two is set to the other label. For example, picking "活动位置" shows it on the button, sets
        // item two to "机构位置" and requests map data with flag 0. Any other text changes labels but
        // sends no request.
        publishTopMenuDialog = new PublishTopMenuDialog(this, v -> {
            selectLocationBtn.setText(((TextView) v).getText());
            publishTopMenuDialog.dismiss();
            publishTopMenuDialog.getItem_one().setText(selectLocationBtn.getText());
            if (selectLocationBtn.getText().toString().equals("机构位置")) {
                publishTopMenuDialog.getItem_tow().setText("活动位置");
                NetController.analysisMap(this, activityId, 1);
            }
            if (selectLocationBtn.getText().toString().equals("活动位置")) {
                publishTopMenuDialog.getItem_tow().setText("机构位置");
                NetController.analysisMap(this, activityId, 0);
            }
        });

        echart_per = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_per);
        echart_pie = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_pie);
        echart_pie_count = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_pie_count);
        tcaking_fission = new TrackingFissionFragment();
        echart_per_day = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_per_day);
        echart_per_extension = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_per_extension);

        // setData is called before the replace transaction is committed, so the fragment has the
        // id and the value 1 when it is attached.
        tcaking_fission.setData(activityId, 1);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.tcaking_fission, tcaking_fission)
                .commit();

        // Waits about 30 ms on a background thread, then scrolls to the top on the UI thread,
        // since views may only be touched there. An interruption only prints the stack trace and
        // skips the scroll.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(30);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Passes every result to ShareUtile first so share callbacks are handled. It then takes the
     * camera position only when the result comes from the full-screen map and carries an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);

        if (requestCode == MAP_REUSTAL && data != null) {
            // Extra key as written. It has to match the key the full-screen map puts in its result
            // Intent, or this reads null.
            cameraPosition = data.getParcelableExtra("MAPCAMERAPOSTION");
            menuDialog.onResume();
        }

    }

    /**
     * Merges a school-distance reply into the stored full analysis response. This means the full
     * response must have arrived earlier. It refreshes the scan labels and both pies, then resets
     * the map segment to "全部" through onClick(0, ...).
     */
    @Subscribe
    public void onEvent(QuerySchoolDistanceResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {

                // Join-side totals and the scan-side buckets are copied into the stored data, so
                // the pies redrawn below use the merged values.
                this.response.getData().setDistanceJoinMap(response.getData().getDistanceJoinMap());
                this.response.getData().getDistanceMap().setUnknown(response.getData().getUnknown());
                this.response.getData().getDistanceMap().setDistance0_3(response.getData().getDistance0_3());
                this.response.getData().getDistanceMap().setDistance3_6(response.getData().getDistance3_6());
                this.response.getData().getDistanceMap().setDistance6_12(response.getData().getDistance6_12());
                this.response.getData().getDistanceMap().setDistance12_24(response.getData().getDistance12_24());
                this.response.getData().getDistanceMap().setDistance24(response.getData().getDistance24());

                distance03.setText(response.getData().getDistance0_3() + "人");
                distance36.setText(response.getData().getDistance3_6() + "人");
                distance612.setText(response.getData().getDistance6_12() + "人");
                distance1224.setText(response.getData().getDistance12_24() + "人");
                distance24.setText(response.getData().getDistance24() + "人");
                unknownText.setText(response.getData().getUnknown() + "人");

                // Same all-zero test as settingDistance type 1. For example, six zero buckets show
                // noDataText.
                if (response.getData().getDistance0_3() +
                        response.getData().getDistance3_6() +
                        response.getData().getDistance6_12() +
                        response.getData().getDistance12_24() +
                        response.getData().getDistance24() +
                        response.getData().getUnknown() == 0) {
                    noDataText.setVisibility(View.VISIBLE);
                } else {
                    noDataText.setVisibility(View.GONE);
                }

                echart_pie.optionData(2, this.response.getData());
                echart_pie_count.optionData(22, this.response.getData());

                // These details are stored on the full response only. The onClick call below
                // redraws from analysisMapResponse, not from these fields.
                this.response.getData().setDistanceScanMapDetail(response.getData().getDistanceScanMapDetail());
                this.response.getData().setDistanceJoinMapDetail(response.getData().getDistanceJoinMapDetail());
                onClick(0, "全部");
            }
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.no_data_text, R.id.select_location_btn, R.id.map_menu_text, R.id.onlook_mask, R.id.img_more_title, R.id.onlook_tk_mask, R.id.lb_qustion_btn, R.id.full_chart_lb_screen_btn, R.id.full_screen_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // The top-right icon and the text button share one action: log the event and share a
            // link built from the H5 template.
            case R.id.img_more_title:
            case R.id.tv_compile:
                MobclickAgent.onEvent(this, "活动_分析详情_分享");
                // Fills every placeholder in the H5 template. The user id comes from preferences
                // and this activity's id goes into {activitId}. Every other placeholder gets the
                // fixed value written here.
                String weHtml = BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(6))
                        .replace("{state}", String.valueOf(0))
                        .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                        .replace("{lookId}", String.valueOf(0))
                        .replace("{activityId}", String.valueOf(0))
                        .replace("{baskId}", String.valueOf(0))
                        .replace("{share}", String.valueOf(1))
                        .replace("{activitId}", String.valueOf(activityId))
                        .replace("{explain}", String.valueOf(0));
                ShareUtile.share(this, getIntent().getStringExtra(ACTIVITY_NAME), "活动分析详情", weHtml);
                break;
            case R.id.lb_qustion_btn:
                // Same template with every value set to 0 except status 6, plus the
                // "#/analysisExplain" route. It opens in the in-app web page titled "说明".
                String weHtml1 = BaseUrls.WEB_ACTIVITY_H5.replace("{status}", String.valueOf(6))
                        .replace("{state}", String.valueOf(0))
                        .replace("{userId}", String.valueOf(0))
                        .replace("{lookId}", String.valueOf(0))
                        .replace("{activityId}", String.valueOf(0))
                        .replace("{baskId}", String.valueOf(0))
                        .replace("{share}", String.valueOf(0))
                        .replace("{activitId}", String.valueOf(0))
                        .replace("{explain}", String.valueOf(0))
                        + "#/analysisExplain";
                WebActivitySettings webActivitySettings = new WebActivitySettings();
                webActivitySettings.setTitleText("说明");
                MultipurposeWebActivity.startActivity(this)
                        .openNewPage(weHtml1, webActivitySettings);
                break;
            case R.id.full_chart_lb_screen_btn:
                TrackingFissionFullActivity.startActivity(this, activityId);
                break;
            case R.id.full_screen_btn:
                // 地图数据未加载时不打开全屏
                if (analysisMapResponse == null) {
                    break;
                }
                AnalysisMapFullActivity
                        .startActivity(this
                                , gaoDeMapMarket.getCameraPosition()
                                , MAP_REUSTAL
                                , new DistanceScanMapDetailEntity(analysisMapResponse.getData().getScanMap())
                                , new DistanceScanMapDetailEntity(analysisMapResponse.getData().getJoinMap())
                        );
                break;
            case R.id.map_menu_text:
                // Opens the distance segment menu 30 px below the label. A choice comes back
                // through onClick.
                menuDialog.showAsDropDown(map_menu_text, 0, 30);
                break;
            case R.id.onlook_mask:
                AnalysisFormActivity.startActivity(this, activityId);
                break;
            case R.id.onlook_tk_mask:
                PopularizationEffectActivity.startActivity(this, activityId);
                break;
            case R.id.select_location_btn:
                // The vertical offset is -56 scaled by AutoUtils to the screen height, so the
                // dropdown opens shifted upward relative to selectLocationFire.
                publishTopMenuDialog.showAsDropDown(selectLocationFire, 0, AutoUtils.getPercentHeightSize(-56));
                break;
        }
    }

    /**
     * Redraws the embedded map for a distance segment. Index -1 keeps the current segment and also
     * restores a saved camera. Indexes 0 to 5 are stored first, even when no map data exists yet;
     * in that case the method returns before touching the map or the label.
     */
    @Override
    public void onClick(int index, String text) {

        if (index != -1) {
            selectIndexMapC = index;
        }
        if (analysisMapResponse == null) {
            return;
        }

        if (analysisMapResponse != null) {
            // Segment 0 draws all points; 1 to 5 draw the 0-3, 3-6, 6-12, 12-24 and 24+ buckets.
            // Each uses the scan list, the join list and the join map's place distance. Any index
            // outside 0 to 5 leaves the map as it is. For example, onClick(-1, "全部") with
            // selectIndexMapC 3 redraws the 6-12 data.
            switch (selectIndexMapC) {
                case 1:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistance0_3(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistance0_3(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
                case 2:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistance3_6(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistance3_6(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
                case 3:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistance6_12(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistance6_12(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
                case 4:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistance12_24(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistance12_24(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
                case 5:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistance24(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistance24(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
                case 0:
                    gaoDeMapMarket.initMapViewSource(
                            analysisMapResponse
                                    .getData()
                                    .getScanMap()
                                    .getDistanceAll(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getDistanceAll(),
                            analysisMapResponse
                                    .getData()
                                    .getJoinMap()
                                    .getPlaceDistance()
                    );
                    break;
            }
        }

        // Only the -1 path restores the camera from the full-screen map. The Rx timer applies it
        // 100 ms later on the main thread, so it runs after the redraw and the zoom call below.
        if (index == -1 && cameraPosition != null) {
            Observable
                    .timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            gaoDeMapMarket.setCameraPosition(cameraPosition);
                        }
                    });
        }

        // The chosen text is shown with three trailing spaces.
        map_menu_text.setText(text + "   ");

        // Receives the raw index, including -1.
        gaoDeMapMarket.mapZoomTo(index);

    }


    /**
     * Forwards resume to the MapView as the AMap view requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapBody.onResume();
    }

    /**
     * Forwards pause to the MapView.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapBody.onPause();
    }

    /**
     * Destroys the MapView before the base teardown. It then resets both static selection indexes
     * so the next opening of this screen and its distance menu starts at 0.
     */
    @Override
    protected void onDestroy() {
        mapBody.onDestroy();
        super.onDestroy();

        DistanceMenuAdapter.selectIndex = 0;
        selectIndexMapC = 0;
    }

    /**
     * 按天显示拓展分析数据
     *
     * @param response
     */
    @Subscribe
    public void onEvent(AnalysisBydayResponse response) {
        if (response.getCode().equals("200")) {

            publishDate.setText(SimpleDateFormatUtil.formatYYYYMMDD(response.getData().getActivityTime()));
            browsing_volume_day.setText(String.valueOf(response.getData().getScanNumAll())); // 浏览量
            registration_volume_number_day.setText(String.valueOf(response.getData().getScanPeoAll()));// 浏览人数
            registration_volume_day.setText(String.valueOf(response.getData().getJoinAll()));// 报名量
            day_share_day.setText(String.valueOf(response.getData().getShareAll()));// 分享量

            QueryActivitAnalysisResponse.DataBean dataBean = new QueryActivitAnalysisResponse.DataBean();
            dataBean.setBrowseList(response.getData().getScanNumberMap());
            dataBean.setShareList(response.getData().getShareMap());
            dataBean.setSignList(response.getData().getJoinMap());
            dataBean.setPeopleBrowseList(response.getData().getScanPeopleMap());
            echart_per_day.optionData(4, dataBean);

            numberOfParticipants.setText(String.valueOf(response.getData().getJoinNumber()));//报名人数
            actualNumber.setText(String.valueOf(response.getData().getJoinTrueNumber()));//参与人数

            // For example, 9 actual out of 12 joined gives 9 / 12 * 100 = 75.0. It is skipped when
            // either value is zero, which leaves the ring unchanged.
            if (response.getData().getJoinNumber() != 0 && response.getData().getJoinTrueNumber() != 0)
                recordCirclebarCq.setPercentData(
                        (float) ((((double)
                                response.getData()
                                        .getJoinTrueNumber()
                                / response.getData()
                                .getJoinNumber()
                        ) * 100)), new DecelerateInterpolator());

        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Handles the weekly figures. On code "200" it fills the weekly totals, builds a DataBean with
     * five series including the date axis for the weekly chart (code 1), and updates the sign-up
     * ring.
     */
    @Subscribe
    public void onEvent(AnalysisByWeekResponse response) {
        if (response.getCode().equals("200")) {

            browsingVolume.setText(String.valueOf(response.getData().getMapRandWeek()));
            registrationVolume.setText(String.valueOf(response.getData().getMapJoinWeek()));
            registration_volume_number.setText(String.valueOf(response.getData().getMapPeopleWeek()));
            dayShare.setText(String.valueOf(response.getData().getMapShareWeek()));
            totalNumberOf.setText(String.valueOf(response.getData().getCountScanPeople()));
            theNumberOfPeoplInterested.setText(String.valueOf(response.getData().getCountScan()));
            enrolmentM.setText(String.valueOf(response.getData().getCountJoinPeople()));


            QueryActivitAnalysisResponse.DataBean dataBean = new QueryActivitAnalysisResponse.DataBean();
            dataBean.setBrowseNums(response.getData().getMapRand());
            dataBean.setHaveSignNumbers(response.getData().getMapJoin());
            dataBean.setActivityShareNums(response.getData().getMapShare());
            dataBean.setPeopleBrowseNum(response.getData().getMapPeople());
            dataBean.setDateList(response.getData().getDateSort());
            echart_per.optionData(1, dataBean);

            // For example, 15 joined out of 60 scanned gives 25.0. It is only drawn when both
            // counts are non-zero.
            if (response.getData().getCountScanPeople() != 0 && response.getData().getCountJoinPeople() != 0) {
                recordCirclebar.setPercentData(
                        (float) (((double) response.getData().getCountJoinPeople() / response.getData().getCountScanPeople()) * 100),
                        new DecelerateInterpolator());
            }

        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Handles distance map data. A "200" reply with data is stored and fills the join labels (type
     * 2), then the scan labels (type 1), then resets the map to the whole range. A "200" reply
     * without data changes nothing, and other codes show the message.
     */
    @Subscribe
    public void onEvent(AnalysisMapResponse response) {
        if (response.getCode().equals("200")) {


            if (response.getData() != null) {
                analysisMapResponse = response;
                settingDistance(response.getData().getJoinMap(), 2);
                settingDistance(response.getData().getScanMap(), 1);
                // Each map reload, including one triggered by the location switch, resets the
                // segment to 0 and the menu label to "全部".
                onClick(0, "全部");
            }

        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
