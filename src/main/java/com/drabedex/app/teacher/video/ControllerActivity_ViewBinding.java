/*
 * Connects ControllerActivity's annotated fields and click handler to views under a root view, and
 * undoes that in unbind. The constructor looks up each id, casts the view into the matching
 * activity field and, for the seven clickable views, keeps a reference and attaches a listener
 * that forwards to onClick. unbind clears the target, every field and every listener, and may be
 * called only once.
 */
package com.drabedex.app.teacher.video;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.dianbo.VideoView;

public class ControllerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ControllerActivity target;

  /**
   * Kept only so unbind can detach the listeners after the activity's fields are nulled.
   */
  private View change1ClickView;
  private View change2ClickView;
  private View change3ClickView;
  private View btnPlayClickView;
  private View btnSeekClickView;
  private View btnHideProgressBarClickView;
  private View backImgClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public ControllerActivity_ViewBinding(ControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControllerActivity_ViewBinding(final ControllerActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife lookup throws if the id is missing or the view has another type, so every
    // listed view must exist in the layout.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.change1, "field 'change1'");
    target.change1 = Utils.castView(view, R.id.change1, "field 'change1'", Button.class);
    change1ClickView = view;
    // Each click listener forwards the clicked view to the single onClick, which picks the action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change2, "field 'change2'");
    target.change2 = Utils.castView(view, R.id.change2, "field 'change2'", Button.class);
    change2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change3, "field 'change3'");
    target.change3 = Utils.castView(view, R.id.change3, "field 'change3'", Button.class);
    change3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
    btnPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seek, "field 'btnSeek'");
    target.btnSeek = Utils.castView(view, R.id.btn_seek, "field 'btnSeek'", Button.class);
    btnSeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_progress_bar, "field 'btnHideProgressBar'");
    target.btnHideProgressBar = Utils.castView(view, R.id.btn_hide_progress_bar, "field 'btnHideProgressBar'", Button.class);
    btnHideProgressBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The progress label is bound without a listener, since it is not in the onClick id list.
    target.displayProgress = Utils.findRequiredViewAsType(source, R.id.display_progress, "field 'displayProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControllerActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.change1 = null;
    target.change2 = null;
    target.change3 = null;
    target.btnPlay = null;
    target.btnSeek = null;
    target.btnHideProgressBar = null;
    target.displayProgress = null;
    target.backImg = null;

    // Removing each listener stops late clicks from reaching the activity after its fields are
    // nulled.
    change1ClickView.setOnClickListener(null);
    change1ClickView = null;
    change2ClickView.setOnClickListener(null);
    change2ClickView = null;
    change3ClickView.setOnClickListener(null);
    change3ClickView = null;
    btnPlayClickView.setOnClickListener(null);
    btnPlayClickView = null;
    btnSeekClickView.setOnClickListener(null);
    btnSeekClickView = null;
    btnHideProgressBarClickView.setOnClickListener(null);
    btnHideProgressBarClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
