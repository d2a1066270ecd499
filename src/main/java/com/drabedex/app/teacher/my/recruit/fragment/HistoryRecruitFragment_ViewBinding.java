/*
 * Binds HistoryRecruitFragment's views: the constructor looks up each required view in source by
 * id, casts it to the field's type and stores it on the target, and unbind later clears those
 * fields. Four views, selectP, editBtn, fBody and editImgBtn, also get a debounced click listener
 * that passes the tapped view to target.onViewClicked, so one handler on the fragment tells them
 * apart by the view it receives. The binding keeps its own reference to each clickable view so
 * unbind can still detach the listener after the target's fields are nulled.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HistoryRecruitFragment_ViewBinding implements Unbinder {
  private HistoryRecruitFragment target;

  /**
   * Holds a clickable view bound below so unbind can remove its listener; the three fields that
   * follow play the same role for the other clickable views.
   */
  private View view7f0900c1;

  private View view7f0903b2;

  private View view7f090140;

  private View view7f0901a8;

  public HistoryRecruitFragment_ViewBinding(final HistoryRecruitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the layout has no view with
    // this id, so the layout and these lookups must change together.
    view = Utils.findRequiredView(source, R.id.select_p, "field 'selectP'");
    target.selectP = Utils.castView(view, R.id.select_p, "field 'selectP'", TextView.class);
    view7f0900c1 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn'");
    target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only looked up and cast, and the binding keeps no reference
    // of its own to them.
    target.rList = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'rList'", RecyclerView.class);
    target.sBody = Utils.findRequiredViewAsType(source, R.id.s_body, "field 'sBody'", AutoLinearLayout.class);
    target.brieIntroduction = Utils.findRequiredViewAsType(source, R.id.brie_introduction, "field 'brieIntroduction'", TextView.class);
    target.treatment = Utils.findRequiredViewAsType(source, R.id.treatment, "field 'treatment'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_body, "field 'fBody'");
    target.fBody = Utils.castView(view, R.id.f_body, "field 'fBody'", AutoRelativeLayout.class);
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cBody = Utils.findRequiredViewAsType(source, R.id.c_body, "field 'cBody'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_img_btn, "field 'editImgBtn'");
    target.editImgBtn = Utils.castView(view, R.id.edit_img_btn, "field 'editImgBtn'", ImageView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nscro = Utils.findRequiredViewAsType(source, R.id.nscro, "field 'nscro'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HistoryRecruitFragment target = this.target;
    // A second unbind call throws instead of passing silently, and target is cleared first so the
    // binding drops its hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectP = null;
    target.editBtn = null;
    target.rList = null;
    target.sBody = null;
    target.brieIntroduction = null;
    target.treatment = null;
    target.addressText = null;
    target.fBody = null;
    target.cBody = null;
    target.editImgBtn = null;
    target.nscro = null;

    // Listeners are removed through the stored views because the fragment's fields were just set
    // to null.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
