/*
 * Ties WaitPublishFragment's annotated fields to views in the inflated layout, and sends taps on
 * the garden selector to onViewClicked. unbind reverses all of this.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class WaitPublishFragment_ViewBinding implements Unbinder {
  private WaitPublishFragment target;

  private View selectPView;

  public WaitPublishFragment_ViewBinding(final WaitPublishFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_p, "field 'selectP'");
    target.selectP = Utils.castView(view, R.id.select_p, "field 'selectP'", TextView.class);
    // The selector view is kept so that unbind can remove its click listener.
    selectPView = view;
    // The debouncing listener collapses taps made in quick succession into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rvPublish'", RecyclerView.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nestedScor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    WaitPublishFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectP = null;
    target.rvPublish = null;
    target.nestedScor = null;

    selectPView.setOnClickListener(null);
    selectPView = null;
  }
}
