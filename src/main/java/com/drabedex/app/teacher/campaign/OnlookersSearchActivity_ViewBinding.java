/*
 * Binds OnlookersSearchActivity's fields to views in a source view tree and routes clicks on the
 * back image and the search text to onViewClicked. Each required view is looked up by id and cast
 * to the field's type. The two clickable views are kept so that unbind can detach their listeners.
 * unbind may be called once; a second call throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OnlookersSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private OnlookersSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the other views need no such reference.
   */
  private View imgBackClickView;
  private View searchTextClickView;

  /**
   * Uses the window's decor view as the source, so every bound id must exist in the activity's
   * window.
   */
  public OnlookersSearchActivity_ViewBinding(OnlookersSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlookersSearchActivity_ViewBinding(final OnlookersSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // A debouncing listener drops rapid repeat clicks before forwarding the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    searchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.icSearchHeadSearch = Utils.findRequiredViewAsType(source, R.id.ic_search_head_search, "field 'icSearchHeadSearch'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchBody = Utils.findRequiredViewAsType(source, R.id.search_body, "field 'searchBody'", AutoRelativeLayout.class);
    target.historyLabel = Utils.findRequiredViewAsType(source, R.id.history_label, "field 'historyLabel'", FluidLayout.class);
    target.searchSearchHeat = Utils.findRequiredViewAsType(source, R.id.search_search_heat, "field 'searchSearchHeat'", ScrollView.class);
    target.searchCompleteBody = Utils.findRequiredViewAsType(source, R.id.search_complete_body, "field 'searchCompleteBody'", AutoLinearLayout.class);
    target.searchHBody = Utils.findRequiredViewAsType(source, R.id.search_h_body, "field 'searchHBody'", AutoRelativeLayout.class);
    target.heatLabel = Utils.findRequiredViewAsType(source, R.id.heat_label, "field 'heatLabel'", FluidLayout.class);
    target.historySearchText = Utils.findRequiredViewAsType(source, R.id.history_search_text, "field 'historySearchText'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlookersSearchActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail immediately instead of partly
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.searchText = null;
    target.icSearchHeadSearch = null;
    target.searchEdit = null;
    target.searchBody = null;
    target.historyLabel = null;
    target.searchSearchHeat = null;
    target.searchCompleteBody = null;
    target.searchHBody = null;
    target.heatLabel = null;
    target.historySearchText = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    searchTextClickView.setOnClickListener(null);
    searchTextClickView = null;
  }
}
