/*
 * Binds the six views the comment screen uses, from either the activity's decor view or a given
 * root, and nulls them on unbind.
 */
package com.drabedex.app.teacher.hear;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HearDatilsCommentActivity_ViewBinding implements Unbinder {
  private HearDatilsCommentActivity target;

  /**
   * The one-argument form looks the views up in the activity window's decor view, so it must run
   * after setContentView.
   */
  public HearDatilsCommentActivity_ViewBinding(HearDatilsCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HearDatilsCommentActivity_ViewBinding(HearDatilsCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'more'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.sendMeassge = Utils.findRequiredViewAsType(source, R.id.tv_send_meassge, "field 'sendMeassge'", TextView.class);
  }

  @Override
  public void unbind() {
    HearDatilsCommentActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
    target.title = null;
    target.listView = null;
    target.etComment = null;
    target.sendMeassge = null;
  }
}
