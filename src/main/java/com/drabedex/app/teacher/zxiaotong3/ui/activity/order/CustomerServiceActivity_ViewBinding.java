/*
 * Binds CustomerServiceActivity's view fields and routes clicks on img_back and cs_body to
 * onViewClicked, passing the clicked view so its id selects the action. The two clickable views
 * are also kept in their own fields, so unbind can detach their listeners after the activity's
 * fields are nulled. Lookups throw if a view is missing or has the wrong type, and a second unbind
 * throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View imgBackView;

  private View csBodyView;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View, so one reference can be cast into the field, stored for unbind
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageView.class);
    target.csName = Utils.findRequiredViewAsType(source, R.id.cs_name, "field 'csName'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cs_body, "field 'csBody'");
    target.csBody = Utils.castView(view, R.id.cs_body, "field 'csBody'", AutoRelativeLayout.class);
    csBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reList = null;
    target.coverImg = null;
    target.csName = null;
    target.timeText = null;
    target.csBody = null;

    // Listeners are removed through the stored views rather than through target's fields, which
    // were nulled above. This releases the anonymous listeners that hold target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    csBodyView.setOnClickListener(null);
    csBodyView = null;
  }
}
