/*
 * Binds ten views of a BabyConfirmDialog by id into its fields. Three of them get debounced click
 * listeners that forward to onViewClicked: the confirm button, the other button and the close
 * icon. unbind clears the ten fields and those three listeners.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class BabyConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call is detected and throws.
   */
  private BabyConfirmDialog target;

  private View view2131362715;

  private View view2131364499;

  private View view2131363786;

  public BabyConfirmDialog_ViewBinding(BabyConfirmDialog target) {
    // Looks views up from the window's decor view, so the dialog's layout must be set first or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BabyConfirmDialog_ViewBinding(final BabyConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and type-checked in one call. header is kept as a
    // plain View, so it needs no cast.
    target.ivImageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivImageview'", ImageView.class);
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Clickable views are found first and cast separately. The raw view is kept in a field so
    // unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.confirm_next_btn, "field 'confirmNextBtn'");
    target.confirmNextBtn = Utils.castView(view, R.id.confirm_next_btn, "field 'confirmNextBtn'", TextView.class);
    view2131362715 = view;
    // The three listeners are identical, and onViewClicked tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_confirm_next_btn, "field 'notConfirmNextBtn'");
    target.notConfirmNextBtn = Utils.castView(view, R.id.not_confirm_next_btn, "field 'notConfirmNextBtn'", TextView.class);
    view2131364499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "field 'ivCancle'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancle, "field 'ivCancle'", ImageView.class);
    view2131363786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageview = null;
    target.header = null;
    target.ivHead = null;
    target.rlConfirm = null;
    target.tvTip = null;
    target.tvText = null;
    target.confirmNextBtn = null;
    target.notConfirmNextBtn = null;
    target.llContent = null;
    target.ivCancle = null;

    // Listeners are removed after the dialog's fields are cleared, dropping their last hold on the
    // dialog.
    view2131362715.setOnClickListener(null);
    view2131362715 = null;
    view2131364499.setOnClickListener(null);
    view2131364499 = null;
    view2131363786.setOnClickListener(null);
    view2131363786 = null;
  }
}
