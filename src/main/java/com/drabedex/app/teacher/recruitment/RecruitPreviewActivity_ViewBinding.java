/*
 * Binds each @BindView field of RecruitPreviewActivity to the view with the matching id found
 * under a source view, and clears those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view, so it finds views only after setContentView has run,
 * which is why onCreate calls ButterKnife.bind after it. The fields must not be private, since
 * this class in the same package assigns them directly.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RecruitPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private RecruitPreviewActivity target;

  public RecruitPreviewActivity_ViewBinding(RecruitPreviewActivity target) {
    // Uses the whole window as the search root so every view in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitPreviewActivity_ViewBinding(RecruitPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from the
    // layout or the view is not of the given type, so a layout change surfaces at bind time rather
    // than as a later null.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.tvAmend = Utils.findRequiredViewAsType(source, R.id.recruit_tv_amend, "field 'tvAmend'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.recruit_tv_release, "field 'tvRelease'", TextView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.jobRecruitpreviewJobname = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobname, "field 'jobRecruitpreviewJobname'", TextView.class);
    target.jobRecruitpreviewJobmoney = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobmoney, "field 'jobRecruitpreviewJobmoney'", TextView.class);
    target.jobRecruitpreviewJobaddress = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobaddress, "field 'jobRecruitpreviewJobaddress'", TextView.class);
    target.jobRecruitpreviewJobpeoplenum = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobpeoplenum, "field 'jobRecruitpreviewJobpeoplenum'", TextView.class);
    target.jobRecruitpreviewJobworkyears = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobworkyears, "field 'jobRecruitpreviewJobworkyears'", TextView.class);
    target.jobRecruitpreviewJobteacherline = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_jobteacherline, "field 'jobRecruitpreviewJobteacherline'", TextView.class);
    target.jobRecruitpreviewImage = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_image, "field 'jobRecruitpreviewImage'", ImageView.class);
    target.jobRecruitpreviewName = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_name, "field 'jobRecruitpreviewName'", TextView.class);
    target.jobRecruitpreviewContent = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_content, "field 'jobRecruitpreviewContent'", TextView.class);
    target.jobRecruitpreviewAsk = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_ask, "field 'jobRecruitpreviewAsk'", TextView.class);
    target.jobRecruitpreviewFuture = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_future, "field 'jobRecruitpreviewFuture'", TextView.class);
    target.jobRecruitpreviewOther = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_other, "field 'jobRecruitpreviewOther'", TextView.class);
    target.jobRecruitpreviewsynopsis = Utils.findRequiredViewAsType(source, R.id.job_recruitpreview_synopsis, "field 'jobRecruitpreviewsynopsis'", TextView.class);
    target.recruitpreviewRecycle = Utils.findRequiredViewAsType(source, R.id.recruitpreview_recycle, "field 'recruitpreviewRecycle'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.recruitpreview_scroll, "field 'scrollview'", ScrollView.class);
    target.recruitSchoolinfo = Utils.findRequiredViewAsType(source, R.id.recruit_schoolinfo, "field 'recruitSchoolinfo'", TextView.class);
    target.recruShcooladd = Utils.findRequiredViewAsType(source, R.id.recru_shcooladd, "field 'recruShcooladd'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitPreviewActivity target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the activity.
    this.target = null;

    // After this every view field of the activity is null, so its code must not touch them once
    // unbound.
    target.recruitImgBack = null;
    target.recruitImgUpclose = null;
    target.tvAmend = null;
    target.tvRelease = null;
    target.recruitTvTitle = null;
    target.recruitPublicTitle = null;
    target.jobRecruitpreviewJobname = null;
    target.jobRecruitpreviewJobmoney = null;
    target.jobRecruitpreviewJobaddress = null;
    target.jobRecruitpreviewJobpeoplenum = null;
    target.jobRecruitpreviewJobworkyears = null;
    target.jobRecruitpreviewJobteacherline = null;
    target.jobRecruitpreviewImage = null;
    target.jobRecruitpreviewName = null;
    target.jobRecruitpreviewContent = null;
    target.jobRecruitpreviewAsk = null;
    target.jobRecruitpreviewFuture = null;
    target.jobRecruitpreviewOther = null;
    target.jobRecruitpreviewsynopsis = null;
    target.recruitpreviewRecycle = null;
    target.scrollview = null;
    target.recruitSchoolinfo = null;
    target.recruShcooladd = null;
  }
}
