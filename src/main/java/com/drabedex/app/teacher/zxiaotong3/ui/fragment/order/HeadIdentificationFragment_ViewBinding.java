/*
 * Attaches the three view fields of HeadIdentificationFragment (the clock image, the status label
 * and the time text) to views found by id under the given root, and nulls them again on unbind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class HeadIdentificationFragment_ViewBinding implements Unbinder {
  private HeadIdentificationFragment target;

  @UiThread
  public HeadIdentificationFragment_ViewBinding(HeadIdentificationFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is absent or of another type,
    // so the layout must contain all three ids.
    target.alarmClock = Utils.findRequiredViewAsType(source, R.id.alarm_clock, "field 'alarmClock'", ImageView.class);
    target.aralText = Utils.findRequiredViewAsType(source, R.id.aral_text, "field 'aralText'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'timeName'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadIdentificationFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmClock = null;
    target.aralText = null;
    target.timeName = null;
  }
}
