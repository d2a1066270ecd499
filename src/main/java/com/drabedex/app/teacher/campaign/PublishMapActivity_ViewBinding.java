/*
 * Connects PublishMapActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on nine of them to onViewClicked through debouncing listeners. The constructor does
 * all lookups at once and fails as soon as a required view is missing or has the wrong type. The
 * nine clickable views are kept in fields so unbind can remove their listeners. unbind nulls every
 * bound field, detaches the listeners and drops the target, and it may be called only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PublishMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a second unbind call throw.
   */
  private PublishMapActivity target;

  private View imgBackView;

  private View tvCompileView;

  private View cityTextView;

  private View searchCancelBtnView;

  private View searchBtnView;

  private View maskBodyView;

  private View attestionBackXView;

  private View attestionXXView;

  private View tiptsBodyView;

  public PublishMapActivity_ViewBinding(PublishMapActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublishMapActivity_ViewBinding(final PublishMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field. castView then
    // checks the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a rapid repeat click, so one tap on back or save gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are bound directly with findRequiredViewAsType, so they need no
    // stored reference for unbind.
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
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.belowAddressView = Utils.findRequiredViewAsType(source, R.id.below_address_view, "field 'belowAddressView'", AutoLinearLayout.class);
    target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", RecyclerView.class);
    target.titleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'titleTab'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancel_btn, "field 'searchCancelBtn'");
    target.searchCancelBtn = Utils.castView(view, R.id.search_cancel_btn, "field 'searchCancelBtn'", TextView.class);
    searchCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", AutoRelativeLayout.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    // maskView is declared as a plain View, so no cast is needed.
    target.maskView = view;
    // Kept under the name maskBodyView so unbind can remove its click listener.
    maskBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapBody = Utils.findRequiredViewAsType(source, R.id.map_body, "field 'mapBody'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.attestion_back_x, "field 'attestionBackX'");
    target.attestionBackX = Utils.castView(view, R.id.attestion_back_x, "field 'attestionBackX'", ImageView.class);
    attestionBackXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attestion_x_x, "field 'attestionXX'");
    target.attestionXX = Utils.castView(view, R.id.attestion_x_x, "field 'attestionXX'", ImageView.class);
    attestionXXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip view is clickable, so tapping it goes to onViewClicked, which hides it.
    view = Utils.findRequiredView(source, R.id.tipts_body, "field 'tiptsBody'");
    target.tiptsBody = Utils.castView(view, R.id.tipts_body, "field 'tiptsBody'", AutoLinearLayout.class);
    tiptsBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", AutoRelativeLayout.class);
    // Any missing id aborts the constructor with an exception, so binding either fills every field
    // or fails.
    target.searchSrcFfc = Utils.findRequiredViewAsType(source, R.id.search_src_ffc, "field 'searchSrcFfc'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishMapActivity target = this.target;
    // Blocks a second unbind, which would otherwise call setOnClickListener on views already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is released.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.mapview = null;
    target.belowAddressView = null;
    target.addressList = null;
    target.titleTab = null;
    target.cityText = null;
    target.searchEdit = null;
    target.searchCancelBtn = null;
    target.searchTitle = null;
    target.searchBtn = null;
    target.maskView = null;
    target.mapBody = null;
    target.attestionBackX = null;
    target.searchText = null;
    target.attestionXX = null;
    target.tiptsBody = null;
    target.titleBody = null;
    target.searchSrcFfc = null;

    // Detaching each listener removes the views' references to the target, whose onViewClicked the
    // listeners call.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    searchCancelBtnView.setOnClickListener(null);
    searchCancelBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    maskBodyView.setOnClickListener(null);
    maskBodyView = null;
    attestionBackXView.setOnClickListener(null);
    attestionBackXView = null;
    attestionXXView.setOnClickListener(null);
    attestionXXView = null;
    tiptsBodyView.setOnClickListener(null);
    tiptsBodyView = null;
  }
}
