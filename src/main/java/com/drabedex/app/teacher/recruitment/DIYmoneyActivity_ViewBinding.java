/*
 * Fills DIYmoneyActivity's five view fields by resource id and nulls them on unbind. The
 * required-view helper fails binding if an id is missing or the view has another class, naming the
 * field. Because target is cleared first, calling unbind a second time throws.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class DIYmoneyActivity_ViewBinding implements Unbinder {
  private DIYmoneyActivity target;

  @UiThread
  public DIYmoneyActivity_ViewBinding(DIYmoneyActivity target) {
    // Without an explicit source view, it searches the activity window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYmoneyActivity_ViewBinding(DIYmoneyActivity target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.tvFirstMonet = Utils.findRequiredViewAsType(source, R.id.tv_first_monet, "field 'tvFirstMonet'", EditText.class);
    target.tvLastMonet = Utils.findRequiredViewAsType(source, R.id.tv_last_monet, "field 'tvLastMonet'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYmoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the null check above.
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.tvFirstMonet = null;
    target.tvLastMonet = null;
  }
}
