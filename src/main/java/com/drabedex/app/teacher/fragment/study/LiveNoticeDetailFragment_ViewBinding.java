/*
 * Binds LiveNoticeDetailFragment's fields to views in its inflated layout. The constructor looks
 * up each view by id, assigns it to the matching fragment field, and wires debounced click
 * listeners on the follow and sign-up views to attention() and signUp(view). The two clickable
 * views are kept so that unbind can detach their listeners. unbind nulls every field and the
 * target, and throws if it is called a second time.
 */
package com.drabedex.app.teacher.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class LiveNoticeDetailFragment_ViewBinding implements Unbinder {
  private LiveNoticeDetailFragment target;

  private View attentionView;

  private View signUpView;

  public LiveNoticeDetailFragment_ViewBinding(final LiveNoticeDetailFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with the quoted field description, so
    // the layout has to contain every id bound in this constructor.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_frag_live_notice_detail_img, "field 'mIvImg'", ImageView.class);
    target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_speaker, "field 'mTvAnchor'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_type, "field 'mTvType'", TextView.class);
    target.mTvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_like, "field 'mTvAttentionCount'", TextView.class);
    // Clickable views are looked up once and then used both as the field value and as the holder
    // of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_frag_live_notice_detail_attention, "field 'mTvAttention'");
    target.mTvAttention = Utils.castView(view, R.id.tv_frag_live_notice_detail_attention, "field 'mTvAttention'", TextView.class);
    attentionView = view;
    // The debouncing listener from the binding library drops rapid repeat taps, so one quick
    // double tap sends one follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frag_live_notice_detail_signup, "field 'mTvSignUp'");
    target.mTvSignUp = Utils.castView(view, R.id.tv_frag_live_notice_detail_signup, "field 'mTvSignUp'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_content, "field 'mTvContent'", TextView.class);
    target.mTvSignupCount = Utils.findRequiredViewAsType(source, R.id.tv_frag_live_notice_detail_signup_count, "field 'mTvSignupCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveNoticeDetailFragment target = this.target;
    // Clearing target first makes any later unbind fail fast; the fragment avoids that by nulling
    // its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvAnchor = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvAttentionCount = null;
    target.mTvAttention = null;
    target.mTvSignUp = null;
    target.mTvContent = null;
    target.mTvSignupCount = null;

    // Detaching the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    attentionView.setOnClickListener(null);
    attentionView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
