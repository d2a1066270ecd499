/*
 * Binds the views of a PublishCompleteActivity layout to the activity's fields and sends their
 * taps and long presses back to the activity. The constructor finds each view by id under a root
 * view and casts it to the field's declared type. For ten interactive views it also keeps a
 * private reference and attaches a listener: taps go through DebouncingOnClickListener to
 * target.onClick, and long presses go to target.onLongClick. unbind is meant to run once after
 * binding. It nulls every bound activity field, detaches those listeners and drops the stored
 * views.
 */
package com.drabedex.app.teacher.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PublishCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and uses that null to refuse a second unbind.
   */
  private PublishCompleteActivity target;

  /**
   * This and the nine View fields after it exist only so unbind can detach the listener attached
   * in the constructor. Views bound without a listener get no such field.
   */
  private View imgBackView;

  private View qrCodeImgView;

  private View qrQinziView;

  private View acShareView;

  private View goMoreTextView;

  private View goMoreImgView;

  private View sinupQrcodeShareView;

  private View qinziQrcodeShareView;

  private View webAddressTextView;

  private View webAddressCopyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * place, or the first required lookup throws.
   */
  public PublishCompleteActivity_ViewBinding(PublishCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws when an id is absent, and its message uses
   * the quoted description. castView throws when the view is not of the given class. A failure
   * stops binding partway, so fields assigned earlier stay set while the private view fields after
   * it stay null.
   */
  public PublishCompleteActivity_ViewBinding(final PublishCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Interactive views follow four steps: find, cast into the activity field, keep the raw view
    // for unbind, then attach the listener.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on back reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used for views that get
    // no listener, so nothing is stored for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.qr_code_img, "field 'qrCodeImg' and method 'onLongClick'");
    target.qrCodeImg = Utils.castView(view, com.wangqing.huipai.R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    qrCodeImgView = view;
    // The boolean from target.onLongClick is passed straight back to Android and tells it whether
    // the long press was handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // Uses the same onLongClick handler as the first QR image, so the activity must tell the two
    // apart by the view passed in.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.qr_qinzi, "field 'qrQinzi' and method 'onLongClick'");
    target.qrQinzi = Utils.castView(view, com.wangqing.huipai.R.id.qr_qinzi, "field 'qrQinzi'", ImageView.class);
    qrQinziView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.imgCover = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_cover, "field 'imgCover'", RoundImageView.class);
    target.acName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.ac_name, "field 'acName'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.school_name, "field 'schoolName'", TextView.class);
    target.acItem = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.ac_item, "field 'acItem'", AutoRelativeLayout.class);
    // Every tap listener in this constructor calls the single target.onClick, so that method has
    // to branch on the clicked view's id.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.ac_share, "field 'acShare'");
    target.acShare = Utils.castView(view, com.wangqing.huipai.R.id.ac_share, "field 'acShare'", TextView.class);
    acShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.go_more_text, "field 'goMoreText'");
    target.goMoreText = Utils.castView(view, com.wangqing.huipai.R.id.go_more_text, "field 'goMoreText'", TextView.class);
    goMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.go_more_img, "field 'goMoreImg'");
    target.goMoreImg = Utils.castView(view, com.wangqing.huipai.R.id.go_more_img, "field 'goMoreImg'", ImageView.class);
    goMoreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.sinup_qrcode_share, "field 'sinupQrcodeShare'");
    target.sinupQrcodeShare = Utils.castView(view, com.wangqing.huipai.R.id.sinup_qrcode_share, "field 'sinupQrcodeShare'", TextView.class);
    sinupQrcodeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.qinzi_qrcode_share, "field 'qinziQrcodeShare'");
    target.qinziQrcodeShare = Utils.castView(view, com.wangqing.huipai.R.id.qinzi_qrcode_share, "field 'qinziQrcodeShare'", TextView.class);
    qinziQrcodeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The web address text reacts to a long press, while the separate copy view below reacts to a
    // tap. Both lead into the activity's shared handlers.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.web_address_text, "field 'webAddressText' and method 'onLongClick'");
    target.webAddressText = Utils.castView(view, com.wangqing.huipai.R.id.web_address_text, "field 'webAddressText'", TextView.class);
    webAddressTextView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.web_address_copy, "field 'webAddressCopy'");
    target.webAddressCopy = Utils.castView(view, com.wangqing.huipai.R.id.web_address_copy, "field 'webAddressCopy'", TextView.class);
    webAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the end of the constructor, views are only assigned to fields, with no
    // listeners and no stored references.
    target.bigComplete = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.big_complete, "field 'bigComplete'", AutoLinearLayout.class);
    target.bigDifference = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.big_difference, "field 'bigDifference'", AutoRelativeLayout.class);
    target.publishContentText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.publish_content_text, "field 'publishContentText'", TextView.class);
    target.publishActivityMCompleteText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.publish_activity_m_complete_text, "field 'publishActivityMCompleteText'", TextView.class);
    target.posterList = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.poster_list, "field 'posterList'", RecyclerView.class);
    target.poserLy = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.poser_ly, "field 'poserLy'", AutoLinearLayout.class);
    target.actionLj = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.action_lj, "field 'actionLj'", TextView.class);
    target.actionHb = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.action_hb, "field 'actionHb'", TextView.class);
    target.actionTp = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.action_tp, "field 'actionTp'", TextView.class);
    target.actionWz = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.action_wz, "field 'actionWz'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishCompleteActivity target = this.target;
    // A second unbind, or one after a failed constructor that never set target, fails here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the guard above catches any later call even if
    // the rest of unbind throws.
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null. Callers
    // should unbind only when the views are no longer used, such as when the activity is
    // destroyed.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.qrCodeImg = null;
    target.qrQinzi = null;
    target.imgCover = null;
    target.acName = null;
    target.schoolName = null;
    target.acItem = null;
    target.acShare = null;
    target.goMoreText = null;
    target.goMoreImg = null;
    target.sinupQrcodeShare = null;
    target.qinziQrcodeShare = null;
    target.webAddressText = null;
    target.webAddressCopy = null;
    target.bigComplete = null;
    target.bigDifference = null;
    target.publishContentText = null;
    target.publishActivityMCompleteText = null;
    target.posterList = null;
    target.poserLy = null;
    target.actionLj = null;
    target.actionHb = null;
    target.actionTp = null;
    target.actionWz = null;

    // Each listener is an anonymous class that holds target. Clearing it stops the views from
    // keeping the activity reachable. Each stored view is non-null here only when the constructor
    // finished, since the constructor assigns them in order.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    qrCodeImgView.setOnLongClickListener(null);
    qrCodeImgView = null;
    qrQinziView.setOnLongClickListener(null);
    qrQinziView = null;
    acShareView.setOnClickListener(null);
    acShareView = null;
    goMoreTextView.setOnClickListener(null);
    goMoreTextView = null;
    goMoreImgView.setOnClickListener(null);
    goMoreImgView = null;
    sinupQrcodeShareView.setOnClickListener(null);
    sinupQrcodeShareView = null;
    qinziQrcodeShareView.setOnClickListener(null);
    qinziQrcodeShareView = null;
    webAddressTextView.setOnLongClickListener(null);
    webAddressTextView = null;
    webAddressCopyView.setOnClickListener(null);
    webAddressCopyView = null;
  }
}
