/*
 * Binds the views of RegistrationFormActivity to its fields and sends clicks on seven of them to
 * onViewClicked(View), passing the clicked view so the switch on its id can tell them apart. The
 * one-argument constructor searches from the window's decor view, and the two-argument constructor
 * searches under the given root. For each clickable view the constructor finds it, casts it,
 * stores it in its own field and attaches a debouncing listener. unbind reverses all of this and
 * may run only once.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RegistrationFormActivity_ViewBinding implements Unbinder {

  private RegistrationFormActivity target;
  /**
   * One field per clickable view, each holding that view so unbind can remove its listener.
   */
  private View imgBackClickView;
  private View tvCompileClickView;
  private View textNameClickView;
  private View textPhoneClickView;
  private View circularReductionClickView;
  private View roundAdditionClickView;
  private View appendSingClickView;

  public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationFormActivity_ViewBinding(final RegistrationFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at once if the layout has no view with this id, naming the field in
    // the message.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    // castView throws if the view found is not of the field's type.
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are bound in a single typed lookup, with no listener and no field
    // of their own here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'");
    target.tvCompile = Utils.castView(view, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    // textName and textPhone get listeners like the others, but onViewClicked has no case for
    // their ids, so their clicks reach its empty default.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.text_name, "field 'textName'");
    target.textName = Utils.castView(view, com.wangqing.huipai.R.id.text_name, "field 'textName'", AutoRelativeLayout.class);
    textNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.text_phone, "field 'textPhone'");
    target.textPhone = Utils.castView(view, com.wangqing.huipai.R.id.text_phone, "field 'textPhone'", AutoRelativeLayout.class);
    textPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.circular_reduction, "field 'circularReduction'");
    target.circularReduction = Utils.castView(view, com.wangqing.huipai.R.id.circular_reduction, "field 'circularReduction'", ImageView.class);
    circularReductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.round_addition, "field 'roundAddition'");
    target.roundAddition = Utils.castView(view, com.wangqing.huipai.R.id.round_addition, "field 'roundAddition'", ImageView.class);
    roundAdditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound so the activity can reach the sign count row; it has no listener.
    target.textSingNumber = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.text_sing_number, "field 'textSingNumber'", AutoRelativeLayout.class);
    target.reList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.re_list, "field 'reList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.append_sing, "field 'appendSing'");
    target.appendSing = Utils.castView(view, com.wangqing.huipai.R.id.append_sing, "field 'appendSing'", AutoLinearLayout.class);
    appendSingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count box the minus and plus images change; only its text is read and written through
    // the activity.
    target.personNumEdit = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.person_num_edit, "field 'personNumEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistrationFormActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer holds its views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.textName = null;
    target.textPhone = null;
    target.circularReduction = null;
    target.roundAddition = null;
    target.textSingNumber = null;
    target.reList = null;
    target.appendSing = null;
    target.personNumEdit = null;

    // Each stored view loses its listener before its field is cleared; the listeners hold the
    // activity, so this ends each view's hold on it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvCompileClickView.setOnClickListener(null);
    tvCompileClickView = null;
    textNameClickView.setOnClickListener(null);
    textNameClickView = null;
    textPhoneClickView.setOnClickListener(null);
    textPhoneClickView = null;
    circularReductionClickView.setOnClickListener(null);
    circularReductionClickView = null;
    roundAdditionClickView.setOnClickListener(null);
    roundAdditionClickView = null;
    appendSingClickView.setOnClickListener(null);
    appendSingClickView = null;
  }
}
