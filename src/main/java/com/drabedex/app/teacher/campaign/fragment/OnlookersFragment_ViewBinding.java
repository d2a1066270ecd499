package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class OnlookersFragment_ViewBinding implements Unbinder {
  private OnlookersFragment target;

  public OnlookersFragment_ViewBinding(OnlookersFragment target, View source) {
    this.target = target;

    // Looks up the grid by id in the inflated layout and stores it in the fragment's reList field.
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'reList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlookersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw above, and the fragment's unbindButterKnife
    // avoids that by clearing its unbinder.
    this.target = null;

    target.reList = null;
  }
}
