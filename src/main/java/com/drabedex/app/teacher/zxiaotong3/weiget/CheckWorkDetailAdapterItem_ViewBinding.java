/*
 * Fills each annotated field of CheckWorkDetailAdapterItem with its child view and clears them
 * again. The constructor looks up fourteen views under source, each checked for presence and
 * declared type. It keeps the target so that unbind can null the same fields later. Each binding
 * can be unbound only once.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class CheckWorkDetailAdapterItem_ViewBinding implements Unbinder {
  private CheckWorkDetailAdapterItem target;

  /**
   * Uses the item itself as the search root, which works because initView inflates the layout
   * directly into the item.
   */
  public CheckWorkDetailAdapterItem_ViewBinding(CheckWorkDetailAdapterItem target) {
    this(target, target);
  }

  public CheckWorkDetailAdapterItem_ViewBinding(CheckWorkDetailAdapterItem target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has a different type.
    target.checkWorkMsg = Utils.findRequiredViewAsType(source, R.id.check_work_msg, "field 'checkWorkMsg'", TextView.class);
    target.llCheckworkEdit = Utils.findRequiredViewAsType(source, R.id.ll_checkwork_edit, "field 'llCheckworkEdit'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    target.checkWork = Utils.findRequiredViewAsType(source, R.id.check_work, "field 'checkWork'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'indicator'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.addmanageRelayoutAddBtn = Utils.findRequiredViewAsType(source, R.id.addmanage_relayout_add_btn, "field 'addmanageRelayoutAddBtn'", TextView.class);
    target.addCard = Utils.findRequiredViewAsType(source, R.id.addCard, "field 'addCard'", LinearLayout.class);
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
    target.llCheckworkEditTime = Utils.findRequiredViewAsType(source, R.id.ll_checkwork_edit_time, "field 'llCheckworkEditTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields, so a second unbind finds null and throws
    // instead of clearing twice.
    CheckWorkDetailAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to its child views; the item must be bound
    // again before these fields are used.
    target.checkWorkMsg = null;
    target.llCheckworkEdit = null;
    target.tvMsg = null;
    target.tvTextCount = null;
    target.rlMsg = null;
    target.checkWork = null;
    target.indicator = null;
    target.tvTime = null;
    target.ivImg = null;
    target.llSend = null;
    target.addmanageRelayoutAddBtn = null;
    target.addCard = null;
    target.layoutOne = null;
    target.llCheckworkEditTime = null;
  }
}
