/*
 * Binds SignUpFormDetailsActivity's header and list views by id and routes taps on the back icon
 * to onViewClicked. unbind undoes this by nulling the bound fields and removing the listener. It
 * clears the target reference first, so a second unbind throws IllegalStateException.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;

public class SignUpFormDetailsActivity_ViewBinding implements Unbinder {
  private SignUpFormDetailsActivity target;

  private View imgBackView;

  public SignUpFormDetailsActivity_ViewBinding(SignUpFormDetailsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpFormDetailsActivity_ViewBinding(final SignUpFormDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, naming the field in the message.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Stored so unbind can remove the click listener from it.
    imgBackView = view;
    // Debounced, so a rapid double tap triggers only one onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.reList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignUpFormDetailsActivity target = this.target;
    // A null target marks bindings already cleared; reusing this binder fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reList = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
