/*
 * Binds the views of BasicLanguageFragment's inflated layout onto its fields, turns three text
 * views into click targets, and undoes all of it in unbind. The constructor looks up each view by
 * id and casts it to the field's type. The three clickable views are also kept in this class's own
 * fields, so unbind can still detach their listeners after it has nulled the target's fields.
 * Every click goes to the target's single onViewClicked method with the clicked view, so the
 * target has to tell the buttons apart by that view.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class BasicLanguageFragment_ViewBinding implements Unbinder {
  private BasicLanguageFragment target;

  private View theDayBeforeBtnView;
  private View currentTimeTextBtnView;
  private View monthlyReportBtnView;

  public BasicLanguageFragment_ViewBinding(final BasicLanguageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.the_day_before_btn, "field 'theDayBeforeBtn'");
    target.theDayBeforeBtn = Utils.castView(view, R.id.the_day_before_btn, "field 'theDayBeforeBtn'", TextView.class);
    // Kept here because unbind nulls target.theDayBeforeBtn before it removes this listener.
    theDayBeforeBtnView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_time_text_btn, "field 'currentTimeTextBtn'");
    target.currentTimeTextBtn = Utils.castView(view, R.id.current_time_text_btn, "field 'currentTimeTextBtn'", TextView.class);
    currentTimeTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthly_report_btn, "field 'monthlyReportBtn'");
    target.monthlyReportBtn = Utils.castView(view, R.id.monthly_report_btn, "field 'monthlyReportBtn'", TextView.class);
    monthlyReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so each is found and cast in one call; a missing or wrong-typed
    // view makes Utils throw while binding.
    target.classRoomText = Utils.findRequiredViewAsType(source, R.id.class_room_text, "field 'classRoomText'", TextView.class);
    target.positiveLanguageCountText = Utils.findRequiredViewAsType(source, R.id.positive_language_count_text, "field 'positiveLanguageCountText'", TextView.class);
    target.zfText = Utils.findRequiredViewAsType(source, R.id.zf_text, "field 'zfText'", TextView.class);
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
    target.schoolBody = Utils.findRequiredViewAsType(source, R.id.school_body, "field 'schoolBody'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BasicLanguageFragment target = this.target;
    // Nulling target first makes unbind one-shot: a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theDayBeforeBtn = null;
    target.currentTimeTextBtn = null;
    target.monthlyReportBtn = null;
    target.classRoomText = null;
    target.positiveLanguageCountText = null;
    target.zfText = null;
    target.classList = null;
    target.schoolBody = null;

    // The listeners are removed through this class's saved references, because the target's fields
    // are already null at this point.
    theDayBeforeBtnView.setOnClickListener(null);
    theDayBeforeBtnView = null;
    currentTimeTextBtnView.setOnClickListener(null);
    currentTimeTextBtnView = null;
    monthlyReportBtnView.setOnClickListener(null);
    monthlyReportBtnView = null;
  }
}
