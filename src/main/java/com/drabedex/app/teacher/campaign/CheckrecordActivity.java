/*
 * Shows the ticket-check records of one campaign, chosen by the id passed to startActivity, as a
 * paged list plus a header with the campaign name, start time, counts and a percentage ring.
 * initData builds a single FindnumRequest and hooks the adapter's load-more to the
 * NestedScrollView; each requested page goes through NetController.findnum and comes back in
 * netSuccess, which appends rows and refreshes the header. The share icon opens a drop-down
 * MoreMenuDialog whose items lead to sharing a web page, exporting the list, or opening
 * RecordHistoryActivity. Export confirmation calls NetController.getCheckUrl, and a
 * GetCheckUrlResponse delivered to onEvent is shared as a link. A dimming view is shown while the
 * menu is open and hidden again in onDismiss.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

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
import com.drabedex.app.teacher.campaign.adapter.CheckrecordAdapter;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.request.FindnumRequest;
import com.drabedex.app.teacher.campaign.bean.response.FindnumResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetCheckUrlResponse;
import com.drabedex.app.teacher.campaign.dialog.ExportDialog;
import com.drabedex.app.teacher.campaign.dialog.MoreMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CheckrecordActivity extends BasicKActivity implements PopupWindow.OnDismissListener, PagingBaiscAdapter.LoadMoreListener, NetLocalInterface<FindnumResponse>, MoreMenuDialog.OnMenuItemClick {

    /**
     * Extra key for the campaign id; the same key is reused when opening RecordHistoryActivity, so
     * both screens must read it under this name.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.record_circlebar)
    CirclePercentBar circleBar;
    @BindView(R.id.record_activityname)
    TextView recordActivityname;
    @BindView(R.id.record_date)
    TextView recordDate;
    @BindView(R.id.record_applynum)
    TextView recordApplynum;
    @BindView(R.id.record_havenum)
    TextView recordHavenum;
    @BindView(R.id.record_recy)
    RecyclerView recordRecy;
    @BindView(R.id.record_nojoin)
    TextView recordNojoin;
    @BindView(R.id.record_right)
    AutoRelativeLayout recordRight;
    @BindView(R.id.record_left)
    AutoRelativeLayout recordLeft;
    @BindView(R.id.nestedScor)
    NestedScrollView nestedScor;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_empty_right)
    TextView emptyView;
    private CheckrecordAdapter checkrecordAdapter;
    private FindnumRequest findnumRequest;
    /**
     * Stays -1 if the launching intent carries no id, and that -1 is then sent in every request.
     */
    private int activityId = -1;
    private Intent intent;
    /**
     * Only set in onNewIntent; initial launches never read it.
     */
    private boolean isshow;
    private ExportDialog exportDialog;

    @BindView(R.id.recruit_img_back_jia)
    ImageView recruitImgBackJia;
    @BindView(R.id.view_background_one)
    View viewBackgroundOne;
    private MoreMenuDialog moreMenuDialog;

    /**
     * Called when an intent reaches an already running instance; the two side panels are made
     * visible only when "isshow" is true and are never hidden again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isshow = intent.getBooleanExtra("isshow", false);
        if (isshow){
            recordRight.setVisibility(View.VISIBLE);
            recordLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The third argument is logged as the analytics event name before the screen opens, so callers
     * choose which event is counted.
     */
    public static void startActivity(Context context, int activityId, String campaign_check_record) {
        MobclickAgent.onEvent(context, campaign_check_record);
        Intent intent = new Intent(context, CheckrecordActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the list scroll as part of the NestedScrollView, which is the view handed to
        // openLoadMore to detect the end of the content.
        recordRecy.setNestedScrollingEnabled(false);
        //设置标题
        recruitTvTitle.setText("验票记录");

        // The order of these entries fixes the positions 0, 1 and 2 handled in onClick; reordering
        // them changes which action each item runs.
        List<String> moreType = new ArrayList<>();
        moreType.add("分享");
        moreType.add("导出验票记录");
        moreType.add("历史记录");
        moreMenuDialog = new MoreMenuDialog(this,this, moreType);
        // The dismiss callback hides the dimming view that onViewClicked shows with the menu.
        moreMenuDialog.setOnDismissListener(this);
        exportDialog = new ExportDialog(this);
        exportDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                // activityId is read when OK is pressed, so it already holds the value set in
                // initData; no callback is passed, and the activity only handles a
                // GetCheckUrlResponse in onEvent.
                NetController.getCheckUrl(CheckrecordActivity.this,activityId);
            }
        });
    }

    @Override
    public void initData() {
        activityId = getIntent().getIntExtra(ACTIVITY_ID, -1);
        // Only the page number of this request is changed later, in onLoadMoreRequested; the other
        // constructor values stay as set here.
        findnumRequest = new FindnumRequest(activityId, 1, 0);
        checkrecordAdapter = new CheckrecordAdapter(new ArrayList<>(), CheckrecordActivity.this);
        recordRecy.setAdapter(checkrecordAdapter);
        recordRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // From here the adapter drives paging by calling onLoadMoreRequested with the page it
        // wants.
        checkrecordAdapter.openLoadMore(nestedScor, this);
    }

    @Optional
    @OnClick({R.id.recruit_img_back, R.id.recruit_img_share, R.id.record_nojoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_img_share:
                // The dimming view is shown only when the menu actually opens.
                if (moreMenuDialog!=null){
                    moreMenuDialog.showAsDropDown(view);
                    viewBackgroundOne.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the same history screen as menu item 2, but with "history" false instead of
            // true.
            case R.id.record_nojoin:
                MobclickAgent.onEvent(this, "活动_报名未到名单");
                intent = new Intent(CheckrecordActivity.this, RecordHistoryActivity.class);
                intent.putExtra("history", false);
                intent.putExtra(ACTIVITY_ID, activityId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open popup before the activity goes, so its window is not left
        // attached to a destroyed activity.
        if (moreMenuDialog != null && moreMenuDialog.isShowing()) {
            moreMenuDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // The one shared request object is mutated and resent, so each call replaces the previous
        // page number.
        findnumRequest.setPage(page);
        NetController.findnum(CheckrecordActivity.this, findnumRequest, this);
    }

    @Override
    protected int layout() {
        return R.layout.activity_record;
    }

    @Override
    protected int pageId() {
        return 110;
    }

    @Override
    public void netSuccess(FindnumResponse findnumResponse) {
        // Only a 200 code is treated as data; any other code shows the server message as a toast.
        if (findnumResponse.getCode() == 200) {
            // The empty label is shown when there is no data or the returned page has no rows, and
            // hidden otherwise.
            if (findnumResponse.getData()==null||findnumResponse.getData().getList().size()==0){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }
            if (findnumResponse.getData() == null) {
                return;
            }
            // The page is marked as the last one when the current page has reached the total, e.g.
            // totalPage 3 with currentPage 3 calls addCompleteData, while currentPage 1 calls
            // addLoadData.
            if (findnumResponse.getData().getTotalPage() <= findnumResponse.getData().getCurrentPage()) {
                checkrecordAdapter.addCompleteData(findnumResponse.getData().getList());
            } else {
                checkrecordAdapter.addLoadData(findnumResponse.getData().getList());
            }
            // Header values are rewritten from every page received, so the last response wins.
            recordApplynum.setText(String.valueOf(findnumResponse.getData().getTotalNum()));
            recordHavenum.setText(String.valueOf(findnumResponse.getData().getCount()));
            // The ring shows count as a percentage of totalNum, e.g. count 30 and totalNum 120
            // give 30 / 120 * 100 = 25, animated with a decelerating curve.
            circleBar.setPercentData((float) ((Double.valueOf(findnumResponse.getData().getCount()) / Double.valueOf(findnumResponse.getData().getTotalNum())) * 100), new DecelerateInterpolator());
            recordActivityname.setText(findnumResponse.getData().getActivityMessage().getActivityName());
            recordDate.setText(findnumResponse.getData().getActivityMessage().getStartTime());
        } else {
            ToastUtile.showText(this, findnumResponse.getMsg());
        }
    }

    @Override
    public void netError(RequestErrorBean requestErrorBean) {

    }

    /**
     * position is the index in the moreType list built in initView.
     */
    @Override
    public void onClick(int position) {
        switch (position){
            case 0:
                ToastUtile.showText(CheckrecordActivity.this,"分享");
                // Fills the placeholders of the web page template: the campaign id and the stored
                // userId are substituted, while the other placeholders get the fixed values shown,
                // with {status} 22 and {share} 1.
                String url = BaseUrls.WEB_ACTIVITY_H5.replace("{status}",String.valueOf(22)).replace("{state}",String.valueOf(0))
                        .replace("{userId}",String.valueOf(MySPreferences.getLong("userId"))).replace("{lookId}",String.valueOf(0)).replace("{activityId}",String.valueOf(activityId))
                        .replace("{baskId}",String.valueOf(0)).replace("{activitId}",String.valueOf(0)).replace("{share}",String.valueOf(1)).replace("{explain}",String.valueOf(0));
                // The campaign name shown in the header becomes the share title, so before the
                // first page arrives it is whatever the layout holds.
                share(recordActivityname.getText().toString(), "验票记录", url,"logo");
                break;
            case 1:
                // Export is allowed only if the adapter already holds rows, which counts only the
                // pages loaded so far.
                if (checkrecordAdapter.getData().size()!=0){
                    exportDialog.show(recordActivityname.getText().toString());
                }else {
                    ToastUtile.showText(this, "没有名单无法导出");
                }
                break;
            case 2:
                MobclickAgent.onEvent(this, "活动_历史记录");
                intent = new Intent(CheckrecordActivity.this, RecordHistoryActivity.class);
                intent.putExtra(ACTIVITY_ID, activityId);
                intent.putExtra("history", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Receives the export link as an event; here the code is compared as the string "200", unlike
     * the integer check in netSuccess.
     */
    @Subscribe
    public void onEvent(GetCheckUrlResponse response){
        if (response.getCode().equals("200")){
            share(recordActivityname.getText().toString(), "报名信息一览表", response.getData(),"ic_excel");
        }else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * textType picks the thumbnail: "logo" uses the app logo, "ic_excel" the spreadsheet icon, and
     * any other value leaves the web item without one.
     */
    private void share(String recordText, String activityText, String activityUrl,String textType) {
        //分享面板遵循自己的模板
        UMWeb web = new UMWeb(activityUrl);
        if (textType.equals("logo")){
            web.setThumb(new UMImage(this, R.drawable.ic_app_logo));
        }
        if (textType.equals("ic_excel")){
            web.setThumb(new UMImage(this, R.drawable.ic_excel_share));
        }
        web.setTitle(recordText);//标题
        web.setDescription(activityText);//描述
        //定制面板
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");

        // Each addButton passes a label, a keyword and icon names; the keyword is what onclick
        // matches below to pick QQ, WeChat or WeChat Moments.
        new ShareAction(this).addButton(getString(R.string.qq_share_name), "qq", "ic_qq_share", "ic_qq_share")
                .addButton(getString(R.string.wx_share_name), "wx", "ic_wx_share", "ic_qq_share")
                .addButton(getString(R.string.friend_share_name), "friend", "ic_frend_share", "ic_qq_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Only clicks with a null share_media are handled, and the three custom
                        // buttons added above are then told apart by keyword.
                        if (share_media == null) {
                            if (snsPlatform.mKeyword.equals("qq")) {
                                new ShareAction(CheckrecordActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener).share();
                            }
                            if (snsPlatform.mKeyword.equals("wx")) {
                                new ShareAction(CheckrecordActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener).share();
                            }
                            if (snsPlatform.mKeyword.equals("friend")) {
                                new ShareAction(CheckrecordActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener).share();
                            }
                        }
                    }
                }).open(config);
    }

    private final UMShareListener umShareListener = new UMShareListener() {
        /**
         * 分享前回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享完成回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * 分享失败回调
         * @param platform 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * 分享取消回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Runs when the more menu closes by any route, so the dimming view never stays visible after
     * it.
     */
    @Override
    public void onDismiss() {
        viewBackgroundOne.setVisibility(View.GONE);
    }
}
