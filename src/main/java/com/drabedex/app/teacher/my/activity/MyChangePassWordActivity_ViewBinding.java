/*
 * Connects each view field of MyChangePassWordActivity to its view in the layout and clears those
 * fields again on unbind. The constructor looks up every id under a root view and casts the result
 * to the field's type. unbind may run once; after that the target reference is gone.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class MyChangePassWordActivity_ViewBinding implements Unbinder {
  private MyChangePassWordActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public MyChangePassWordActivity_ViewBinding(MyChangePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyChangePassWordActivity_ViewBinding(MyChangePassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // field description goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.back, "field 'back'", ImageView.class);
    // tv_title is resolved through the R class imported at the top, while the other ids use the
    // fully qualified R class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.etOldPsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_old_psd, "field 'etOldPsd'", EditText.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_new_psd, "field 'etNewPsd'", EditText.class);
    target.etTrueNewPsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_true_new_psd, "field 'etTrueNewPsd'", EditText.class);
    target.imgOldSeePsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_old_see_psd, "field 'imgOldSeePsd'", ImageView.class);
    target.imgNewSeePsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_new_see_psd, "field 'imgNewSeePsd'", ImageView.class);
    target.imgSeePsd = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_see_psd, "field 'imgSeePsd'", ImageView.class);
    target.subimt = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_subimt, "field 'subimt'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_error, "field 'error'", TextView.class);
    target.phoneVerify = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_phone_verify, "field 'phoneVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChangePassWordActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no references to its views.
    target.back = null;
    target.title = null;
    target.etOldPsd = null;
    target.etNewPsd = null;
    target.etTrueNewPsd = null;
    target.imgOldSeePsd = null;
    target.imgNewSeePsd = null;
    target.imgSeePsd = null;
    target.subimt = null;
    target.error = null;
    target.phoneVerify = null;
  }
}
