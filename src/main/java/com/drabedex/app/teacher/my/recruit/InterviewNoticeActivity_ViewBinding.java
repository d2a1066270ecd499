/*
 * Fills the four view fields of the interview-notice activity from its inflated layout and sets
 * them to null again on unbind, using the window decor view as the default search root. Each
 * lookup is required, so a missing ID or an incompatible view class throws during construction.
 */
package com.drabedex.app.teacher.my.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class InterviewNoticeActivity_ViewBinding implements Unbinder {
  private InterviewNoticeActivity target;

  public InterviewNoticeActivity_ViewBinding(InterviewNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterviewNoticeActivity_ViewBinding(InterviewNoticeActivity target, View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.interviewTitle = Utils.findRequiredViewAsType(source, R.id.interview_title, "field 'interviewTitle'", TextView.class);
    target.interviewContent = Utils.findRequiredViewAsType(source, R.id.interview_content, "field 'interviewContent'", TextView.class);
  }

  @Override
  public void unbind() {
    InterviewNoticeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.centerText = null;
    target.interviewTitle = null;
    target.interviewContent = null;
  }
}
