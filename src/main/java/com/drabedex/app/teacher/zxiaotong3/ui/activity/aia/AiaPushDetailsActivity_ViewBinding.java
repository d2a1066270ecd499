/*
 * Binds the views of AiaPushDetailsActivity's layout into its fields using ButterKnife, and clears
 * them again. The constructor looks up eleven views by resource id under a root view and stores
 * each one, typed, in the activity. unbind reverses this. Construction must happen after the
 * layout is attached, and unbind may run only once per instance.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AiaPushDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. A null value marks a binding that has already been
   * cleared.
   */
  private AiaPushDetailsActivity target;

  public AiaPushDetailsActivity_ViewBinding(AiaPushDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AiaPushDetailsActivity_ViewBinding(AiaPushDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.viewPadding = Utils.findRequiredViewAsType(source, R.id.view_padding, "field 'viewPadding'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.classManagerName = Utils.findRequiredViewAsType(source, R.id.class_manager_name, "field 'classManagerName'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classManager = Utils.findRequiredViewAsType(source, R.id.class_manager, "field 'classManager'", TextView.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.notpush = Utils.findRequiredViewAsType(source, R.id.notpush, "field 'notpush'", TextView.class);
    target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", AutoLinearLayout.class);
    target.pushDetailRecycle = Utils.findRequiredViewAsType(source, R.id.push_detail_recycle, "field 'pushDetailRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AiaPushDetailsActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view tree.
    target.viewPadding = null;
    target.imgBack = null;
    target.classManagerName = null;
    target.timeText = null;
    target.tvCompile = null;
    target.className = null;
    target.classManager = null;
    target.vipName = null;
    target.notpush = null;
    target.layoutThree = null;
    target.pushDetailRecycle = null;
  }
}
