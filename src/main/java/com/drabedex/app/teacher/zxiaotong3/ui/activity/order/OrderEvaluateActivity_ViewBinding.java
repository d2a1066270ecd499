/*
 * Binds the order evaluation screen's views into an OrderEvaluateActivity and routes three of
 * those views' clicks to the activity. The constructor looks up each required view under a root
 * view, casts it to the field's type and assigns it into the activity. For the back image, the
 * goods name text and the submit button, it also stores the raw view in a field and attaches a
 * debouncing listener that calls target.onViewClicked. unbind reverses all of this and may run
 * only once, because it clears target and throws if target is already null.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.sdk.open.aweme.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.weiget.StarRatingView;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind uses a null value here to
   * detect that it has already run.
   */
  private OrderEvaluateActivity target;

  /**
   * The view bound from img_back, kept so unbind can remove the listener attached to it.
   */
  private View view2131363532;

  private View view2131365893;

  private View view2131365008;

  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted field name goes
    // into that error message.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.img_back, "field 'imgBack'");
    target.imgBack = Utils.castView(view, com.wangqing.huipai.R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131363532 = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after one click the rest are
    // ignored until the flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only tv_title is resolved through the imported R class; every other id in this constructor
    // uses the fully qualified one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.tv_compile, "field 'tvCompile'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMoreTitle = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.img_more_title, "field 'imgMoreTitle'", ImageView.class);
    target.orderNumberText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.order_number_text, "field 'orderNumberText'", TextView.class);
    target.orderCoverImg = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.order_cover_img, "field 'orderCoverImg'", RoundImageView.class);
    // Besides being bound as a field, the goods name text is also clickable and shares
    // onViewClicked with the other two clickable views.
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.goods_name_text, "field 'goodsNameText'");
    target.goodsNameText = Utils.castView(view, com.wangqing.huipai.R.id.goods_name_text, "field 'goodsNameText'", TextView.class);
    view2131365893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderMoneyText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.order_money_text, "field 'orderMoneyText'", TextView.class);
    target.goodsBody = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.goods_body, "field 'goodsBody'", AutoRelativeLayout.class);
    target.plText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.pl_text, "field 'plText'", TextView.class);
    // line1View is bound as a plain View with no cast.
    target.line1View = Utils.findRequiredView(source, com.wangqing.huipai.R.id.line_1_view, "field 'line1View'");
    target.editText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.edit_text, "field 'editText'", EditText.class);
    target.sarRating = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.sar_rating, "field 'sarRating'", StarRatingView.class);
    view = Utils.findRequiredView(source, com.wangqing.huipai.R.id.submition_btn, "field 'submitionBtn'");
    target.submitionBtn = Utils.castView(view, com.wangqing.huipai.R.id.submition_btn, "field 'submitionBtn'", TextView.class);
    view2131365008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLay = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.bottom_lay, "field 'bottomLay'", AutoRelativeLayout.class);
    target.specificationsText = Utils.findRequiredViewAsType(source, com.wangqing.huipai.R.id.specifications_text, "field 'specificationsText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderEvaluateActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not touch these views
    // after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvCompile = null;
    target.imgMore = null;
    target.imgMoreTitle = null;
    target.orderNumberText = null;
    target.orderCoverImg = null;
    target.goodsNameText = null;
    target.orderMoneyText = null;
    target.goodsBody = null;
    target.plText = null;
    target.line1View = null;
    target.editText = null;
    target.sarRating = null;
    target.submitionBtn = null;
    target.bottomLay = null;
    target.specificationsText = null;

    // Detaching the anonymous listeners drops their captured reference to the activity; the order
    // relative to the field nulling does not matter.
    view2131363532.setOnClickListener(null);
    view2131363532 = null;
    view2131365893.setOnClickListener(null);
    view2131365893 = null;
    view2131365008.setOnClickListener(null);
    view2131365008 = null;
  }
}
