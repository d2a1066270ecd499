/*
 * Shows one child's attendance detail as a list, lets the teacher step to the previous or next
 * child, and, in handle-notice mode, lets them change that child's check-in status. The presenter
 * holds the shared state this class reads directly: the `babys` list, `currentBaby` and `mode`.
 * Buttons, adapter callbacks and event-bus events go to presenter methods such as nextBaby,
 * setCurrentBaby or editStatusRefresh. The CheckWorkDetailView callbacks (refreshDate,
 * setPreEnable, setNextEnable, netStatus and others) then render the outcome. A header holding the
 * handle button is inflated once and is added to or removed from the adapter on every refresh,
 * depending on the mode.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkPicSelectEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AISettingSuccessEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkDetailPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CheckWorkDetailAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseHHMMDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkDetailView;
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * DialogInterface.OnDismissListener is implemented for the TipsDialog shown in
 * handleCheckworkStatusSuccess. onDismiss is what moves the flow on after a status has been
 * handled.
 */
public class CheckWorkDetailActivity extends BaseActivity<CheckWorkDetailPresenter> implements CheckWorkDetailView, PagingBaiscAdapter.LoadMoreListener, DialogInterface.OnDismissListener {


    @BindView(R.id.view_padding)
    View viewPadding;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.push_detail_recycle)
    RecyclerView pushDetailRecycle;

    /**
     * The adapter is built with an empty list and receives each child's entries through setNewData
     * in refreshDate.
     */
    private CheckWorkDetailAdapter pushDetailsAdapter;
    /**
     * Wraps the recycler so netStatus can switch between empty, error and content states.
     */
    private PageLayout pageLayout;
    private Dialog phoneDialog;
    /**
     * Found inside noticeView, not in the activity layout, so it is valid only after
     * initializationActivity has inflated the header.
     */
    LinearLayout layoutHandleNotice;
    TextView tvCheckworkHandle;
    /**
     * The header is inflated once and reused, so each refresh only attaches or detaches this same
     * instance.
     */
    private View noticeView;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        // Gives the padding view the status bar's height, so the screen content starts below the
        // status bar.
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this));//这里的height代表状态栏高度
        viewPadding.setLayoutParams(p1);

        pushDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        pageLayout=new PageLayout.Builder(this).initPage(pushDetailRecycle).create();

        // Inflated without a parent, so the header is not yet in any view tree until refreshDate
        // adds it to the adapter.
        noticeView = LayoutInflater.from(this).inflate(R.layout.layout_handle_notice,null);

        tvCheckworkHandle = noticeView.findViewById(R.id.tv_checkwork_handle);
        layoutHandleNotice=noticeView.findViewById(R.id.layout_handle_notice);

        // The handle button lives in the separately inflated header, not the bound layout, so its
        // listener is set here by hand.
        tvCheckworkHandle.setOnClickListener(this);
        // The presenter is handed to the adapter so item views can reach it; the list starts empty
        // until refreshDate fills it.
        pushDetailsAdapter = new CheckWorkDetailAdapter(new ArrayList<>(), this, presenter);
        pushDetailsAdapter.openLoadMore(pushDetailRecycle, this);

        // Stable ids let RecyclerView keep item identity across the full notifyDataSetChanged
        // calls made in refreshDate.
        pushDetailsAdapter.setHasStableIds(true);

        pushDetailRecycle.setAdapter(pushDetailsAdapter);
        // Turns off change animations and their duration so repeated full refreshes redraw in
        // place without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = pushDetailRecycle.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        pushDetailRecycle.getItemAnimator().setChangeDuration(0);


    }


    /**
     * Entry from a class list. Note that studentIds is stored under the key BABYTIME here, while
     * the other overload uses STUDENTIDS.
     */
    public static void startActivity(Context context, SafeClassEntity bean, String studentIds, int index, CheckWorkDetailPresenter.Mode mode) {
        Intent intent = new Intent(context, CheckWorkDetailActivity.class);
        intent.putExtra("CLASSBEAN", bean);
        intent.putExtra("BABYINDEX", index);
        intent.putExtra("BABYTIME", studentIds);
        intent.putExtra("MODE", mode);
        context.startActivity(intent);
    }

    /**
     * Entry by student ids, class id, time and message id. Both overloads pass the mode under the
     * same MODE key.
     */
    public static void startActivity(Context context, String studentIds, String classId, String time,String msgId,CheckWorkDetailPresenter.Mode mode) {
        Intent intent = new Intent(context, CheckWorkDetailActivity.class);
        intent.putExtra("STUDENTIDS", studentIds);
        intent.putExtra("CLASSID", classId);
        intent.putExtra("TIME", time);
        intent.putExtra("MSGID", msgId);
        intent.putExtra("MODE", mode);
        context.startActivity(intent);
    }


    @Override
    public void onLoadMoreRequested(int next) {
    }

    /**
     * Enables or disables the previous and next buttons together; there is no way to change only
     * one here.
     */
    @Override
    public void enableChangeBabyInfo(boolean enbale) {
        tvPre.setEnabled(enbale);
        tvNext.setEnabled(enbale);
    }

    /**
     * Only shows a "first one, nothing before" toast when enable is false. The button's enabled
     * state is not changed here.
     */
    @Override
    public void setPreEnable(boolean enable) {
        if (!enable)
            ToastUtile.showText(this, "第一个，前面没有了");
    }

    /**
     * Only shows a "last one, no more" toast when enable is false, mirroring setPreEnable.
     */
    @Override
    public void setNextEnable(boolean enable) {
        if (!enable)
            ToastUtile.showText(this, "最后一个，没有更多了");
    }

    /**
     * Acts only in MODE_HANDLENOTICE; in other modes the page state is left as it is. On success
     * an empty `babys` list shows the empty page and anything else hides the overlay. On failure
     * the error page is shown.
     */
    @Override
    public void netStatus(boolean netStatus) {
       if(presenter.mode==CheckWorkDetailPresenter.Mode.MODE_HANDLENOTICE){
           if(netStatus){
               if (presenter.babys.size()<=0) {
                  pageLayout.showEmpty();
               } else {
                  pageLayout.hide();
               }
           }else{
              pageLayout.showError();
           }

       }
    }


    /**
     * Replaces the list with the given child's entries and shows its name, using "" when the name
     * is null. The handle layout is VISIBLE only when currentBaby's roleId is 1, and INVISIBLE
     * otherwise so it keeps its space. The header-count checks make repeated refreshes add the
     * header at most once in handle-notice mode and remove it in other modes.
     */
    @Override
    public void refreshDate(CheckWorkBabyEntity babyInfo) {
        pushDetailsAdapter.setNewData(babyInfo.getMsgEntities());
        pushDetailsAdapter.notifyDataSetChanged();
        if (tvName != null) {
            tvName.setText((babyInfo.getName() == null) ? "" : babyInfo.getName());
        }
        layoutHandleNotice.setVisibility( presenter.currentBaby.getRoleId()== 1?View.VISIBLE:View.INVISIBLE);
        if(presenter.mode == CheckWorkDetailPresenter.Mode.MODE_HANDLENOTICE){
            if(pushDetailsAdapter.getHeaderLayoutCount()<=0){
                pushDetailsAdapter.addHeaderView(noticeView);
            }
            tvCheckworkHandle.setText(presenter.getCheckWorkStatus());
        }else{
            if(pushDetailsAdapter.getHeaderLayoutCount()>0){
                pushDetailsAdapter.removeHeaderView(noticeView);
            }
        }
    }

    @Override
    public void sendBabyInfo(CheckWorkDetailView.Type type) {
        presenter.sendBabyInfo(type);
    }

    @Override
    public void handleBabyInfo(CheckWorkDetailView.Type type) {
        presenter.handleCheckworkStatus(type);
    }

    /**
     * Opens the picture viewer with the whole list and the current index. TYPE_ARRIVE and
     * TYPE_NOARRIVE pass true, TYPE_LEAVE passes false, and any other type opens nothing.
     */
    @Override
    public void lookBabyPicInfo(CheckWorkDetailView.Type type) {
        if(CheckWorkDetailView.Type.TYPE_ARRIVE==type|| CheckWorkDetailView.Type.TYPE_NOARRIVE==type){
            CheckWorkPictureLookActivity.startActivity(this, presenter.babys, presenter.currentBaby.getIndex(),true,presenter.currentBaby.getName());
        }
        if(CheckWorkDetailView.Type.TYPE_LEAVE==type){
            CheckWorkPictureLookActivity.startActivity(this, presenter.babys, presenter.currentBaby.getIndex(),false,presenter.currentBaby.getName());
        }

    }

    /**
     * Re-selects the refreshed child by its index so the presenter's current child follows the
     * updated entity.
     */
    @Override
    public void sendBabyInfoAfterRefresh(CheckWorkBabyEntity babyInfo) {
        presenter.setCurrentBaby(babyInfo.getIndex());
    }

    @Override
    public void editBabyInfoAfterRefresh(CheckWorkBabyEntity babyInfo) {
        presenter.setCurrentBaby(babyInfo.getIndex());

    }

    /**
     * Event-bus handler that moves the selection to the index carried by the picture-select event.
     */
    @Subscribe
    public void onEvent(CheckWorkPicSelectEvent entity){
        presenter.setCurrentBaby(entity.getIndex());

    }

    /**
     * Applies the toggle to the class entity, reloads the current child, and then reports list
     * edges. For example, with 3 children at index 2, setNextEnable(false) shows the "last one"
     * toast. With a single child, both toasts appear.
     */
    @Subscribe
    public void onEvent(AISettingSuccessEntity entity){
        presenter.getClassEntity().setIsCheckingIn(entity.getToggle());
        presenter.refreshCurrentBaby();
        setPreEnable(presenter.currentBaby.getIndex() !=0);
        setNextEnable(presenter.currentBaby.getIndex() !=presenter.babys.size()-1);

    }

    @Optional
    @OnClick({R.id.img_back, R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                presenter.nextBaby();
                break;
            case R.id.tv_pre:
                presenter.preBaby();
                break;
        }
    }

    /**
     * Receives clicks from the header's handle button, which was registered in
     * initializationActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_checkwork_handle:
                showTypeDialog();
                break;
        }
    }
    /**
     * Builds a two-item menu. The first string maps to HANDLESTATUS_ARRIVE and the second to
     * HANDLESTATUS_HOLIDAY, and each passes its status to presenter.editStatusRefresh.
     */
    private void showTypeDialog(){
        phoneDialog =DownMenuDialogManager.instance(this).setMenuTextColor(Color.parseColor("#333333")).setCancleTextColor(Color.parseColor("#999999")).setItemDismiss(true).addItem(getResources().getString(R.string.late_checkwork), new DownMenuDialogManager.OnMenuItemClickListener() {
            @Override
            public void onClick(String text) {
               presenter.editStatusRefresh(CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE);
            }
        }).addItem(getResources().getString(R.string.leave_checkwork), new DownMenuDialogManager.OnMenuItemClickListener() {
            @Override
            public void onClick(String text) {
                presenter.editStatusRefresh(CheckWorkDetailPresenter.HANDLESTATUS_HOLIDAY);
            }
        }).create();
        phoneDialog.show();
    }

    @Override
    protected int initView() {
        return R.layout.activity_checkwork_detail;
    }

    @Override
    protected CheckWorkDetailPresenter iPresenter() {
        return new CheckWorkDetailPresenter(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    /**
     * Reads the current child from `babys` by currentBaby's index, so that index must lie within
     * the list. The "please edit the time" prompt appears only when the status is
     * HANDLESTATUS_ARRIVE.
     */
    @Override
    public void editStatusRefresh() {
       if(presenter.babys.get(presenter.currentBaby.getIndex()).getCheckworkStatus()==CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE ){
           ToastUtile.showText(this,"请编辑时间");
       }


    }

    /**
     * Refreshes first so the dialog text uses the updated currentBaby's name. Touching outside
     * cannot close the dialog, so it ends only by its button or by back, and either way onDismiss
     * runs.
     */
    @Override
    public void handleCheckworkStatusSuccess() {
        presenter.refreshCurrentBaby();
        TipsDialog tips = new TipsDialog(this);
        tips.setTitleText("提示");
        tips.setOkBtnText("知道了");
        tips.cancelBtnHidden();
        tips.setContentText("您已处理完成"+presenter.currentBaby.getName()+"的考勤,请继续处理");
        tips.setCanceledOnTouchOutside(false);
        tips.setOnDismissListener(this);
        tips.show();

    }

    /**
     * Runs on every dismissal of the tips dialog, which is the only dialog this listener is
     * attached to.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.handledCheckWorkStatus();

    }

    @Override
    public void finishThis() {
        finish();
    }

    /**
     * The dialog title is "choose leave time" for TYPE_LEAVE and "choose arrival time" for every
     * other type. The chosen time's toString value is sent with the same type to
     * editCheckWorkTime.
     */
    @Override
    public void onEditTimeClick( CheckWorkDetailView.Type  type) {
        TimeChooseHHMMDialog chooseDialog = new TimeChooseHHMMDialog(this);
        chooseDialog.setTitleText(type== CheckWorkDetailView.Type.TYPE_LEAVE?"请选择离校时间":"请选择到校时间");
        chooseDialog.setChooseComplete(new TimeChooseHHMMDialog.ChooseComplete() {
            @Override
            public void choose(TimeChooseHHMMDialog.DateTime dateTime) {
                presenter.editCheckWorkTime(type,dateTime.toString());
            }
        });
        chooseDialog.show();
    }
}
