/*
 * Wires the activity's views and click handling. The two-argument constructor looks up eleven
 * views under the given root, stores each one in the matching activity field, and attaches a
 * debouncing listener that forwards every click to onViewClicked. Each view is also kept in a
 * private field so that unbind can later detach its listener. unbind may run only once; it clears
 * the activity fields and the listeners so that neither side keeps the other reachable.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RedAnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used as the marker that the bindings were already cleared.
   */
  private RedAnnouncementActivity target;

  private View view2131362301;

  private View view2131365440;

  private View view2131363209;

  private View view2131363248;

  private View view2131363251;

  private View view2131361967;

  private View view2131361955;

  private View view2131363040;

  private View view2131363038;

  private View view2131364277;

  private View view2131364276;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window,
   * and the activity's content must already be set.
   */
  public RedAnnouncementActivity_ViewBinding(RedAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedAnnouncementActivity_ViewBinding(final RedAnnouncementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the field in its message.
    // castView likewise fails if the view is not the declared type. The same steps repeat for
    // every button below.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362301 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    view2131365440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_btn, "field 'explainBtn'");
    target.explainBtn = Utils.castView(view, R.id.explain_btn, "field 'explainBtn'", ImageView.class);
    view2131363209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_btn, "field 'fireBtn'");
    target.fireBtn = Utils.castView(view, R.id.fire_btn, "field 'fireBtn'", TextView.class);
    view2131363248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_un_btn, "field 'fireUnBtn'");
    target.fireUnBtn = Utils.castView(view, R.id.fire_un_btn, "field 'fireUnBtn'", TextView.class);
    view2131363251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_un_btn, "field 'activeUnBtn'");
    target.activeUnBtn = Utils.castView(view, R.id.active_un_btn, "field 'activeUnBtn'", TextView.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_btn, "field 'activeBtn'");
    target.activeBtn = Utils.castView(view, R.id.active_btn, "field 'activeBtn'", TextView.class);
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect_un_btn, "field 'effectUnBtn'");
    target.effectUnBtn = Utils.castView(view, R.id.effect_un_btn, "field 'effectUnBtn'", TextView.class);
    view2131363040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.effect_btn, "field 'effectBtn'");
    target.effectBtn = Utils.castView(view, R.id.effect_btn, "field 'effectBtn'", TextView.class);
    view2131363038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_un_btn, "field 'marketingUnBtn'");
    target.marketingUnBtn = Utils.castView(view, R.id.marketing_un_btn, "field 'marketingUnBtn'", TextView.class);
    view2131364277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_btn, "field 'marketingBtn'");
    target.marketingBtn = Utils.castView(view, R.id.marketing_btn, "field 'marketingBtn'", TextView.class);
    view2131364276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedAnnouncementActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released with the layout.
    target.backBtn = null;
    target.shareBtn = null;
    target.explainBtn = null;
    target.fireBtn = null;
    target.fireUnBtn = null;
    target.activeUnBtn = null;
    target.activeBtn = null;
    target.effectUnBtn = null;
    target.effectBtn = null;
    target.marketingUnBtn = null;
    target.marketingBtn = null;

    // Each stored view loses its listener, because those anonymous listeners capture target.
    // Nulling the field then releases the view from this object.
    view2131362301.setOnClickListener(null);
    view2131362301 = null;
    view2131365440.setOnClickListener(null);
    view2131365440 = null;
    view2131363209.setOnClickListener(null);
    view2131363209 = null;
    view2131363248.setOnClickListener(null);
    view2131363248 = null;
    view2131363251.setOnClickListener(null);
    view2131363251 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131363040.setOnClickListener(null);
    view2131363040 = null;
    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131364277.setOnClickListener(null);
    view2131364277 = null;
    view2131364276.setOnClickListener(null);
    view2131364276 = null;
  }
}
