/*
 * Binds the help activity's six views from a root view and attaches two listeners. A debounced
 * click on the back image calls onViewClicked() with no argument. A long click on the QR image
 * returns onLongClickView's boolean result unchanged to the framework. Both views with listeners
 * are kept in this binding's fields so unbind can detach them. unbind clears the activity's fields
 * and throws if called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class InspectTicketHelpActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which makes a second unbind throw.
   */
  private InspectTicketHelpActivity target;

  private View viewId2131363532;

  private View viewId2131364937;

  public InspectTicketHelpActivity_ViewBinding(InspectTicketHelpActivity target) {
    // Uses the whole window as search root, so views are found anywhere under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InspectTicketHelpActivity_ViewBinding(final InspectTicketHelpActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    viewId2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // The description names both the field and its long-click method, so a missing qr_qz view is
    // reported as needed by both.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.qr_qz, "field 'qrQz' and method 'onLongClickView'");
    target.qrQz = Utils.castView(view, com.wangqing.huipai.R.id.qr_qz, "field 'qrQz'", ImageView.class);
    viewId2131364937 = view;
    // A plain listener, not debounced; the return value decides whether the framework treats the
    // long press as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickView();
      }
    });
  }

  @Override
  public void unbind() {
    InspectTicketHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.qrQz = null;

    viewId2131363532.setOnClickListener(null);
    viewId2131363532 = null;
    // Removes the long-click listener with the matching setter, since only a long-click listener
    // was set on this view.
    viewId2131364937.setOnLongClickListener(null);
    viewId2131364937 = null;
  }
}
