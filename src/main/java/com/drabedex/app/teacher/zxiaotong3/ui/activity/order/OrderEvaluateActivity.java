/*
 * Lets the user rate one purchased item with stars and write a text review. On setup, the header
 * card is filled from the goods entity held by the presenter. On submit, the typed text and the
 * selected star count are copied into the presenter's comment entity before commandSubmission is
 * called. ButterKnife binding is done in onCreate, right after the base class's setup.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderEvaluatePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderEvaluateView;
import com.drabedex.app.teacher.zxiaotong3.weiget.StarRatingView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class OrderEvaluateActivity extends BaseActivity<OrderEvaluatePresenter> implements OrderEvaluateView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.line_1_view)
    View line1View;
    @BindView(R.id.submition_btn)
    TextView submitionBtn;
    @BindView(R.id.bottom_lay)
    AutoRelativeLayout bottomLay;
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.order_cover_img)
    RoundImageView orderCoverImg;
    @BindView(R.id.goods_name_text)
    TextView goodsNameText;
    @BindView(R.id.order_money_text)
    TextView orderMoneyText;
    @BindView(R.id.specifications_text)
    TextView specificationsText;
    @BindView(R.id.goods_body)
    AutoRelativeLayout goodsBody;
    @BindView(R.id.sar_rating)
    StarRatingView sarRating;
    @BindView(R.id.pl_text)
    TextView plText;
    @BindView(R.id.edit_text)
    EditText editText;

    /**
     * @param context           上下文
     * @param evaluateGoodsInfo 商品评价信息
     * @param inten_goods_type  商品类型
     */
    public static void startActivity(Context context, EvaluateGoodsEntity evaluateGoodsInfo, int
            inten_goods_type) {
        // This class reads neither extra itself and takes the goods data from
        // presenter.getEvaluateGoodsEntity(). The entity must be Serializable or Parcelable for
        // putExtra to accept it.
        Intent intent = new Intent(context, OrderEvaluateActivity.class);
        intent.putExtra("INTENT_GOODS_INFO", evaluateGoodsInfo);
        intent.putExtra("INTEN_GOODS_TYPE", inten_goods_type);
        context.startActivity(intent);
    }


    @Override
    protected int pageId() {
        return 177;
    }

    @Override
    protected int initView() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        bottomLay.setBackgroundColor(Color.WHITE);
        // All header fields come from the presenter's entity, so it must be available by the time
        // initializationActivity runs.
        orderNumberText.setText("订单编号：" + presenter.getEvaluateGoodsEntity()
                .orderNumber);
        goodsNameText.setText(presenter.getEvaluateGoodsEntity().goodsName);
        // The quantity is shown with an X prefix, for example a number of 2 displays as "X2".
        orderMoneyText.setText("X" + presenter.getEvaluateGoodsEntity().number);
        // The corner radius is ten screen-scaled pixels. For example, if one scaled pixel is 1.5,
        // both radii become 15.
        orderCoverImg.setmBorderRadius(AutoUtils.getPercentWidth1px() * 10, AutoUtils.getPercentWidth1px() * 10);
        specificationsText.setText(presenter.getEvaluateGoodsEntity().specifications);
        // Glide loads the cover asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load(presenter.getEvaluateGoodsEntity().coverUrl).into(orderCoverImg);
    }

    @Override
    protected OrderEvaluatePresenter iPresenter() {
        return new OrderEvaluatePresenter(this);
    }


    @Optional
    @OnClick({R.id.img_back, R.id.submition_btn, R.id.bottom_lay})
    public void onViewClicked(View view) {
        // bottom_lay is registered for clicks but matches no case, so a tap on it does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.submition_btn:
                // The text and the rating are written into the presenter's comment entity before
                // submission; the integer star count is widened to a double, so 4 stars becomes
                // 4.0.
                presenter.getEvaluateCommentJsonEntity().setContent(editText.getText().toString());
                presenter.getEvaluateCommentJsonEntity().setStarCommodity(((double) sarRating.getSelectCount()));
                presenter.commandSubmission();
                // The analytics event is recorded after the submission call, whatever its result.
                MobclickAgent.onEvent(this, "TOUCH_10");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so views are found only if the content view is
        // already set when super.onCreate returns.
        ButterKnife.bind(this);
    }
}
