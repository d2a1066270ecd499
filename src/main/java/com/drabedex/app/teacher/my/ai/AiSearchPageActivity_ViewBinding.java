/*
 * Connects AiSearchPageActivity's annotated fields to the views in its layout by id. It routes
 * clicks on the back image and the search text to onViewClicked. The constructor finds and casts
 * each view, and for the two clickable views it keeps the view and attaches a listener. unbind
 * reverses this once, nulling the fields and removing both listeners.
 */
package com.drabedex.app.teacher.my.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiSearchPageActivity_ViewBinding implements Unbinder {
  private AiSearchPageActivity target;

  private View viewSource;

  private View viewSource1;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public AiSearchPageActivity_ViewBinding(AiSearchPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiSearchPageActivity_ViewBinding(final AiSearchPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept only so unbind can detach the listener later.
    viewSource = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap fires one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // These views get no listener, so no source reference is kept for them.
    target.icSearchHeadSearch = Utils.findRequiredViewAsType(source, R.id.ic_search_head_search, "field 'icSearchHeadSearch'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    AiSearchPageActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.searchText = null;
    target.icSearchHeadSearch = null;
    target.searchEdit = null;

    // Removing the listeners drops the anonymous classes' references to the old target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
