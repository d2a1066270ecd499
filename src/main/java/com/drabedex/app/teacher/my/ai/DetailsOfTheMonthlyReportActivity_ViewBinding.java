/*
 * Connects DetailsOfTheMonthlyReportActivity's annotated fields to its layout views by id. Three
 * views, the back image, the search text and the search field, are clickable, and each is kept in
 * its own field with a listener that calls onViewClicked with the clicked view. The activity then
 * switches on that view's id. The search icon and the list are only found and cast. unbind nulls
 * all five fields and detaches the three listeners, and it fails if called twice.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class DetailsOfTheMonthlyReportActivity_ViewBinding implements Unbinder {
  private DetailsOfTheMonthlyReportActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public DetailsOfTheMonthlyReportActivity_ViewBinding(DetailsOfTheMonthlyReportActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfTheMonthlyReportActivity_ViewBinding(final DetailsOfTheMonthlyReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field from the description string.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Each clickable view gets its own field so unbind can remove exactly the listeners set here.
    viewSource = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked tells the three sources apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icSearchHeadSearch = Utils.findRequiredViewAsType(source, R.id.ic_search_head_search, "field 'icSearchHeadSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    // Cast to TextView because the activity declares this field as a TextView, not an EditText.
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only needs finding and casting; its adapter and layout manager are set later in
    // initView.
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsOfTheMonthlyReportActivity target = this.target;
    // A repeated unbind fails here, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.searchText = null;
    target.icSearchHeadSearch = null;
    target.searchEdit = null;
    target.reList = null;

    // Each listener is detached before its reference is dropped, so the views stop holding the old
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
