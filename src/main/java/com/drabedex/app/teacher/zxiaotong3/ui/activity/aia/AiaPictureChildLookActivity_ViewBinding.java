/*
 * Binds an activity's view fields to views found by id in its layout and forwards clicks on three
 * of those views to the activity's onViewClicked. The constructor looks up each id in the source
 * view, casts the view to its field type and assigns it on the target. The clickable views are
 * also kept here so that unbind can remove their listeners as well as clear the fields. unbind
 * must follow construction exactly once, since a second call throws.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class AiaPictureChildLookActivity_ViewBinding implements Unbinder {
  /**
   * unbind uses this to clear the activity's fields and then sets it to null, which is how a
   * repeated unbind is detected.
   */
  private AiaPictureChildLookActivity target;

  /**
   * This field and the two below are kept only so that unbind can detach their click listeners.
   */
  private View backBtnView;

  private View checkBtnView;

  private View downloadBtnView;

  public AiaPictureChildLookActivity_ViewBinding(AiaPictureChildLookActivity target) {
    // With only the activity given, views are searched from its window's decor view, so its
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AiaPictureChildLookActivity_ViewBinding(final AiaPictureChildLookActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks. Each accepted click reaches
    // onViewClicked with the clicked view, so the activity tells back, check and download apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn'");
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", CheckBox.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBody = Utils.findRequiredViewAsType(source, R.id.title_body, "field 'titleBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", TextView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageBody = Utils.findRequiredViewAsType(source, R.id.page_body, "field 'pageBody'", ViewPager.class);
    target.classNameText = Utils.findRequiredViewAsType(source, R.id.class_name_text, "field 'classNameText'", TextView.class);
    target.emotionTypeText = Utils.findRequiredViewAsType(source, R.id.emotion_type_text, "field 'emotionTypeText'", TextView.class);
    target.dataTimeText = Utils.findRequiredViewAsType(source, R.id.data_time_text, "field 'dataTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    AiaPictureChildLookActivity target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.checkBtn = null;
    target.titleBody = null;
    target.downloadBtn = null;
    target.pageBody = null;
    target.classNameText = null;
    target.emotionTypeText = null;
    target.dataTimeText = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
  }
}
