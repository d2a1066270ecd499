/*
 * Binds SchoolAddressListActivity's fields to views found by id in the layout, and routes taps on
 * the back icon to the activity's onViewClicked. unbind reverses this by nulling every bound field
 * and detaching the click listener. The target reference is cleared first, so a second unbind
 * throws IllegalStateException instead of running again.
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

public class SchoolAddressListActivity_ViewBinding implements Unbinder {
  private SchoolAddressListActivity target;

  private View imgBackView;

  public SchoolAddressListActivity_ViewBinding(SchoolAddressListActivity target) {
    // The window's decor view is the search root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolAddressListActivity_ViewBinding(final SchoolAddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field it was meant
    // for.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept only so unbind can remove the click listener from this view.
    imgBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onViewClicked once.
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
    SchoolAddressListActivity target = this.target;
    // this.target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.reList = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
