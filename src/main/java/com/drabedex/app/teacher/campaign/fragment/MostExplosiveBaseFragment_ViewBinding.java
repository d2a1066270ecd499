/*
 * Connects MostExplosiveBaseFragment's view fields to the inflated layout and later disconnects
 * them. The constructor looks up each required view by id and assigns it to the target's field.
 * unbind clears them all and can succeed only once per binding.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MostExplosiveBaseFragment_ViewBinding implements Unbinder {
  private MostExplosiveBaseFragment target;

  /**
   * Each lookup is required: if an id is missing from the source view or has another type, it
   * fails naming the field in its message.
   */
  public MostExplosiveBaseFragment_ViewBinding(MostExplosiveBaseFragment target, View source) {
    this.target = target;

    target.swiDateText = Utils.findRequiredViewAsType(source, R.id.swi_date_text, "field 'swiDateText'", TextView.class);
    target.tipsDateText = Utils.findRequiredViewAsType(source, R.id.tips_date_text, "field 'tipsDateText'", TextView.class);
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
    target.citySelect = Utils.findRequiredViewAsType(source, R.id.city_select, "field 'citySelect'", TextView.class);
    target.fireTitle = Utils.findRequiredViewAsType(source, R.id.fire_title, "field 'fireTitle'", AutoLinearLayout.class);
    target.activeTitle = Utils.findRequiredViewAsType(source, R.id.active_title, "field 'activeTitle'", AutoLinearLayout.class);
    target.effectLayout = Utils.findRequiredViewAsType(source, R.id.effect_layout, "field 'effectLayout'", AutoLinearLayout.class);
    target.pkItemLayout = Utils.findRequiredViewAsType(source, R.id.pk_item_layout, "field 'pkItemLayout'", AutoLinearLayout.class);
    target.pkExLayout = Utils.findRequiredViewAsType(source, R.id.pk_ex_layout, "field 'pkExLayout'", AutoLinearLayout.class);
    target.nestedScor = Utils.findRequiredViewAsType(source, R.id.nested_scor, "field 'nestedScor'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MostExplosiveBaseFragment target = this.target;
    // The target reference is cleared first, so a second unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is what lets the fragment's callbacks detect a destroyed view.
    target.swiDateText = null;
    target.tipsDateText = null;
    target.reList = null;
    target.citySelect = null;
    target.fireTitle = null;
    target.activeTitle = null;
    target.effectLayout = null;
    target.pkItemLayout = null;
    target.pkExLayout = null;
    target.nestedScor = null;
  }
}
