/*
 * Shows the goods and packages linked to an activity in the item_related_materials layout, each as
 * a rounded image and a name, and opens a product page when one is tapped. An entity may hold a
 * package bean, a goods bean or both. Binding fills from the package first and then lets the goods
 * bean overwrite title and image. A tap opens a page for each bean present, goods with the package
 * flag false and packages with true, so an entity holding both starts two pages.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.entity.ShopGoodsListEntity;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

public class RelatedMaterialsAdapter extends BaseQuickAdapter<ShopGoodsListEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    public RelatedMaterialsAdapter(List<ShopGoodsListEntity> data, Context mContext) {
        super(R.layout.item_related_materials, data);
        this.mContext=mContext;
        // The adapter is its own row click listener, so every row tap lands in onItemClick below.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopGoodsListEntity shopGoodsListEntity) {
        RoundImageView avatar = (RoundImageView) baseViewHolder.getView(R.id.iv_icon);
        avatar.setmBorderRadius(8, 8);

        // With neither bean set, the title and image are left as they were, so a recycled holder
        // keeps the previous row's values.
        if (shopGoodsListEntity.getPackageListBean()!=null) {
            FindTackActivityDetailsResponse.DataBean.PackageListBean packageListBean=shopGoodsListEntity.getPackageListBean();
                baseViewHolder.setText(R.id.tv_title_name, packageListBean.getPackageName());
                Glide.with(mContext).load(packageListBean.getPackageImg()).into(avatar);
        }
        if (shopGoodsListEntity.getShopGoodsListBean()!=null) {
            FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean shopGoodsListBean=shopGoodsListEntity.getShopGoodsListBean();
            baseViewHolder.setText(R.id.tv_title_name, shopGoodsListBean.getGoodName());
            Glide.with(mContext).load(shopGoodsListBean.getGoodImg()).into(avatar);
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (getData().get(pos).getShopGoodsListBean()!=null) {
            // mContext is cast to Activity, so the adapter must be built with an Activity context
            // or a tap throws ClassCastException.
            MultipurposeWebActivity.startActivity((Activity) mContext)
                    .openProductDetails( getData().get(pos).getShopGoodsListBean().getGoodId(),getData().get(pos).getShopGoodsListBean().getGoodsSubjectId(),false);
        }
        if (getData().get(pos).getPackageListBean()!=null){
            MultipurposeWebActivity.startActivity((Activity) mContext)
                    .openProductDetails( getData().get(pos).getPackageListBean().getPackageId(),getData().get(pos).getPackageListBean().getPackageSubjectId(),true);
        }
    }
}
