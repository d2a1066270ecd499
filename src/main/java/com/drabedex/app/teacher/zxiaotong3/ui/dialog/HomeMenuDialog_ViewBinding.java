/*
 * Connects HomeMenuDialog's annotated view fields and its click handler to an inflated view tree,
 * and reverses that connection. The constructor finds each view by id under source, casts it to
 * the field's type and assigns it to the target. For the five buttons it also keeps the view and
 * installs a listener that forwards to onViewClicked. unbind nulls the target's fields, removes
 * those listeners and may run only once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.HeadFillView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class HomeMenuDialog_ViewBinding implements Unbinder {
  private HomeMenuDialog target;

  /**
   * The five button views are retained so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View view2131362557;

  private View view2131362795;

  private View view2131362966;

  private View view2131363154;

  private View view2131365369;

  /**
   * source should be the dialog's content view. Required lookups throw if an id is missing or the
   * view is not of the expected type, so layout and fields must stay in step.
   */
  public HomeMenuDialog_ViewBinding(HomeMenuDialog target, View source) {
    this.target = target;

    View view;
    // headFill is bound for display only and gets no click listener.
    target.headFill = Utils.findRequiredViewAsType(source, R.id.headFill, "field 'headFill'", HeadFillView.class);
    view = Utils.findRequiredView(source, R.id.dismmis_btn, "field 'dismmisBtn'");
    target.dismmisBtn = Utils.castView(view, R.id.dismmis_btn, "field 'dismmisBtn'", ImageView.class);
    view2131362966 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding; every button sends
    // its view to the single onViewClicked, which branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_school_btn, "field 'createSchoolBtn'");
    target.createSchoolBtn = Utils.castView(view, R.id.create_school_btn, "field 'createSchoolBtn'", LinearLayout.class);
    view2131362795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_school_btn, "field 'changeSchoolBtn'");
    target.changeSchoolBtn = Utils.castView(view, R.id.change_school_btn, "field 'changeSchoolBtn'", LinearLayout.class);
    view2131362557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_school_btn, "field 'searchSchoolBtn'");
    target.searchSchoolBtn = Utils.castView(view, R.id.search_school_btn, "field 'searchSchoolBtn'", LinearLayout.class);
    view2131365369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_school_btn, "field 'exitSchoolBtn'");
    target.exitSchoolBtn = Utils.castView(view, R.id.exit_school_btn, "field 'exitSchoolBtn'", LinearLayout.class);
    view2131363154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is nulled first, so a second call fails with the exception above instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    HomeMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headFill = null;
    target.dismmisBtn = null;
    target.createSchoolBtn = null;
    target.changeSchoolBtn = null;
    target.searchSchoolBtn = null;
    target.exitSchoolBtn = null;

    // Detaching each listener drops the views' references back to the dialog through the
    // forwarding listeners.
    view2131362966.setOnClickListener(null);
    view2131362966 = null;
    view2131362795.setOnClickListener(null);
    view2131362795 = null;
    view2131362557.setOnClickListener(null);
    view2131362557 = null;
    view2131365369.setOnClickListener(null);
    view2131365369 = null;
    view2131363154.setOnClickListener(null);
    view2131363154 = null;
  }
}
