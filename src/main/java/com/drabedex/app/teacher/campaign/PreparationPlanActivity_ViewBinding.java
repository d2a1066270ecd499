/*
 * Connects PreparationPlanActivity's annotated fields to views in its layout and routes five
 * clickable views to onViewClicked. Each lookup goes through ButterKnife's Utils, which finds the
 * view, casts it to the declared type and names the field in any error. The clickable views are
 * also held here so that unbind can detach their listeners afterwards. unbind clears every bound
 * field and listener. It can run once only, because a second call finds target null and throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PreparationPlanActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks this binding as already cleared.
   */
  private PreparationPlanActivity target;

  /**
   * These view references exist only so unbind can remove the listeners that the constructor
   * installs.
   */
  private View imgBackView;

  private View tvCompileView;

  private View activitySchemeView;

  private View activeOrganizationAudioView;

  private View activeOrganizationVideoView;

  public PreparationPlanActivity_ViewBinding(PreparationPlanActivity target) {
    // Searches under the window's decor view, so the activity must already have set its content
    // view for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PreparationPlanActivity_ViewBinding(final PreparationPlanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: Utils fails with the quoted field name when the id is absent, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.introductionOfActivitiesText = Utils.findRequiredViewAsType(source, R.id.introduction_of_activities_text, "field 'introductionOfActivitiesText'", TextView.class);
    target.introductionOfType = Utils.findRequiredViewAsType(source, R.id.introduction_of_type, "field 'introductionOfType'", TextView.class);
    target.activityTargetText = Utils.findRequiredViewAsType(source, R.id.activity_target_text, "field 'activityTargetText'", TextView.class);
    target.icMyMore = Utils.findRequiredViewAsType(source, R.id.ic_my_more, "field 'icMyMore'", ImageView.class);
    target.activitySchemeText = Utils.findRequiredViewAsType(source, R.id.activity_scheme_text, "field 'activitySchemeText'", TextView.class);
    target.activitySchemeContentText = Utils.findRequiredViewAsType(source, R.id.activity_scheme_content_text, "field 'activitySchemeContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_scheme, "field 'activityScheme'");
    target.activityScheme = Utils.castView(view, R.id.activity_scheme, "field 'activityScheme'", AutoRelativeLayout.class);
    activitySchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because line2View is declared as a plain View.
    target.line2View = Utils.findRequiredView(source, R.id.line2_view, "field 'line2View'");
    target.liveExplanation = Utils.findRequiredViewAsType(source, R.id.live_explanation, "field 'liveExplanation'", TextView.class);
    target.liveExplanationLayout = Utils.findRequiredViewAsType(source, R.id.live_explanation_layout, "field 'liveExplanationLayout'", AutoRelativeLayout.class);
    target.activeOrganizationAudioCorver = Utils.findRequiredViewAsType(source, R.id.active_organization_audio_corver, "field 'activeOrganizationAudioCorver'", RoundImageView.class);
    target.activeOrganizationAudioName = Utils.findRequiredViewAsType(source, R.id.active_organization_audio_name, "field 'activeOrganizationAudioName'", TextView.class);
    target.activeOrganizationAudioContent = Utils.findRequiredViewAsType(source, R.id.active_organization_audio_content, "field 'activeOrganizationAudioContent'", TextView.class);
    target.activeOrganizationAudioDate = Utils.findRequiredViewAsType(source, R.id.active_organization_audio_date, "field 'activeOrganizationAudioDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.active_organization_audio, "field 'activeOrganizationAudio'");
    target.activeOrganizationAudio = Utils.castView(view, R.id.active_organization_audio, "field 'activeOrganizationAudio'", AutoRelativeLayout.class);
    activeOrganizationAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same untyped lookup as line2View, since line1View is also a plain View.
    target.line1View = Utils.findRequiredView(source, R.id.line1_view, "field 'line1View'");
    target.activeOrganizationAudioLayout = Utils.findRequiredViewAsType(source, R.id.active_organization_audio_layout, "field 'activeOrganizationAudioLayout'", AutoLinearLayout.class);
    target.activeOrganizationVideoCorver = Utils.findRequiredViewAsType(source, R.id.active_organization_video_corver, "field 'activeOrganizationVideoCorver'", RoundImageView.class);
    target.activeOrganizationVideoName = Utils.findRequiredViewAsType(source, R.id.active_organization_video_name, "field 'activeOrganizationVideoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.active_organization_video, "field 'activeOrganizationVideo'");
    target.activeOrganizationVideo = Utils.castView(view, R.id.active_organization_video, "field 'activeOrganizationVideo'", AutoLinearLayout.class);
    activeOrganizationVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activeOrganizationVideoLayout = Utils.findRequiredViewAsType(source, R.id.active_organization_video_layout, "field 'activeOrganizationVideoLayout'", AutoLinearLayout.class);
    target.relatedMaterialsList = Utils.findRequiredViewAsType(source, R.id.related_materials_list, "field 'relatedMaterialsList'", RecyclerView.class);
    target.materialScience = Utils.findRequiredViewAsType(source, R.id.material_science, "field 'materialScience'", AutoLinearLayout.class);
    target.introduction_of_activities_body = Utils.findRequiredViewAsType(source, R.id.introduction_of_activities_body, "field 'introduction_of_activities_body'", AutoLinearLayout.class);
    target.introduction_of_type_body = Utils.findRequiredViewAsType(source, R.id.introduction_of_type_body, "field 'introduction_of_type_body'", AutoLinearLayout.class);
    target.activity_target_body = Utils.findRequiredViewAsType(source, R.id.activity_target_body, "field 'activity_target_body'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    PreparationPlanActivity target = this.target;
    // Guard that makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    // Setting every bound field to null drops the activity's references to the views in its
    // layout.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.introductionOfActivitiesText = null;
    target.introductionOfType = null;
    target.activityTargetText = null;
    target.icMyMore = null;
    target.activitySchemeText = null;
    target.activitySchemeContentText = null;
    target.activityScheme = null;
    target.line2View = null;
    target.liveExplanation = null;
    target.liveExplanationLayout = null;
    target.activeOrganizationAudioCorver = null;
    target.activeOrganizationAudioName = null;
    target.activeOrganizationAudioContent = null;
    target.activeOrganizationAudioDate = null;
    target.activeOrganizationAudio = null;
    target.line1View = null;
    target.activeOrganizationAudioLayout = null;
    target.activeOrganizationVideoCorver = null;
    target.activeOrganizationVideoName = null;
    target.activeOrganizationVideo = null;
    target.activeOrganizationVideoLayout = null;
    target.relatedMaterialsList = null;
    target.materialScience = null;
    target.introduction_of_activities_body = null;
    target.introduction_of_type_body = null;
    target.activity_target_body = null;

    // Listeners are removed through the saved views, because the matching activity fields, such as
    // imgBack, were set to null just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    activitySchemeView.setOnClickListener(null);
    activitySchemeView = null;
    activeOrganizationAudioView.setOnClickListener(null);
    activeOrganizationAudioView = null;
    activeOrganizationVideoView.setOnClickListener(null);
    activeOrganizationVideoView = null;
  }
}
