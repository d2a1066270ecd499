/*
 * Shows the sign-up management screen for one campaign: its sign-up list, income and head count,
 * weekly traffic figures with a line chart, and a map of where visitors and sign-ups came from.
 * initView starts three requests keyed by the activity id extra. Their results arrive in the
 * @Subscribe onEvent handlers, which fill the views and cache the detail and map responses in
 * fields. Later clicks, menu choices and the export/share flow read those cached responses, so
 * most actions do nothing until the matching response has arrived. The static
 * AnalysisDetailsActivity.selectIndexMapC holds the chosen distance bucket and is shared with
 * other screens.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.adapter.SignupManagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SignUpNumEntity;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisByWeekResponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisMapResponse;
import com.drabedex.app.teacher.campaign.bean.response.CancelActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindSignDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetExcelUrlResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryActivitAnalysisResponse;
import com.drabedex.app.teacher.campaign.dialog.DistanceMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.ExportDialog;
import com.drabedex.app.teacher.campaign.dialog.MoreMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.ReminderDialog;
import com.drabedex.app.teacher.campaign.fragment.EChartWebFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.GaoDeMapMarket;
import com.drabedex.app.teacher.campaign.widget.MapContainer;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignUpManagerActivity extends BasicKActivity implements MoreMenuDialog.OnMenuItemClick, View.OnClickListener, DistanceMenuDialog.OnMenuItemClick {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.titile_menu_more)
    ImageView titileMenuMore;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.browsing_volume_day)
    TextView browsing_volume_day;
    @BindView(R.id.registration_volume_day)
    TextView registration_volume_day;
    @BindView(R.id.signup_list)
    RecyclerView signupList;
    @BindView(R.id.map_body)
    MapView mapBody;
    @BindView(R.id.more_settings_text)
    TextView moreSettingsText;
    @BindView(R.id.more_settings_img)
    ImageView moreSettingsImg;
    @BindView(R.id.more_settings_btn)
    AutoRelativeLayout moreSettingsBtn;
    @BindView(R.id.browsing_volume_day_text)
    TextView browsingVolumeDayText;
    @BindView(R.id.registration_volume_number_day_text)
    TextView registrationVolumeNumberDayText;
    @BindView(R.id.registration_volume_number_day)
    TextView registration_volume_number_day;
    @BindView(R.id.registration_volume_day_text)
    TextView registration_volume_day_text;
    @BindView(R.id.day_share_day_text)
    TextView day_share_day_text;
    @BindView(R.id.day_share_day)
    TextView day_share_day;
    @BindView(R.id.map_title_text)
    TextView mapTitleText;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.center_line)
    View centerLine;
    @BindView(R.id.map_menu_text)
    TextView map_menu_text;
    @BindView(R.id.full_screen_btn)
    ImageView fullScreenBtn;
    @BindView(R.id.come_out_text)
    TextView comeOutText;
    @BindView(R.id.all_analysis)
    TextView allAnalysis;
    @BindView(R.id.re_em_text)
    TextView reEmText;
    @BindView(R.id.title_blue_text)
    TextView titleBlueText;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Intent extra keys. The activity id is read again from the intent whenever a request or a
     * follow-up screen needs it, with 0 as the default when it is missing.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    private static final String IS_WFB = "IS_WFB";
    private static final String IS_ART_COMPETITION = "IS_ART_COMPETITION";

    private MoreMenuDialog moreMenuDialog;
    private GaoDeMapMarket gaoDeMapMarket;
    private SignupManagerAdapter signupManagerAdapter;
    private ExportDialog exportDialog;
    private AMap aMap;
    private EChartWebFragment eChartWebFragment;


    private DistanceMenuDialog menuDialog;
    /**
     * Request code for the full-screen map; onActivityResult only accepts the returned camera
     * position when the code matches.
     */
    private final int MAP_REUSTAL = 181;
    /**
     * Camera position returned by the full-screen map. onClick(int, String) applies it only when
     * called with position -1.
     */
    private CameraPosition cameraPosition;


    // 跳转-SignUpManagerActivity
    public static void startActivity(Context context, int activityId, boolean isArtCompetition, boolean isWfb, String eventId) {
        // Records the caller-supplied analytics event before launching, so every entry point is
        // counted under its own id.
        MobclickAgent.onEvent(context, eventId);
        Intent intent = new Intent(context, SignUpManagerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(IS_WFB, isWfb);
        intent.putExtra(IS_ART_COMPETITION, isArtCompetition);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int activityId, boolean isArtCompetition, String eventId) {
        // Convenience overload that treats the campaign as not IS_WFB, which keeps the top-right
        // menu and hides the export text.
        startActivity(context, activityId, isArtCompetition, false, eventId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields are usable only from this
        // point on.
        ButterKnife.bind(this);
    }

    @Override
    protected int layout() {
        return R.layout.activity_signup_manager;
    }

    @Override
    protected int pageId() {
        return 127;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusBarMode(true);
        exportDialog = new ExportDialog(this);
        reminderDialog = new ReminderDialog(this, 1, this);

        signupManagerAdapter = new SignupManagerAdapter(new ArrayList<SignUpNumEntity>(), this);
        signupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        signupList.setAdapter(signupManagerAdapter);
        signupList.setNestedScrollingEnabled(false);

        // The three requests run in parallel. Each result is handled by the onEvent overload that
        // takes its response type, in whatever order they arrive.
        NetController.findSignDetails(this, getIntent().getIntExtra(ACTIVITY_ID, 0));
        NetController.analysisByWeek(this, getIntent().getIntExtra(ACTIVITY_ID, 0));
        // The trailing 0 matches the distance index that onEvent(AnalysisMapResponse) applies
        // first.
        NetController.analysisMap(this, getIntent().getIntExtra(ACTIVITY_ID, 0), 0);

        eChartWebFragment = (EChartWebFragment) getSupportFragmentManager().findFragmentById(R.id.echart_per);
        browsingVolumeDayText.setText("一周浏览量");
        registrationVolumeNumberDayText.setText("一周浏览人数");
        registration_volume_day_text.setText("一周报名量");
        day_share_day_text.setText("一周分享量");

        // IS_WFB screens swap the overflow menu for an export link. All other screens hide the
        // export link, so exportExcel can only be reached in IS_WFB mode.
        if (getIntent().getBooleanExtra(IS_WFB, false)) {
            titileMenuMore.setVisibility(View.GONE);
            comeOutText.setText("导出报名列表");
        } else {
            comeOutText.setVisibility(View.GONE);
        }
        // Confirming the export dialog asks for the Excel link. onEvent(GetExcelUrlResponse) then
        // opens the share board with it.
        exportDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                NetController.getExcelUrl(SignUpManagerActivity.this, getIntent().getIntExtra(ACTIVITY_ID, 0));
            }
        });

        // The AMap MapView must receive onCreate with the saved state before getMap, and later its
        // onResume, onPause and onDestroy, which the lifecycle overrides below forward.
        mapBody.onCreate(savedInstanceState);
        // Resets the shared distance-bucket index so this screen starts on the full distance
        // range.
        AnalysisDetailsActivity.selectIndexMapC = 0;
        aMap = mapBody.getMap();
        gaoDeMapMarket = new GaoDeMapMarket(aMap, this);
        menuDialog = new DistanceMenuDialog(this, 0, this);
        mapContainer.setScrollView(scrollView);

    }

    @Subscribe
    public void onEvent(QueryActivitAnalysisResponse queryActivitAnalysisResponse) {
        // The status code is compared as the string "200". A null code would throw here.
        if (queryActivitAnalysisResponse.getCode().equals("200")) {
            // 折线图数据
            eChartWebFragment.optionData(1, queryActivitAnalysisResponse.getData());
            // 显示各项合计
            browsing_volume_day.setText(getMaxValue(queryActivitAnalysisResponse.getData().getBrowseNums()));
            // Each figure is the sum of the daily values in the list, for example [3, 5, 2] gives
            // "10".
            registration_volume_day.setText(getMaxValue(queryActivitAnalysisResponse.getData().getHaveSignNumbers()));
            day_share_day.setText(getMaxValue(queryActivitAnalysisResponse.getData().getActivityShareNums()));
            registration_volume_number_day.setText(getMaxValue(queryActivitAnalysisResponse.getData().getPeopleBrowseNum()));
            scrollView.scrollTo(0, 0);
        } else {
            Toast.makeText(this, queryActivitAnalysisResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEvent(GetExcelUrlResponse getExcelUrlResponse) {
        if (getExcelUrlResponse.getCode().equals("200")) {
            // The shared item's title is the activity name from the cached detail response, so the
            // share is dropped until that response has arrived.
            if (response == null) {
                return;
            }
            // "ic_excel" is a marker value that share() turns into the bundled Excel thumbnail
            // instead of treating it as an image URL.
            share(response.getData().getActivitAnalysis().getActivityName(), "报名信息一览表", getExcelUrlResponse.getData(), "ic_excel");
        } else
            ToastUtile.showText(this, getExcelUrlResponse.getMsg());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MAP_REUSTAL && data != null) {
            // The extra is read only when data is non-null, so a cancelled full-screen map leaves
            // the previous camera position in place.
            cameraPosition = data.getParcelableExtra("MAPCAMERAPOSTION");
            menuDialog.onResume();
        }

    }

    @Override
    protected void netError(RequestErrorBean bean) {

    }

    @Subscribe
    public void onEvent(PublishCompleteEvent publishCompleteEvent) {
        // Closes this screen whenever a PublishCompleteEvent is delivered, including the one
        // posted after a successful cancel in onClick(View).
        finish();
    }

    /**
     * 参与列表
     *
     * @param isSelect 是否展开全部
     */
    private void hiddShowList(boolean isSelect) {
        // Requires the detail response to be cached, so the method is only called after
        // onEvent(FindSignDetailsResponse) has stored it. An empty or null join list hides the
        // list and the toggle button and shows the empty-state text instead.
        if (response.getData().getSignMap().getJoinList() == null || response.getData().getSignMap().getJoinList().size() == 0) {
            moreSettingsBtn.setVisibility(View.GONE);
            signupManagerAdapter.setNewData(new ArrayList<SignUpNumEntity>());
            signupList.setVisibility(View.GONE);
            reEmText.setVisibility(View.VISIBLE);

        } else {
            signupList.setVisibility(View.VISIBLE);
            reEmText.setVisibility(View.GONE);
            // Only lists longer than six rows get the expand/collapse button. For example, 10 rows
            // collapsed show rows 0 to 5 with the "全部展开" label, and expanded show all 10 with
            // "收起".
            if (response.getData().getSignMap().getJoinList().size() > 6) {
                moreSettingsBtn.setVisibility(View.VISIBLE);
                if (isSelect) {
                    moreSettingsText.setText("收起");
                    moreSettingsImg.setImageResource(R.drawable.ic_more_settings_up);
                    signupManagerAdapter.setNewData(response.getData().getSignMap().getJoinList());
                } else {
                    moreSettingsText.setText("全部展开");
                    moreSettingsImg.setImageResource(R.drawable.ic_more_settings_down);
                    List<SignUpNumEntity> signUpNumEntities = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        signUpNumEntities.add(response.getData().getSignMap().getJoinList().get(i));
                    }
                    signupManagerAdapter.setNewData(signUpNumEntities);
                }
            } else {
                signupManagerAdapter.setNewData(response.getData().getSignMap().getJoinList());
                moreSettingsBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Last successful sign-up detail response. Export, the analysis link, the menu remapping and
     * the list toggle all read it.
     */
    private FindSignDetailsResponse response;

    @Subscribe
    public void onEvent(FindSignDetailsResponse findSignDetailsResponse) {
        if (findSignDetailsResponse.getCode().equals("200")) {
            // The response is stored before hiddShowList runs, because hiddShowList reads this
            // field rather than its argument.
            this.response = findSignDetailsResponse;
            hiddShowList(false);
            moneyText.setText(String.valueOf(findSignDetailsResponse.getData().getSignTotalMoney()));
            personNum.setText(String.valueOf(findSignDetailsResponse.getData().getSignMap().getSignNumber()));
            // The menu has a single item, "查看活动", at position 0. Building it here means the menu
            // button does nothing until details have loaded.
            List<String> item = new ArrayList<>();
            item.add("查看活动");
            moreMenuDialog = new MoreMenuDialog(this, this, item);

            titleName.setText(findSignDetailsResponse.getData().getActivitAnalysis().getActivityName());
            // 加载活动地图分布
            gaoDeMapMarket.initMapViewSource(findSignDetailsResponse.getData().getDistanceScanMapDetail().getAllDistanceEntity(), findSignDetailsResponse.getData().getDistanceJoinMapDetail().getAllDistanceEntity(), findSignDetailsResponse.getData().getDistanceJoinMapDetail().getPlaceDistance());
            scrollView.scrollTo(0, 0);
        } else {
            ToastUtile.showText(this, findSignDetailsResponse.getMsg());
        }
    }

    @Subscribe
    public void onEvent(AnalysisByWeekResponse analysisByWeekResponse) {
        if (analysisByWeekResponse.getCode().equals("200")) {
            // The weekly totals here come straight from the server, unlike the summed lists in
            // onEvent(QueryActivitAnalysisResponse).
            browsing_volume_day.setText(String.valueOf(analysisByWeekResponse.getData().getMapRandWeek()));
            registration_volume_day.setText(String.valueOf(analysisByWeekResponse.getData().getMapJoinWeek()));
            registration_volume_number_day.setText(String.valueOf(analysisByWeekResponse.getData().getMapPeopleWeek()));
            day_share_day.setText(String.valueOf(analysisByWeekResponse.getData().getMapShareWeek()));

            // Repackages the weekly series into the query-response bean, so the chart fragment
            // receives the same shape from both handlers.
            QueryActivitAnalysisResponse.DataBean dataBean = new QueryActivitAnalysisResponse.DataBean();
            dataBean.setBrowseNums(analysisByWeekResponse.getData().getMapRand());
            dataBean.setHaveSignNumbers(analysisByWeekResponse.getData().getMapJoin());
            dataBean.setActivityShareNums(analysisByWeekResponse.getData().getMapShare());
            dataBean.setPeopleBrowseNum(analysisByWeekResponse.getData().getMapPeople());
            dataBean.setDateList(analysisByWeekResponse.getData().getDateSort());

            // 折线图数据
            eChartWebFragment.optionData(1, dataBean);

            scrollView.scrollTo(0, 0);
        } else {
            ToastUtile.showText(this, analysisByWeekResponse.getMsg());
        }
    }

    /**
     * Returns the sum of the list, not its maximum, as a string. A null list gives "0", an empty
     * list also gives "0", and a null element would throw while unboxing.
     */
    private String getMaxValue(List<Integer> result) {
        if (result == null) {
            return "0";
        }
        int count = 0;
        for (Integer integer : result) {
            count += integer;
        }
        return String.valueOf(count);
    }

    @OnClick({R.id.back_img, R.id.titile_menu_more, R.id.more_settings_btn, R.id.come_out_text, R.id.all_analysis, R.id.map_menu_text, R.id.full_screen_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.titile_menu_more: // 右侧扩展菜单
                if (moreMenuDialog != null) {
                    moreMenuDialog.showAsDropDown(titileMenuMore);
                }
                break;
            case R.id.all_analysis: // 全部数据
                if (response == null) {
                    return;
                }
                // Needs the cached detail response for the activity name, so it returns quietly
                // before that has loaded.
                AnalysisDetailsActivity.startActivity(this, getIntent().getIntExtra(ACTIVITY_ID, 0), response.getData().getActivitAnalysis().getActivityName(), "活动_分析详情");
                break;
            case R.id.full_screen_btn:
                if (analysisMapResponse == null) {
                    return;
                }
                // Passes the current camera and both scan and join maps, and waits for a result
                // under MAP_REUSTAL so the returned view can be restored in onActivityResult.
                AnalysisMapFullActivity.startActivity(this, gaoDeMapMarket.getCameraPosition(), MAP_REUSTAL, new DistanceScanMapDetailEntity(analysisMapResponse.getData().getScanMap()), new DistanceScanMapDetailEntity(analysisMapResponse.getData().getJoinMap()));
                break;
            case R.id.come_out_text: // 导出
                // 导出 - 报名信息
                exportExcel();
                break;
            case R.id.map_menu_text:
                // Shows the distance menu 30 px below its label. Picks come back through
                // onClick(int, String).
                menuDialog.showAsDropDown(map_menu_text, 0, 30);
                break;
            case R.id.more_settings_btn: // 更多参与列表
                // The new state is derived from the rows shown now. With 10 rows collapsed to 6, 6
                // <= 6 expands the list. With all 10 showing, it collapses. The button is only
                // visible for lists longer than six, so this never runs on a short list.
                hiddShowList(signupManagerAdapter.getData().size() <= 6);
                break;
        }
    }

    private void share(String name, String text, String webUrl, String autoImageUrl) {
        UMWeb web = new UMWeb(webUrl);
        // "ic_excel" selects the bundled drawable. Any other value is passed to UMImage as an
        // image URL.
        if (autoImageUrl.equals("ic_excel"))
            web.setThumb(new UMImage(this, R.drawable.ic_excel_share));
        else
            web.setThumb(new UMImage(this, autoImageUrl));
        web.setTitle(name);
        web.setDescription(text);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        final Activity activity = this;
        // The three buttons are custom board entries identified by the keywords "qq", "wx" and
        // "friend". The callback dispatches on those keywords.
        new ShareAction(this)
                .addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A custom board button reports a null SHARE_MEDIA, so the platform is
                        // chosen from the keyword and a fresh ShareAction sends the web item.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(umShareListener).share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(umShareListener).share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();
                            }
                        }
                    }
                }).open(config);
    }

    /**
     * Share outcomes are received but ignored; every callback is empty.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onClick(int position) {//菜单点击 - 更多
        // For activitySign 4 the positions are remapped before dispatch: 1 becomes 101 and higher
        // positions shift down by one, for example 2 becomes 1. Position 0 is unchanged. The menu
        // only exists once the detail response is cached, so response is non-null here.
        if (response.getData().getActivitySign() == 4) {
            if (position == 1) {
                position = 101;
            } else if (position > 1) {
                position -= 1;
            }
        }
        // Only position 0 has an action: it opens the campaign preview page for this activity id.
        switch (position) {
            case 0://查看活动
                MultipurposeWebActivity.startActivity(this).openActivityPublishLook(getIntent().getIntExtra(ACTIVITY_ID, 0));
                break;
        }
    }

    /**
     * 提醒
     */
    private ReminderDialog reminderDialog;

    //导出 - 报名信息
    private void exportExcel() {
        // Does nothing until details have loaded. With no sign-ups it shows a toast instead of the
        // export dialog.
        if (response == null) {
            return;
        }
        if (response.getData().getSignMap().getJoinList() == null || response.getData().getSignMap().getJoinList().size() == 0) {
            ToastUtile.showText(this, "没有报名数据,无法导出");
        } else {
            MobclickAgent.onEvent(this, "REGISTRATION_LIST_ONE_KEY_EXPORT");
            exportDialog.show(response.getData().getActivitAnalysis().getActivityName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_btn) { // 点击按钮
            // Cancels the activity whose id the reminder dialog holds. Unlike the other handlers,
            // this response code is compared as the number 200.
            NetController.cancelActivity(this, reminderDialog.getActivityId(), new NetLocalInterface<CancelActivityResponse>() {
                @Override
                public void netSuccess(CancelActivityResponse cancelActivityResponse) {
                    if (cancelActivityResponse.getCode() == 200) {
                        // Posts a PublishCompleteEvent so other subscribers can react to the
                        // cancellation, then closes this screen.
                        EventBus.getDefault().post(new PublishCompleteEvent());
                        finish();
                    } else {
                        ToastUtile.showText(SignUpManagerActivity.this, cancelActivityResponse.getMsg());
                    }
                }

                @Override
                public void netError(RequestErrorBean requestErrorBean) {

                }
            });
        }
    }


    @Override
    public void onClick(int position, String text) {
        // Position -1 keeps the previously chosen bucket, so the same bucket is redrawn, for
        // example when the caller only wants the camera restored. Other positions overwrite the
        // shared index.
        if (position != -1) {
            AnalysisDetailsActivity.selectIndexMapC = position;
        }
        // Ignores the pick until the map response has arrived.
        if (analysisMapResponse == null) {
            return;
        }
        if (analysisMapResponse != null) {
            // Bucket index to data: 0 is all distances, then 1 is 0-3, 2 is 3-6, 3 is 6-12, 4 is
            // 12-24 and 5 is 24 and beyond. Each reloads the scan and join markers with the same
            // place distance.
            switch (AnalysisDetailsActivity.selectIndexMapC) {
                case 0: // 全量
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistanceAll(), analysisMapResponse.getData().getJoinMap().getDistanceAll(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
                case 1: // 0-3
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistance0_3(), analysisMapResponse.getData().getJoinMap().getDistance0_3(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
                case 2: // 3-6
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistance3_6(), analysisMapResponse.getData().getJoinMap().getDistance3_6(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
                case 3: // 6-12
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistance6_12(), analysisMapResponse.getData().getJoinMap().getDistance6_12(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
                case 4: // 12-24
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistance12_24(), analysisMapResponse.getData().getJoinMap().getDistance12_24(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
                case 5: // 24
                    gaoDeMapMarket.initMapViewSource(analysisMapResponse.getData().getScanMap().getDistance24(), analysisMapResponse.getData().getJoinMap().getDistance24(), analysisMapResponse.getData().getJoinMap().getPlaceDistance());
                    break;
            }
        }

        // 从全屏地图返回时恢复之前的视角
        if (position == -1 && cameraPosition != null) {
            // Scheduled 100 ms later on the main thread, so the restored camera is applied after
            // the marker reload and the mapZoomTo call below have already run.
            Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            gaoDeMapMarket.setCameraPosition(cameraPosition);
                        }
                    });
        }

        // The three trailing spaces pad the label text.
        map_menu_text.setText(text + "   ");
        // Zooms using the raw position argument, which may be -1, not the resolved bucket index.
        gaoDeMapMarket.mapZoomTo(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapBody.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapBody.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy. The shared bucket index is reset
        // afterwards, so the next screen to read it starts from the full range.
        mapBody.onDestroy();
        super.onDestroy();
        AnalysisDetailsActivity.selectIndexMapC = 0;
    }

    /**
     * Last successful map response. It feeds distance switching and the full-screen map, and is
     * null until it arrives.
     */
    private AnalysisMapResponse analysisMapResponse;

    @Subscribe
    public void onEvent(AnalysisMapResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                // A 200 response with null data keeps any earlier map data. A new response resets
                // the view to bucket 0 under the "全部" label.
                analysisMapResponse = response;
                onClick(0, "全部");
            }
            // Each handler scrolls back to the top after filling its views, so the page stays at
            // the top while the parallel responses load.
            scrollView.scrollTo(0, 0);
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }
}
