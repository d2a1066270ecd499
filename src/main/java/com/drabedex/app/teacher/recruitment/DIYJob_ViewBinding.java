/*
 * Fills DIYJob's six view fields by resource id and clears them again on unbind. Each lookup goes
 * through ButterKnife's required-view helper, so a missing id or a view of another class fails at
 * bind time, with the field name in the message. A second unbind throws instead of running again.
 */
package com.drabedex.app.teacher.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class DIYJob_ViewBinding implements Unbinder {
  private DIYJob target;

  @UiThread
  public DIYJob_ViewBinding(DIYJob target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYJob_ViewBinding(DIYJob target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.diyjob_recy, "field 'recy'", RecyclerView.class);
    target.diyjobEdit = Utils.findRequiredViewAsType(source, R.id.diyjob_edit, "field 'diyjobEdit'", EditText.class);
    target.diyjobTrue = Utils.findRequiredViewAsType(source, R.id.diyjob_true, "field 'diyjobTrue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYJob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated call fail the check
    // above.
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recy = null;
    target.diyjobEdit = null;
    target.diyjobTrue = null;
  }
}
