/*
 * Binds InsuranceActivity's six views from a root view and attaches one listener. A debounced
 * click on the back image calls the activity's onViewClicked(). The back image is kept in this
 * binding so unbind can detach its listener. unbind nulls the activity's fields and throws if
 * called a second time.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it and checks it to detect a repeated call.
   */
  private InsuranceActivity target;

  /**
   * Only the back image is retained, as it is the only view here with a listener.
   */
  private View viewId2131363532;

  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // Searches under the window's decor view, so each bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the named field in the message if img_back is absent; castView then enforces the
    // ImageView type.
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
    // The list is bound as a field only; the activity sets its adapter and layout manager
    // afterward in initView.
    target.insList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.ins_list, "field 'insList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.insList = null;

    // Detaches the single listener through the retained view, since target.imgBack was already
    // nulled above.
    viewId2131363532.setOnClickListener(null);
    viewId2131363532 = null;
  }
}
