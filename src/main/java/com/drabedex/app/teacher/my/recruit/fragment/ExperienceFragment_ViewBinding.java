/*
 * Connects ExperienceFragment's annotated views and its "more" click handler to a given root view,
 * and releases them. The constructor looks each view up by id and attaches a debounced listener to
 * the button. unbind() clears the fields and the listener.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  private View moreBtnView;

  /**
   * Only a constructor that takes an explicit root exists here, because a fragment's views live in
   * the view it inflated.
   */
  public ExperienceFragment_ViewBinding(final ExperienceFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.lookList = Utils.findRequiredViewAsType(source, R.id.look_list, "field 'lookList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    // The generic lookup keeps the raw View so that the listener can be removed later without
    // casting again.
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", AutoLinearLayout.class);
    moreBtnView = view;
    // The debouncing listener ignores quick repeat taps, so one burst starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExperienceFragment target = this.target;
    // Any call after the first one throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.lookList = null;
    target.mTitle = null;
    target.moreBtn = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
