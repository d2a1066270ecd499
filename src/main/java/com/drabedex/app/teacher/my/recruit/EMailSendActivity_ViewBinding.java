/*
 * Binds EMailSendActivity's views and sends clicks on the back and confirm views to onViewClicked.
 * Each view is found by id under the source view and cast, and a missing or wrongly typed view
 * throws. The two clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class EMailSendActivity_ViewBinding implements Unbinder {
  private EMailSendActivity target;

  private View titleBackView;
  private View okBtnView;

  public EMailSendActivity_ViewBinding(EMailSendActivity target) {
    // Searching the decor view only finds views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public EMailSendActivity_ViewBinding(final EMailSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a click that comes too soon after another before forwarding
    // it, so quick double taps on these views are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mailText = Utils.findRequiredViewAsType(source, R.id.mail_text, "field 'mailText'", EditText.class);
  }

  @Override
  public void unbind() {
    EMailSendActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.centerText = null;
    target.okBtn = null;
    target.mailText = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
