/*
 * Binds PriviewGardenActivity's ten annotated views from its layout into the activity's fields and
 * sends taps on title_back and www_com to its onViewClicked(View). unbind() clears those fields,
 * then removes the two click listeners kept in this object's own view fields. Lookups throw when a
 * view is missing or has another type, so a mismatch between the layout and the fields shows up as
 * soon as the activity binds.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.widget.NoScrollListView;
import com.youth.banner.Banner;

public class PriviewGardenActivity_ViewBinding implements Unbinder {
  private PriviewGardenActivity target;

  /**
   * Kept only so unbind() can detach the title_back listener; the field below does the same for
   * www_com.
   */
  private View view2131365851;

  private View view2131366779;

  public PriviewGardenActivity_ViewBinding(PriviewGardenActivity target) {
    // Searches from the window's decor view, which holds the content already set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PriviewGardenActivity_ViewBinding(final PriviewGardenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131365851 = view;
    // Debounced, so a rapid second tap that arrives before the listener resets is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.listOne = Utils.findRequiredViewAsType(source, R.id.list_one, "field 'listOne'", NoScrollListView.class);
    target.privewImg = Utils.findRequiredViewAsType(source, R.id.privew_img, "field 'privewImg'", Banner.class);
    target.centZw = Utils.findRequiredViewAsType(source, R.id.cent_zw, "field 'centZw'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.gardenName = Utils.findRequiredViewAsType(source, R.id.garden_name, "field 'gardenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.www_com, "field 'wwwCom'");
    target.wwwCom = Utils.castView(view, R.id.www_com, "field 'wwwCom'", TextView.class);
    view2131366779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.gInfo = Utils.findRequiredViewAsType(source, R.id.g_info, "field 'gInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    PriviewGardenActivity target = this.target;
    // Guards against a second unbind(); target is nulled right after, so any later call trips this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.centerText = null;
    target.listOne = null;
    target.privewImg = null;
    target.centZw = null;
    target.imgHead = null;
    target.gardenName = null;
    target.wwwCom = null;
    target.personNum = null;
    target.gInfo = null;

    // Detaching the listeners stops the views from holding anonymous objects that capture the
    // activity.
    view2131365851.setOnClickListener(null);
    view2131365851 = null;
    view2131366779.setOnClickListener(null);
    view2131366779 = null;
  }
}
