/*
 * Runs the campaign home screen. onCreateView binds the views, registers on the EventBus and calls
 * NetController.activityMail and findOtherMessage; their responses come back as EventBus events
 * that this class handles. The ActivityMailResponse handler rebuilds the my-activities list and
 * keeps the first unpublished activity's id and sign for later publish and edit launches. The
 * FindOtherMessageResponse handler fills the take grid and the banner row, and generates poster
 * bitmaps. Login, logout, publish-complete, my-activity events and pull-to-refresh all re-issue
 * the same two requests, and the click handlers check the stored userId and tipsActionDialog
 * before starting other screens.
 */
package com.drabedex.app.teacher.campaign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.CampaignOngingAdapter;
import com.drabedex.app.teacher.campaign.adapter.EverybodyDoAdapter;
import com.drabedex.app.teacher.campaign.adapter.TakePagingAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.EverybodyDoEntity;
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent;
import com.drabedex.app.teacher.campaign.bean.event.MyActivityOperationEvent;
import com.drabedex.app.teacher.campaign.bean.event.NotPublishRedSpotEvent;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindOtherMessageResponse;
import com.drabedex.app.teacher.campaign.dialog.ArtCompetitionDialog;
import com.drabedex.app.teacher.campaign.dialog.ReminderDialog;
import com.drabedex.app.teacher.campaign.dialog.TipsActionDialog;
import com.drabedex.app.teacher.campaign.fragment.BasicKFragment;
import com.drabedex.app.teacher.campaign.net.LocalDataStore;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.recruit.AuthorizationActivity;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.ui.activity.SharingPromotionActivityV2;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterDrawInfoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterExtensionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PosterExamineActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PromotionPosterActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.TicketCheckActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ActionHomePosterAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.FullScreenDialog;
import com.drabedex.app.teacher.zxiaotong3.weiget.PosterGenerate;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fragment is its own listener for child clicks in the ongoing list, the empty view's publish
 * button, pull-to-refresh and poster item clicks. This keeps those callbacks next to the state
 * they read, notPublishId and the current adapters.
 */
