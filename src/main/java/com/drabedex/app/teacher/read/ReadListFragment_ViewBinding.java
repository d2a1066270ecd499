/*
 * Binds and clears ReadListFragment's RecyclerView from the given source view. The id rv_common
 * must exist in that view and be a RecyclerView.
 */
package com.drabedex.app.teacher.read;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ReadListFragment_ViewBinding implements Unbinder {
  private ReadListFragment target;

  public ReadListFragment_ViewBinding(ReadListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadListFragment target = this.target;
    // unbind works once per binding; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
