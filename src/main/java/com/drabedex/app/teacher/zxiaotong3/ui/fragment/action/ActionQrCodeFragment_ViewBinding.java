/*
 * Binds the QR-code fragment's image and share text to its fields and wires their listeners;
 * unbind undoes all of it. The constructor finds each required view in the source hierarchy and
 * casts it into the fragment field. It keeps the raw view so the listener can be cleared later. A
 * long press on the image goes to onLongClick, and a debounced tap on the share text goes to
 * onViewClicked.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class ActionQrCodeFragment_ViewBinding implements Unbinder {
  private ActionQrCodeFragment target;

  /**
   * Kept only so unbind can detach the long-click listener from this view.
   */
  private View qrCodeImgView;

  private View sinupQrcodeShareView;

  public ActionQrCodeFragment_ViewBinding(final ActionQrCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.qr_code_img, "field 'qrCodeImg' and method 'onLongClick'");
    target.qrCodeImg = Utils.castView(view, R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    qrCodeImgView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The fragment's return value decides whether the long press is consumed.
        return target.onLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sinup_qrcode_share, "field 'sinupQrcodeShare'");
    target.sinupQrcodeShare = Utils.castView(view, R.id.sinup_qrcode_share, "field 'sinupQrcodeShare'", TextView.class);
    sinupQrcodeShareView = view;
    // Debouncing drops taps that arrive in quick succession, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActionQrCodeFragment target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImg = null;
    target.sinupQrcodeShare = null;

    qrCodeImgView.setOnLongClickListener(null);
    qrCodeImgView = null;
    sinupQrcodeShareView.setOnClickListener(null);
    sinupQrcodeShareView = null;
  }
}
