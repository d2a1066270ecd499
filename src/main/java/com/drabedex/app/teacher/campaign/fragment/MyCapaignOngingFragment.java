/*
 * Shows one of the teacher's own activity lists, chosen by mode, and handles cancelling, editing,
 * promotion, check records, sign-up management and batch deletion from its rows. onCreateView
 * binds the views, registers with EventBus and reads mode; then initView builds the adapter and
 * silently requests the list. netSuccess fills the adapter, and publish or data-update events
 * trigger the same reload. Row buttons arrive in onItemChildClick, and the delete text and
 * text_cancel views in onClick. Delete results come back as a DeleteNotResponse event, and the
 * EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.ActionFineArtsActivity;
import com.drabedex.app.teacher.campaign.ActionUnpublishedWebActivity;
import com.drabedex.app.teacher.campaign.CheckrecordActivity;
import com.drabedex.app.teacher.campaign.PublishCampaignActivity;
import com.drabedex.app.teacher.campaign.SignUpManagerActivity;
import com.drabedex.app.teacher.campaign.adapter.CampaignOngingAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.ActionDataUpdateEvent;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.event.MyActivityOperationEvent;
import com.drabedex.app.teacher.campaign.bean.event.NotPublishRedSpotEvent;
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent;
import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.campaign.bean.response.CancelActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.ClickCancelRespnse;
import com.drabedex.app.teacher.campaign.bean.response.DeleteNotResponse;
import com.drabedex.app.teacher.campaign.dialog.ArtCompetitionDialog;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.ReminderDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.ui.activity.SharingPromotionActivityV2;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 我的活动进行中
 */
