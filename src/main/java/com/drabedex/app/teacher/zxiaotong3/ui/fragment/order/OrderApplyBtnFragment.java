/*
 * Lets the user choose between a return request and an exchange request with two text buttons. A
 * click reports RETURN_GOODS or EXCHANGE_GOODS to the OnChangeChoose listener given to instance(),
 * then styles the clicked button as chosen and the other as not chosen. There is no presenter and
 * no setup, so the layout's own look holds until the first click.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

public class OrderApplyBtnFragment extends BaseFragment {

  public final static int RETURN_GOODS = 2;      //退货申请
  public final static int EXCHANGE_GOODS = 3;    //换货申请

  @BindView(R.id.apply_for_return_btn)
  TextView applyForReturnBtn;

  @BindView(R.id.application_for_replacement_btn)
  TextView applicationForReplacementBtn;

  /**
   * Set only through instance(). A fragment created any other way, for example by the system, has
   * no listener, and its clicks only restyle the buttons.
   */
  private OnChangeChoose onChangeChoose;

  @Override
  protected BaseIPresenter iPresenter() {
    return null;
  }

  @Override
  protected int initView() {
    return R.layout.fragment_order_apply_btn;
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {

  }


  @OnClick({R.id.apply_for_return_btn, R.id.application_for_replacement_btn})
  @Optional
  public void onViewClicked(View v) {
    // Each branch sets the style of both buttons, so after any click exactly one looks chosen,
    // whatever the earlier state.
    switch (v.getId()) {
      case R.id.apply_for_return_btn:
        if (onChangeChoose != null) {
          onChangeChoose.onChange(RETURN_GOODS);
        }
        applyForReturnBtn.setBackgroundResource(R.drawable.ic_choose_group);
        applyForReturnBtn.setTextColor(Color.parseColor("#FFFFFF"));
        applicationForReplacementBtn.setBackgroundResource(R.drawable.shape_order_apply_bg);
        applicationForReplacementBtn.setTextColor(Color.parseColor("#333333"));
        break;

      case R.id.application_for_replacement_btn:
        if (onChangeChoose != null) {
          onChangeChoose.onChange(EXCHANGE_GOODS);
        }
        applicationForReplacementBtn.setBackgroundResource(R.drawable.ic_choose_group);
        applicationForReplacementBtn.setTextColor(Color.parseColor("#FFFFFF"));
        applyForReturnBtn.setBackgroundResource(R.drawable.shape_order_apply_bg);
        applyForReturnBtn.setTextColor(Color.parseColor("#333333"));
        break;
    }
  }

  /**
   * 设置联系接口
   */
  private void setOnChangeChoose(OnChangeChoose onChangeChoose) {
    this.onChangeChoose = onChangeChoose;
  }


  public static OrderApplyBtnFragment instance(OnChangeChoose onChangeChoose) {
    OrderApplyBtnFragment fragment = new OrderApplyBtnFragment();
    fragment.setOnChangeChoose(onChangeChoose);
    return fragment;
  }

  /**
   * onChange gets the type constant of the clicked button, 2 for return or 3 for exchange.
   * Clicking the same button again reports it again.
   */
  public interface OnChangeChoose {

    void onChange(int type);
  }
}
