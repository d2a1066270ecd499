/*
 * Connects RecordExchangeActivity's six view fields to its layout. The constructor finds and casts
 * each id and stores it on the target. Only img_back gets a click listener, which forwards to the
 * no-argument onViewClicked. unbind clears the fields and the listener, and throws if it is called
 * a second time.
 */
package com.drabedex.app.teacher.my.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class RecordExchangeActivity_ViewBinding implements Unbinder {
  private RecordExchangeActivity target;

  private View imgBackView;

  public RecordExchangeActivity_ViewBinding(RecordExchangeActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordExchangeActivity_ViewBinding(final RecordExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up in two steps, because the raw view is also needed to attach the back listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordExchangeActivity target = this.target;
    // The target having been cleared shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.recordList = null;

    // Detaching the listener drops the view's reference to the activity, held through the
    // anonymous listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
