/*
 * Looks up each view LiveActivity needs in a source view tree, casts it to the field's declared
 * type and stores it on the activity. Two of these views also get click listeners that call back
 * into the activity. The binder keeps the target and those two clickable views so that unbind can
 * later null every field and detach the listeners. unbind works only once, because it clears the
 * target and a second call finds it null and throws.
 */
package com.drabedex.app.teacher.activity.classroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.ChatEditText;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null marks the bindings
   * as already cleared.
   */
  private LiveActivity target;

  /**
   * Holds the phone TextView so unbind can remove the click listener attached to it.
   */
  private View view2131296790;

  /**
   * Holds the attention TextView so unbind can remove its click listener.
   */
  private View view2131296693;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType finds the id under source and casts it to the given class; the
    // quoted field description is used in the error raised when the view is absent or of another
    // type.
    target.GsVideoLayout = Utils.findRequiredViewAsType(source, R.id.Gs_video_layout, "field 'GsVideoLayout'", AutoRelativeLayout.class);
    target.localVideoLayout = Utils.findRequiredViewAsType(source, R.id.local_video_layout, "field 'localVideoLayout'", AutoRelativeLayout.class);
    target.activityLive = Utils.findRequiredViewAsType(source, R.id.activity_live, "field 'activityLive'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_video, "field 'frameLayout'", FrameLayout.class);
    target.mGsVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_live_activity, "field 'mGsVideoView'", GSVideoView.class);
    target.mLocalVideoView = Utils.findRequiredViewAsType(source, R.id.local_video_view, "field 'mLocalVideoView'", LocalTextureVideoView.class);
    target.mPBLoading = Utils.findRequiredViewAsType(source, R.id.pb_live_activity_loading, "field 'mPBLoading'", ProgressBar.class);
    target.mLayoutVideoTop = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_video_top, "field 'mLayoutVideoTop'", RelativeLayout.class);
    target.mLayoutLandscapeTop = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_top_landscape, "field 'mLayoutLandscapeTop'", LinearLayout.class);
    // Fetched as a plain View first so the same reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_live_activity_phone, "field 'mTvPhone'");
    target.mTvPhone = Utils.castView(view, R.id.tv_live_activity_phone, "field 'mTvPhone'", TextView.class);
    view2131296790 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls closePhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through to the activity's handler.
        target.closePhone(p0);
      }
    });
    target.mImgCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera_activity_phone, "field 'mImgCamera'", ImageView.class);
    target.mLayoutVideoBottom = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_video_bottom, "field 'mLayoutVideoBottom'", RelativeLayout.class);
    target.mIvLandscapeHandUp = Utils.findRequiredViewAsType(source, R.id.iv_live_activity_landscape_hand_up, "field 'mIvLandscapeHandUp'", ImageView.class);
    target.mEtLandscapeChat = Utils.findRequiredViewAsType(source, R.id.et_live_activity_landscape_chat, "field 'mEtLandscapeChat'", ChatEditText.class);
    target.mLayoutExceptVideo = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_except_video, "field 'mLayoutExceptVideo'", RelativeLayout.class);
    target.mLayoutClassInfo = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_info, "field 'mLayoutClassInfo'", RelativeLayout.class);
    target.mIvAnchorIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_activity_teacher_img, "field 'mIvAnchorIcon'", ImageView.class);
    target.mTvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_teacher, "field 'mTvAnchorName'", TextView.class);
    target.mTvOnLineCount = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_online_user_count, "field 'mTvOnLineCount'", TextView.class);
    target.mTvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_like_count, "field 'mTvAttentionCount'", TextView.class);
    // Same pattern as the phone view: look up, cast, keep the reference, then attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_live_activity_attention, "field 'mTvAttention'");
    target.mTvAttention = Utils.castView(view, R.id.tv_live_activity_attention, "field 'mTvAttention'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // attention takes no argument, so the clicked view is not passed on.
        target.attention();
      }
    });
    target.mTvAnchorInfo = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_detail_content, "field 'mTvAnchorInfo'", TextView.class);
    target.mLayoutPortraitBottom = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_portrait_bottom, "field 'mLayoutPortraitBottom'", LinearLayout.class);
    target.mEtPortraitChat = Utils.findRequiredViewAsType(source, R.id.et_live_activity_portrait_chat, "field 'mEtPortraitChat'", ChatEditText.class);
    target.mLlPortraitHandUp = Utils.findRequiredViewAsType(source, R.id.layout_live_activity_portrait_hand_up, "field 'mLlPortraitHandUp'", LinearLayout.class);
    target.mIvPortraitHandUp = Utils.findRequiredViewAsType(source, R.id.iv_live_activity_portrait_hand_up, "field 'mIvPortraitHandUp'", ImageView.class);
    target.mTvPortraitHandUp = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_portrait_hand_up, "field 'mTvPortraitHandUp'", TextView.class);
    target.mRvChatRecord = Utils.findRequiredViewAsType(source, R.id.rv_live_activity_chat_record, "field 'mRvChatRecord'", RecyclerView.class);
    target.mGvExpression = Utils.findRequiredViewAsType(source, R.id.gv_live_activity_expression, "field 'mGvExpression'", GridView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and clear the field before nulling anything, so the null check below
    // catches a repeated unbind.
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after unbinding.
    target.GsVideoLayout = null;
    target.localVideoLayout = null;
    target.activityLive = null;
    target.frameLayout = null;
    target.mGsVideoView = null;
    target.mLocalVideoView = null;
    target.mPBLoading = null;
    target.mLayoutVideoTop = null;
    target.mLayoutLandscapeTop = null;
    target.mTvPhone = null;
    target.mImgCamera = null;
    target.mLayoutVideoBottom = null;
    target.mIvLandscapeHandUp = null;
    target.mEtLandscapeChat = null;
    target.mLayoutExceptVideo = null;
    target.mLayoutClassInfo = null;
    target.mIvAnchorIcon = null;
    target.mTvAnchorName = null;
    target.mTvOnLineCount = null;
    target.mTvAttentionCount = null;
    target.mTvAttention = null;
    target.mTvAnchorInfo = null;
    target.mLayoutPortraitBottom = null;
    target.mEtPortraitChat = null;
    target.mLlPortraitHandUp = null;
    target.mIvPortraitHandUp = null;
    target.mTvPortraitHandUp = null;
    target.mRvChatRecord = null;
    target.mGvExpression = null;

    // The listeners capture target, so detaching them removes the last path from these views back
    // to the activity.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
