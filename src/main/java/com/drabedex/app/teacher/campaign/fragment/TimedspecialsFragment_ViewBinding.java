/*
 * Fills TimedspecialsFragment's six view fields from the inflated layout and clears them on
 * unbind. Each lookup fails if its id is missing or the view has another type. The title id comes
 * from butterknife's own R class, which this file imports. The other five use the app's R, written
 * out in full, matching the ids in the fragment's annotations.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class TimedspecialsFragment_ViewBinding implements Unbinder {
  private TimedspecialsFragment target;

  @UiThread
  public TimedspecialsFragment_ViewBinding(TimedspecialsFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textHour = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.hour, "field 'textHour'", TextView.class);
    target.textMinute = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.minute, "field 'textMinute'", TextView.class);
    target.textSecond = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.second, "field 'textSecond'", TextView.class);
    target.timedspeShowList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.timedspe_show_list, "field 'timedspeShowList'", RecyclerView.class);
    target.sBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.s_body, "field 'sBody'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimedspecialsFragment target = this.target;
    // This check makes a second unbind throw; the fragment nulls its unbinder after the first call
    // so it never unbinds twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textHour = null;
    target.textMinute = null;
    target.textSecond = null;
    target.timedspeShowList = null;
    target.sBody = null;
  }
}
