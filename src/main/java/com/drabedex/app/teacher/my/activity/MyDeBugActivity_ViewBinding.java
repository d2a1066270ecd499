/*
 * Connects MyDeBugActivity's fields to views in its layout using ButterKnife helpers. The
 * constructor looks up ten EditText fields and the save TextView, then attaches a click listener
 * to the save view that calls the activity's onViewClicked. unbind must run at most once: it
 * clears every field and detaches that listener, so the activity no longer holds its views.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class MyDeBugActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private MyDeBugActivity target;

  /**
   * Keeps the save view so that unbind can still remove its click listener after the activity's
   * field has been cleared.
   */
  private View view2131365281;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView.
   */
  public MyDeBugActivity_ViewBinding(MyDeBugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDeBugActivity_ViewBinding(final MyDeBugActivity target, View source) {
    this.target = target;

    View view;
    target.zhishi = Utils.findRequiredViewAsType(source, R.id.zhishi, "field 'zhishi'", EditText.class);
    target.zhaopin = Utils.findRequiredViewAsType(source, R.id.zhaopin, "field 'zhaopin'", EditText.class);
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", EditText.class);
    target.jifenShangcheng = Utils.findRequiredViewAsType(source, R.id.jifen_shangcheng, "field 'jifenShangcheng'", EditText.class);
    target.wendang = Utils.findRequiredViewAsType(source, R.id.wendang, "field 'wendang'", EditText.class);
    target.shangcheng = Utils.findRequiredViewAsType(source, R.id.shangcheng, "field 'shangcheng'", EditText.class);
    target.huodong = Utils.findRequiredViewAsType(source, R.id.huodong, "field 'huodong'", EditText.class);
    target.aiEdit = Utils.findRequiredViewAsType(source, R.id.ai_edit, "field 'aiEdit'", EditText.class);
    target.huodongH = Utils.findRequiredViewAsType(source, R.id.huodong_h, "field 'huodongH'", EditText.class);
    target.drabedexQingzi = Utils.findRequiredViewAsType(source, R.id.drabedex_qingzi, "field 'drabedexQingzi'", EditText.class);
    // The view is looked up and cast in two steps because the same view object is also kept for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view2131365281 = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before it forwards the click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyDeBugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhishi = null;
    target.zhaopin = null;
    target.dingdan = null;
    target.jifenShangcheng = null;
    target.wendang = null;
    target.shangcheng = null;
    target.huodong = null;
    target.aiEdit = null;
    target.huodongH = null;
    target.drabedexQingzi = null;
    target.saveBtn = null;

    view2131365281.setOnClickListener(null);
    view2131365281 = null;
  }
}
