/*
 * Connects AiaAddManagerSaveActivity's fields to the views in its layout. The constructor looks up
 * each required id under a root view, casts it to the field's type and assigns it. For the four
 * clickable views it installs a DebouncingOnClickListener that forwards to the activity's shared
 * onViewClicked, and keeps a reference to each view. unbind must run only once: it nulls every
 * field, removes those click listeners and drops the target.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.view.AutoCardView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AiaAddManagerSaveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private AiaAddManagerSaveActivity target;

  /**
   * The view2131… fields keep the four clickable views, so unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View view2131362301;

  private View view2131365278;

  private View view2131362657;

  private View view2131362111;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's inflated hierarchy.
   */
  public AiaAddManagerSaveActivity_ViewBinding(AiaAddManagerSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiaAddManagerSaveActivity_ViewBinding(final AiaAddManagerSaveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the quoted field name appears in the error
    // message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362301 = view;
    // All four listeners call the same onViewClicked, which tells the buttons apart by view id;
    // debouncing filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sava_btn, "field 'savaBtn'");
    target.savaBtn = Utils.castView(view, R.id.sava_btn, "field 'savaBtn'", TextView.class);
    view2131365278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in this
    // class.
    target.relayoutTwo = Utils.findRequiredViewAsType(source, R.id.relayout_two, "field 'relayoutTwo'", AutoRelativeLayout.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", AutoRelativeLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", EditText.class);
    view = Utils.findRequiredView(source, R.id.closeclass_icon, "field 'closeclassIcon'");
    target.closeclassIcon = Utils.castView(view, R.id.closeclass_icon, "field 'closeclassIcon'", RoundImageView.class);
    view2131362657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardClass = Utils.findRequiredViewAsType(source, R.id.card_class, "field 'cardClass'", AutoCardView.class);
    target.saveAdd = Utils.findRequiredViewAsType(source, R.id.save_add, "field 'saveAdd'", TextView.class);
    target.addmanageIcon = Utils.findRequiredViewAsType(source, R.id.addmanage_icon, "field 'addmanageIcon'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.addmanage_relayout_add_btn, "field 'addmanageRelayoutAddBtn'");
    target.addmanageRelayoutAddBtn = Utils.castView(view, R.id.addmanage_relayout_add_btn, "field 'addmanageRelayoutAddBtn'", AutoRelativeLayout.class);
    view2131362111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCard = Utils.findRequiredViewAsType(source, R.id.addCard, "field 'addCard'", AutoCardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.rooView = Utils.findRequiredViewAsType(source, R.id.rooView, "field 'rooView'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    AiaAddManagerSaveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.savaBtn = null;
    target.relayoutTwo = null;
    target.layoutOne = null;
    target.className = null;
    target.closeclassIcon = null;
    target.cardClass = null;
    target.saveAdd = null;
    target.addmanageIcon = null;
    target.addmanageRelayoutAddBtn = null;
    target.addCard = null;
    target.recycleView = null;
    target.rooView = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
    view2131365278.setOnClickListener(null);
    view2131365278 = null;
    view2131362657.setOnClickListener(null);
    view2131362657 = null;
    view2131362111.setOnClickListener(null);
    view2131362111 = null;
  }
}
