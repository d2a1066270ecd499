/*
 * Looks up each view that MyFragment needs from a given root view, stores it in the fragment's
 * fields, and clears those fields again on unbind. The constructor does all lookups at once, so
 * the layout passed in must hold every listed id. unbind may run only once per binding; after it,
 * the fragment no longer holds these views.
 */
package com.drabedex.app.teacher.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MyFragment target;

  /**
   * Each lookup names its field in the description string, so a missing id or a view of another
   * type fails with a message naming that field. No view here is optional, so any absent id stops
   * the binding.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.pbLocate = Utils.findRequiredViewAsType(source, R.id.pbLocate, "field 'pbLocate'", ProgressBar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.flHead0 = Utils.findRequiredViewAsType(source, R.id.fl_head0, "field 'flHead0'", AutoFrameLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.notLogin = Utils.findRequiredViewAsType(source, R.id.rl_not_login, "field 'notLogin'", CardView.class);
    target.headPhonograph = Utils.findRequiredViewAsType(source, R.id.img_head_phonograph, "field 'headPhonograph'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", AutoFrameLayout.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tvUseName'", TextView.class);
    target.tvUseAccount = Utils.findRequiredViewAsType(source, R.id.tv_use_account, "field 'tvUseAccount'", TextView.class);
    target.tvUsePosition = Utils.findRequiredViewAsType(source, R.id.tv_use_position, "field 'tvUsePosition'", TextView.class);
    target.imgUsePositionLogo = Utils.findRequiredViewAsType(source, R.id.img_use_position_logo, "field 'imgUsePositionLogo'", ImageView.class);
    target.rlHaveLogin = Utils.findRequiredViewAsType(source, R.id.rl_have_login, "field 'rlHaveLogin'", CardView.class);
    target.llSchool20 = Utils.findRequiredViewAsType(source, R.id.ll_school2_0, "field 'llSchool20'", AutoLinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", AutoLinearLayout.class);
    target.llRegardWe = Utils.findRequiredViewAsType(source, R.id.ll_regard_we, "field 'llRegardWe'", AutoLinearLayout.class);
    target.authorization = Utils.findRequiredViewAsType(source, R.id.authorization, "field 'authorization'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the binding can drop its own reference before the
    // fields are cleared. A second call finds null and throws instead of silently doing nothing.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected once the fragment's view is gone, even
    // while the fragment object itself lives on.
    target.pbLocate = null;
    target.tvLocation = null;
    target.flHead0 = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.notLogin = null;
    target.headPhonograph = null;
    target.flHead = null;
    target.tvUseName = null;
    target.tvUseAccount = null;
    target.tvUsePosition = null;
    target.imgUsePositionLogo = null;
    target.rlHaveLogin = null;
    target.llSchool20 = null;
    target.llFeedback = null;
    target.llRegardWe = null;
    target.authorization = null;
  }
}
