/*
 * Connects ClassTypeDialog's annotated fields to views found by id under a source view, makes the
 * cancel and sure buttons call onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches the dialog window's decor view, while ButterKnife.bind(this, contentView)
 * in the dialog passes the inflated content instead. Every lookup here is required, so each listed
 * id must exist in the layout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ClassTypeDialog_ViewBinding implements Unbinder {
  private ClassTypeDialog target;

  private View view7f0a02bf;

  private View view7f0a0efe;

  public ClassTypeDialog_ViewBinding(ClassTypeDialog target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ClassTypeDialog_ViewBinding(final ClassTypeDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    // The view is kept so unbind can detach its listener after the field is cleared.
    view7f0a02bf = view;
    // Both buttons share one handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view7f0a0efe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.classRoomList = Utils.findRequiredViewAsType(source, R.id.class_room_list, "field 'classRoomList'", RecyclerView.class);
    target.ClassName = Utils.findRequiredViewAsType(source, R.id._class_name, "field 'ClassName'", TextView.class);
    target.etClassName = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'etClassName'", EditText.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", LinearLayout.class);
    target.costomView = Utils.findRequiredViewAsType(source, R.id.costom_view, "field 'costomView'", RelativeLayout.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTypeDialog target = this.target;
    // A second unbind fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.classRoomList = null;
    target.ClassName = null;
    target.etClassName = null;
    target.className = null;
    target.costomView = null;
    target.tvTextCount = null;

    // Detaching the listeners stops later clicks from reaching the dialog.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0efe.setOnClickListener(null);
    view7f0a0efe = null;
  }
}
