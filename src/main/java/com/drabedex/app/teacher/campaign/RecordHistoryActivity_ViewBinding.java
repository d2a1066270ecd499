/*
 * Binds RecordHistoryActivity's list, title and title-bar views to its fields, and makes the back
 * image call onViewClicked. Each lookup throws if the view is missing or has the wrong type.
 * unbind nulls every field, detaches the back listener, and fails if it is called a second time.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RecordHistoryActivity_ViewBinding implements Unbinder {
  private RecordHistoryActivity target;

  /**
   * Keeps the back image so its listener can be removed in unbind.
   */
  private View view2131365025;

  public RecordHistoryActivity_ViewBinding(RecordHistoryActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecordHistoryActivity_ViewBinding(final RecordHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.historyRecy = Utils.findRequiredViewAsType(source, R.id.history_recy, "field 'historyRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recruit_img_back, "field 'recruitImgBack'");
    target.recruitImgBack = Utils.castView(view, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    view2131365025 = view;
    // The debouncing listener makes a quick double tap finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The title views are bound without listeners. The activity changes their text and visibility
    // itself.
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null first turns any repeated unbind into an IllegalStateException.
    this.target = null;

    target.historyRecy = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;

    // Detaching the listener drops the binding's reference to the activity through the anonymous
    // listener.
    view2131365025.setOnClickListener(null);
    view2131365025 = null;
  }
}
