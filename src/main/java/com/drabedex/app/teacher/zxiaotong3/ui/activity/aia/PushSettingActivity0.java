/*
 * Drives the parent-push settings screen for the school chosen in AiHomePresenter: attendance
 * check-in, arrival and leave times and messages, the attendance week, the no-arrival notice,
 * photo recommendation, the evening feedback time and day, week and month report times. The
 * presenter loads the settings and calls back through the PushSettingView methods (onAuto,
 * onPicSetting, onPushFeedback, onNotePush, onCheckFrom, onNetError, onNetContent), which fill the
 * views and copy values into dataBean or presenter fields. User edits go through dialogs or child
 * activities, update dataBean or presenter state, and are sent back through presenter calls; child
 * screens answer in onActivityResult. The isPaytypeSetted flag, set from the school's pay type or
 * from onSetToParent, decides which sections look active and whether the photo push-way menu
 * opens.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.ScreeningPushEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PicPushBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimeLineBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UnArriveSchoolNoticeTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCountPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingUIManagerPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SelectWeekPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.BankDateHHMMPickerDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseHHMMDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseWWHHMMDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsPushToParentDialog;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushSettingView;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the presenter's view and as the checked-change listener for the three attendance toggles
 * and the two picture toggles, so presenter callbacks and toggle changes both land in this one
 * object.
 */
