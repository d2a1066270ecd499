/*
 * Assigns ProvinceChooseMenuDialog's four view fields from a root view and routes both button
 * clicks to onViewClicked, which branches on the view id. A missing id or a wrong view type makes
 * the lookup throw. unbind clears the fields and removes the two click listeners, and may run only
 * once.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ProvinceChooseMenuDialog_ViewBinding implements Unbinder {
  private ProvinceChooseMenuDialog target;

  private View cancelBtnView;

  private View okBtnView;

  public ProvinceChooseMenuDialog_ViewBinding(ProvinceChooseMenuDialog target) {
    // The decor view is the root, so the dialog's content, set in its constructor, must already be
    // present.
    this(target, target.getWindow().getDecorView());
  }

  public ProvinceChooseMenuDialog_ViewBinding(final ProvinceChooseMenuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so OK cannot report and dismiss twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rollerList = Utils.findRequiredViewAsType(source, R.id.roller_list, "field 'rollerList'", WheelView.class);
    target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    ProvinceChooseMenuDialog target = this.target;
    // Clearing target first makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.okBtn = null;
    target.rollerList = null;
    target.itemBody = null;

    // The saved button views are used because the dialog's fields were nulled just above.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
