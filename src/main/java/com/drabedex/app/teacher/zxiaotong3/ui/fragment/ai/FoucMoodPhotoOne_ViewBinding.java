/*
 * Connects FoucMoodPhotoOne's TabLayout and ViewPager fields to views looked up by id in the given
 * root view, and sets both back to null on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;

public class FoucMoodPhotoOne_ViewBinding implements Unbinder {
  private FoucMoodPhotoOne target;

  @UiThread
  public FoucMoodPhotoOne_ViewBinding(FoucMoodPhotoOne target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view there has a different
    // type.
    target.foucTablayout = Utils.findRequiredViewAsType(source, R.id.fouc_tablayout, "field 'foucTablayout'", TabLayout.class);
    target.biaoViewpage = Utils.findRequiredViewAsType(source, R.id.biao_viewpage, "field 'biaoViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoucMoodPhotoOne target = this.target;
    // A second unbind throws, because target was set to null by the first; the binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foucTablayout = null;
    target.biaoViewpage = null;
  }
}
