/*
 * Connects HonourExplain's annotated view fields, including the note text view, to views found by
 * id under a source view. It also wires taps on the back image to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and a second call throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HonourExplain_ViewBinding implements Unbinder {
  private HonourExplain target;

  /**
   * Kept only so unbind can detach the back image's click listener.
   */
  private View view2131363532;

  public HonourExplain_ViewBinding(HonourExplain target) {
    // The activity's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public HonourExplain_ViewBinding(final HonourExplain target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // ButterKnife fills the same view that HonourExplain also fetches with findViewById.
    target.honourexplainText = Utils.findRequiredViewAsType(source, R.id.honourexplain_text, "field 'honourexplainText'", TextView.class);
  }

  @Override
  public void unbind() {
    HonourExplain target = this.target;
    // Guards against a repeated unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.honourexplainText = null;

    // Detaching the listener drops the view's hold on the activity.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
  }
}
