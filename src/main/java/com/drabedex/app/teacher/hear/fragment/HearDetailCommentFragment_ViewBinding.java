/*
 * Connects each bound field of HearDetailCommentFragment to its view in the given source view by
 * id, with a cast to the field's type, and nulls the same fields again in unbind.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.MyListView;

public class HearDetailCommentFragment_ViewBinding implements Unbinder {
  private HearDetailCommentFragment target;

  /**
   * Each lookup is required: Butterknife fails with an IllegalStateException when an id is missing
   * from the source view or the view is of another type.
   */
  public HearDetailCommentFragment_ViewBinding(HearDetailCommentFragment target, View source) {
    this.target = target;

    target.introContent = Utils.findRequiredViewAsType(source, R.id.tv_intro_content, "field 'introContent'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", MyListView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'intro'", ImageView.class);
    target.hearTitle = Utils.findRequiredViewAsType(source, R.id.tv_hear_title, "field 'hearTitle'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.tv_speaker_name, "field 'speakerName'", TextView.class);
    target.yetPlay = Utils.findRequiredViewAsType(source, R.id.tv_yet_play, "field 'yetPlay'", TextView.class);
    target.amountPlay = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_paly, "field 'amountPlay'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_log, "field 'imgLogo'", ImageView.class);
    target.sendMeassge = Utils.findRequiredViewAsType(source, R.id.tv_send_meassge, "field 'sendMeassge'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HearDetailCommentFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so no code may touch them once unbind has
    // run.
    target.introContent = null;
    target.imgCollect = null;
    target.listView = null;
    target.intro = null;
    target.hearTitle = null;
    target.type = null;
    target.speakerName = null;
    target.yetPlay = null;
    target.amountPlay = null;
    target.imgLogo = null;
    target.sendMeassge = null;
    target.etComment = null;
    target.root = null;
  }
}
