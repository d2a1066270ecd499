/*
 * Shows the result screen after an activity is published: a fixed title, share buttons that open
 * SharingPromotionActivityV2 for the stored activityId, and a long press on a QR image that saves
 * it to the public album. When launched with sign 4, it swaps the share button for the AI section
 * and asks the presenter for AI message data. A later open_ai_btn click reads that data back from
 * the presenter to start LivingExperienceClassActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.ui.activity.SharingPromotionActivityV2;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.PublishFinishPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceClassActivity;
import com.drabedex.app.teacher.zxiaotong3.view.action.PublishFinishView;

public class PublishFinish extends BaseActivity<PublishFinishPresenter> implements PublishFinishView,View.OnLongClickListener {

    /**
     * Extra keys shared by startActivity() and initializationActivity(); both sides must use the
     * same names.
     */
    private static final String INTENT_ACTIVITY_ID  = "INTENT_ACTIVITY_ID";
    private static final String INTENT_ACTIVITY_SIGN  = "INTENT_ACTIVITY_SIGN";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.pulish_finish_tu)
    ImageView pulishFinishTu;
    @BindView(R.id.publish_finish_wan)
    TextView publishFinishWan;
    @BindView(R.id.publish_finish_share)
    TextView publishFinishShare;
    @BindView(R.id.finish_fa)
    TextView finishFa;
    @BindView(R.id.longsave)
    ImageView longsave;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.open_ai_btn)
    TextView openAiBtn;
    @BindView(R.id.publish_finish_share_ai)
    TextView publishFinishShareAi;
    @BindView(R.id.btn_body_center)
    RelativeLayout btnBodyCenter;

    private int activityId;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("发布成功");
        // Defaults to -1 when the launcher passed no id; the share and AI paths pass this value on
        // unchanged.
        activityId = getIntent().getIntExtra(INTENT_ACTIVITY_ID, -1);
        longsave.setOnLongClickListener(this);
        // Sign 4 selects the AI layout: for example, startActivity(ctx, 12, 4) hides
        // publishFinishShare, shows btnBodyCenter and requests findAiMessage(12). Any other sign,
        // or none, keeps the layout's own visibility.
        if (getIntent().getIntExtra(INTENT_ACTIVITY_SIGN, -1) == 4) {
            publishFinishShare.setVisibility(View.GONE);
            btnBodyCenter.setVisibility(View.VISIBLE);
            presenter.findAiMessage(activityId);
        }
    }

    @Override
    protected PublishFinishPresenter iPresenter() {
        return new PublishFinishPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and onViewClicked to views found in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected int initView() {
        return R.layout.activity_pulish_finish;
    }

    @OnClick({R.id.img_back, R.id.publish_finish_share, R.id.publish_finish_share_ai, R.id.open_ai_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.publish_finish_share:
            // Both share buttons fall through to the same launch with activityId.
            case R.id.publish_finish_share_ai:
                SharingPromotionActivityV2.start(this, activityId);
                break;
            // Reads the response the presenter kept from findAiMessage, which only the sign-4 path
            // requests; the class, school, activity id and start time all come from that one
            // object.
            case R.id.open_ai_btn:
                //跳转
                LivingExperienceClassActivity.Companion.startActivity(this,presenter.getFindAiMessageResponseData().getClassId(),presenter.getFindAiMessageResponseData().getSchoolId(),presenter.getFindAiMessageResponseData().getActivityId(),presenter.getFindAiMessageResponseData().getStartTime());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if(view.getId()==R.id.longsave){
            // Decodes the bundled qr_qinzi drawable and writes it as a JPEG to the album target,
            // showing a toast on success or an error toast carrying the exception.
            BitmapWriter.jpg(BitmapFactory.decodeResource(getResources(), R.drawable.qr_qinzi))
                    .autoRecycle(true)
                    .target(Storage.Public.External.Files.Album.drabedexQR())
                    .onSuccess(file -> Toaster.show("二维码已保存至本地"))
                    .onError(e -> Toaster.create("保存失败").error(e).show())
                    .write(this);
        }
        // Returning false reports the long click as unconsumed, for every view including longsave.
        return false;
    }

    /**
     * Launch point for this screen; pass sign 4 to get the AI layout described in
     * initializationActivity.
     */
    public static void startActivity(Context context, int activityId, int sign) {
        Intent intent = new Intent(context, PublishFinish.class);
        intent.putExtra(INTENT_ACTIVITY_ID, activityId);
        intent.putExtra(INTENT_ACTIVITY_SIGN, sign);
        context.startActivity(intent);
    }

}
