/*
 * ButterKnife binding for SupportBankListActivity. The constructor looks up each annotated view in
 * the given root, casts it, writes it into the activity's fields and wires the back arrow to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class SupportBankListActivity_ViewBinding implements Unbinder {
  private SupportBankListActivity target;

  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public SupportBankListActivity_ViewBinding(SupportBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportBankListActivity_ViewBinding(final SupportBankListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field from the given
    // description.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.reList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SupportBankListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reList = null;

    // Removing the listener drops the reference to target held by the anonymous click handler.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
