/*
 * Binds the views of the analysis details screen to fields of an AnalysisDetailsActivity, wires
 * eleven of them to that activity's single onViewClicked handler, and undoes all of it in unbind.
 * The constructor finds each id under a root view, casts it to the field's type and stores it on
 * the activity. For each clickable view it also keeps the view in a private field so that unbind
 * can later remove the listener. unbind may run only once, after construction, and leaves every
 * bound field on the activity null, so the activity must not use them afterwards.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar;
import com.drabedex.app.teacher.campaign.widget.MapContainer;
import com.zhy.autolayout.AutoLinearLayout;

public class AnalysisDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets it to null, which also makes it the
   * marker that the bindings have already been cleared.
   */
  private AnalysisDetailsActivity target;

  /**
   * Each of the eleven View fields below holds a clickable view only so unbind can detach its
   * listener; no other code in this class reads them.
   */
  private View imgBackView;

  private View tvCompileView;

  private View imgMoreTitleView;

  private View fullChartLbScreenBtnView;

  private View noDataTextView;

  private View onlookMaskView;

  private View mapMenuTextView;

  private View selectLocationBtnView;

  private View fullScreenBtnView;

  private View onlookTkMaskView;

  private View lbQustionBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  public AnalysisDetailsActivity_ViewBinding(AnalysisDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a view other than the decor view. Every
   * lookup is required: if the layout lacks one of these ids, or holds one with a different view
   * type, construction fails with an error that names the field from the description string.
   */
  public AnalysisDetailsActivity_ViewBinding(final AnalysisDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is first found as a plain View,
    // then cast for the activity field, and the same object is kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a tap that follows another before the main thread has run the
    // re-enable step it posts, so a quick double tap triggers onViewClicked once. Every clickable
    // view routes to that one method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id is taken from a different R class than the other ids in this binding, so the
    // inflated layout must contain a view carrying that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMore is bound for display with no listener, while the img_more_title view just after it
    // is the clickable one.
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_more_title, "field 'imgMoreTitle'");
    target.imgMoreTitle = Utils.castView(view, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    imgMoreTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_chart_lb_screen_btn, "field 'full_chart_lb_screen_btn'");
    target.full_chart_lb_screen_btn = Utils.castView(view, R.id.full_chart_lb_screen_btn, "field 'full_chart_lb_screen_btn'", ImageView.class);
    fullChartLbScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
    target.browsingVolume = Utils.findRequiredViewAsType(source, R.id.browsing_volume, "field 'browsingVolume'", TextView.class);
    target.registrationVolume = Utils.findRequiredViewAsType(source, R.id.registration_volume, "field 'registrationVolume'", TextView.class);
    target.ljTitle = Utils.findRequiredViewAsType(source, R.id.lj_title, "field 'ljTitle'", TextView.class);
    // CirclePercentBar is a custom widget from the campaign widget package; both percentage bars
    // are bound only as fields here, with no listener.
    target.recordCirclebar = Utils.findRequiredViewAsType(source, R.id.record_circlebar, "field 'recordCirclebar'", CirclePercentBar.class);
    target.theNumberOfPeoplInterested = Utils.findRequiredViewAsType(source, R.id.the_number_of_peopl_interested, "field 'theNumberOfPeoplInterested'", TextView.class);
    target.enrolmentM = Utils.findRequiredViewAsType(source, R.id.enrolment_m, "field 'enrolmentM'", TextView.class);
    target.cqTitle = Utils.findRequiredViewAsType(source, R.id.cq_title, "field 'cqTitle'", TextView.class);
    target.recordCirclebarCq = Utils.findRequiredViewAsType(source, R.id.record_circlebar_cq, "field 'recordCirclebarCq'", CirclePercentBar.class);
    target.actualNumber = Utils.findRequiredViewAsType(source, R.id.actual_number, "field 'actualNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.numberOfParticipants = Utils.findRequiredViewAsType(source, R.id.number_of_participants, "field 'numberOfParticipants'", TextView.class);
    target.dayShare = Utils.findRequiredViewAsType(source, R.id.day_share, "field 'dayShare'", TextView.class);
    // These five distance text views pair by name with the five distance count views bound further
    // down; unbind clears both sets.
    target.distance03 = Utils.findRequiredViewAsType(source, R.id.distance0_3, "field 'distance03'", TextView.class);
    target.distance36 = Utils.findRequiredViewAsType(source, R.id.distance3_6, "field 'distance36'", TextView.class);
    target.distance612 = Utils.findRequiredViewAsType(source, R.id.distance6_12, "field 'distance612'", TextView.class);
    target.distance1224 = Utils.findRequiredViewAsType(source, R.id.distance12_24, "field 'distance1224'", TextView.class);
    target.distance24 = Utils.findRequiredViewAsType(source, R.id.distance24, "field 'distance24'", TextView.class);
    // noDataText is a text view that is also clickable, so it follows the find, cast, store and
    // listen pattern rather than a single typed lookup.
    view = Utils.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
    target.noDataText = Utils.castView(view, R.id.noDataText, "field 'noDataText'", TextView.class);
    noDataTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalNumberOf = Utils.findRequiredViewAsType(source, R.id.total_number_of, "field 'totalNumberOf'", TextView.class);
    target.unknownText = Utils.findRequiredViewAsType(source, R.id.unknown_text, "field 'unknownText'", TextView.class);
    target.browsing_volume_day = Utils.findRequiredViewAsType(source, R.id.browsing_volume_day, "field 'browsing_volume_day'", TextView.class);
    target.registration_volume_number_day = Utils.findRequiredViewAsType(source, R.id.registration_volume_number_day, "field 'registration_volume_number_day'", TextView.class);
    target.registration_volume_day = Utils.findRequiredViewAsType(source, R.id.registration_volume_day, "field 'registration_volume_day'", TextView.class);
    target.day_share_day = Utils.findRequiredViewAsType(source, R.id.day_share_day, "field 'day_share_day'", TextView.class);
    target.registration_volume_number = Utils.findRequiredViewAsType(source, R.id.registration_volume_number, "field 'registration_volume_number'", TextView.class);
    target.browsing_volume_extension = Utils.findRequiredViewAsType(source, R.id.browsing_volume_extension, "field 'browsing_volume_extension'", TextView.class);
    target.registration_volume_number_extension = Utils.findRequiredViewAsType(source, R.id.registration_volume_number_extension, "field 'registration_volume_number_extension'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlook_mask, "field 'onlookMask'");
    target.onlookMask = Utils.castView(view, R.id.onlook_mask, "field 'onlookMask'", TextView.class);
    onlookMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_menu_text, "field 'map_menu_text'");
    target.map_menu_text = Utils.castView(view, R.id.map_menu_text, "field 'map_menu_text'", TextView.class);
    mapMenuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_location_btn, "field 'selectLocationBtn'");
    target.selectLocationBtn = Utils.castView(view, R.id.select_location_btn, "field 'selectLocationBtn'", TextView.class);
    selectLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectLocationFire is bound as an AutoLinearLayout container without a listener; the select
    // location button just above is the clickable view.
    target.selectLocationFire = Utils.findRequiredViewAsType(source, R.id.select_location_fire, "field 'selectLocationFire'", AutoLinearLayout.class);
    // The map view is only bound here; this class forwards none of the map's lifecycle calls to
    // it.
    target.mapBody = Utils.findRequiredViewAsType(source, R.id.map_body, "field 'mapBody'", MapView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_btn, "field 'full_screen_btn'");
    target.full_screen_btn = Utils.castView(view, R.id.full_screen_btn, "field 'full_screen_btn'", ImageView.class);
    fullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MapContainer, another custom widget from the campaign widget package, is bound by type
    // alone.
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.distance0_3_count = Utils.findRequiredViewAsType(source, R.id.distance0_3_count, "field 'distance0_3_count'", TextView.class);
    target.distance3_6_count = Utils.findRequiredViewAsType(source, R.id.distance3_6_count, "field 'distance3_6_count'", TextView.class);
    target.distance6_12_count = Utils.findRequiredViewAsType(source, R.id.distance6_12_count, "field 'distance6_12_count'", TextView.class);
    target.distance12_24_count = Utils.findRequiredViewAsType(source, R.id.distance12_24_count, "field 'distance12_24_count'", TextView.class);
    target.distance24_count = Utils.findRequiredViewAsType(source, R.id.distance24_count, "field 'distance24_count'", TextView.class);
    target.unknown_text_count = Utils.findRequiredViewAsType(source, R.id.unknown_text_count, "field 'unknown_text_count'", TextView.class);
    target.noDataTextCount = Utils.findRequiredViewAsType(source, R.id.no_data_text_count, "field 'noDataTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlook_tk_mask, "field 'onlookTkMask'");
    target.onlook_tk_mask = Utils.castView(view, R.id.onlook_tk_mask, "field 'onlookTkMask'", TextView.class);
    onlookTkMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lb_qustion_btn, "field 'lbQustionBtn'");
    target.lbQustionBtn = Utils.castView(view, R.id.lb_qustion_btn, "field 'lbQustionBtn'", ImageView.class);
    lbQustionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: it clears the activity reference first, nulls
   * every bound field on the activity, then detaches each stored listener and drops the stored
   * view.
   */
  @Override
  public void unbind() {
    AnalysisDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the check above even if a step below
    // throws.
    this.target = null;

    // After this block the activity's view fields are null, so any code in the activity that runs
    // after unbind must not dereference them.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.full_chart_lb_screen_btn = null;
    target.acName = null;
    target.publishDate = null;
    target.browsingVolume = null;
    target.registrationVolume = null;
    target.ljTitle = null;
    target.recordCirclebar = null;
    target.theNumberOfPeoplInterested = null;
    target.enrolmentM = null;
    target.cqTitle = null;
    target.recordCirclebarCq = null;
    target.actualNumber = null;
    target.scrollView = null;
    target.numberOfParticipants = null;
    target.dayShare = null;
    target.distance03 = null;
    target.distance36 = null;
    target.distance612 = null;
    target.distance1224 = null;
    target.distance24 = null;
    target.noDataText = null;
    target.totalNumberOf = null;
    target.unknownText = null;
    target.browsing_volume_day = null;
    target.registration_volume_number_day = null;
    target.registration_volume_day = null;
    target.day_share_day = null;
    target.registration_volume_number = null;
    target.browsing_volume_extension = null;
    target.registration_volume_number_extension = null;
    target.onlookMask = null;
    target.map_menu_text = null;
    target.selectLocationBtn = null;
    target.selectLocationFire = null;
    target.mapBody = null;
    target.full_screen_btn = null;
    target.map_container = null;
    target.distance0_3_count = null;
    target.distance3_6_count = null;
    target.distance6_12_count = null;
    target.distance12_24_count = null;
    target.distance24_count = null;
    target.unknown_text_count = null;
    target.noDataTextCount = null;
    target.onlook_tk_mask = null;
    target.lbQustionBtn = null;

    // Each anonymous listener captures the activity through the final constructor parameter, so
    // removing the listeners stops these views from keeping the activity reachable after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    imgMoreTitleView.setOnClickListener(null);
    imgMoreTitleView = null;
    fullChartLbScreenBtnView.setOnClickListener(null);
    fullChartLbScreenBtnView = null;
    noDataTextView.setOnClickListener(null);
    noDataTextView = null;
    onlookMaskView.setOnClickListener(null);
    onlookMaskView = null;
    mapMenuTextView.setOnClickListener(null);
    mapMenuTextView = null;
    selectLocationBtnView.setOnClickListener(null);
    selectLocationBtnView = null;
    fullScreenBtnView.setOnClickListener(null);
    fullScreenBtnView = null;
    onlookTkMaskView.setOnClickListener(null);
    onlookTkMaskView = null;
    lbQustionBtnView.setOnClickListener(null);
    lbQustionBtnView = null;
  }
}
