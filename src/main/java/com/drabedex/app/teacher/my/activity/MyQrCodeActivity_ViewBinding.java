/*
 * Connects MyQrCodeActivity's view fields to the inflated layout, sends back-arrow taps to its
 * onViewClicked, and undoes both on unbind. Construction looks up every view by id and fails at
 * once if one is missing or has the wrong type. unbind clears the fields and the listener. Keeping
 * target lets unbind detect a second call.
 */
package com.drabedex.app.teacher.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.zhy.autolayout.AutoFrameLayout;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  private View backView;

  /**
   * The search starts at the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // img_back is fetched as a plain View first, so the same reference can be kept in backView and
    // its listener removed later.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.imgHeadPhonograph = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_head_phonograph, "field 'imgHeadPhonograph'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.fl_head, "field 'flHead'", AutoFrameLayout.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_use_name, "field 'tvUseName'", TextView.class);
    target.tvUseAccount = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_use_account, "field 'tvUseAccount'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.imgHeadPhonograph = null;
    target.flHead = null;
    target.tvUseName = null;
    target.tvUseAccount = null;
    target.qrcodeImg = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
