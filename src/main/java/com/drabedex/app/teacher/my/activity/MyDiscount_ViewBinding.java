/*
 * Connects MyDiscount's seven view fields to views in its layout using ButterKnife lookups. Each
 * lookup fails with an exception naming the field if the view is missing or has another type.
 * unbind clears the fields once and throws on a second call.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyDiscount_ViewBinding implements Unbinder {
  private MyDiscount target;

  public MyDiscount_ViewBinding(MyDiscount target) {
    // Uses the activity's window decor view as the search root, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyDiscount_ViewBinding(MyDiscount target, View source) {
    this.target = target;

    // The type checks here must match the field declarations in MyDiscount, such as TextView for
    // recruitImgUpclose.
    target.recruitImgBack = Utils.findRequiredViewAsType(source, R.id.recruit_img_back, "field 'recruitImgBack'", ImageView.class);
    target.recruitTvTitle = Utils.findRequiredViewAsType(source, R.id.recruit_tv_title, "field 'recruitTvTitle'", TextView.class);
    target.recruitImgUpclose = Utils.findRequiredViewAsType(source, R.id.recruit_img_upclose, "field 'recruitImgUpclose'", TextView.class);
    target.recruitImgShare = Utils.findRequiredViewAsType(source, R.id.recruit_img_share, "field 'recruitImgShare'", ImageView.class);
    target.recruitPublicTitle = Utils.findRequiredViewAsType(source, R.id.recruit_public_title, "field 'recruitPublicTitle'", AutoRelativeLayout.class);
    target.mydiscountTab = Utils.findRequiredViewAsType(source, R.id.mydiscount_tab, "field 'mydiscountTab'", TabLayout.class);
    target.mydiscountPager = Utils.findRequiredViewAsType(source, R.id.mydiscount_pager, "field 'mydiscountPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyDiscount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.recruitImgBack = null;
    target.recruitTvTitle = null;
    target.recruitImgUpclose = null;
    target.recruitImgShare = null;
    target.recruitPublicTitle = null;
    target.mydiscountTab = null;
    target.mydiscountPager = null;
  }
}
