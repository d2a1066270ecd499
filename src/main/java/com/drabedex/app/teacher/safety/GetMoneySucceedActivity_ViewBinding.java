/*
 * Binds the six header and result views of GetMoneySucceedActivity by id into its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view and
 * the two-argument one searches any given root, so binding must happen after the layout is set.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class GetMoneySucceedActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null once unbind has run.
   */
  private GetMoneySucceedActivity target;

  public GetMoneySucceedActivity_ViewBinding(GetMoneySucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetMoneySucceedActivity_ViewBinding(GetMoneySucceedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout change fails here rather than later.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.remainingMoney = Utils.findRequiredViewAsType(source, R.id.remaining_money, "field 'remainingMoney'", TextView.class);
    target.succeedGetmoney = Utils.findRequiredViewAsType(source, R.id.succeed_getmoney, "field 'succeedGetmoney'", TextView.class);
    target.continueGetmoney = Utils.findRequiredViewAsType(source, R.id.continue_getmoney, "field 'continueGetmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    GetMoneySucceedActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.remainingMoney = null;
    target.succeedGetmoney = null;
    target.continueGetmoney = null;
  }
}
