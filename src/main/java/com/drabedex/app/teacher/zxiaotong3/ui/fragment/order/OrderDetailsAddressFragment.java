/*
 * Fills three text views with the buyer's name, phone and address from a BuyerDtoEntity given to
 * instance, and receives clicks on the logo, address and body views in onViewClicked.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BuyerDtoEntity;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderDetailsAddressFragment extends BaseFragment {

    /**
     * 地址头像logo
     */
    @BindView(R.id.gps_logo)
    ImageView gpsLogo;
    /**
     * 名字
     */
    @BindView(R.id.user_name_text)
    TextView userNameText;
    /**
     * 电话
     */
    @BindView(R.id.user_phone_text)
    TextView userPhoneText;
    /**
     * 地址信息
     */
    @BindView(R.id.address_text)
    TextView addressText;
    /**
     * Outer layout of the address block; one of the three views whose clicks reach onViewClicked.
     */
    @BindView(R.id.fr_body)
    AutoRelativeLayout frBody;

    private BuyerDtoEntity buyerDtoEntity;//订单地址信息实体

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_details_address;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // buyerDtoEntity is set through instance or setBuyerDtoEntity before the view is set
        // up; it is null when the system recreates the fragment, and the fields stay empty then.
        if (buyerDtoEntity == null) {
            return;
        }
        userNameText.setText(buyerDtoEntity.getName());
        userPhoneText.setText(buyerDtoEntity.getPhone());
        addressText.setText(buyerDtoEntity.getAddress());
    }

    /**
     * 设置地址信息实体
     *
     * @param buyerDtoEntity 地址信息实体
     */
    public void setBuyerDtoEntity(BuyerDtoEntity buyerDtoEntity) {
        // Only assigns the field; the text views are filled once in initializationActivity, so a
        // call after that leaves them unchanged.
        this.buyerDtoEntity = buyerDtoEntity;
    }

    /**
     * Builds the fragment with its entity already set, which initializationActivity needs in order
     * to show anything.
     */
    public static OrderDetailsAddressFragment instance(BuyerDtoEntity buyerDtoEntity) {
        OrderDetailsAddressFragment orderDetailsAddressFragment = new OrderDetailsAddressFragment();
        orderDetailsAddressFragment.setBuyerDtoEntity(buyerDtoEntity);
        return orderDetailsAddressFragment;
    }


    @Optional
    @OnClick({R.id.fr_body, R.id.gps_logo, R.id.address_text})
    public void onViewClicked(View view) {
        // Branches on the id of the clicked view, which the binding class passes in for each of
        // the three views.
        switch (view.getId()) {
            case R.id.gps_logo:
                break;
            case R.id.address_text:
                break;
            case R.id.fr_body:
                break;
        }
    }


}
