/*
 * Looks up the five views VideoTypeActivity uses by resource id in a source view: the spinner row,
 * both spinners, the load-state layout and the list. unbind clears them again. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. A missing
 * or mistyped view raises an exception naming the field.
 */
package com.drabedex.app.teacher.video.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.LoadDataLayout;

public class VideoTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private VideoTypeActivity target;

  public VideoTypeActivity_ViewBinding(VideoTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoTypeActivity_ViewBinding(VideoTypeActivity target, View source) {
    this.target = target;

    target.mLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.layout_activity_video_type_spinner, "field 'mLayoutSpinner'", LinearLayout.class);
    target.mSpinnerFirst = Utils.findRequiredViewAsType(source, R.id.spinner_activity_video_type_first, "field 'mSpinnerFirst'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_activity_video_type_second, "field 'mSpinnerSecond'", Spinner.class);
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_data_layout_video_type_activity, "field 'mLoadDataLayout'", LoadDataLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoTypeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the five fields set in the constructor, so the activity no longer holds those
    // views.
    target.mLayoutSpinner = null;
    target.mSpinnerFirst = null;
    target.mSpinnerSecond = null;
    target.mLoadDataLayout = null;
    target.mRecyclerView = null;
  }
}
