/*
 * Binds SmallChangeActivity's annotated fields to required views under a source view and clears
 * them in unbind. No click listeners are attached here; the activity sets its own. Each lookup
 * throws when its id is missing.
 */
package com.drabedex.app.teacher.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

/**
 * 零钱明细
 * 绑定类
 *
 */
public class SmallChangeActivity_ViewBinding implements Unbinder {
  private SmallChangeActivity target;

  public SmallChangeActivity_ViewBinding(SmallChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmallChangeActivity_ViewBinding(SmallChangeActivity target, View source) {
    this.target = target;

    // Plain R here is the imported com.bytedance.sdk.open.aweme.R, so these two ids come from that
    // class, while the others are qualified with com.wangqing.huipai.R.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.drList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.dr_list, "field 'drList'", RecyclerView.class);
    target.emText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.em_text, "field 'emText'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallChangeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since this binding registered no listeners.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.drList = null;
    target.emText = null;
  }
}
