/*
 * Binds InterceptCoverActivity's crop view and its two text buttons to the activity's fields. It
 * also routes clicks on cancel and complete to onViewClicked through debouncing listeners. unbind
 * nulls the fields and detaches both listeners; it can run only once, because the cleared target
 * makes a repeat call throw IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.edmodo.cropper.CropImageView;
import com.wangqing.huipai.R;

public class InterceptCoverActivity_ViewBinding implements Unbinder {
  private InterceptCoverActivity target;

  private View cancelTextViewRef;

  private View completeTextViewRef;

  /**
   * Uses the decor view as the search root, so the activity's layout must already be set or the
   * required lookups throw.
   */
  public InterceptCoverActivity_ViewBinding(InterceptCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterceptCoverActivity_ViewBinding(final InterceptCoverActivity target, View source) {
    this.target = target;

    View view;
    // The crop view gets no listener, so a typed lookup is enough and no reference is kept for it.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    cancelTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_text, "field 'completeText'");
    target.completeText = Utils.castView(view, R.id.complete_text, "field 'completeText'", TextView.class);
    completeTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterceptCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.cancelText = null;
    target.completeText = null;

    // Listeners are cleared before the stored references are dropped, since after that there would
    // be no way to reach these views again.
    cancelTextViewRef.setOnClickListener(null);
    cancelTextViewRef = null;
    completeTextViewRef.setOnClickListener(null);
    completeTextViewRef = null;
  }
}
