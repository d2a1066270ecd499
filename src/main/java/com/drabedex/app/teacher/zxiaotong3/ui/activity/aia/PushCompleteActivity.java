/*
 * Confirmation screen shown after photos were sent to a student's parents. On start it reads the
 * StudentListBean and the image count from the intent, shows them, and posts a PublsihAiaImgEvent
 * carrying the student's id. Its buttons coordinate other screens only through EventBus: the back
 * paths post an ActivityFinishEvent for AiaScreeningPushActivity, the next button posts
 * NoteSendNextEvent, and onBackPressed adds one for WillSendImageActivity. onNext, a view
 * callback, greys out the next button when it receives null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.event.NoteSendNextEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PublsihAiaImgEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushCompletePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushCompleteView;

import de.greenrobot.event.EventBus;

public class PushCompleteActivity extends BaseActivity<PushCompletePresenter> implements PushCompleteView {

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
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.send_count_btn)
    TextView sendCountBtn;
    @BindView(R.id.send_name_text)
    TextView sendNameText;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.back_btn)
    TextView backBtn;
    /**
     * Intent keys shared by startActivity and initializationActivity.
     */
    public static final String IMG_COUNT = "IMG_COUNT";
    public static final String STUDENTLISTBEAN = "STUDENTLISTBEAN";
    private StudentListBean studentListBean;

    @Override
    protected PushCompletePresenter iPresenter() {
        return new PushCompletePresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_push_complete;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("发送成功");
        studentListBean = (StudentListBean) getIntent().getSerializableExtra(STUDENTLISTBEAN);
        // OR-ing in the underline flag keeps whatever flags the paint already had.
        sendCountBtn.getPaint().setFlags(sendCountBtn.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        // A missing count extra shows as 0.
        sendCountBtn.setText(getIntent().getIntExtra(IMG_COUNT, 0) + "张照片");
        // The student extra is required, because the bean is dereferenced here and again when the
        // sent count is tapped.
        sendNameText.setText("至" + studentListBean.getStudentName() + "家长");
        EventBus.getDefault().post(new PublsihAiaImgEvent(studentListBean.getId()));
    }


    public static void startActivity(Context context, StudentListBean studentListBean, int imgCount) {
        Intent intent = new Intent(context, PushCompleteActivity.class);
        intent.putExtra(STUDENTLISTBEAN, studentListBean);
        intent.putExtra(IMG_COUNT, imgCount);
        context.startActivity(intent);
    }

    @OnClick({R.id.img_back, R.id.send_count_btn, R.id.next_btn, R.id.back_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            // Both back controls post the finish event for AiaScreeningPushActivity first.
            // onBackPressed then adds the one for WillSendImageActivity before leaving.
            case R.id.img_back: //点击返回
                EventBus.getDefault().post(new ActivityFinishEvent(AiaScreeningPushActivity.class));
                onBackPressed();
                break;
            case R.id.send_count_btn: //查看已发送的照片

                // Copies class id, name, id and view date from the student into a ListBean, the
                // type that AiaHasBeenSentActivity.startActivity takes.
                PushDetailResponse.DataBean.PageInfoBean.ListBean listBean = new PushDetailResponse.DataBean.PageInfoBean.ListBean();
                listBean.setClassId(studentListBean.getClassId());
                listBean.setChildName(studentListBean.getStudentName());
                listBean.setId(studentListBean.getId());
                listBean.setViewDate(studentListBean.getViewDate());
                listBean.setWeekDay("0");
                AiaHasBeenSentActivity.startActivity(this, listBean);
                break;
            case R.id.next_btn://点击下一个
                // The next path posts NoteSendNextEvent after this finish request, and
                // onBackPressed then posts the WillSendImageActivity finish event once more.
                EventBus.getDefault().post(new ActivityFinishEvent(WillSendImageActivity.class));
                EventBus.getDefault().post(new NoteSendNextEvent());
                onBackPressed();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Every path that reaches here, including the next and back buttons, asks
        // WillSendImageActivity to finish before this screen closes.
        EventBus.getDefault().post(new ActivityFinishEvent(WillSendImageActivity.class));
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//点击返回
            // For the hardware back key the AiaScreeningPushActivity finish event is posted here,
            // and super keeps the normal back handling.
            EventBus.getDefault().post(new ActivityFinishEvent(AiaScreeningPushActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNext(StudentListBean studentListBean) {
        // Only a null student changes the UI. The nextBtn check covers callbacks that arrive after
        // unbind has cleared the bound fields.
        if (studentListBean == null) {
            if (nextBtn != null) {
                nextBtn.setBackgroundResource(R.drawable.shape_cancle_com);
                nextBtn.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    protected int pageId() {
        return 0;
    }
}
