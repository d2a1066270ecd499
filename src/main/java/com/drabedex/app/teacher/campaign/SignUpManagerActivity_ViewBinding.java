/*
 * Connects SignUpManagerActivity's fields to the views in its layout, and sends clicks on seven of
 * those views to the activity's single onViewClicked(View) handler. The constructor looks up each
 * view by id under the given root and checks its type. For each clickable view it also keeps a
 * reference in this class, so that unbind can detach the listener later. unbind is meant to run
 * once, after which the activity's view fields are null again. Any view missing from the layout,
 * or of the wrong class, makes construction fail before later fields are assigned.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.MapContainer;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignUpManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SignUpManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the six other *Click
   * fields below.
   */
  private View backImgClick;

  private View titileMenuMoreClick;

  private View allAnalysisClick;

  private View comeOutTextClick;

  private View mapMenuTextClick;

  private View fullScreenBtnClick;

  private View moreSettingsBtnClick;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's full view tree.
   */
  public SignUpManagerActivity_ViewBinding(SignUpManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent, and castView
   * throws when the view is not the expected class. The quoted field names only feed those error
   * messages.
   */
  public SignUpManagerActivity_ViewBinding(final SignUpManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    // The untyped View is stored rather than target.backImg, so unbind can reach it after the
    // activity's field has been nulled.
    backImgClick = view;
    // The debouncing listener drops a click that arrives before its reset runs on the main thread,
    // so a fast double tap calls onViewClicked once; the handler tells buttons apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titile_menu_more, "field 'titileMenuMore'");
    target.titileMenuMore = Utils.castView(view, R.id.titile_menu_more, "field 'titileMenuMore'", ImageView.class);
    titileMenuMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // centerLine stays a plain View, so no cast check is done for it.
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_analysis, "field 'allAnalysis'");
    target.allAnalysis = Utils.castView(view, R.id.all_analysis, "field 'allAnalysis'", TextView.class);
    allAnalysisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.browsing_volume_day = Utils.findRequiredViewAsType(source, R.id.browsing_volume_day, "field 'browsing_volume_day'", TextView.class);
    target.registration_volume_number_day = Utils.findRequiredViewAsType(source, R.id.registration_volume_number_day, "field 'registration_volume_number_day'", TextView.class);
    target.registration_volume_day = Utils.findRequiredViewAsType(source, R.id.registration_volume_day, "field 'registration_volume_day'", TextView.class);
    target.day_share_day = Utils.findRequiredViewAsType(source, R.id.day_share_day, "field 'day_share_day'", TextView.class);
    target.signupList = Utils.findRequiredViewAsType(source, R.id.signup_list, "field 'signupList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.come_out_text, "field 'comeOutText'");
    target.comeOutText = Utils.castView(view, R.id.come_out_text, "field 'comeOutText'", TextView.class);
    comeOutTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapTitleText = Utils.findRequiredViewAsType(source, R.id.map_title_text, "field 'mapTitleText'", TextView.class);
    target.titleBlueText = Utils.findRequiredViewAsType(source, R.id.title_blue_text, "field 'titleBlueText'", TextView.class);
    // The field name string here follows the snake_case field map_menu_text, unlike its camelCase
    // neighbours, because it has to match the activity's field name.
    view = Utils.findRequiredView(source, R.id.map_menu_text, "field 'map_menu_text'");
    target.map_menu_text = Utils.castView(view, R.id.map_menu_text, "field 'map_menu_text'", TextView.class);
    mapMenuTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is bound like any other view; nothing here drives its lifecycle, so that is
    // left to the activity.
    target.mapBody = Utils.findRequiredViewAsType(source, R.id.map_body, "field 'mapBody'", MapView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_btn, "field 'fullScreenBtn'");
    target.fullScreenBtn = Utils.castView(view, R.id.full_screen_btn, "field 'fullScreenBtn'", ImageView.class);
    fullScreenBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.moreSettingsText = Utils.findRequiredViewAsType(source, R.id.more_settings_text, "field 'moreSettingsText'", TextView.class);
    target.moreSettingsImg = Utils.findRequiredViewAsType(source, R.id.more_settings_img, "field 'moreSettingsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_settings_btn, "field 'moreSettingsBtn'");
    // The settings row is an AutoRelativeLayout, so the whole row, not just its text or icon,
    // receives the click.
    target.moreSettingsBtn = Utils.castView(view, R.id.more_settings_btn, "field 'moreSettingsBtn'", AutoRelativeLayout.class);
    moreSettingsBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reEmText = Utils.findRequiredViewAsType(source, R.id.re_em_text, "field 'reEmText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.browsingVolumeDayText = Utils.findRequiredViewAsType(source, R.id.browsing_volume_day_text, "field 'browsingVolumeDayText'", TextView.class);
    target.registrationVolumeNumberDayText = Utils.findRequiredViewAsType(source, R.id.registration_volume_number_day_text, "field 'registrationVolumeNumberDayText'", TextView.class);
    target.registration_volume_day_text = Utils.findRequiredViewAsType(source, R.id.registration_volume_day_text, "field 'registration_volume_day_text'", TextView.class);
    target.day_share_day_text = Utils.findRequiredViewAsType(source, R.id.day_share_day_text, "field 'day_share_day_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the view fields can still be
    // nulled through it below.
    SignUpManagerActivity target = this.target;
    // A second unbind, or an unbind after a failed construction left target unset, stops here
    // instead of failing on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity release its view tree even if the activity object
    // outlives it.
    target.backImg = null;
    target.titleName = null;
    target.titileMenuMore = null;
    target.centerLine = null;
    target.moneyText = null;
    target.personNum = null;
    target.allAnalysis = null;
    target.browsing_volume_day = null;
    target.registration_volume_number_day = null;
    target.registration_volume_day = null;
    target.day_share_day = null;
    target.signupList = null;
    target.comeOutText = null;
    target.mapTitleText = null;
    target.titleBlueText = null;
    target.map_menu_text = null;
    target.mapBody = null;
    target.fullScreenBtn = null;
    target.mapContainer = null;
    target.moreSettingsText = null;
    target.moreSettingsImg = null;
    target.moreSettingsBtn = null;
    target.reEmText = null;
    target.scrollView = null;
    target.browsingVolumeDayText = null;
    target.registrationVolumeNumberDayText = null;
    target.registration_volume_day_text = null;
    target.day_share_day_text = null;

    // Removing listeners matters because each anonymous listener holds a reference to the
    // activity; leaving them set would keep it reachable from its views.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    titileMenuMoreClick.setOnClickListener(null);
    titileMenuMoreClick = null;
    allAnalysisClick.setOnClickListener(null);
    allAnalysisClick = null;
    comeOutTextClick.setOnClickListener(null);
    comeOutTextClick = null;
    mapMenuTextClick.setOnClickListener(null);
    mapMenuTextClick = null;
    fullScreenBtnClick.setOnClickListener(null);
    fullScreenBtnClick = null;
    moreSettingsBtnClick.setOnClickListener(null);
    moreSettingsBtnClick = null;
  }
}
