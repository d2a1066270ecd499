/*
 * Binds CheckWorkDetailEditActivity's @BindView fields under a root view. It routes clicks on back
 * and save to onViewClicked through debouncing listeners. The two clickable views are kept so that
 * unbind can remove their listeners once it has cleared the activity's fields.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CheckWorkDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private CheckWorkDetailEditActivity target;

  /**
   * Back button view, held so unbind can detach its listener.
   */
  private View view2131363532;

  /**
   * Save action view, held for the same reason.
   */
  private View view2131366030;

  public CheckWorkDetailEditActivity_ViewBinding(CheckWorkDetailEditActivity target) {
    // Uses the decor view as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckWorkDetailEditActivity_ViewBinding(final CheckWorkDetailEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, so a layout missing any of the ten views
    // fails at bind time rather than later.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // Debouncing drops a rapid second tap, so save is not sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    view2131366030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for reading only and get no listener.
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.viewXian = Utils.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.tvContentType = Utils.findRequiredViewAsType(source, R.id.tv_content_type, "field 'tvContentType'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    CheckWorkDetailEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPadding = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.viewXian = null;
    target.tvTextCount = null;
    target.tvContentType = null;
    target.etText = null;

    // Removing the listeners stops the kept views from calling onViewClicked on the released
    // activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131366030.setOnClickListener(null);
    view2131366030 = null;
  }
}
