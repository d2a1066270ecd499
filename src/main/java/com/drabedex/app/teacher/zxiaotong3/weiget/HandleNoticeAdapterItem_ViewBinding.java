/*
 * ButterKnife binding that fills the six annotated view fields of HandleNoticeAdapterItem by
 * looking up ids in a source view, and sets them back to null on unbind. The one-argument
 * constructor looks the views up in the item itself.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HandleNoticeAdapterItem_ViewBinding implements Unbinder {
  private HandleNoticeAdapterItem target;

  public HandleNoticeAdapterItem_ViewBinding(HandleNoticeAdapterItem target) {
    this(target, target);
  }

  public HandleNoticeAdapterItem_ViewBinding(HandleNoticeAdapterItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout change that drops or retypes one of these ids fails at bind time.
    target.tvTextClass = Utils.findRequiredViewAsType(source, R.id.tv_text_class, "field 'tvTextClass'", TextView.class);
    target.tvTextTime = Utils.findRequiredViewAsType(source, R.id.tv_text_time, "field 'tvTextTime'", TextView.class);
    target.tvTextHandle = Utils.findRequiredViewAsType(source, R.id.tv_text_handle, "field 'tvTextHandle'", TextView.class);
    target.tvTextSend = Utils.findRequiredViewAsType(source, R.id.tv_text_send, "field 'tvTextSend'", TextView.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    target.tvTextName = Utils.findRequiredViewAsType(source, R.id.tv_text_name, "field 'tvTextName'", TextView.class);
  }

  @Override
  public void unbind() {
    HandleNoticeAdapterItem target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextClass = null;
    target.tvTextTime = null;
    target.tvTextHandle = null;
    target.tvTextSend = null;
    target.layoutOne = null;
    target.tvTextName = null;
  }
}
