/*
 * Generated ButterKnife binder for KnowledgeActivity. The constructors find each annotated view by
 * id and assign it to the matching field, and unbind clears those fields again. Only a single
 * unbind is allowed.
 */
package com.drabedex.app.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class KnowledgeActivity_ViewBinding implements Unbinder {
  private KnowledgeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views once setContentView
   * has run.
   */
  public KnowledgeActivity_ViewBinding(KnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeActivity_ViewBinding(KnowledgeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
    target.imgFunctionGuide = Utils.findRequiredViewAsType(source, R.id.img_function_guide, "field 'imgFunctionGuide'", ImageView.class);
    target.imgLogoBlck = Utils.findRequiredViewAsType(source, R.id.img_logo_blck, "field 'imgLogoBlck'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_main_navi_bar, "field 'radioGroup'", RadioGroup.class);
    target.rlKnowledge = Utils.findRequiredViewAsType(source, R.id.activity_knowledge, "field 'rlKnowledge'", AutoRelativeLayout.class);
    target.tvKnowLedgeHaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_have_buy, "field 'tvKnowLedgeHaveBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.imgFunctionGuide = null;
    target.imgLogoBlck = null;
    target.radioGroup = null;
    target.rlKnowledge = null;
    target.tvKnowLedgeHaveBuy = null;
  }
}
