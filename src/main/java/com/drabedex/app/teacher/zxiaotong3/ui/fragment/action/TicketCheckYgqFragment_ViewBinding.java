/*
 * Connects TicketCheckYgqFragment's list and empty-text fields to views looked up by id in the
 * given root view, and sets them back to null on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class TicketCheckYgqFragment_ViewBinding implements Unbinder {
  private TicketCheckYgqFragment target;

  @UiThread
  public TicketCheckYgqFragment_ViewBinding(TicketCheckYgqFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view there is not of
    // the requested type.
    target.tickCheckYgq = Utils.findRequiredViewAsType(source, R.id.tick_check_ygq, "field 'tickCheckYgq'", RecyclerView.class);
    target.tickYgqEmptyText = Utils.findRequiredViewAsType(source, R.id.tick_ygq_empty_text, "field 'tickYgqEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketCheckYgqFragment target = this.target;
    // A second unbind throws rather than passing silently, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tickCheckYgq = null;
    target.tickYgqEmptyText = null;
  }
}
