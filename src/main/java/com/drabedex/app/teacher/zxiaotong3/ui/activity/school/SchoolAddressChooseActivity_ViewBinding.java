/*
 * Butter Knife binding for the address chooser: it fills the activity's four view fields from the
 * layout, and unbind clears them once.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;

public class SchoolAddressChooseActivity_ViewBinding implements Unbinder {
  private SchoolAddressChooseActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SchoolAddressChooseActivity_ViewBinding(SchoolAddressChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolAddressChooseActivity_ViewBinding(SchoolAddressChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", RecyclerView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", ThemeStatusBarView.class);
    target.xCloseBtn = Utils.findRequiredViewAsType(source, R.id.x_close_btn, "field 'xCloseBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolAddressChooseActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target; no listeners were attached,
    // so only the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.addressList = null;
    target.statusBar = null;
    target.xCloseBtn = null;
  }
}