public class PushSettingActivity0 extends BaseActivity<PushSettingPresenter> implements PushSettingView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_schoolname)
    TextView tvSchoolname;
    @BindView(R.id.rl_content)
    ScrollView rlContent;
    @BindView(R.id.tv_retry)
    TextView tvRetry;

    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.student_kqf)
    TextView studentKqf;
    @BindView(R.id.rl_student_kqf)
    RelativeLayout rlStudentKqf;
    @BindView(R.id.title_dao_school_name)
    TextView titleDaoSchoolName;
    @BindView(R.id.dao_time_text)
    TextView daoTimeText;
    @BindView(R.id.li_time_text)
    TextView liTimeText;
    @BindView(R.id.li_xiaonoti)
    TextView liXiaonoti;
    @BindView(R.id.rl_li_xiaonoti)
    RelativeLayout rlLiXiaonoti;
    @BindView(R.id.ddao_notifacion_text)
    TextView ddaoNotifacionText;
    @BindView(R.id.rl_ddao_notifacion_text)
    RelativeLayout rlDdaoNotifacionText;
    @BindView(R.id.student_check_btn)
    ToggleButton studentCheckBtn;
    @BindView(R.id.tv_arrive_school_btn)
    TextView tvArriveSchoolBtn;
    @BindView(R.id.arrive_school_btn_more)
    ImageView arriveSchoolBtnMore;
    @BindView(R.id.arrive_school_btn)
    RelativeLayout arriveSchoolBtn;
    @BindView(R.id.tv_leave_school_btn)
    TextView tvLeaveSchoolBtn;
    @BindView(R.id.leave_school_btn_more)
    ImageView leaveSchoolBtnMore;
    @BindView(R.id.leave_school_btn)
    RelativeLayout leaveSchoolBtn;
    @BindView(R.id.tv_timecycle_btn)
    TextView tvTimecycleBtn;
    @BindView(R.id.timecycle_btn_more)
    ImageView timecycleBtnMore;
    @BindView(R.id.timecycle_btn)
    RelativeLayout timecycleBtn;
    @BindView(R.id.arrive_school_msg_content_title)
    TextView arriveSchoolMsgContentTitle;
    @BindView(R.id.arrive_school_msg_btn)
    ToggleButton arriveSchoolMsgBtn;
    @BindView(R.id.tv_arrive_school_msg_content_btn)
    TextView tvArriveSchoolMsgContentBtn;
    @BindView(R.id.arrive_school_msg_content_btn_edit)
    ImageView arriveSchoolMsgContentBtnEdit;
    @BindView(R.id.arrive_school_msg_content_btn)
    RelativeLayout arriveSchoolMsgContentBtn;
    @BindView(R.id.leave_school_msg_content_title)
    TextView leaveSchoolMsgContentTitle;
    @BindView(R.id.leave_school_msg_btn)
    ToggleButton leaveSchoolMsgBtn;
    @BindView(R.id.tv_leave_school_msg_content_btn)
    TextView tvLeaveSchoolMsgContentBtn;
    @BindView(R.id.leave_school_msg_content_btn_edit)
    ImageView leaveSchoolMsgContentBtnEdit;
    @BindView(R.id.leave_school_msg_content_btn)
    RelativeLayout leaveSchoolMsgContentBtn;
    @BindView(R.id.late_arrive_school_msg_content_title)
    TextView lateArriveSchoolMsgContentTitle;
    @BindView(R.id.tv_late_arrive_school_msg_content_btn)
    TextView tvLateArriveSchoolMsgContentBtn;
    @BindView(R.id.late_arrive_school_msg_content_btn_edit)
    ImageView lateArriveSchoolMsgContentBtnEdit;
    @BindView(R.id.late_arrive_school_msg_content_btn)
    RelativeLayout lateArriveSchoolMsgContentBtn;
    @BindView(R.id.tv_unarrive_school_msg_time_btn)
    TextView tvUnarriveSchoolMsgTimeBtn;
    @BindView(R.id.unarrive_school_msg_time_btn_more)
    ImageView unarriveSchoolMsgTimeBtnMore;
    @BindView(R.id.unarrive_school_msg_time_btn)
    RelativeLayout unarriveSchoolMsgTimeBtn;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.day_note_time)
    TextView dayNoteTime;
    @BindView(R.id.tv_day_note_time)
    TextView tvDayNoteTime;
    @BindView(R.id.day_note_time_more)
    ImageView dayNoteTimeMore;
    @BindView(R.id.day_note_time_btn)
    RelativeLayout dayNoteTimeBtn;
    @BindView(R.id.week_note_time)
    TextView weekNoteTime;
    @BindView(R.id.tv_week_note_time)
    TextView tvWeekNoteTime;
    @BindView(R.id.week_note_time_more)
    ImageView weekNoteTimeMore;
    @BindView(R.id.week_note_time_btn)
    RelativeLayout weekNoteTimeBtn;
    @BindView(R.id.month_note_time)
    TextView monthNoteTime;
    @BindView(R.id.tv_month_note_time)
    TextView tvMonthNoteTime;
    @BindView(R.id.month_note_time_btn)
    RelativeLayout monthNoteTimeBtn;
    @BindView(R.id.push_pic_setting)
    TextView pushPicSetting;
    @BindView(R.id.tv_push_pic_setting_btn)
    TextView tvPushPicSettingBtn;
    @BindView(R.id.push_pic_setting_btn_more)
    ImageView pushPicSettingBtnMore;
    @BindView(R.id.push_pic_setting_btn)
    RelativeLayout pushPicSettingBtn;
    @BindView(R.id.pic_push_title)
    TextView picPushTitle;
    @BindView(R.id.pic_push_invoke)
    TextView picPushInvoke;
    @BindView(R.id.pic_push_invoke_btn)
    ToggleButton picPushInvokeBtn;
    @BindView(R.id.rl_pic_push_invoke)
    RelativeLayout rlPicPushInvoke;
    @BindView(R.id.day_max_pic_numb)
    TextView dayMaxPicNumb;
    @BindView(R.id.tv_day_max_pic_numb)
    TextView tvDayMaxPicNumb;
    @BindView(R.id.rl_day_max_pic_numb)
    RelativeLayout rlDayMaxPicNumb;

    @BindView(R.id.timeline_setting)
    RelativeLayout timelineSetting;
    @BindView(R.id.timecycle)
    TextView timecycle;
    @BindView(R.id.is_timeline_setting)
    TextView isTimelineSetting;

    @BindView(R.id.pic_push_feedback_title)
    TextView picPushFeedbackTitle;
    @BindView(R.id.pic_push_deedback_invoke)
    TextView picPushDeedbackInvoke;
    @BindView(R.id.pic_push_deedback_invoke_btn)
    ToggleButton picPushDeedbackInvokeBtn;
    @BindView(R.id.rl_pic_push_deedback_invoke)
    RelativeLayout rlPicPushDeedbackInvoke;

    @BindView(R.id.feedback_time)
    TextView feedbackTime;
    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @BindView(R.id.feedback_time_more)
    ImageView feedbackTimeMore;
    @BindView(R.id.feedback_time_btn)
    RelativeLayout feedbackTimeBtn;

    @BindView(R.id.setting_note_content_title)
    TextView settingNoteContentTitle;

    @BindView(R.id.paytype_setting)
    RelativeLayout paytypeSetting;
    @BindView(R.id.is_paytype_setting)
    TextView isPaytypeSetting;

    @BindView(R.id.checkwork_title)
    RelativeLayout checkworkTitle;
    @BindView(R.id.checkwork_title_tv)
    TextView checkworkTitleTv;
    @BindView(R.id.nsg_title)
    RelativeLayout nsgTitle;
    @BindView(R.id.nsg_title_tv)
    TextView nsgTitleTv;
    @BindView(R.id.view_checkwork)
    View viewCheckwork;
    @BindView(R.id.view_nsg)
    View viewNsg;

    @BindView(R.id.iv_question)
    ImageView ivQuestion;

    @BindView(R.id.is_open_ntve)
    TextView isOpenNtve;
    @BindView(R.id.is_open_nanc)
    TextView isOpenNanc;

    /**
     * Holds the last push-way menu built by showTypeDialog; it is assigned only there.
     */
    private Dialog phoneDialog;

    /**
     * Local copy of the push-way record, created empty at start, filled field by field in onAuto,
     * changed by toggles, pickers and child results, and always sent whole through
     * presenter.setPushWay, so each save carries every field, not just the one changed.
     */
    private GetPushWayResponse.DataBean dataBean;

    //设置了家长端推送方式
    private boolean isPaytypeSetted;

    /**
     * Section managers, one per title row, each built from a title view id, a content layout id (0
     * when the section has none), the pay-type flag and a callback that shows a toast asking the
     * user to enable photo and data push first; enablePayType passes them the current flag through
     * setEnvoke.
     */
    private PushSettingUIManagerPresenter push_title, checkwork_title, nsg_title, pic_push_feedback_title, setting_note_content_title;

    @Override
    protected int initView() {
        // Layout resource handed to BaseActivity, which inflates it before initializationActivity
        // runs.
        return R.layout.activity_push_setting0;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        // The header image and school name views are looked up again by id here before the intent
        // extras are written into them.
        ivHead = findViewById(R.id.iv_head);
        tvSchoolname = findViewById(R.id.tv_schoolname);
        dataBean = new GetPushWayResponse.DataBean();
        GlideUtil.loadHeaderPlaceholder(this, getIntent().getStringExtra(PushSettingPresenter.HEADER), ivHead);
        tvSchoolname.setText(getIntent().getStringExtra(PushSettingPresenter.SCHOOLNAME));
        // initListenner must run before setPayType, because enablePayType calls setEnvoke on the
        // section managers that initListenner creates; the managers are built while
        // isPaytypeSetted still holds its default false, and setPayType then passes them the real
        // value.
        initListenner();
        // The pay type counts as set only when a school is chosen and its pay type is 1 or 2; with
        // no chosen school, or any other pay type such as 0, the row shows the "please set" text
        // in green.
        setPayType(AiHomePresenter.Companion.getChooseAiSchool() != null &&
                (AiHomePresenter.Companion.getChooseAiSchool().getPayType() == 1 || AiHomePresenter.Companion.getChooseAiSchool().getPayType() == 2));
    }


    /**
     * Shows the pay-type row; setPayType calls this on both branches, so the row is visible after
     * the first call whatever the flag.
     */
    private void payTypeSettingVisible() {
        paytypeSetting.setVisibility(View.VISIBLE);
    }

    /**
     * 设置家长端推送方式后
     * 做相关的ui显示变化
     */
    private void setPayType(boolean payType) {
        // Stored so the photo push-way row can refuse to open its menu until the parent push is
        // enabled.
        this.isPaytypeSetted = payType;
        if (payType) {
            isPaytypeSetting.setText("已设置");
            isPaytypeSetting.setTextColor(Color.parseColor("#333333"));
            enablePayType(true);
        } else {
            isPaytypeSetting.setText("请设置");
            isPaytypeSetting.setTextColor(Color.parseColor("#67c256"));
            enablePayType(false);
        }
        // Runs after the text and colours are set, so the row becomes visible with its final
        // state.
        payTypeSettingVisible();
    }

    @Override
    public void onSetToParent(boolean payType) {
        // Presenter callback after setToParent; the UI flag is updated whether the request
        // succeeded or not.
        setPayType(payType);
        if (payType) {
            // Only on success: opens the result screen and posts ScreeningPushEvent(1) on the
            // EventBus so subscribers elsewhere can react to the newly enabled push.
            SendToParentResultActivity.Companion.startActivity(this);
            EventBus.getDefault().post(new ScreeningPushEvent(1));
        }
    }

    /**
     * 根据是否设置了家长推送方式做相关的title字体颜色显示
     *
     * @param enable
     */
    private void enablePayType(boolean enable) {
        // setSelected switches each title and row between its selector states, so the whole group
        // looks active or inactive together; the same flag then goes to the five section managers.
        pushPicSettingBtn.setSelected(enable);
        pushPicSetting.setSelected(enable);
        tvPushPicSettingBtn.setSelected(enable);
        picPushTitle.setSelected(enable);
        checkworkTitleTv.setSelected(enable);
        isOpenNtve.setSelected(enable);
        checkworkTitle.setSelected(enable);
        nsgTitle.setSelected(enable);
        nsgTitleTv.setSelected(enable);
        isOpenNanc.setSelected(enable);
        picPushFeedbackTitle.setSelected(enable);
        settingNoteContentTitle.setSelected(enable);
        push_title.setEnvoke(enable);
        checkwork_title.setEnvoke(enable);
        nsg_title.setEnvoke(enable);
        pic_push_feedback_title.setEnvoke(enable);
        setting_note_content_title.setEnvoke(enable);
    }

    /**
     * 初始化监听器
     */
    private void initListenner() {
        // All five toggles share onCheckedChanged, which also fires when code calls setChecked
        // (for example in onAuto), so it only updates local state; server updates are started from
        // click handlers, which run only on user taps.
        studentCheckBtn.setOnCheckedChangeListener(this);
        arriveSchoolMsgBtn.setOnCheckedChangeListener(this);
        leaveSchoolMsgBtn.setOnCheckedChangeListener(this);
        picPushInvokeBtn.setOnCheckedChangeListener(this);
        picPushDeedbackInvokeBtn.setOnCheckedChangeListener(this);
        picPushInvokeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ToggleButton flips its checked state before its click listener runs, so
                // isChecked here is the new state: checked sends 1, unchecked sends 0.
                int status = ((ToggleButton) view).isChecked() ? 1 : 0;
                presenter.updateAiSettingImgRecommendStatus(status);
            }
        });
        picPushDeedbackInvokeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int status = ((ToggleButton) view).isChecked() ? 1 : 0;
                // Sends the new feedback status together with the presenter's current push time,
                // so turning the toggle on or off keeps the chosen time.
                presenter.updatePushFeedbackSetting(status, presenter.mPushTime);
            }
        });
        // Photo push section: it has its own content layout and no extra toggle items.
        push_title = new PushSettingUIManagerPresenter(this, R.id.pic_push_title, R.id.layout_pic_push_content, isPaytypeSetted, new PushSettingUIManagerPresenter.CallBack() {
            @Override
            public void onCallBack() {
                ToastUtile.showText(PushSettingActivity0.this, "请先启用照片和数据推送给家长功能");
            }
        });
        // Attendance section: no content layout (0) but three rows, the divider, the check-in row
        // and the attendance week row, registered as toggle items.
        checkwork_title = new PushSettingUIManagerPresenter(this, R.id.checkwork_title, 0, isPaytypeSetted, new PushSettingUIManagerPresenter.CallBack() {
            @Override
            public void onCallBack() {
                ToastUtile.showText(PushSettingActivity0.this, "请先启用照片和数据推送给家长功能");
            }
        }).addTogleItems(R.id.view_checkwork)
                .addTogleItems(R.id.rl_student_kqf)
                .addTogleItems(R.id.timecycle_btn);

        // Arrival and leave notice section: four toggle items, the divider, both message rows and
        // the no-arrival notice row.
        nsg_title = new PushSettingUIManagerPresenter(this, R.id.nsg_title, 0, isPaytypeSetted, new PushSettingUIManagerPresenter.CallBack() {
            @Override
            public void onCallBack() {
                ToastUtile.showText(PushSettingActivity0.this, "请先启用照片和数据推送给家长功能");
            }
        }).addTogleItems(R.id.view_nsg)
                .addTogleItems(R.id.rl_ddao_notifacion_text)
                .addTogleItems(R.id.rl_li_xiaonoti)
                .addTogleItems(R.id.unarrive_school_msg_time_btn);
        // Picture feedback section, with its own content layout.
        pic_push_feedback_title = new PushSettingUIManagerPresenter(this, R.id.pic_push_feedback_title, R.id.layout_pic_push_feedback_content, isPaytypeSetted, new PushSettingUIManagerPresenter.CallBack() {
            @Override
            public void onCallBack() {
                ToastUtile.showText(PushSettingActivity0.this, "请先启用照片和数据推送给家长功能");
            }
        });
        // Report time section, with its own content layout.
        setting_note_content_title = new PushSettingUIManagerPresenter(this, R.id.setting_note_content_title, R.id.layout_setting_note_content, isPaytypeSetted, new PushSettingUIManagerPresenter.CallBack() {
            @Override
            public void onCallBack() {
                ToastUtile.showText(PushSettingActivity0.this, "请先启用照片和数据推送给家长功能");
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the three attendance toggles write into dataBean; the two picture toggles reach
        // this method too but match no case, and their changes are sent from their click listeners
        // instead.
        int id = buttonView.getId();
        switch (id) {
            case R.id.student_check_btn:
                // Stored as 1 or 0 to match the integer flags that onAuto copies from the server
                // record.
                dataBean.setIsCheckingIn(isChecked ? 1 : 0);
                break;
            case R.id.arrive_school_msg_btn:
                dataBean.setIsToSchoolMessage(isChecked ? 1 : 0);
                break;
            case R.id.leave_school_msg_btn:
                dataBean.setIsLeaveSchoolMessage(isChecked ? 1 : 0);
                break;
        }
    }

    /**
     * 显示家长端推送方式的选择dialog
     */
    private void showTypeDialog() {
        // Builds a two-item menu for how photos reach parents; each item shows its own label on
        // the row, writes the push way into dataBean and saves the whole record.
        Dialog dialogManager = DownMenuDialogManager.instance(PushSettingActivity0.this)
                .setMenuTextColor(Color.parseColor("#3984F4"))
                .setCancleTextColor(Color.parseColor("#3984F4"))
                .setItemDismiss(true)
                .addItem(getResources().getString(R.string.need_people), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String feedback) {
                        tvPushPicSettingBtn.setText(feedback);
                        // Manual screening is push way 0; setAuto(false) writes the same 0 again.
                        dataBean.setPushWay(0);
                        setAuto(false);
                        presenter.setPushWay(dataBean);
                    }
                })
                .addItem(getResources().getString(R.string.no_need_people), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String feedback) {
                        tvPushPicSettingBtn.setText(feedback);
                        // Automatic screening is push way 1; setAuto(true) writes the same 1
                        // again.
                        dataBean.setPushWay(1);
                        setAuto(true);
                        presenter.setPushWay(dataBean);
                    }
                })
                .create();
        phoneDialog = dialogManager;
        phoneDialog.show();
    }

    @Override
    protected PushSettingPresenter iPresenter() {
        // Creates the presenter that BaseActivity keeps in the presenter field used throughout
        // this class.
        return new PushSettingPresenter(this);
    }

    /**
     * Requires AiHomePresenter to have a chosen school, since its id, image and name are read
     * without a null check; the image and name extras are read back in initializationActivity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PushSettingActivity0.class);
        intent.putExtra(PushSettingPresenter.SCHOOLID, String.valueOf(AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId()));
        intent.putExtra(PushSettingPresenter.HEADER, AiHomePresenter.Companion.getChooseAiSchool().getSchoolImg());
        intent.putExtra(PushSettingPresenter.SCHOOLNAME, AiHomePresenter.Companion.getChooseAiSchool().getMySchoolName());
        context.startActivity(intent);
    }

    @OnClick({R.id.paytype_setting, R.id.arrive_school_btn, R.id.leave_school_btn, R.id.iv_question, R.id.timecycle_btn, R.id.unarrive_school_msg_time_btn, R.id.arrive_school_msg_content_btn_edit, R.id.leave_school_msg_content_btn_edit,
            R.id.late_arrive_school_msg_content_btn_edit, R.id.timeline_setting, R.id.push_pic_setting_btn, R.id.day_max_pic_numb, R.id.student_check_btn, R.id.arrive_school_msg_btn, R.id.leave_school_msg_btn, R.id.feedback_time_btn, R.id.day_note_time_btn,
            R.id.week_note_time_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paytype_setting:
                // Confirmation dialog with only the OK button; OK asks the presenter to enable the
                // parent push, and the answer returns through onSetToParent.
                TipsPushToParentDialog dialog = new TipsPushToParentDialog(PushSettingActivity0.this);
                dialog.setTitleText("启用照片数据推送");
                dialog.setContentText("　　您正在启用向慧拍小程序推送照片和数据功能 \n　　启用本功能后，家长通过慧拍小程序即可使用相关功能，请放心使用");
                dialog.cancelBtnHidden();
                dialog.setOkBtnText("开通照片推送功能");
                dialog.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.setToParent();
                    }
                });
                dialog.show();
                break;
            case R.id.push_pic_setting_btn:
                // The push-way menu opens only after the parent push has been enabled; otherwise a
                // toast explains why nothing happens.
                if (isPaytypeSetted) {
                    showTypeDialog();
                } else {
                    ToastUtile.showText(this, "请先开通家长端并设置付款方式");
                }
                break;
            case R.id.arrive_school_msg_btn:
            case R.id.leave_school_msg_btn:
            case R.id.student_check_btn:
                // By the time this click runs, onCheckedChanged has already written the toggle's
                // new value into dataBean, so the saved record includes it.
                presenter.setPushWay(dataBean);
                break;
            case R.id.timecycle_btn:
                // Hands the current period list to the week picker; its answer comes back in
                // onActivityResult under SelectWeekPresenter.REQUEST_CODE.
                SelectWeekActivity.startActivityForResult(this, (ArrayList) dataBean.getAiCheckingInPeriodList());
                break;
            case R.id.arrive_school_btn:
                BankDateHHMMPickerDialog.Builder(PushSettingActivity0.this).create(new BankDateHHMMPickerDialog.OnDateTimeSelectListener() {
                    @Override
                    protected void onDateTimeSelect(String dataTime) {
                        // The picker gives HH:mm; toFromDate puts both times on the same fixed
                        // date so the timestamps differ only by time of day. For example, picking
                        // 18:00 as the arrival time while the leave time is 17:00 is rejected with
                        // the toast and nothing is saved.
                        if (DateTimeFromatUtil.timeStamp(toFromDate(dataTime)) > DateTimeFromatUtil.timeStamp(toFromDate(dataBean.getPmTime()))) {
                            ToastUtile.showText(PushSettingActivity0.this, "离校时间不能小于到校时间");
                            return;
                        }
                        // dataBean keeps the padded date-time form, while the row shows the plain
                        // HH:mm text.
                        dataBean.setMorningTime(toFromDate(dataTime));
                        tvArriveSchoolBtn.setText(dataTime);
                        presenter.setPushWay(dataBean);
                    }
                }).show();
                break;
            case R.id.leave_school_btn:
                BankDateHHMMPickerDialog.Builder(PushSettingActivity0.this).create(new BankDateHHMMPickerDialog.OnDateTimeSelectListener() {
                    @Override
                    protected void onDateTimeSelect(String dataTime) {
                        // Mirror of the arrival check: a leave time earlier than the stored
                        // arrival time is rejected with a toast and nothing is saved.
                        if (DateTimeFromatUtil.timeStamp(toFromDate(dataBean.getMorningTime()))
                                > DateTimeFromatUtil.timeStamp(toFromDate(dataTime))) {
                            ToastUtile.showText(PushSettingActivity0.this, "离校时间不能小于到校时间");
                            return;
                        }
                        dataBean.setPmTime(toFromDate(dataTime));
                        tvLeaveSchoolBtn.setText(dataTime);
                        presenter.setPushWay(dataBean);
                    }
                }).show();

                break;
            case R.id.unarrive_school_msg_time_btn:
                // Passes the current notice type plus both the automatic and manual notice times,
                // so the child screen can show whichever one applies; its reply is handled in
                // onActivityResult.
                int typeId = dataBean.getIsNoToSchoolMessage();
                String tvThree = dataBean.getNoToSchoolTime();
                String tvFive = dataBean.getNoToSchoolManualTime();
                UnarriveSchoolNoticeTypeActivity.Companion.startActivity(this, typeId, tvThree, tvFive);
                break;
            case R.id.day_max_pic_numb:
                // Packs the presenter's current recommend count, unhappy switch and unhappy count
                // into the entity that the count screen edits; the returned values are split and
                // saved in onActivityResult.
                PushSettingPushNumbActivity.Companion.startActivityForResult(this, new PicPushBeanEntity(presenter.getmRecommendNum(), presenter.getmOpenUnhappy(), presenter.getmUnhappyNum()));
                break;
            case R.id.timeline_setting:
                // Records an analytics event, then opens the timeline screen with the times that
                // onPicSetting copied into presenter.timeLineBeanEntity.
                MobclickAgent.onEvent(this, "CLICK_12");
                TimeLineSettingActivity.Companion.startActivityForResult(this, presenter.timeLineBeanEntity);
                break;
            case R.id.day_note_time_btn:
                TimeChooseHHMMDialog daySelect = new TimeChooseHHMMDialog(this);
                daySelect.setChooseComplete(new TimeChooseHHMMDialog.ChooseComplete() {
                    @Override
                    public void choose(TimeChooseHHMMDialog.DateTime dateTime) {
                        tvDayNoteTime.setText(dateTime.toString());
                        // Only the push time changes; the week and count type are taken unchanged
                        // from the presenter's current day setting.
                        presenter.updateCountSchoolPushSetting(dateTime.getFormatText(),presenter.notePush.getDay().getWeek(),presenter.notePush.getDay().getCountType());
                    }
                });
                // The picker opens at the day report's current push time, parsed from the
                // yyyy-MM-dd HH:mm:ss form.
                daySelect.setDate(new TimeChooseHHMMDialog.DateTime(DateTimeFromatUtil.toCustomTime(presenter.notePush.getDay().getPushTime(), "yyyy-MM-dd HH:mm:ss"), 8, 0));
                daySelect.setTitleText("请选择日总结报告时间");
                daySelect.setStep5Mins();
                daySelect.show();
                break;
            case R.id.week_note_time_btn:
                TimeChooseWWHHMMDialog weekSelect = new TimeChooseWWHHMMDialog(this);
                weekSelect.setChooseComplete(new TimeChooseWWHHMMDialog.ChooseComplete() {
                    @Override
                    public void choose(int week, TimeChooseWWHHMMDialog.DateTime dateTime) {
                        // The row text uses the dialog's own weekday naming, while the saved value
                        // goes through the conversion on the next call.
                        tvWeekNoteTime.setText("每周" + TimeChooseWWHHMMDialog.Companion.numToCNWeek(week) + "  " + dateTime.toString());
                        // Converts the dialog's weekday to the server's number by adding one and
                        // wrapping 8 to 1, the reverse of numToWeek: dialog 7 becomes 1 and dialog
                        // 1 becomes 2.
                        presenter.updateCountSchoolPushSetting(dateTime.getFormatText(),week+1==8?1:week+1,presenter.notePush.getWeek().getCountType());
                    }
                });
                // The week picker opens at the week report's current push time, parsed the same
                // way as the day picker.
                weekSelect.setDate(new TimeChooseWWHHMMDialog.DateTime(DateTimeFromatUtil.toCustomTime(presenter.notePush.getWeek().getPushTime(), "yyyy-MM-dd HH:mm:ss"), 8, 0));
                weekSelect.setTitleText("请选择周总结报告时间");
                weekSelect.setStep5Mins();
                weekSelect.setWeek(6);
                weekSelect.show();
                break;

            case R.id.iv_question:
                // Static help dialog about the attendance week; it changes no settings.
                TipsDialog dialog1 = new TipsDialog(this);
                dialog1.setTitleText("提示");
                dialog1.setContentText("考勤周期（不包含节假日）");
                dialog1.setOkBtnText("知道了");
                dialog1.show();
                break;
            case R.id.feedback_time_btn:
                TimeChooseHHMMDialog feedback = new TimeChooseHHMMDialog(this);
                feedback.setChooseComplete(new TimeChooseHHMMDialog.ChooseComplete() {
                    @Override
                    public void choose(TimeChooseHHMMDialog.DateTime dateTime) {
                        // Accepts hours 19 through 24, or exactly 00:00. For example, 21:15 and
                        // 00:00 are saved, while 18:30 and 00:05 are refused with a toast.
                        if ((dateTime.getHours() >= 19 && dateTime.getHours() <= 24) || (dateTime.getHours() == 0 && dateTime.getMinutes() == 0)) {
                            tvFeedbackTime.setText(dateTime.toString());
                            // Keeps the presenter's current feedback status and changes only the
                            // time.
                            presenter.updatePushFeedbackSetting(presenter.mPushStatus, dateTime.getFormatText());
                        } else {
                            ToastUtile.showText(PushSettingActivity0.this, "设置时间必须在19点至24点");
                        }
                    }
                });
                // The picker opens at the current feedback time parsed from presenter.mPushTime.
                feedback.setDate(new TimeChooseHHMMDialog.DateTime(DateTimeFromatUtil.toCustomTime(presenter.mPushTime, "yyyy-MM-dd HH:mm:ss"), 19, 0));
                feedback.setTitleText("请选择时间");
                feedback.show();
                break;
            default:
                break;
        }
    }

    /**
     * Maps true to push way 1 (automatic) and false to 0 (manual screening).
     */
    public void setAuto(boolean equals) {
        dataBean.setPushWay(equals ? 1 : 0);
    }

    @Override
    protected int pageId() {
        // Page id handed to BaseActivity.
        return 0;
    }

    /**
     * Puts an HH:mm value on a fixed calendar date and appends seconds, so that two times of day
     * can be compared as timestamps; for example "08:30" becomes that fixed date followed by "
     * 08:30:00".
     */
    public String toFromDate(String dataTime) {
        return "2019-5-30 " + dataTime + ":00";
    }


    @Override
    public void onNetError(Boolean[] booleans) {
        // Acts only when all four entries of presenter.change are true; then a single false
        // result, for example {true, false, true, true}, hides the content and shows the retry
        // view.
        if (presenter.change[0] && presenter.change[1] && presenter.change[2] && presenter.change[3])
            if (booleans[0] == false || booleans[1] == false || booleans[2] == false || booleans[3] == false) {
                rlContent.setVisibility(View.INVISIBLE);
                rlNetError.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void onNetContent(Boolean[] booleans) {
        // The content is shown again only when all four flags and all four results are true; any
        // mixed result leaves the current view as it is.
        if (presenter.change[0] && presenter.change[1] && presenter.change[2] && presenter.change[3])
            if (booleans[0] && booleans[1] && booleans[2] && booleans[3]) {
                rlContent.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.INVISIBLE);
            }
    }

    @Override
    public void onPushFeedback(GetPushFeedbackSettingResponse.DataBean data) {
        // A push status of 1 turns the toggle on and enables the feedback label, time text and
        // time row; any other status turns it off and disables them.
        picPushDeedbackInvokeBtn.setChecked(data.getPushStatus() == 1);
        tvFeedbackTime.setText(DateTimeFromatUtil.toCustomTime(data.getPushTime(), "HH:mm"));
        picPushDeedbackInvoke.setEnabled(data.getPushStatus() == 1);
        feedbackTime.setEnabled(data.getPushStatus() == 1);
        tvFeedbackTime.setEnabled(data.getPushStatus() == 1);
        feedbackTimeBtn.setEnabled(data.getPushStatus() == 1);
    }

    @Override
    public void onPushFeedbackSetting(boolean data) {
        // Redraws from the presenter's stored status and time, not from the callback argument, so
        // the screen shows what the presenter holds after the update.
        picPushDeedbackInvokeBtn.setChecked(presenter.mPushStatus == 1);
        tvFeedbackTime.setText(DateTimeFromatUtil.toCustomTime(presenter.mPushTime, "HH:mm"));
        picPushDeedbackInvoke.setEnabled(presenter.mPushStatus == 1);
        feedbackTime.setEnabled(presenter.mPushStatus == 1);
        tvFeedbackTime.setEnabled(presenter.mPushStatus == 1);
        feedbackTimeBtn.setEnabled(presenter.mPushStatus == 1);
    }

    @Override
    public void onNotePush(GetCountPushSettingResponse.DataBean countData) {
        // A default status of 0 appends the default marker to each line. The week line goes
        // through numToWeek, and the month line shows only the day of the month from the push
        // time.
        tvDayNoteTime.setText(DateTimeFromatUtil.toCustomTime(countData.getDay().getPushTime(), "HH:mm")+(countData.getDay().getDefaultStatus()==0?"(默认)":""));
        tvWeekNoteTime.setText("每周"+numToWeek(countData.getWeek().getWeek())+"  "+DateTimeFromatUtil.toCustomTime(countData.getWeek().getPushTime(), "HH:mm")+(countData.getWeek().getDefaultStatus()==0?"(默认)":""));
        tvMonthNoteTime.setText("每月"+DateTimeFromatUtil.toCustomTime(countData.getMonth().getPushTime(), "dd")+"号"+(countData.getMonth().getDefaultStatus()==0?"(默认)":""));

    }

    @Override
    public void onNotePushSetting(boolean data) {
        // Shows success or failure, then redraws all three report lines from the presenter's
        // current notePush in either case.
        showToast(data?"设置成功":"设置失败");
        onNotePush(presenter.notePush);
    }

    @Override
    public void onPicSetting(SelectAiSettingImgResponse.DataBean data) {
        // A recommend status of 1 turns the toggle on and enables the label and the daily count
        // rows; the timeline row reads set only when getSelectStatus finds every required time
        // present.
        picPushInvokeBtn.setChecked(data.getRecommendStatus() == 1);
        picPushInvoke.setEnabled(getEnable(data));
        isTimelineSetting.setSelected(getSelectStatus(data));
        isTimelineSetting.setText(isTimelineSetting.isSelected() ? "已设置" : "未设置");
        dayMaxPicNumb.setEnabled(getEnable(data));
        tvDayMaxPicNumb.setEnabled(getEnable(data));
        tvDayMaxPicNumb.setText(data.getRecommendNum() + "张");
        // All ten timeline values are copied into the presenter's entity with null replaced by an
        // empty string, so the timeline screen opened later gets no null times.
        presenter.timeLineBeanEntity.setArriveTime(data.getToSchoolTime() == null ? "" : data.getToSchoolTime());
        presenter.timeLineBeanEntity.setBreakfastTimeSt(data.getBreakfastStartTime() == null ? "" : data.getBreakfastStartTime());
        presenter.timeLineBeanEntity.setBreakfastTimeEn(data.getBreakfastEndTime() == null ? "" : data.getBreakfastEndTime());
        presenter.timeLineBeanEntity.setLunchTimeSt(data.getLunchStartTime() == null ? "" : data.getLunchStartTime());
        presenter.timeLineBeanEntity.setLunchTimeEn(data.getLunchEndTime() == null ? "" : data.getLunchEndTime());
        presenter.timeLineBeanEntity.setLunchSleepTimeSt(data.getSiestaStartTime() == null ? "" : data.getSiestaStartTime());
        presenter.timeLineBeanEntity.setLunchSleepTimeEn(data.getSiestaEndTime() == null ? "" : data.getSiestaEndTime());
        presenter.timeLineBeanEntity.setDinnerTimeSt(data.getDinnerStartTime() == null ? "" : data.getDinnerStartTime());
        presenter.timeLineBeanEntity.setDinnerTimeEn(data.getDinnerEndTime() == null ? "" : data.getDinnerEndTime());
        presenter.timeLineBeanEntity.setLeaveTime(data.getLeaveSchoolTime() == null ? "" : data.getLeaveSchoolTime());
    }

    @Override
    public void onPicSetting(boolean data) {
        // Shows success or failure, then redraws the picture rows from the presenter's stored
        // recommend status and count.
        showToast(data?"设置成功":"设置失败");
        boolean recommendStatus = presenter.getmRecommendStatus() == 1;
        picPushInvoke.setEnabled(recommendStatus);
        dayMaxPicNumb.setEnabled(recommendStatus);
        tvDayMaxPicNumb.setEnabled(recommendStatus);
        picPushInvokeBtn.setChecked(recommendStatus);
        tvDayMaxPicNumb.setText(presenter.getmRecommendNum() + "张");
    }

    @Override
    public void onOneDaySetting(boolean selectStatus) {
        // The selected state drives both the row's look and its set or not-set text.
        isTimelineSetting.setSelected(selectStatus);
        isTimelineSetting.setText(isTimelineSetting.isSelected() ? "已设置" : "未设置");
    }

    private boolean getEnable(SelectAiSettingImgResponse.DataBean data) {
        // A recommend status of 1 enables the picture rows; any other value disables them.
        return data.getRecommendStatus() == 1;
    }

    private boolean getSelectStatus(SelectAiSettingImgResponse.DataBean data) {
        // Requires the arrival and leave times and the start times of breakfast, lunch, nap and
        // dinner to be non-empty; the end times are not checked, so a record missing only an end
        // time still counts as set.
        return !TextUtils.isEmpty(data.getToSchoolTime()) &&
                !TextUtils.isEmpty(data.getBreakfastStartTime()) &&
                !TextUtils.isEmpty(data.getLunchStartTime()) &&
                !TextUtils.isEmpty(data.getDinnerStartTime()) &&
                !TextUtils.isEmpty(data.getSiestaStartTime()) &&
                !TextUtils.isEmpty(data.getLeaveSchoolTime());
    }

    @Override
    public void onAuto(GetPushWayResponse.DataBean pushWay) {
        // Copies each field into the existing dataBean instead of replacing it, so the object that
        // dialogs and listeners already use stays the same.
        dataBean.setPushWay(pushWay.getPushWay());
        dataBean.setMorningTime(pushWay.getMorningTime());
        dataBean.setPmTime(pushWay.getPmTime());
        dataBean.setIsLeaveSchoolMessage(pushWay.getIsLeaveSchoolMessage());
        dataBean.setNoToSchoolTime(pushWay.getNoToSchoolTime());
        dataBean.setNoToSchoolManualTime(pushWay.getNoToSchoolManualTime());
        dataBean.setIsToSchoolMessage(pushWay.getIsToSchoolMessage());
        dataBean.setIsCheckingIn(pushWay.getIsCheckingIn());
        dataBean.setIsNoToSchoolMessage(pushWay.getIsNoToSchoolMessage());
        // The server sends the admin flag as a boolean; it is stored as 1 or 0 like the other
        // flags.
        dataBean.setIsCheckingInAdmin(pushWay.getIsCheckingInAdmin() ? 1 : 0);
        dataBean.setAiCheckingInPeriodList(pushWay.getAiCheckingInPeriodList());
        setAuto(pushWay.getPushWay() == 1);
        // dataBean is updated even when the views are not bound; the view updates below are
        // skipped in that case.
        if (tvArriveSchoolBtn == null)
            return;
        tvArriveSchoolBtn.setText(pushWay.getMorningTime());
        tvLeaveSchoolBtn.setText(pushWay.getPmTime());
        // This setChecked also fires onCheckedChanged, which writes the same check-in value back
        // into dataBean without sending anything to the server.
        studentCheckBtn.setChecked(pushWay.getIsCheckingIn() == 1);
        //设置考勤的周期
        HashMap<Integer, String> map = new HashMap<>();
        // Builds a map from period number to weekday character for every open period only; for
        // example, open periods 1, 3 and 5 give {1: 一, 3: 三, 5: 五}, which the presenter turns into
        // the row text.
        for (GetPushWayResponse.DataBean.AiCheckingInPeriodListBean periodListBean : pushWay.getAiCheckingInPeriodList()) {
            if (periodListBean.getIsOpen() == 1) {
                map.put(numToInteger(periodListBean.getCheckingInPeriod()), numToCNWeek(numToInteger(periodListBean.getCheckingInPeriod())));
            }
        }
        String s = presenter.getWeekDayString(map);
        tvTimecycleBtn.setText(s);


        arriveSchoolMsgBtn.setChecked(pushWay.getIsToSchoolMessage() == 1);
        leaveSchoolMsgBtn.setChecked(pushWay.getIsLeaveSchoolMessage() == 1);
        tvUnarriveSchoolMsgTimeBtn.setText(pushWay.getIsNoToSchoolMessage() == 1 ? "未到校自动通知" : "未到校手动通知");
        // Push way 0 shows the manual-screening default label, and any other value shows automatic
        // screening.
        tvPushPicSettingBtn.setText(dataBean.getPushWay() == 0 ? "需人工筛选(默认)" : "系统自动筛选");


        //根据学校考勤配置 给UI显示
        if (!pushWay.getIsCheckingInAdmin()) {
            isOpenNtve.setVisibility(View.VISIBLE);
            isOpenNanc.setVisibility(View.VISIBLE);
            studentKqf.setTextColor(getResources().getColor(R.color.color999));
            daoTimeText.setTextColor(getResources().getColor(R.color.color999));
            liTimeText.setTextColor(getResources().getColor(R.color.color999));
            timecycle.setTextColor(getResources().getColor(R.color.color999));
            tvArriveSchoolBtn.setTextColor(getResources().getColor(R.color.color999));
            tvLeaveSchoolBtn.setTextColor(getResources().getColor(R.color.color999));
            tvTimecycleBtn.setTextColor(getResources().getColor(R.color.color999));
            titleDaoSchoolName.setTextColor(getResources().getColor(R.color.color999));
            ddaoNotifacionText.setTextColor(getResources().getColor(R.color.color999));
            liXiaonoti.setTextColor(getResources().getColor(R.color.color999));
            tvUnarriveSchoolMsgTimeBtn.setTextColor(getResources().getColor(R.color.color999));


            studentCheckBtn.setEnabled(false);
            arriveSchoolBtn.setEnabled(false);
            leaveSchoolBtn.setEnabled(false);
            timecycleBtn.setEnabled(false);
            arriveSchoolMsgBtn.setEnabled(false);
            leaveSchoolMsgBtn.setEnabled(false);
            unarriveSchoolMsgTimeBtn.setEnabled(false);
            tvUnarriveSchoolMsgTimeBtn.setEnabled(false);

            picPushDeedbackInvoke.setEnabled(false);
            feedbackTime.setEnabled(false);
            tvFeedbackTime.setEnabled(false);
            picPushDeedbackInvokeBtn.setEnabled(false);
            feedbackTimeBtn.setEnabled(false);

            picPushInvoke.setEnabled(false);
            dayMaxPicNumb.setEnabled(false);
            tvDayMaxPicNumb.setEnabled(false);
            picPushInvokeBtn.setEnabled(false);
        }

    }

    private String numToWeek(int week) {
        // Maps the server's weekday to numToCNWeek's numbering by subtracting one and wrapping 0
        // to 7: server 1 becomes 7, shown as 周日, and server 2 becomes 1, shown as 周一.
        int result = week-1==0?7:week-1;

        return "周"+numToCNWeek(result);
    }

    @Override
    public void onCheckFrom(CheckWorkPushMsgModleResponse.DataBean dataBean) {
        tvArriveSchoolMsgContentBtn.setText(dataBean.getArrive());//未知原因 提示内容默认都是一样的
        tvLeaveSchoolMsgContentBtn.setText(dataBean.getArrive());
        tvLateArriveSchoolMsgContentBtn.setText(dataBean.getArrive());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must match, so a cancelled or unrelated result leaves the
        // attendance week unchanged.
        if (requestCode == SelectWeekPresenter.REQUEST_CODE && resultCode == SelectWeekPresenter.RESULT_CODE && data != null) {
            HashMap<Integer, String> result = (HashMap<Integer, String>) data.getSerializableExtra(SelectWeekPresenter.RESULT);
            for (GetPushWayResponse.DataBean.AiCheckingInPeriodListBean periodListBean : dataBean.getAiCheckingInPeriodList()) {
                // Every period is reset to closed first and then reopened if its number is a key
                // in the result, so periods the user removed are closed; for example, keys {1, 3,
                // 5} leave exactly Monday, Wednesday and Friday open.
                periodListBean.setIsOpen(0);
                if (result.containsKey(numToInteger(periodListBean.getCheckingInPeriod())))
                    periodListBean.setIsOpen(1);

            }
            if (result == null || result.keySet().size() == 0) {
                tvTimecycleBtn.setText("");
            } else {
                //设置考勤的周期
                String s = presenter.getWeekDayString(result);
                tvTimecycleBtn.setText(s);
            }

        }
        if (requestCode == TimeLineSettingActivity.Companion.getREQUEST_CODE() && resultCode == TimeLineSettingActivity.Companion.getRESULT_CODE() && data != null) {
            TimeLineBeanEntity beanEntity = (TimeLineBeanEntity) data.getSerializableExtra(TimeLineSettingActivity.Companion.getRESULT());
            // Passes the ten timeline values to the presenter in the order its insetOneDayProcess
            // method takes them.
            presenter.insetOneDayProcess(beanEntity.getBreakfastTimeSt(), beanEntity.getBreakfastTimeEn(), beanEntity.getLunchTimeSt(), beanEntity.getLunchTimeEn(), beanEntity.getDinnerTimeSt(), beanEntity.getDinnerTimeEn(), beanEntity.getLunchSleepTimeSt(), beanEntity.getLunchSleepTimeEn(), beanEntity.getArriveTime(), beanEntity.getLeaveTime());

        }
        if (requestCode == PushSettingPushNumbActivity.Companion.getREQUEST_CODE() && resultCode == PushSettingPushNumbActivity.Companion.getRESULT_CODE() && data != null) {
            PicPushBeanEntity beanEntity = (PicPushBeanEntity) data.getSerializableExtra(PushSettingPushNumbActivity.Companion.getRESULT());
            int numb = beanEntity.getPushNumb();
            int unhappy = beanEntity.getUnhappy();
            int open = beanEntity.getOpen();
            tvDayMaxPicNumb.setText(numb + "张");
            //每类推送张数
            StringBuffer stringBuffer = new StringBuffer();
            // The daily count is split evenly over categories 0, 1 and 2 by integer division, and
            // category 3 gets the unhappy count; for example, 10 photos with 2 unhappy gives
            // "0:3,1:3,2:3,3:2".
            stringBuffer.append("0:" + (numb==0?0:numb / 3))
                    .append(",1:" + (numb==0?0:numb / 3))
                    .append(",2:" + (numb==0?0:numb / 3))
                    .append(",3:" + unhappy);
            // The presenter's mode decides whether the picture settings are created for the first
            // time or updated; both calls take the same five values.
            if (presenter.getMode() == PushSettingPresenter.Mode.MODE_ADD) {
                presenter.insertAiSettingImg(presenter.getmRecommendStatus(), open, unhappy, numb, stringBuffer.toString());
            } else {
                presenter.SetSelectAiSettingImg(presenter.getmRecommendStatus(), open, unhappy, numb, stringBuffer.toString());
            }
        }
        if (requestCode == UnarriveSchoolNoticeTypeActivity.Companion.getREQUEST_CODE() && resultCode == UnarriveSchoolNoticeTypeActivity.Companion.getRESULT_CODE() && data != null) {
            UnArriveSchoolNoticeTypeEntity beanEntity = data.getParcelableExtra(UnarriveSchoolNoticeTypeActivity.Companion.getRESULT());
            // A resource id of 1 means the automatic notice; the returned time goes into the
            // automatic or manual field to match, and the other field keeps its value.
            dataBean.setIsNoToSchoolMessage(beanEntity.getResouceId());
            tvUnarriveSchoolMsgTimeBtn.setText(dataBean.getIsNoToSchoolMessage() == 1 ? "未到校自动通知" : "未到校手动通知");
            if (dataBean.getIsNoToSchoolMessage() == 1) {
                dataBean.setNoToSchoolTime(beanEntity.getTvTime());
            } else {
                dataBean.setNoToSchoolManualTime(beanEntity.getTvTime());
            }
            // Saves the whole record after the notice type and time are updated.
            presenter.setPushWay(dataBean);
        }
    }

    // 1 周一 2 周二 3 周三 4 周四 5 周五 6 周六 7 周日
    private String numToCNWeek(int week) {
        // Numbers outside 1 to 7 fall through the switch and return an empty string.
        String result = "";
        switch (week) {
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "日";
                break;
        }
        return result;
    }

    private int numToInteger(int num) {

        // Returns the period number unchanged; every conversion from a period number to a map key
        // goes through it.
        return num;
    }
}
