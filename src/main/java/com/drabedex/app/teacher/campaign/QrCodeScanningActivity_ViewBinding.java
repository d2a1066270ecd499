/*
 * Wires QrCodeScanningActivity's views to its fields and routes clicks on three of them to the
 * activity's onViewClicked. The constructor looks up each required view under a root view and
 * stores it on the activity. Clickable views are also kept in this binding so that unbind can
 * detach their listeners later. unbind is called once, clears every field it set, and throws if it
 * is called a second time.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mylhyl.zxing.scanner.ScannerView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

public class QrCodeScanningActivity_ViewBinding implements Unbinder {
  private QrCodeScanningActivity target;

  /**
   * These fields keep the three clickable views so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131362495;

  private View view2131362180;

  private View view2131364044;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public QrCodeScanningActivity_ViewBinding(QrCodeScanningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeScanningActivity_ViewBinding(final QrCodeScanningActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at bind time, with the quoted field name
    // in the message.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ScannerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362495 = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap
    // triggers one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_choose, "field 'albumChoose'");
    target.albumChoose = Utils.castView(view, R.id.album_choose, "field 'albumChoose'", TextView.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_open, "field 'lightOpen'");
    target.lightOpen = Utils.castView(view, R.id.light_open, "field 'lightOpen'", AutoLinearLayout.class);
    view2131364044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeScanningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call hits the null check and
    // throws.
    this.target = null;

    target.mScannerView = null;
    target.cancelBtn = null;
    target.albumChoose = null;
    target.lightOpen = null;

    // Removing the listeners stops the anonymous listeners from holding on to the activity after
    // unbind.
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131364044.setOnClickListener(null);
    view2131364044 = null;
  }
}
