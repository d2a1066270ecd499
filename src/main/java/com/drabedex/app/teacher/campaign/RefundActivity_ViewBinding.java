/*
 * Connects the refund screen's views to a RefundActivity's fields and makes the back, more-select
 * and delete views clickable; unbind reverses this. Each required id is found under the source
 * view and cast to its field type. The three clickable views are also kept here so unbind can
 * detach their listeners. All three forward to target.onViewClicked with the clicked view, and
 * RefundActivity tells them apart by id.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as cleared; unbind sets it.
   */
  private RefundActivity target;

  /**
   * Back button view, kept so its listener can be removed. The next two fields hold the
   * more-select and delete views for the same reason.
   */
  private View view7f090134;

  private View view7f090212;

  private View view7f090523;

  /**
   * Binds against the decor view, so RefundActivity's content must be set before this constructor
   * runs.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched view class makes a lookup throw. The layout must keep every id
   * and type listed here.
   */
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f090134 = view;
    // Debounced, so rapid repeat taps across the debounced views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_select, "field 'moreSelect'");
    target.moreSelect = Utils.castView(view, R.id.more_select, "field 'moreSelect'", TextView.class);
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is a plain View, so no cast or class check is made.
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    target.signupList = Utils.findRequiredViewAsType(source, R.id.signup_list, "field 'signupList'", RecyclerView.class);
    // This id comes from a library module's R class, so the merged layout must contain that
    // library's header_title view.
    target.headerTitle = Utils.findRequiredViewAsType(source, com.library.app.ui.R.id.header_title, "field 'headerTitle'", AutoLinearLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.delete_text, "field 'deleteText'");
    target.deleteText = Utils.castView(view, R.id.delete_text, "field 'deleteText'", TextView.class);
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btLayout = Utils.findRequiredViewAsType(source, R.id.bt_layout, "field 'btLayout'", AutoRelativeLayout.class);
    target.moneyTextCount = Utils.findRequiredViewAsType(source, R.id.money_text_count, "field 'moneyTextCount'", TextView.class);
    target.personNumText = Utils.findRequiredViewAsType(source, R.id.person_num_text, "field 'personNumText'", TextView.class);
    target.tfTextY = Utils.findRequiredViewAsType(source, R.id.tf_text_y, "field 'tfTextY'", AutoLinearLayout.class);
    target.contentTextTips = Utils.findRequiredViewAsType(source, R.id.content_text_tips, "field 'contentTextTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and nulled first, so calling unbind twice throws instead of clearing
    // again.
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity keeps no view references.
    target.backImg = null;
    target.titleName = null;
    target.moreSelect = null;
    target.centerLine = null;
    target.signupList = null;
    target.headerTitle = null;
    target.selectAll = null;
    target.deleteText = null;
    target.btLayout = null;
    target.moneyTextCount = null;
    target.personNumText = null;
    target.tfTextY = null;
    target.contentTextTips = null;

    // Removes the listeners, which captured the activity, before dropping the stored views.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
