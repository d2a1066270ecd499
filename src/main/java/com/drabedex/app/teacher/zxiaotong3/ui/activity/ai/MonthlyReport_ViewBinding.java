/*
 * Links MonthlyReport's five view fields (back image, search EditText, upclose text, title text
 * and RecyclerView) to views found by id, and clears them in unbind. The one-argument constructor
 * uses the window's decor view as the root, which holds these ids only after the content view is
 * set. Any missing id or mismatched view class makes construction throw IllegalStateException. A
 * second unbind throws too.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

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

public class MonthlyReport_ViewBinding implements Unbinder {
  private MonthlyReport target;

  @UiThread
  public MonthlyReport_ViewBinding(MonthlyReport target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyReport_ViewBinding(MonthlyReport target, View source) {
    this.target = target;

    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    // The view at search_edittv is required to be an EditText.
    target.searchEdittv = Utils.findRequiredViewAsType(source, R.id.search_edittv, "field 'searchEdittv'", EditText.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.titleAi = Utils.findRequiredViewAsType(source, R.id.title_ai, "field 'titleAi'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the null check.
    this.target = null;

    target.recruitImgBack = null;
    target.searchEdittv = null;
    target.recruitImgUpclose = null;
    target.titleAi = null;
    target.recycleView = null;
  }
}
