/*
 * Looks up the five view fields of VideoDatilsCommentActivity by id under a root view and writes
 * them into the activity, then nulls them again in unbind. The one-argument constructor uses the
 * window's decor view as that root, so the whole content view is searched.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class VideoDatilsCommentActivity_ViewBinding implements Unbinder {
  private VideoDatilsCommentActivity target;

  public VideoDatilsCommentActivity_ViewBinding(VideoDatilsCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDatilsCommentActivity_ViewBinding(VideoDatilsCommentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is not found or the view has
    // a different type, so a layout mismatch shows up during binding.
    target.back = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.list, "field 'listView'", ListView.class);
    target.etComment = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.et_comment, "field 'etComment'", EditText.class);
    target.sendMeassge = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_send_meassge, "field 'sendMeassge'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDatilsCommentActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.listView = null;
    target.etComment = null;
    target.sendMeassge = null;
  }
}
