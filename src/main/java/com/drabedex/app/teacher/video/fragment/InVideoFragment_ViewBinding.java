/*
 * Wires the views of an InVideoFragment layout into that fragment's fields and clears them again.
 * The constructor looks up each id under the given root with Utils.findRequiredViewAsType. That
 * call fails when the id is missing or the view is not of the named class, and the quoted string
 * names the field for the error message. unbind nulls every field and the stored target, so it can
 * succeed only once.
 */
package com.drabedex.app.teacher.video.fragment;

import android.view.View;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import android.widget.ImageView;
import com.drabedex.app.teacher.my.orderfrom.view.MyTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wangqing.huipai.R;

public class InVideoFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a second unbind is detected.
   */
  private InVideoFragment target;

  public InVideoFragment_ViewBinding(InVideoFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, com.bytedance.sdk.open.aweme.R.id.tv_title, "field 'title'", TextView.class);
    target.playCount = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_paly, "field 'playCount'", TextView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.tv_type_paly, "field 'playType'", TextView.class);
    target.playPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_paly, "field 'playPrice'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.tv_amount_comment, "field 'commentCount'", TextView.class);
    // content must be the app's MyTextView, so the type check is against that class and not a
    // plain TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_intro_content, "field 'content'", MyTextView.class);
    target.sss = Utils.findRequiredViewAsType(source, R.id.sss, "field 'sss'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'intro'", ImageView.class);
    target.every_more = Utils.findRequiredViewAsType(source, R.id.video_every_more, "field 'every_more'", TextView.class);
    // txtBuy is bound as a TextView even though its id is img_buy, so the view at that id must be
    // a TextView or a subclass.
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.img_buy, "field 'txtBuy'", TextView.class);
    target.textJoinCar = Utils.findRequiredViewAsType(source, R.id.tv_video_fragment_join_car, "field 'textJoinCar'", TextView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    // imgCollect, imgShare and imgComment are bound as TextView, so plain ImageViews at these ids
    // would fail the type check.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", TextView.class);
    target.recyCurriculum = Utils.findRequiredViewAsType(source, R.id.recy_curriculum, "field 'recyCurriculum'", RecyclerView.class);
    target.albumTItleTv = Utils.findRequiredViewAsType(source, R.id.albumTItle_tv, "field 'albumTItleTv'", TextView.class);
    target.vodEntAlbumIdTv = Utils.findRequiredViewAsType(source, R.id.vodEntAlbumId_tv, "field 'vodEntAlbumIdTv'", TextView.class);
    target.recyAssort = Utils.findRequiredViewAsType(source, R.id.recy_assort, "field 'recyAssort'", RecyclerView.class);
    // layoutAssort must be an AutoRelativeLayout and ll_comment an AutoLinearLayout; switching
    // either to a stock layout in XML breaks these casts.
    target.layoutAssort = Utils.findRequiredViewAsType(source, R.id.layout_assort, "field 'layoutAssort'", AutoRelativeLayout.class);
    target.tvSendMeassge = Utils.findRequiredViewAsType(source, R.id.tv_send_meassge, "field 'tvSendMeassge'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    InVideoFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's reference to the fragment before clearing its fields.
    this.target = null;

    // Every field is nulled so the fragment holds no view after its view is gone; code that
    // touches them later gets null.
    target.title = null;
    target.playCount = null;
    target.playType = null;
    target.playPrice = null;
    target.commentCount = null;
    target.content = null;
    target.sss = null;
    target.intro = null;
    target.every_more = null;
    target.txtBuy = null;
    target.textJoinCar = null;
    target.imgDownload = null;
    target.imgCollect = null;
    target.imgShare = null;
    target.imgComment = null;
    target.recyCurriculum = null;
    target.albumTItleTv = null;
    target.vodEntAlbumIdTv = null;
    target.recyAssort = null;
    target.layoutAssort = null;
    target.tvSendMeassge = null;
    target.ll_comment = null;
  }
}
