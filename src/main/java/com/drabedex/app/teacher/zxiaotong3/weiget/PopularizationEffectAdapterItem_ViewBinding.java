/*
 * Fills the @BindView fields of PopularizationEffectAdapterItem, which ButterKnife.bind(this)
 * reaches. The constructor finds each required view by id under source, casts it to the field's
 * type and assigns it. unbind then nulls the same five fields and drops the target, and can
 * succeed only once.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class PopularizationEffectAdapterItem_ViewBinding implements Unbinder {
  private PopularizationEffectAdapterItem target;

  public PopularizationEffectAdapterItem_ViewBinding(PopularizationEffectAdapterItem target) {
    // The item inflated its layout into itself, so the item is both the field holder and the view
    // root searched.
    this(target, target);
  }

  public PopularizationEffectAdapterItem_ViewBinding(PopularizationEffectAdapterItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.tvTextName = Utils.findRequiredViewAsType(source, R.id.tv_text_name, "field 'tvTextName'", TextView.class);
    target.tvTextLevel = Utils.findRequiredViewAsType(source, R.id.tv_text_level, "field 'tvTextLevel'", TextView.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    target.tvTextPhone = Utils.findRequiredViewAsType(source, R.id.tv_text_phone, "field 'tvTextPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularizationEffectAdapterItem target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextName = null;
    target.tvTextLevel = null;
    target.tvTextCount = null;
    target.layoutOne = null;
    target.tvTextPhone = null;
  }
}