public class MyCapaignOngingFragment extends BasicKFragment implements NetLocalInterface<ActivityActivityFindByUserIdResponse>,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.delete_text)
    TextView deleteText;
    @BindView(R.id.bt_layout)
    RelativeLayout btLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView; unbindButterKnife releases it once and
     * then clears it.
     */
    private Unbinder unbinder;
    private CampaignOngingAdapter campaignOngingAdapter;
    /**
     * Shared by the cancel flow: onItemChildClick stores a row's sign count and id in it with
     * setData, and onClick later reads the id back with getActivityId to send the cancel request.
     */
    private ReminderDialog reminderDialog;

    /**
     * 1未发布，2进行中，3已结束
     */
    private int mode = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_capagaign, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the onEvent handlers only run
        // while the view and adapter exist.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // The argument wins over the field, which matters when the system recreates the
            // fragment through the empty constructor; if the key is absent the current value is
            // kept.
            mode = getArguments().getInt("mode", mode);
        }
        initView();
        return view;
    }

    /**
     * mode chooses which list is loaded and how its buttons behave. It is also kept in the
     * arguments, so a fragment the system recreates through the no-argument constructor keeps it;
     * one built with that constructor alone lists mode 1.
     */
    public MyCapaignOngingFragment(int type) {
        this.mode = type;
        Bundle bundle = new Bundle();
        bundle.putInt("mode", type);
        setArguments(bundle);
    }

    /**
     * 创建对象
     */
    public MyCapaignOngingFragment() {

    }

    private void initView() {
        reminderDialog = new ReminderDialog(getActivity(), 1, this);
        // The adapter gets mode too, and netSuccess reads it back through getMod to decide whether
        // to post the red-spot event.
        campaignOngingAdapter = new CampaignOngingAdapter(new ArrayList<>(), mode, getActivity());

        campaignOngingAdapter.setOnRecyclerViewItemChildClickListener(this);
        ((TextView) campaignOngingAdapter.getEmptyView().findViewById(R.id.empty_view)).setText("加载活动中...");

        reList.setNestedScrollingEnabled(false);
        reList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        reList.setAdapter(campaignOngingAdapter);
        selectAll.setOnCheckedChangeListener(this);
        deleteText.setOnClickListener(this);

        //静默刷新
        NetController.findByUserId(getActivity(), mode, this, false);

        artCompetitionDialog = new ArtCompetitionDialog(getActivity());

        // Confirmation for the delete button in onClick; its OK action is set again on every
        // press.
        deleteDialog = new SmoothDialog(getActivity(), 6);
    }

    /**
     * 发布完成回调,静默刷新
     *
     * @param entity
     */
    @Subscribe(priority = 1)
    public void onEvent(PublishCompleteEvent entity) {
        // Reloads with this fragment as callback, so the result goes through netSuccess like the
        // first load; onClick posts this event itself after a successful cancel.
        NetController.findByUserId(getActivity(), mode, this, false);
    }

    /**
     * 活动数据更新
     *
     * @param event
     */
    @Subscribe(priority = 1)
    public void onEvent(ActionDataUpdateEvent event) {
        NetController.findByUserId(getActivity(), mode, this, false);
    }

    /**
     * 显示删除布局
     */
    public void showBottomLay() {
        btLayout.setVisibility(View.VISIBLE);
        campaignOngingAdapter.startShowAnimation();
    }

    /**
     * 隐藏删除布局
     */
    public void hideBottomLay() {
        btLayout.setVisibility(View.GONE);
        campaignOngingAdapter.startHideAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            // Clearing unbinder means a second call never reaches unbind, which throws once the
            // bindings are cleared.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    public void netSuccess(ActivityActivityFindByUserIdResponse bean) {
        // A code other than 200 only shows the server message and keeps the current rows. In mode
        // 1, NotPublishRedSpotEvent reports whether any unpublished activity remains: false for a
        // null or empty list, true otherwise.
        if (bean.getCode() == 200) {
            if (bean.getData().getActivityVoList() == null || bean.getData().getActivityVoList().size() == 0) {
                campaignOngingAdapter.setNewData(new ArrayList<CampaignOngingEntity>());
                campaignOngingAdapter.notifyDataSetChanged();
                if (campaignOngingAdapter.getMod() == 1) {
                    EventBus.getDefault().post(new NotPublishRedSpotEvent(false));
                }
            } else {
                campaignOngingAdapter.setNewData(bean.getData().getActivityVoList());
                if (campaignOngingAdapter.getMod() == 1) {
                    EventBus.getDefault().post(new NotPublishRedSpotEvent(true));
                }
            }

        } else {
            ToastUtile.showText(getActivity(), bean.getMsg());
        }
        // The empty view reads as loading until the first successful response; from then on an
        // empty list reads as no data. netError leaves it unchanged.
        if (campaignOngingAdapter != null)
            ((TextView) campaignOngingAdapter.getEmptyView().findViewById(R.id.empty_view)).setText("暂无数据");
    }

    /**
     * 点击取消活动回调对象
     */
    private NetLocalInterface<ClickCancelRespnse> clickCancelRespnseNetLocalInterface =
            new NetLocalInterface<ClickCancelRespnse>() {
                @Override
                public void netSuccess(ClickCancelRespnse bean) {
                    // Once the check passes, the dialog opens in state 1; otherwise state 2 shows
                    // the server's reason. The cancel request itself is sent later from onClick.
                    if (bean.getCode() == 200) {
                        if (bean.getData().isSuccess()) {
                            reminderDialog.show(1, "");
                        } else {
                            reminderDialog.show(2, bean.getData().getMessage());
                        }
                    } else {
                        ToastUtile.showText(getActivity(), bean.getMsg());
                    }
                }

                @Override
                public void netError(RequestErrorBean requestErrorBean) {

                }
            };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {


        // i is the row position in the adapter's data; each branch reads that entity's id, sign or
        // name.
        switch (view.getId()) {
            case R.id.text_cancel:
                // Stored first so both outcomes below, and the later cancel request in onClick,
                // use this row's id.
                reminderDialog.setData(campaignOngingAdapter.getData().get(i).getHaveSignNumber(), campaignOngingAdapter.getData().get(i).getId());

                //判断是否能被取消
                if (campaignOngingAdapter.getData().get(i).isCanBeCancelled()) {
                    // Only rows flagged cancellable ask the server; its answer arrives in
                    // clickCancelRespnseNetLocalInterface.
                    NetController.clickCancel(getActivity(), reminderDialog.getActivityId(), clickCancelRespnseNetLocalInterface);
                } else {
                    reminderDialog.show(2, getContext().getResources().getString(R.string.myactivity_can_be_cancelled));
                }


                break;
            case R.id.inspect_ticket_btn:  //验票
                // Mode 1 opens the matching editor, modes 2 and 12 open promotion sharing and mode
                // 3 opens check records; any other mode does nothing.
                switch (mode) {
                    case 1:
                        // The null check comes first because comparing the sign with == to an int
                        // unboxes it, which would throw on null. Sign 1 opens
                        // ActionFineArtsActivity, 4 opens AiPublishActionActivity, and any other
                        // value, null included, opens PublishCampaignActivity.
                        if (campaignOngingAdapter.getData().get(i).getActivitySign() != null && campaignOngingAdapter.getData().get(i).getActivitySign() == 1) {
                            ActionFineArtsActivity.startActivityEdit(getActivity(), campaignOngingAdapter.getData().get(i).getId());
                        } else if (campaignOngingAdapter.getData().get(i).getActivitySign() != null && campaignOngingAdapter.getData().get(i).getActivitySign() == 4) {
                            AiPublishActionActivity.Companion.startActivityEdit(getActivity(), campaignOngingAdapter.getData().get(i).getId());
                        } else {
                            PublishCampaignActivity.startActivityEdit(getActivity(), campaignOngingAdapter.getData().get(i).getId(), "活动_发布_编辑未发布活动");
                        }
                        break;
                    case 2:
                    case 12:
                        SharingPromotionActivityV2.start(getActivity(), campaignOngingAdapter.getData().get(i).getId());
                        break;
                    case 3:
                        CheckrecordActivity.startActivity(getContext(), campaignOngingAdapter.getData().get(i).getId(), "活动_已过期_验票记录");
                        break;
                }
                break;
            case R.id.bt_signup_manager:  //报名管理
                // isSignArt and isArt are true only for a non-null sign equal to 1. Mode 3 opens
                // the web page, modes 2 and 12 open the sign-up manager, and mode 1 does nothing.
                switch (mode) {
                    case 3:
                        boolean isSignArt = campaignOngingAdapter.getData().get(i).getActivitySign() != null &&
                                campaignOngingAdapter.getData().get(i).getActivitySign() == 1 ? true : false;
                        ActionUnpublishedWebActivity.startActivity(getActivity(), campaignOngingAdapter.getData().get(i).getId(),
                                campaignOngingAdapter.getData().get(i).getActivityName(), isSignArt);
                        break;
                    case 12:
                    case 2:
                        boolean isArt = campaignOngingAdapter.getData().get(i).getActivitySign() != null &&
                                campaignOngingAdapter.getData().get(i).getActivitySign() == 1 ? true : false;//是否是艺术征集
                        SignUpManagerActivity.startActivity(getActivity(), campaignOngingAdapter.getData().get(i).getId(), isArt, "活动_进行中_报名管理");
                        break;
                    case 1:
                        //未发布
                        break;
                }

                break;
        }
    }

    private ArtCompetitionDialog artCompetitionDialog;
    private SmoothDialog deleteDialog;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_cancel://取消
                // Uses the id that onItemChildClick stored in reminderDialog, so only the row last
                // tapped for cancelling is targeted.
                NetController.cancelActivity(getActivity(), reminderDialog.getActivityId(), new NetLocalInterface<CancelActivityResponse>() {
                    @Override
                    public void netSuccess(CancelActivityResponse bean) {
                        if (bean.getCode() == 200) {
                            // Events are posted only if the cancelled id is still listed, and only
                            // once because of the return; PublishCompleteEvent makes this fragment
                            // reload through its own handler.
                            for (int i = 0; i < campaignOngingAdapter.getData().size(); i++) {
                                if (reminderDialog.getActivityId() == campaignOngingAdapter.getData().get(i).getId()) {
                                    EventBus.getDefault().post(new PublishCompleteEvent());
                                    EventBus.getDefault().post(new MyActivityOperationEvent());
                                    return;
                                }
                            }
                        } else {
                            ToastUtile.showText(getActivity(), bean.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
                break;
            case R.id.delete_text://删除

                // Checked ids are joined, each followed by a comma: rows with ids 5 and 9 give
                // "5,9,". An empty selection stops here with a prompt.
                StringBuilder str = new StringBuilder();
                for (CampaignOngingEntity entity : campaignOngingAdapter.getData()) {
                    if (entity.isCheck()) {
                        str.append(entity.getId() + ",");
                    }
                }
                if (str.length() == 0) {
                    ToastUtile.showText(getActivity(), "请选择要删除的活动");
                    return;
                }
                // The listener captures str as built at this press, so checkbox changes made
                // before OK are not sent.
                deleteDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                    @Override
                    public void onClick() {
                        //删除未发布活动
                        deleteCampaign();
                        // Checked rows are removed locally before the request goes out; the
                        // server's answer returns as a DeleteNotResponse event rather than to this
                        // listener.
                        NetController.deleteNotRelease(getActivity(), str.toString());
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    /**
     * 接收删除未发布活动的结果
     *
     * @param response
     */
    @Subscribe
    public void onEvent(DeleteNotResponse response) {
        // EventBus hands the response to every registered instance of this fragment, so only the
        // mode 1 and mode 3 lists react; on success MyActivityOperationEvent is posted.
        if (mode == 1 || mode == 3) {
            if (response.getCode() == 200) {
                EventBus.getDefault().post(new MyActivityOperationEvent());
            } else {
                ToastUtile.showText(getActivity(), response.getMsg());
            }
        }
    }

    private void deleteCampaign() {
        // Walks forward while removing. After remove(i) the next row moves into slot i, so i--
        // makes the loop test that slot again. With checked rows at 0 and 1: row 0 is removed, the
        // former row 1 becomes row 0, and i goes to -1 and back to 0, so it is removed too.
        for (int i = 0; i < campaignOngingAdapter.getData().size(); i++) {
            if (campaignOngingAdapter.getData().get(i).isCheck()) {
                campaignOngingAdapter.remove(i);
                i--;
            }
        }
        // Only the mode 1 list clears the red spot, and only when no rows are left.
        if (mode == 1 && campaignOngingAdapter.getData().size() == 0) {
            EventBus.getDefault().post(new NotPublishRedSpotEvent(false));
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Select-all sets every row's check flag through the adapter, in both directions.
        campaignOngingAdapter.checkAll(b);
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }
}
