/*
 * Connects a PushSettingActivity0 to the widgets of its layout using ButterKnife's helpers, and
 * later disconnects them. The constructor looks up each widget by resource id under a root view,
 * checks it against the declared widget type and stores it in the matching activity field. For 18
 * of those widgets it also sets a debouncing click listener that passes the clicked view to
 * target.onViewClicked. Those listened-to views are kept in this object's own fields as well, so
 * unbind can remove exactly those listeners. Binding needs the layout to exist already, and unbind
 * may run only once, after which the activity's view fields are back to null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views go away.
 * One instance serves one binding, because unbind clears target and refuses a second call.
 */
public class PushSettingActivity0_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is also the guard for unbind, which treats null as
   * already unbound.
   */
  private PushSettingActivity0 target;

  /**
   * Each of the 18 View fields here keeps the raw view that got a click listener in the
   * constructor, so unbind can clear that listener. Widgets bound without a listener have no field
   * in this class.
   */
  private View view7f0a0fbd;

  private View view7f0a0c36;

  private View view7f0a043b;

  private View view7f0a0edd;

  private View view7f0a01c8;

  private View view7f0a08b5;

  private View view7f0a081a;

  private View view7f0a0fb9;

  private View view7f0a01ca;

  private View view7f0a08b7;

  private View view7f0a12b8;

  private View view7f0a01cc;

  private View view7f0a08b9;

  private View view7f0a087d;

  private View view7f0a1348;

  private View view7f0a0b8e;

  private View view7f0a043d;

  private View view7f0a059c;

  /**
   * Binds against the activity's decor view, the window's top-level view, which holds the layout
   * only after setContentView has run. Calling this earlier makes the first required lookup throw.
   */
  public PushSettingActivity0_ViewBinding(PushSettingActivity0 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every widget under source in a fixed order. A missing id or a wrong widget type
   * throws IllegalStateException, whose message includes the quoted description, for example
   * "field 'timelineSetting'". Fields assigned before the failing lookup stay set on target,
   * listeners already attached stay attached, and the caller gets no binding object.
   */
  public PushSettingActivity0_ViewBinding(final PushSettingActivity0 target, View source) {
    // Stored first, so the activity can be reached again from unbind.
    this.target = target;

    // Scratch variable reused for every listened-to widget. It holds the uncast view long enough
    // to attach the listener and copy it into the matching view field.
    View view;
    // Plain lookups like this one find and cast in a single call. They attach nothing and keep no
    // second reference in this class.
    target.isTimelineSetting = Utils.findRequiredViewAsType(source, R.id.is_timeline_setting, "field 'isTimelineSetting'", TextView.class);
    // Listened-to widgets take two steps: findRequiredView returns the raw View, then castView
    // checks it against RelativeLayout for the typed field. The same object ends up in both
    // target.timelineSetting and view7f0a0fbd.
    view = Utils.findRequiredView(source, R.id.timeline_setting, "field 'timelineSetting'");
    target.timelineSetting = Utils.castView(view, R.id.timeline_setting, "field 'timelineSetting'", RelativeLayout.class);
    // Kept here as well as in the activity field because unbind nulls the activity fields first
    // and still needs this reference afterwards to remove the listener.
    view7f0a0fbd = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, which is why unbind must
        // remove it. All 18 listeners call this same method, so the activity has to tell the
        // sources apart by v.
        target.onViewClicked(v);
      }
    });
    target.picPushTitle = Utils.findRequiredViewAsType(source, R.id.pic_push_title, "field 'picPushTitle'", TextView.class);
    target.picPushInvoke = Utils.findRequiredViewAsType(source, R.id.pic_push_invoke, "field 'picPushInvoke'", TextView.class);
    // This ToggleButton is bound without a listener, so this class reports none of its changes.
    target.picPushInvokeBtn = Utils.findRequiredViewAsType(source, R.id.pic_push_invoke_btn, "field 'picPushInvokeBtn'", ToggleButton.class);
    target.rlPicPushInvoke = Utils.findRequiredViewAsType(source, R.id.rl_pic_push_invoke, "field 'rlPicPushInvoke'", RelativeLayout.class);
    target.pushPicSetting = Utils.findRequiredViewAsType(source, R.id.push_pic_setting, "field 'pushPicSetting'", TextView.class);
    target.tvPushPicSettingBtn = Utils.findRequiredViewAsType(source, R.id.tv_push_pic_setting_btn, "field 'tvPushPicSettingBtn'", TextView.class);
    target.pushPicSettingBtnMore = Utils.findRequiredViewAsType(source, R.id.push_pic_setting_btn_more, "field 'pushPicSettingBtnMore'", ImageView.class);
    // The whole push_pic_setting_btn row is the click source, not the label or arrow bound just
    // above it.
    view = Utils.findRequiredView(source, R.id.push_pic_setting_btn, "field 'pushPicSettingBtn'");
    target.pushPicSettingBtn = Utils.castView(view, R.id.push_pic_setting_btn, "field 'pushPicSettingBtn'", RelativeLayout.class);
    view7f0a0c36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the day_max_pic_numb TextView itself is the click source. Its row rlDayMaxPicNumb and
    // value label tvDayMaxPicNumb, bound next, get no listener.
    view = Utils.findRequiredView(source, R.id.day_max_pic_numb, "field 'dayMaxPicNumb'");
    target.dayMaxPicNumb = Utils.castView(view, R.id.day_max_pic_numb, "field 'dayMaxPicNumb'", TextView.class);
    view7f0a043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDayMaxPicNumb = Utils.findRequiredViewAsType(source, R.id.tv_day_max_pic_numb, "field 'tvDayMaxPicNumb'", TextView.class);
    target.rlDayMaxPicNumb = Utils.findRequiredViewAsType(source, R.id.rl_day_max_pic_numb, "field 'rlDayMaxPicNumb'", RelativeLayout.class);
    target.isOpenNtve = Utils.findRequiredViewAsType(source, R.id.is_open_ntve, "field 'isOpenNtve'", TextView.class);
    target.checkworkTitle = Utils.findRequiredViewAsType(source, R.id.checkwork_title, "field 'checkworkTitle'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type found under view_checkwork is
    // accepted.
    target.viewCheckwork = Utils.findRequiredView(source, R.id.view_checkwork, "field 'viewCheckwork'");
    target.studentKqf = Utils.findRequiredViewAsType(source, R.id.student_kqf, "field 'studentKqf'", TextView.class);
    // The ToggleButton is handled through clicks rather than checked-change events. CompoundButton
    // toggles before it calls onClick, so isChecked() read in onViewClicked already gives the new
    // state: a button that was off reads as on by the time the handler runs.
    view = Utils.findRequiredView(source, R.id.student_check_btn, "field 'studentCheckBtn'");
    target.studentCheckBtn = Utils.castView(view, R.id.student_check_btn, "field 'studentCheckBtn'", ToggleButton.class);
    view7f0a0edd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlStudentKqf = Utils.findRequiredViewAsType(source, R.id.rl_student_kqf, "field 'rlStudentKqf'", RelativeLayout.class);
    target.daoTimeText = Utils.findRequiredViewAsType(source, R.id.dao_time_text, "field 'daoTimeText'", TextView.class);
    target.tvArriveSchoolBtn = Utils.findRequiredViewAsType(source, R.id.tv_arrive_school_btn, "field 'tvArriveSchoolBtn'", TextView.class);
    target.arriveSchoolBtnMore = Utils.findRequiredViewAsType(source, R.id.arrive_school_btn_more, "field 'arriveSchoolBtnMore'", ImageView.class);
    // The arrive-time row is a click source as a whole RelativeLayout. Its text and arrow children
    // stay plain fields.
    view = Utils.findRequiredView(source, R.id.arrive_school_btn, "field 'arriveSchoolBtn'");
    target.arriveSchoolBtn = Utils.castView(view, R.id.arrive_school_btn, "field 'arriveSchoolBtn'", RelativeLayout.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liTimeText = Utils.findRequiredViewAsType(source, R.id.li_time_text, "field 'liTimeText'", TextView.class);
    target.tvLeaveSchoolBtn = Utils.findRequiredViewAsType(source, R.id.tv_leave_school_btn, "field 'tvLeaveSchoolBtn'", TextView.class);
    target.leaveSchoolBtnMore = Utils.findRequiredViewAsType(source, R.id.leave_school_btn_more, "field 'leaveSchoolBtnMore'", ImageView.class);
    // Same arrangement as the arrive row, with its own listener and its own view field for unbind.
    view = Utils.findRequiredView(source, R.id.leave_school_btn, "field 'leaveSchoolBtn'");
    target.leaveSchoolBtn = Utils.castView(view, R.id.leave_school_btn, "field 'leaveSchoolBtn'", RelativeLayout.class);
    view7f0a08b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timecycle = Utils.findRequiredViewAsType(source, R.id.timecycle, "field 'timecycle'", TextView.class);
    // The iv_question icon is a click source of its own, separate from the timecycle row bound
    // below, so onViewClicked receives the icon rather than the row as v.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    view7f0a081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimecycleBtn = Utils.findRequiredViewAsType(source, R.id.tv_timecycle_btn, "field 'tvTimecycleBtn'", TextView.class);
    target.timecycleBtnMore = Utils.findRequiredViewAsType(source, R.id.timecycle_btn_more, "field 'timecycleBtnMore'", ImageView.class);
    // The timecycle row gets a listener just as the arrive and leave rows do.
    view = Utils.findRequiredView(source, R.id.timecycle_btn, "field 'timecycleBtn'");
    target.timecycleBtn = Utils.castView(view, R.id.timecycle_btn, "field 'timecycleBtn'", RelativeLayout.class);
    view7f0a0fb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isOpenNanc = Utils.findRequiredViewAsType(source, R.id.is_open_nanc, "field 'isOpenNanc'", TextView.class);
    target.nsgTitle = Utils.findRequiredViewAsType(source, R.id.nsg_title, "field 'nsgTitle'", RelativeLayout.class);
    // Another untyped lookup, so whatever widget sits under view_nsg is accepted.
    target.viewNsg = Utils.findRequiredView(source, R.id.view_nsg, "field 'viewNsg'");
    target.ddaoNotifacionText = Utils.findRequiredViewAsType(source, R.id.ddao_notifacion_text, "field 'ddaoNotifacionText'", TextView.class);
    // Handled by click like studentCheckBtn, so the same toggle-before-callback order applies. The
    // rlDdaoNotifacionText row around it gets no listener.
    view = Utils.findRequiredView(source, R.id.arrive_school_msg_btn, "field 'arriveSchoolMsgBtn'");
    target.arriveSchoolMsgBtn = Utils.castView(view, R.id.arrive_school_msg_btn, "field 'arriveSchoolMsgBtn'", ToggleButton.class);
    view7f0a01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDdaoNotifacionText = Utils.findRequiredViewAsType(source, R.id.rl_ddao_notifacion_text, "field 'rlDdaoNotifacionText'", RelativeLayout.class);
    target.liXiaonoti = Utils.findRequiredViewAsType(source, R.id.li_xiaonoti, "field 'liXiaonoti'", TextView.class);
    // The leave-message toggle follows the same click handling as the arrive-message toggle.
    view = Utils.findRequiredView(source, R.id.leave_school_msg_btn, "field 'leaveSchoolMsgBtn'");
    target.leaveSchoolMsgBtn = Utils.castView(view, R.id.leave_school_msg_btn, "field 'leaveSchoolMsgBtn'", ToggleButton.class);
    view7f0a08b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLiXiaonoti = Utils.findRequiredViewAsType(source, R.id.rl_li_xiaonoti, "field 'rlLiXiaonoti'", RelativeLayout.class);
    target.titleDaoSchoolName = Utils.findRequiredViewAsType(source, R.id.title_dao_school_name, "field 'titleDaoSchoolName'", TextView.class);
    target.tvUnarriveSchoolMsgTimeBtn = Utils.findRequiredViewAsType(source, R.id.tv_unarrive_school_msg_time_btn, "field 'tvUnarriveSchoolMsgTimeBtn'", TextView.class);
    target.unarriveSchoolMsgTimeBtnMore = Utils.findRequiredViewAsType(source, R.id.unarrive_school_msg_time_btn_more, "field 'unarriveSchoolMsgTimeBtnMore'", ImageView.class);
    // The unarrive-time row is the click source, while its label and arrow stay plain fields.
    view = Utils.findRequiredView(source, R.id.unarrive_school_msg_time_btn, "field 'unarriveSchoolMsgTimeBtn'");
    target.unarriveSchoolMsgTimeBtn = Utils.castView(view, R.id.unarrive_school_msg_time_btn, "field 'unarriveSchoolMsgTimeBtn'", RelativeLayout.class);
    view7f0a12b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arriveSchoolMsgContentTitle = Utils.findRequiredViewAsType(source, R.id.arrive_school_msg_content_title, "field 'arriveSchoolMsgContentTitle'", TextView.class);
    target.tvArriveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.tv_arrive_school_msg_content_btn, "field 'tvArriveSchoolMsgContentBtn'", TextView.class);
    // In each message-content section only the edit ImageView is a click source. The enclosing
    // arriveSchoolMsgContentBtn row is bound next without a listener.
    view = Utils.findRequiredView(source, R.id.arrive_school_msg_content_btn_edit, "field 'arriveSchoolMsgContentBtnEdit'");
    target.arriveSchoolMsgContentBtnEdit = Utils.castView(view, R.id.arrive_school_msg_content_btn_edit, "field 'arriveSchoolMsgContentBtnEdit'", ImageView.class);
    view7f0a01cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arriveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.arrive_school_msg_content_btn, "field 'arriveSchoolMsgContentBtn'", RelativeLayout.class);
    target.leaveSchoolMsgContentTitle = Utils.findRequiredViewAsType(source, R.id.leave_school_msg_content_title, "field 'leaveSchoolMsgContentTitle'", TextView.class);
    target.tvLeaveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.tv_leave_school_msg_content_btn, "field 'tvLeaveSchoolMsgContentBtn'", TextView.class);
    // The leave-message edit icon mirrors the arrive-message one.
    view = Utils.findRequiredView(source, R.id.leave_school_msg_content_btn_edit, "field 'leaveSchoolMsgContentBtnEdit'");
    target.leaveSchoolMsgContentBtnEdit = Utils.castView(view, R.id.leave_school_msg_content_btn_edit, "field 'leaveSchoolMsgContentBtnEdit'", ImageView.class);
    view7f0a08b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leaveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.leave_school_msg_content_btn, "field 'leaveSchoolMsgContentBtn'", RelativeLayout.class);
    target.lateArriveSchoolMsgContentTitle = Utils.findRequiredViewAsType(source, R.id.late_arrive_school_msg_content_title, "field 'lateArriveSchoolMsgContentTitle'", TextView.class);
    target.tvLateArriveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.tv_late_arrive_school_msg_content_btn, "field 'tvLateArriveSchoolMsgContentBtn'", TextView.class);
    // The late-arrival edit icon completes the three message-content sections, each with one
    // listened-to icon.
    view = Utils.findRequiredView(source, R.id.late_arrive_school_msg_content_btn_edit, "field 'lateArriveSchoolMsgContentBtnEdit'");
    target.lateArriveSchoolMsgContentBtnEdit = Utils.castView(view, R.id.late_arrive_school_msg_content_btn_edit, "field 'lateArriveSchoolMsgContentBtnEdit'", ImageView.class);
    view7f0a087d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lateArriveSchoolMsgContentBtn = Utils.findRequiredViewAsType(source, R.id.late_arrive_school_msg_content_btn, "field 'lateArriveSchoolMsgContentBtn'", RelativeLayout.class);
    target.picPushFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.pic_push_feedback_title, "field 'picPushFeedbackTitle'", TextView.class);
    target.picPushDeedbackInvoke = Utils.findRequiredViewAsType(source, R.id.pic_push_deedback_invoke, "field 'picPushDeedbackInvoke'", TextView.class);
    // Like picPushInvokeBtn, this feedback ToggleButton gets no listener here.
    target.picPushDeedbackInvokeBtn = Utils.findRequiredViewAsType(source, R.id.pic_push_deedback_invoke_btn, "field 'picPushDeedbackInvokeBtn'", ToggleButton.class);
    target.rlPicPushDeedbackInvoke = Utils.findRequiredViewAsType(source, R.id.rl_pic_push_deedback_invoke, "field 'rlPicPushDeedbackInvoke'", RelativeLayout.class);
    target.feedbackTime = Utils.findRequiredViewAsType(source, R.id.feedback_time, "field 'feedbackTime'", TextView.class);
    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.feedbackTimeMore = Utils.findRequiredViewAsType(source, R.id.feedback_time_more, "field 'feedbackTimeMore'", ImageView.class);
    // The feedback-time row is a click source. It is bound before the day-note row even though its
    // view field is declared after that row's.
    view = Utils.findRequiredView(source, R.id.feedback_time_btn, "field 'feedbackTimeBtn'");
    target.feedbackTimeBtn = Utils.castView(view, R.id.feedback_time_btn, "field 'feedbackTimeBtn'", RelativeLayout.class);
    view7f0a059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The network-error layout, the scrolling content, the empty text and the retry label are
    // bound without listeners, and this class never changes their visibility.
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", ScrollView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.settingNoteContentTitle = Utils.findRequiredViewAsType(source, R.id.setting_note_content_title, "field 'settingNoteContentTitle'", TextView.class);
    target.dayNoteTime = Utils.findRequiredViewAsType(source, R.id.day_note_time, "field 'dayNoteTime'", TextView.class);
    target.tvDayNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_day_note_time, "field 'tvDayNoteTime'", TextView.class);
    target.dayNoteTimeMore = Utils.findRequiredViewAsType(source, R.id.day_note_time_more, "field 'dayNoteTimeMore'", ImageView.class);
    // The day-note row is a click source, like the week row that follows.
    view = Utils.findRequiredView(source, R.id.day_note_time_btn, "field 'dayNoteTimeBtn'");
    target.dayNoteTimeBtn = Utils.castView(view, R.id.day_note_time_btn, "field 'dayNoteTimeBtn'", RelativeLayout.class);
    view7f0a043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weekNoteTime = Utils.findRequiredViewAsType(source, R.id.week_note_time, "field 'weekNoteTime'", TextView.class);
    target.tvWeekNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_week_note_time, "field 'tvWeekNoteTime'", TextView.class);
    target.weekNoteTimeMore = Utils.findRequiredViewAsType(source, R.id.week_note_time_more, "field 'weekNoteTimeMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.week_note_time_btn, "field 'weekNoteTimeBtn'");
    target.weekNoteTimeBtn = Utils.castView(view, R.id.week_note_time_btn, "field 'weekNoteTimeBtn'", RelativeLayout.class);
    // Kept for unbind, like the other listened-to views.
    view7f0a1348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.monthNoteTime = Utils.findRequiredViewAsType(source, R.id.month_note_time, "field 'monthNoteTime'", TextView.class);
    target.tvMonthNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_month_note_time, "field 'tvMonthNoteTime'", TextView.class);
    // The month row is bound as a RelativeLayout like the day and week rows but gets no click
    // listener, so it has no view field here and nothing to clear in unbind.
    target.monthNoteTimeBtn = Utils.findRequiredViewAsType(source, R.id.month_note_time_btn, "field 'monthNoteTimeBtn'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSchoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tvSchoolname'", TextView.class);
    // The payment-type row is the last click source bound. Its status label and the two section
    // title labels after it are plain fields.
    view = Utils.findRequiredView(source, R.id.paytype_setting, "field 'paytypeSetting'");
    target.paytypeSetting = Utils.castView(view, R.id.paytype_setting, "field 'paytypeSetting'", RelativeLayout.class);
    view7f0a0b8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isPaytypeSetting = Utils.findRequiredViewAsType(source, R.id.is_paytype_setting, "field 'isPaytypeSetting'", TextView.class);
    target.checkworkTitleTv = Utils.findRequiredViewAsType(source, R.id.checkwork_title_tv, "field 'checkworkTitleTv'", TextView.class);
    target.nsgTitleTv = Utils.findRequiredViewAsType(source, R.id.nsg_title_tv, "field 'nsgTitleTv'", TextView.class);
  }

  /**
   * Undoes the constructor in two passes, first the activity's view fields, then the 18 listeners.
   * A second call throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below once the field is nulled.
    PushSettingActivity0 target = this.target;
    // The constructor always sets target, so null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so the binding itself stops referencing the activity.
    this.target = null;

    // Nulls each view field the constructor set, in the same order, so the activity no longer
    // holds its layout's views. Code that reads these fields after unbind sees null.
    target.isTimelineSetting = null;
    target.timelineSetting = null;
    target.picPushTitle = null;
    target.picPushInvoke = null;
    target.picPushInvokeBtn = null;
    target.rlPicPushInvoke = null;
    target.pushPicSetting = null;
    target.tvPushPicSettingBtn = null;
    target.pushPicSettingBtnMore = null;
    target.pushPicSettingBtn = null;
    target.dayMaxPicNumb = null;
    target.tvDayMaxPicNumb = null;
    target.rlDayMaxPicNumb = null;
    target.isOpenNtve = null;
    target.checkworkTitle = null;
    target.viewCheckwork = null;
    target.studentKqf = null;
    target.studentCheckBtn = null;
    target.rlStudentKqf = null;
    target.daoTimeText = null;
    target.tvArriveSchoolBtn = null;
    target.arriveSchoolBtnMore = null;
    target.arriveSchoolBtn = null;
    target.liTimeText = null;
    target.tvLeaveSchoolBtn = null;
    target.leaveSchoolBtnMore = null;
    target.leaveSchoolBtn = null;
    target.timecycle = null;
    target.ivQuestion = null;
    target.tvTimecycleBtn = null;
    target.timecycleBtnMore = null;
    target.timecycleBtn = null;
    target.isOpenNanc = null;
    target.nsgTitle = null;
    target.viewNsg = null;
    target.ddaoNotifacionText = null;
    target.arriveSchoolMsgBtn = null;
    target.rlDdaoNotifacionText = null;
    target.liXiaonoti = null;
    target.leaveSchoolMsgBtn = null;
    target.rlLiXiaonoti = null;
    target.titleDaoSchoolName = null;
    target.tvUnarriveSchoolMsgTimeBtn = null;
    target.unarriveSchoolMsgTimeBtnMore = null;
    target.unarriveSchoolMsgTimeBtn = null;
    target.arriveSchoolMsgContentTitle = null;
    target.tvArriveSchoolMsgContentBtn = null;
    target.arriveSchoolMsgContentBtnEdit = null;
    target.arriveSchoolMsgContentBtn = null;
    target.leaveSchoolMsgContentTitle = null;
    target.tvLeaveSchoolMsgContentBtn = null;
    target.leaveSchoolMsgContentBtnEdit = null;
    target.leaveSchoolMsgContentBtn = null;
    target.lateArriveSchoolMsgContentTitle = null;
    target.tvLateArriveSchoolMsgContentBtn = null;
    target.lateArriveSchoolMsgContentBtnEdit = null;
    target.lateArriveSchoolMsgContentBtn = null;
    target.picPushFeedbackTitle = null;
    target.picPushDeedbackInvoke = null;
    target.picPushDeedbackInvokeBtn = null;
    target.rlPicPushDeedbackInvoke = null;
    target.feedbackTime = null;
    target.tvFeedbackTime = null;
    target.feedbackTimeMore = null;
    target.feedbackTimeBtn = null;
    target.rlNetError = null;
    target.rlContent = null;
    target.emptyText = null;
    target.tvRetry = null;
    target.settingNoteContentTitle = null;
    target.dayNoteTime = null;
    target.tvDayNoteTime = null;
    target.dayNoteTimeMore = null;
    target.dayNoteTimeBtn = null;
    target.weekNoteTime = null;
    target.tvWeekNoteTime = null;
    target.weekNoteTimeMore = null;
    target.weekNoteTimeBtn = null;
    target.monthNoteTime = null;
    target.tvMonthNoteTime = null;
    target.monthNoteTimeBtn = null;
    target.ivHead = null;
    target.tvSchoolname = null;
    target.paytypeSetting = null;
    target.isPaytypeSetting = null;
    target.checkworkTitleTv = null;
    target.nsgTitleTv = null;

    // Each listener captured the activity, so removing it from the view breaks the link from view
    // to activity. The field is nulled right after so this object drops the view too.
    view7f0a0fbd.setOnClickListener(null);
    view7f0a0fbd = null;
    view7f0a0c36.setOnClickListener(null);
    view7f0a0c36 = null;
    view7f0a043b.setOnClickListener(null);
    view7f0a043b = null;
    view7f0a0edd.setOnClickListener(null);
    view7f0a0edd = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
    view7f0a08b5.setOnClickListener(null);
    view7f0a08b5 = null;
    view7f0a081a.setOnClickListener(null);
    view7f0a081a = null;
    view7f0a0fb9.setOnClickListener(null);
    view7f0a0fb9 = null;
    view7f0a01ca.setOnClickListener(null);
    view7f0a01ca = null;
    view7f0a08b7.setOnClickListener(null);
    view7f0a08b7 = null;
    view7f0a12b8.setOnClickListener(null);
    view7f0a12b8 = null;
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a08b9.setOnClickListener(null);
    view7f0a08b9 = null;
    view7f0a087d.setOnClickListener(null);
    view7f0a087d = null;
    view7f0a059c.setOnClickListener(null);
    view7f0a059c = null;
    view7f0a043d.setOnClickListener(null);
    view7f0a043d = null;
    view7f0a1348.setOnClickListener(null);
    view7f0a1348 = null;
    view7f0a0b8e.setOnClickListener(null);
    view7f0a0b8e = null;
  }
}
