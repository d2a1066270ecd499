/*
 * Connects AiaSafePictureLookActivity's fields to its layout with ButterKnife and routes four
 * buttons to its onViewClicked. The constructor looks up ten views under a root view. For the
 * back, check, download and delete views it also keeps the view and sets a click listener. unbind
 * clears the fields and removes those listeners, and may run only once.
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

public class AiaSafePictureLookActivity_ViewBinding implements Unbinder {
  private AiaSafePictureLookActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views they were set on.
   */
  private View backBtnView;
  private View checkBtnView;
  private View downloadBtnView;
  private View deleteBtnView;

  public AiaSafePictureLookActivity_ViewBinding(AiaSafePictureLookActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AiaSafePictureLookActivity_ViewBinding(final AiaSafePictureLookActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, then cast, then given a listener. A missing id or a
    // wrong class throws.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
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
    // Views without click handlers are found and cast in one step.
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
    target.classText = Utils.findRequiredViewAsType(source, R.id.class_text, "field 'classText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiaSafePictureLookActivity target = this.target;
    // A second unbind fails rather than doing nothing.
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
    target.classText = null;
    target.deleteBtn = null;

    // Removing the listeners ends their hold on target, whose fields were nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
