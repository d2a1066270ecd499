/*
 * Binds PhoneCheckActivity's seven fields to views in a source tree and sends clicks on the back
 * image and the go button to onViewClicked. Required views are found by id and cast to their field
 * types. The two clickable views are kept for unbind, which clears every field and listener and
 * throws if called twice.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.zhy.autolayout.AutoRelativeLayout;

public class PhoneCheckActivity_ViewBinding implements Unbinder {
  private PhoneCheckActivity target;

  /**
   * Only the clickable views are kept, so their listeners can be removed in unbind.
   */
  private View recruitImgBackClickView;
  private View tvPhonecheckGoClickView;

  /**
   * Binds against the activity window's decor view.
   */
  public PhoneCheckActivity_ViewBinding(PhoneCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCheckActivity_ViewBinding(final PhoneCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    recruitImgBackClickView = view;
    // Debounced clicks reach onViewClicked, which tells back from go by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.etPhonecheckPhone = Utils.findRequiredViewAsType(source, R.id.et_phonecheck_phone, "field 'etPhonecheckPhone'", LineEditText.class);
    // The go button needs both the field and a click listener, so it is found and cast in two
    // steps.
    view = Utils.findRequiredView(source, R.id.tv_phonecheck_go, "field 'tvPhonecheckGo'");
    target.tvPhonecheckGo = Utils.castView(view, R.id.tv_phonecheck_go, "field 'tvPhonecheckGo'", TextView.class);
    tvPhonecheckGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCheckActivity target = this.target;
    // A null target means the bindings were already released, so this second call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.etPhonecheckPhone = null;
    target.tvPhonecheckGo = null;

    // Removing listeners drops their captured reference to the activity.
    recruitImgBackClickView.setOnClickListener(null);
    recruitImgBackClickView = null;
    tvPhonecheckGoClickView.setOnClickListener(null);
    tvPhonecheckGoClickView = null;
  }
}
