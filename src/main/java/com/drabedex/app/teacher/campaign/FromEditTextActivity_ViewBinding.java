/*
 * Binds FromEditTextActivity's seven view fields from its layout and sends clicks on the back
 * image and the save text to the activity's onViewClicked. The constructor finds and casts each
 * view and keeps the two clickable ones here, so that unbind can detach their listeners after
 * clearing the activity's fields. Calling unbind a second time throws.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class FromEditTextActivity_ViewBinding implements Unbinder {
  private FromEditTextActivity target;

  private View viewImgBack;

  private View viewTvCompile;

  public FromEditTextActivity_ViewBinding(FromEditTextActivity target) {
    // The search starts at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FromEditTextActivity_ViewBinding(final FromEditTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title's id comes from a different package's R class; it must still match an id in the
    // inflated layout or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    viewTvCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.surplusText = Utils.findRequiredViewAsType(source, R.id.surplus_text, "field 'surplusText'", TextView.class);
  }

  @Override
  public void unbind() {
    FromEditTextActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.inputText = null;
    target.surplusText = null;

    // Detaching the listeners drops their reference to the activity held by the two views.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCompile.setOnClickListener(null);
    viewTvCompile = null;
  }
}
