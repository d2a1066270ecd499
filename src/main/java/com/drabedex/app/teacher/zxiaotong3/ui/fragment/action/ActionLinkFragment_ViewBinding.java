/*
 * Binds the link fragment's cover, name, school, item container and share button from its root
 * view, and routes taps on the share button to the fragment's no-argument onViewClicked().
 * unbind() nulls the five fields, detaches the click listener and may run only once; a second call
 * throws. Every lookup is required, so the layout must contain all five ids or binding fails with
 * an exception naming the field.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActionLinkFragment_ViewBinding implements Unbinder {
  private ActionLinkFragment target;

  /**
   * Held separately so that unbind() can detach the listener after the fragment's acShare field
   * has been nulled.
   */
  private View acShareView;

  public ActionLinkFragment_ViewBinding(final ActionLinkFragment target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", RoundImageView.class);
    target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.acItem = Utils.findRequiredViewAsType(source, R.id.ac_item, "field 'acItem'", AutoRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ac_share, "field 'acShare'");
    target.acShare = Utils.castView(view, R.id.ac_share, "field 'acShare'", TextView.class);
    acShareView = view;
    // Debounced, which keeps a quick double tap from calling onViewClicked twice and opening two
    // share boards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActionLinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.acName = null;
    target.schoolName = null;
    target.acItem = null;
    target.acShare = null;

    acShareView.setOnClickListener(null);
    acShareView = null;
  }
}
