/*
 * Wires the five @BindView fields of AcshCompletActivity to their views through ButterKnife's
 * required lookups, and nulls them again on unbind. The views the activity finds itself with
 * findViewById are not handled here. The one-argument constructor searches the window's decor
 * view, so the content view must be set first, as onCreate does before calling ButterKnife.bind.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AcshCompletActivity_ViewBinding implements Unbinder {
  private AcshCompletActivity target;

  public AcshCompletActivity_ViewBinding(AcshCompletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcshCompletActivity_ViewBinding(AcshCompletActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, naming the quoted field.
    target.acshImgBack = Utils.findRequiredViewAsType(source, R.id.acsh_img_back, "field 'acshImgBack'", ImageView.class);
    target.acshConMonry = Utils.findRequiredViewAsType(source, R.id.acsh_con_monry, "field 'acshConMonry'", TextView.class);
    target.acshBankNum = Utils.findRequiredViewAsType(source, R.id.acsh_bank_num, "field 'acshBankNum'", TextView.class);
    target.acshBankBg = Utils.findRequiredViewAsType(source, R.id.acsh_bank_bg, "field 'acshBankBg'", AutoRelativeLayout.class);
    target.zhuyiShixiang = Utils.findRequiredViewAsType(source, R.id.zhuyi_shixiang, "field 'zhuyiShixiang'", TextView.class);
  }

  @Override
  public void unbind() {
    AcshCompletActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw instead of silently clearing the fields
    // twice.
    this.target = null;

    target.acshImgBack = null;
    target.acshConMonry = null;
    target.acshBankNum = null;
    target.acshBankBg = null;
    target.zhuyiShixiang = null;
  }
}