public class CampaignMainFragment extends BasicKFragment implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
        View.OnClickListener, OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Set to -1 whenever activityVoList1 is null or empty. It is passed unchanged to the publish
     * and edit screens, so -1 is what they receive when there is nothing unpublished.
     */
    private int notPublishId = -1;//未发布的活动id 用于修改功能
    /**
     * A null activitySign from the server is stored as 0. The header publish path passes
     * activitySign == 1 as a boolean flag.
     */
    private int activitySign = 0;//未发布的活动类型
    /**
     * The views from here on are bound by ButterKnife in onCreateView and unbound in
     * onDestroyView, so they may only be touched between those two calls.
     */
    @BindView(R.id.analysis_img)
    ImageView analysisImg;//top点击
    @BindView(R.id.analysis_text)
    TextView analysisText;//top点击
    @BindView(R.id.ic_inspect_ticket_img)
    ImageView icInspectTicketImg;//top点击 ： 验票
    @BindView(R.id.ic_inspect_ticket_text)
    TextView icInspectTicketText;//top点击 ： 验票
    @BindView(R.id.onlookers_img)
    ImageView onlookersImg;//top点击
    @BindView(R.id.onlookers_text)
    TextView onlookersText;//top点击
    @BindView(R.id.analysis_red_tag)
    View analysisRedTag;//top 红点
    @BindView(R.id.red_circle)
    View redCircle;//massage 红点
    @BindView(R.id.rv_onging)
    RecyclerView rvOnging;
    @BindView(R.id.dt_list)
    RecyclerView dtList;
    @BindView(R.id.tack_poster_all)//动态海报
    LinearLayout tackPosterAll;
    @BindView(R.id.poster_list)
    RecyclerView posterList;
    @BindView(R.id.publish_img)
    ImageView publishImg;
    @BindView(R.id.publish_text)
    TextView publishText;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.calendar_text)
    TextView calendarText;
    @BindView(R.id.bask_bask_img)
    ImageView baskBaskImg;
    @BindView(R.id.bask_bask_text)
    TextView baskBaskText;
    @BindView(R.id.tack_all)
    LinearLayout tackAll;//回顾拍你
    @BindView(R.id.pull_refresh_layout)
    SmartRefreshLayout pullRefreshLayout;
    /**
     * This is bound as the RefreshHeader interface, not a concrete view class.
     */
    @BindView(R.id.bezier_header)
    RefreshHeader bezier_header;

    @BindView(R.id.more_all_layout)
    RelativeLayout moreAllLayout;

    @BindView(R.id.go_more_img)
    ImageView goMoreImg;

    @BindView(R.id.go_more_text)
    TextView goMoreText;

    @BindView(R.id.everybody_layout)
    LinearLayout everybodyLayout;
    @BindView(R.id.every_list)
    RecyclerView everyList;//大家都在做

    @BindView(R.id.authorization_btn)
    LinearLayout authorizationBtn;//授权按钮
    @BindView(R.id.to_grant_authorization)
    TextView toGrantAuthorization;//授权文字
    @BindView(R.id.retrospect_text)
    TextView retrospectText;//回顾拍你
    @BindView(R.id.activity_curriculum)
    TextView activityCurriculum;//活动课程


    /**
     * Created once in initData and kept. Each successful FindOtherMessageResponse only replaces
     * its data.
     */
    private TakePagingAdapter takeCampignAdapter;
    private ActionHomePosterAdapter actionHomePosterAdapter;
    /**
     * A new instance is built on every successful ActivityMailResponse, so getMod and getData in
     * onItemChildClick always reflect the latest response.
     */
    private CampaignOngingAdapter campaignOngingAdapter;
    private EverybodyDoAdapter everybodyDoAdapter;

    private ReminderDialog reminderDialog;
    private TipsActionDialog tipsActionDialog;

    /**
     * The last response with code "200". The shown code stores it but never reads it back.
     */
    private FindOtherMessageResponse findOtherMessageResponse;

    /**
     * Kept so unbindButterKnife can release the bindings and then null the reference.
     */
    private Unbinder unbinder;

    private ArtCompetitionDialog artCompetitionDialog;

    /**
     * Obtained in initData. The entranceAction in initData is paired with exitAction in onDestroy,
     * both with the same number.
     */
    private InfoStatistics infoStatistics;

    /**
     * When non-null, posters have already been generated for the current view. onDestroyView
     * clears it.
     */
    private PosterGenerate posterGenerate;

    /**
     * The same list is given to the poster generator and to PosterExamineActivity, so a grid
     * position maps to the entry that drew it.
     */
    private List<PosterDrawInfoEntity> posterDrawInfos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_camaign, container, false);
        // Binding must come first: initData and initView both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registering before initData sends the requests means the response events already have
        // this subscriber when they are posted.
        EventBus.getDefault().register(this);
        // initData sends the requests, and initView then creates tipsActionDialog, which the
        // ActivityMailResponse handler calls setFirst on.
        initData();
        initView();
        return view;
    }

    /**
     * 发布活动完成
     *
     * @param event
     */
    @Subscribe(priority = 1)
    public void onEvent(PublishCompleteEvent event) {
        // priority = 1 makes EventBus deliver this event here before any default-priority
        // subscribers. Both lists are reloaded so a newly published activity shows up.
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }

    /**
     * 登陆成功 事件
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // The null check covers an event arriving before initView has created the dialog.
        // resetFirst clears its state, and setFirst sets it again from the next
        // ActivityMailResponse.
        if (tipsActionDialog != null) {
            tipsActionDialog.resetFirst();
        }
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }

    /**
     * 退出事件
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LoginOutEvent event) {
        // A logout reloads the same data, so the screen reflects what the server returns for the
        // new session state.
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }

    private void initData() {
        //1.构建动态海报
        actionHomePosterAdapter = new ActionHomePosterAdapter(new ArrayList<>());
        // Tapping a poster goes to onItemClick, which opens PosterExamineActivity at that
        // position.
        actionHomePosterAdapter.setOnRecyclerViewItemClickListener(this);
        posterList.setAdapter(actionHomePosterAdapter);
        // Nested scrolling is turned off on each inner list so the list does not consume nested
        // scroll events itself.
        posterList.setNestedScrollingEnabled(false);
        // The poster grid has two columns.
        posterList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        infoStatistics = InfoStatistics.getIntance(getActivity());
        // 132 is the same value passed to exitAction in onDestroy. Keep the two in step.
        infoStatistics.entranceAction(132);
        takeCampignAdapter = new TakePagingAdapter(new ArrayList<>(), getActivity());
        // The take grid has no empty view, so an empty take list just shows nothing.
        takeCampignAdapter.setEmptyView(null);
        rvOnging.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dtList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        dtList.setAdapter(takeCampignAdapter);
        rvOnging.setNestedScrollingEnabled(false);
        dtList.setNestedScrollingEnabled(false);
        // This is the first load. Later loads go through the same two calls from the event
        // handlers and onRefresh.
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }

    private void initView() {
        // The fragment is passed as the dialog's click listener, so its button clicks reach
        // onClick.
        reminderDialog = new ReminderDialog(getActivity(), 1, this);
        everyList.setNestedScrollingEnabled(false);
        everyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Pulling down calls onRefresh. The spinner stops only when an ActivityMailResponse or
        // RequestErrorBean arrives.
        pullRefreshLayout.setOnRefreshListener(this);
        // Nearly every header entry in onViewClicked goes through this dialog's show(n), and the
        // mail handler updates it via setFirst.
        tipsActionDialog = new TipsActionDialog(getActivity());
        artCompetitionDialog = new ArtCompetitionDialog(getActivity());
    }


    /**
     * 红点显示
     *
     * @param event
     */
    @Subscribe
    public void onEvent(NotPublishRedSpotEvent event) {
        // The ActivityMailResponse handler also sets this red dot, so whichever of the two runs
        // last decides its visibility.
        redCircle.setVisibility(event.isVisibly() ? View.VISIBLE : View.GONE);
    }

    /**
     * 我活动 的操作事件
     *
     * @param event
     */
    @Subscribe
    public void onEvent(MyActivityOperationEvent event) {
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }


    @Subscribe
    public void onEvent(FindOtherMessageResponse findOtherMessageResponse) {
        // The code is compared as the string "200", while ActivityMailResponse compares an int. On
        // failure only a toast is shown, and this handler does not stop the refresh spinner.
        if ("200".equals(findOtherMessageResponse.getCode())) {
            this.findOtherMessageResponse = findOtherMessageResponse;
            // A null take list leaves the previous items in the grid. An empty list replaces them
            // with nothing.
            if (findOtherMessageResponse.getData().getTakeList() != null) {
                takeCampignAdapter.setNewData(findOtherMessageResponse.getData().getTakeList());
            }
            //大家都在做轮播图 初始化
            if (findOtherMessageResponse.getData().getBannerList() != null) {
                // A null banner list hides the row here, and an empty list is hidden inside
                // initEverybodyDoView.
                initEverybodyDoView(findOtherMessageResponse.getData().getBannerList());
            } else {
                everybodyLayout.setVisibility(View.GONE);
            }
            // Posters are generated only for the first successful response in this view's
            // lifetime; later refreshes keep the bitmaps already in actionHomePosterAdapter.
            if (posterGenerate==null){
                // Creating the generator is what marks posters as done for this view. The default
                // PosterInformationEntity supplies the shared poster information.
                posterGenerate=new PosterGenerate(getActivity(),new PosterInformationEntity().getDefault());
                posterDrawInfos = castPoserHomeEntity(findOtherMessageResponse.getData().getPosterList());
              posterGenerate.createPosterBatchGenerate(posterDrawInfos, new PosterGenerate.PosterHaveTo() {
                    @Override
                    public void hvaeTo(int index, Bitmap bitmap) {
                        // Each bitmap is inserted at the index the generator reports, which keeps
                        // the grid aligned with posterDrawInfos.
                        actionHomePosterAdapter.add(index, bitmap);
                    }
                });
            }

        } else {
            ToastUtile.showText(getContext(), findOtherMessageResponse.getMsg());
        }

    }


    @Subscribe
    public void onEvent(ActivityMailResponse activityMailRespons) {
        // How the ongoing adapter is chosen. A non-empty activityVoList gives mode 12 with that
        // list. Failing that, a non-empty activityVoList1 gives mode 11 with only its first item.
        // Otherwise the result is mode 12 with no items, which shows the empty view. Example:
        // activityVoList is empty and activityVoList1 holds 3 drafts, so the result is mode 11
        // with one row, the red dot shown, and notPublishId set to the first draft's id.
        if (activityMailRespons.getCode() == 200) {
            //进行中或者已结束的活动
            if (activityMailRespons.getData().getActivityVoList() != null && activityMailRespons.getData().getActivityVoList().size() >= 1) {
                //模式12
                campaignOngingAdapter = new CampaignOngingAdapter(activityMailRespons.getData().getActivityVoList(), 12, getActivity());
            } else if ((activityMailRespons.getData().getActivityVoList1() != null && activityMailRespons.getData().getActivityVoList1().size() >= 1)) {
                //只有未发布的活动 模式11
                campaignOngingAdapter = new CampaignOngingAdapter(new ArrayList<>(), 11, getActivity());
                // Only the first unpublished activity is shown, and it matches the one whose id
                // goes into notPublishId below.
                campaignOngingAdapter.add(0, activityMailRespons.getData().getActivityVoList1().get(0));
            } else {
                //模式12
                campaignOngingAdapter = new CampaignOngingAdapter(new ArrayList<>(), 12, getActivity());
            }
            //未发布
            if (activityMailRespons.getData().getActivityVoList1() != null && activityMailRespons.getData().getActivityVoList1().size() >= 1) {
                // The red dot on the message entry is shown exactly when at least one unpublished
                // activity exists.
                redCircle.setVisibility(View.VISIBLE);
            } else {
                redCircle.setVisibility(View.GONE);
            }
            if (activityMailRespons.getData().getActivityVoList1() != null && activityMailRespons.getData().getActivityVoList1().size() != 0) {
                // This id later reaches PublishCampaignActivity, AiPublishActionActivity and
                // ActionFineArtsActivity, so editing or creating continues from this draft.
                notPublishId = activityMailRespons.getData().getActivityVoList1().get(0).getId();
                // A null sign becomes 0, so activitySign == 1 checks elsewhere never unbox null.
                activitySign = activityMailRespons.getData().getActivityVoList1().get(0).getActivitySign() == null ? 0
                        : activityMailRespons.getData().getActivityVoList1().get(0).getActivitySign();
            } else {
                // Both values reset so the publish screens receive -1 and 0 once no draft remains.
                notPublishId = -1;
                activitySign = 0;
            }
            if (activityMailRespons.getData().getList() != null && activityMailRespons.getData().getList().size() != 0) {
                // MY_SCHOOL is written as null rather than an empty list, so any reader sees null
                // when there are no entries.
                LocalDataStore.instance().setData("MY_SCHOOL", activityMailRespons.getData().getList());
            } else {
                LocalDataStore.instance().setData("MY_SCHOOL", null);
            }
            //设置空白页
            @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_campagign_empty_view, null);
            // The empty view is inflated fresh for each new adapter. Its publish button reaches
            // onClick.
            emptyView.findViewById(R.id.publish_btn).setOnClickListener(this);
            // Child clicks on rows go to onItemChildClick, which reads the mode of this new
            // adapter.
            campaignOngingAdapter.setOnRecyclerViewItemChildClickListener(this);
            campaignOngingAdapter.setEmptyView(emptyView);
            // Setting the adapter replaces the previous one, dropping its items.
            rvOnging.setAdapter(campaignOngingAdapter);
            // The dialog's first-time state follows the loginStatus flag in the response.
            tipsActionDialog.setFirst(activityMailRespons.getData().isLoginStatus());
            // The analysis entry's red tag follows the isFenxi flag.
            if (activityMailRespons.getData().isFenxi()) {//分析红点
                analysisRedTag.setVisibility(View.VISIBLE);
            } else {

                analysisRedTag.setVisibility(View.GONE);

            }
        } else {
            // On a non-200 code the lists, red dots and notPublishId are left as they were.
            ToastUtile.showText(getActivity(), activityMailRespons.getMsg());
        }
        // This runs for both success and failure so a pull-to-refresh always ends once the mail
        // response arrives.
        pullRefreshLayout.finishRefresh();
    }

    /**
     * 转换Entity
     *
     * @param poster
     * @return
     */
    private List<PosterDrawInfoEntity> castPoserHomeEntity(List<PosterExtensionEntity> poster) {
        // Each PosterExtensionEntity maps to one PosterDrawInfoEntity, built from the entity and
        // its example URL, in the same order. The list must not be null because it is iterated
        // directly.
        List<PosterDrawInfoEntity> drawInfoEntities = new ArrayList<>();
        for (PosterExtensionEntity entity : poster) {
            drawInfoEntities.add(new PosterDrawInfoEntity(entity, entity.getPosterExampleUrl()));
        }
        return drawInfoEntities;
    }

    /**
     * 初始化大家都在做轮播图
     *
     * @param everybodyDoEntityList
     */
    private void initEverybodyDoView(List<EverybodyDoEntity> everybodyDoEntityList) {
        // Null and empty lists both hide the whole row rather than showing an empty carousel.
        if (everybodyDoEntityList != null && everybodyDoEntityList.size() != 0) {
            // A new adapter is built per response, replacing any previous banner data.
            everybodyDoAdapter = new EverybodyDoAdapter(everybodyDoEntityList, getActivity());
            everyList.setAdapter(everybodyDoAdapter);
            everybodyLayout.setVisibility(View.VISIBLE);
        } else {
            everybodyLayout.setVisibility(View.GONE);
        }
    }


    @Subscribe
    public void onEvent(RequestErrorBean requestErrorBean) {
        // This only stops the pull-to-refresh spinner. The lists keep their previous content.
        pullRefreshLayout.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        // Unregistering here stops response events reaching views that are about to be unbound.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbindButterKnife();
        // Clearing the generator means a recreated view generates posters again into the fresh
        // actionHomePosterAdapter that initData builds.
        posterGenerate = null;
    }

    /**
     * Guarded and nulled, so calling it a second time does nothing.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.publish_img, R.id.publish_text, R.id.analysis_img,
            R.id.analysis_text, R.id.onlookers_img, R.id.onlookers_text,
            R.id.calendar_img, R.id.calendar_text, R.id.go_more_img,
            R.id.go_more_text, R.id.more_all_layout, R.id.bask_bask_img,
            R.id.bask_bask_text, R.id.tack_all, R.id.authorization_btn,
            R.id.to_grant_authorization, R.id.retrospect_text, R.id.ic_inspect_ticket_img,
            R.id.ic_inspect_ticket_text, R.id.activity_curriculum, R.id.tack_poster_all})
    @Optional
    public void onViewClicked(View view) {
        // true when the stored userId is -1. The click entries listed in the next switch then open
        // LoginActivity instead.
        boolean userId = MySPreferences.getLong("userId") == -1;
        // Only these ids are login-gated. Onlookers, calendar, more_all_layout, tack_all,
        // retrospect_text, activity_curriculum and tack_poster_all skip the check, even though
        // go_more_img and go_more_text are gated.
        switch (view.getId()) {
            case R.id.authorization_btn://点击授权
            case R.id.bask_bask_img:
            case R.id.go_more_img:
            case R.id.publish_img:
            case R.id.bask_bask_text:
            case R.id.go_more_text:
            case R.id.ic_inspect_ticket_img://top 验票
            case R.id.ic_inspect_ticket_text://top 验票
            case R.id.publish_text:
            case R.id.analysis_img:
            case R.id.to_grant_authorization:
            case R.id.analysis_text:
                // Returning here ensures the second switch never runs for a user who is not logged
                // in.
                if (userId) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                break;
        }
        // Most entries open their screen only when tipsActionDialog.show returns true. The number
        // passed differs by entry and must match what the dialog expects.
        switch (view.getId()) {
            case R.id.ic_inspect_ticket_img://验票
            case R.id.ic_inspect_ticket_text://验票
                if (tipsActionDialog.show(6)) {
                    TicketCheckActivity.startActivity(getActivity());
                }
                break;
            case R.id.activity_curriculum://活动课程
                // The analytics event is recorded before the screen starts, without any dialog
                // check.
                MobclickAgent.onEvent(getActivity(), "活动_活动课程");
                startActivity(new Intent(getActivity(), ActionCurriculumActivity.class));
                break;
            //往期回顾
            case R.id.retrospect_text: {
                MobclickAgent.onEvent(getActivity(), "活动_往期回顾");
                startActivity(new Intent(getActivity(), RetrospectActivity.class));
            }
            break;


            /**点击分析*/
            case R.id.analysis_img:
            case R.id.analysis_text:
                if (tipsActionDialog.show(4)) {
                    MobclickAgent.onEvent(getActivity(), "活动_分析");
                    startActivity(new Intent(getActivity(), CampaignAnalysisActivity.class));
                }
                break;
            /**点击授权*/
            case R.id.to_grant_authorization:
            case R.id.authorization_btn:
                // Authorization and onlookers both pass 2 to show.
                if (tipsActionDialog.show(2)) {
                    MobclickAgent.onEvent(getActivity(), "活动_授权");
                    startActivity(new Intent(getActivity(), AuthorizationActivity.class));
                }
                break;
            /**点击围观*/
            case R.id.onlookers_img:
            case R.id.onlookers_text:
                if (tipsActionDialog.show(2)) {
                    MobclickAgent.onEvent(getActivity(), "活动_围观");
                    startActivity(new Intent(getActivity(), OnlookersActivity.class));
                }
                break;
            /**点击发布活动*/
            case R.id.publish_img://发布活动
            case R.id.publish_text:
                if (tipsActionDialog.show(1)) {
                    // The full-screen dialog passes back the clicked view. common_activity and
                    // ai_activity each launch a create screen, and any other id does nothing.
                    new FullScreenDialog(getContext())
                            .show(new Function1<View, Unit>() {
                                @Override
                                public Unit invoke(View view) {
                                    switch (view.getId()) {
                                        case R.id.common_activity:
                                            // The draft id and the activitySign == 1 flag are both
                                            // forwarded, so a pending draft and its kind carry
                                            // into creation.
                                            PublishCampaignActivity.startActivityCreateActivitySign(getActivity(), notPublishId, "活动_发布活动", activitySign == 1);
                                            break;
                                        case R.id.ai_activity:
                                            AiPublishActionActivity.Companion.startActivityCreate(getContext(), notPublishId);
                                            break;
                                    }
                                    // Returning null is how Java satisfies a Kotlin Function1 that
                                    // returns Unit.
                                    return null;
                                }
                            });
                }
                break;
            /**点击活动年历*/
            case R.id.calendar_img:
            case R.id.calendar_text:
                if (tipsActionDialog.show(5)) {
                    MobclickAgent.onEvent(getActivity(), "活动_活动年历");
                    startActivity(new Intent(getActivity(), CalendarActivity.class));
                }
                break;
            /**点击拍你*/
            case R.id.bask_bask_img:
            case R.id.bask_bask_text:
                if (tipsActionDialog.show(3)) {
                    MobclickAgent.onEvent(getActivity(), "活动_晒一晒首页");
                    startActivity(new Intent(getActivity(), ShowActivity.class));
                }
                break;
            //回顾拍你
            case R.id.tack_all: {
                // Opens the take-you list with 0 as its argument, with no login or dialog check.
                ActionTakeYouAllActivity.startActivity(getActivity(), 0);
            }
            break;
            /**我的活动 查看更多*/
            case R.id.go_more_img:
            case R.id.go_more_text:
            case R.id.more_all_layout:
                // Passes whether the unpublished red dot is showing, so the next screen knows a
                // draft exists.
                CampaignOngingActivity.startActivity(getActivity(), redCircle.getVisibility() == View.VISIBLE, "活动_我的活动");
                break;
            //动态活动海报-查看更多
            case R.id.tack_poster_all:
                // Opens the full poster list with no login or dialog check.
                PromotionPosterActivity.startActivity(getActivity());

                break;
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Dispatches first on the tapped button, then on the adapter's mode. This fragment only
        // constructs adapters in mode 11 or 12, and any other value comes from getMod.
        switch (view.getId()) {
            case R.id.inspect_ticket_btn://验票报名
                switch (campaignOngingAdapter.getMod()) {
                    case 2:
                        // The row's own id is used here, not notPublishId.
                        SharingPromotionActivityV2.start(getActivity(),campaignOngingAdapter.getData().get(position).getId());
                        break;
                    case 3:
                        // The flag is true only when activitySign is non-null and equals 1.
                        SignUpManagerActivity.startActivity(getActivity(),
                                campaignOngingAdapter.getData().get(position).getId(),
                                campaignOngingAdapter.getData().get(position).getActivitySign() != null && campaignOngingAdapter.getData().get(position).getActivitySign() == 1,
                                "活动_已过期_报名管理");
                        break;
                    case 1:
                    case 11:
                        // In mode 11 the only row is activityVoList1's first item, so notPublishId
                        // equals that row's id. Sign 1 opens ActionFineArtsActivity, sign 4 opens
                        // the AI editor, and anything else, including null, opens the common
                        // editor.
                        MobclickAgent.onEvent(getActivity(), "ACTIVITY_EDIT_ACTION");
                        if (campaignOngingAdapter.getData().get(position).getActivitySign() != null && campaignOngingAdapter.getData().get(position).getActivitySign() == 1) {//艺术比赛名
                            ActionFineArtsActivity.startActivityEdit(getActivity(), notPublishId);
                        } else if (campaignOngingAdapter.getData().get(position).getActivitySign() != null && campaignOngingAdapter.getData().get(position).getActivitySign() == 4) {
                            AiPublishActionActivity.Companion.startActivityEdit(getActivity(), notPublishId);
                        } else {
                            PublishCampaignActivity.startActivityEdit(getActivity(), notPublishId, "活动_发布_编辑未发布活动");// 普通
                        }
                        break;
                    case 12:
                        //点击进去进度详情
                        SharingPromotionActivityV2.start(getActivity(),campaignOngingAdapter.getData().get(position).getId());
                        break;
                }
                break;
            /**点击进行中活动报名管理*/
            case R.id.mine_activity_right_btn://报名管理
                // The manage button acts only in modes 2 and 12. In other modes a tap is ignored.
                switch (campaignOngingAdapter.getMod()) {
                    case 2:
                    case 12:
                        SignUpManagerActivity.startActivity(getActivity(),
                                campaignOngingAdapter.getData().get(position).getId(),
                                campaignOngingAdapter.getData().get(position).getActivitySign() != null && campaignOngingAdapter.getData().get(position).getActivitySign() == 1,
                                "活动_进行中_报名管理");
                        break;

                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only publish_btn is handled here, and clicks on other views do nothing.
        switch (v.getId()) {
            case R.id.publish_btn:
                // The same check as onViewClicked: a stored userId of -1 opens LoginActivity and
                // skips the dialog.
                if (MySPreferences.getLong("userId") == -1) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                new FullScreenDialog(getContext())
                        .show(new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                switch (view.getId()) {
                                    case R.id.common_activity:
                                        // Unlike the header publish path, this call carries the
                                        // draft id but not the activitySign flag.
                                        PublishCampaignActivity.startActivityCreate(getActivity(), notPublishId, "活动_发布活动");
                                        break;
                                    case R.id.ai_activity:
                                        AiPublishActionActivity.Companion.startActivityCreate(getContext(), notPublishId);
                                        break;
                                }
                                return null;
                            }
                        });
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with entranceAction(132) in initData, so the statistics session closes when the
        // fragment is destroyed.
        infoStatistics.exitAction(132);
    }


    @Override
    protected String getPageName() {
        // The page name is the simple class name, so renaming the class changes the name reported.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onItemClick(View view, int position) {
        // This requires a successful FindOtherMessageResponse to have arrived first. The list is
        // the one the posters were generated from, and position indexes it in the same order the posters
        // were generated. The cast holds because castPoserHomeEntity always returns an ArrayList.
        PosterExamineActivity.startActivity(getActivity(), new PosterInformationEntity().getDefault(), (ArrayList<PosterDrawInfoEntity>) posterDrawInfos, position);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both requests are re-sent. The spinner is stopped by the ActivityMailResponse or
        // RequestErrorBean handler, not here.
        NetController.activityMail(getActivity());
        NetController.findOtherMessage(getActivity());
    }
}
