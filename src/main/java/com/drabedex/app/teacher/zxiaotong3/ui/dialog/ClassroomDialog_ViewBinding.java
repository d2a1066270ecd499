/*
 * Binds ClassroomDialog's two buttons, title and list to views found by id, routes both button
 * clicks to onViewClicked, and reverses this in unbind. The one-argument constructor searches the
 * window's decor view; the dialog itself binds against its inflated content.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ClassroomDialog_ViewBinding implements Unbinder {
  private ClassroomDialog target;

  private View view7f0a02bf;

  private View view7f0a0efe;

  public ClassroomDialog_ViewBinding(ClassroomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomDialog_ViewBinding(final ClassroomDialog target, View source) {
    this.target = target;

    View view;
    // Fails if cancel_btn is missing; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view7f0a02bf = view;
    // Click handling lives in onViewClicked, which switches on the view id.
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
  }

  @Override
  public void unbind() {
    ClassroomDialog target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.sureBtn = null;
    target.titleText = null;
    target.classRoomList = null;

    // Detaching the listeners stops clicks from reaching the dialog after its fields are cleared.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    view7f0a0efe.setOnClickListener(null);
    view7f0a0efe = null;
  }
}
