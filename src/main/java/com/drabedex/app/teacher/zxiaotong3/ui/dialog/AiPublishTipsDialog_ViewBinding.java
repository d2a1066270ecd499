/*
 * Connects an AiPublishTipsDialog to its views. The constructor looks up three views by id, stores
 * them in the dialog's fields and sends each one's clicks to the dialog's onViewClicked, and
 * unbind undoes all of it. Every lookup is required, so the layout must exist before binding, and
 * unbind may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiPublishTipsDialog_ViewBinding implements Unbinder {
  private AiPublishTipsDialog target;

  private View view2131362734;

  private View view2131362919;

  private View view2131362378;

  public AiPublishTipsDialog_ViewBinding(AiPublishTipsDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AiPublishTipsDialog_ViewBinding(final AiPublishTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_img, "field 'contentImg'");
    target.contentImg = Utils.castView(view, R.id.content_img, "field 'contentImg'", ImageView.class);
    view2131362734 = view;
    // Taps are debounced, so a second tap that comes before the first is handled is dropped. All
    // three views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_btn, "field 'detailsBtn'");
    target.detailsBtn = Utils.castView(view, R.id.details_btn, "field 'detailsBtn'", ImageView.class);
    view2131362919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.body_bg, "field 'bodyBg'");
    target.bodyBg = Utils.castView(view, R.id.body_bg, "field 'bodyBg'", RelativeLayout.class);
    view2131362378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiPublishTipsDialog target = this.target;
    // Copying target to a local and nulling the field before clearing makes a second call throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImg = null;
    target.detailsBtn = null;
    target.bodyBg = null;

    // Removing the listeners drops the anonymous classes that point back at the dialog.
    view2131362734.setOnClickListener(null);
    view2131362734 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131362378.setOnClickListener(null);
    view2131362378 = null;
  }
}
