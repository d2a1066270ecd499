/*
 * Links DeliveryConfirmationActivity's five view fields to views found by id under a root view,
 * and clears them in unbind. The one-argument constructor uses the window's decor view as the
 * root, which only holds these ids once the content view is set. Each lookup is required, so a
 * missing id or wrong view class stops construction with IllegalStateException. unbind may run
 * only once: afterwards the held target is null and another call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class DeliveryConfirmationActivity_ViewBinding implements Unbinder {
  private DeliveryConfirmationActivity target;

  @UiThread
  public DeliveryConfirmationActivity_ViewBinding(DeliveryConfirmationActivity target) {
    // Delegates to the two-argument form with the decor view, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryConfirmationActivity_ViewBinding(DeliveryConfirmationActivity target,
      View source) {
    this.target = target;

    // The lookup order does not matter. Each field is assigned independently from its own id.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.sureSend = Utils.findRequiredViewAsType(source, R.id.sure_send, "field 'sureSend'", TextView.class);
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    // recruit_img_upclose is requested as a TextView to match the field's type. Any other view
    // class at that id makes this lookup throw.
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recycleView = null;
    target.sureSend = null;
    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
  }
}
