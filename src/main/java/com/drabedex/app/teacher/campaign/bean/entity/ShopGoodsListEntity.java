/*
 * Wraps either a shop goods bean or a package bean from the activity details response. Each
 * constructor sets one of the two and leaves the other null, so a reader can tell which kind it
 * holds by which getter returns non-null. The setters can still fill both or clear both.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityDetailsResponse;

public class ShopGoodsListEntity {
    private FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean shopGoodsListBean;
    private FindTackActivityDetailsResponse.DataBean.PackageListBean packageListBean;

    /**
     * On this path packageListBean stays null.
     */
    public ShopGoodsListEntity(FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean shopGoodsListBean) {
        this.shopGoodsListBean = shopGoodsListBean;
    }

    public ShopGoodsListEntity(FindTackActivityDetailsResponse.DataBean.PackageListBean packageListBean) {
        this.packageListBean = packageListBean;
    }

    public FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean getShopGoodsListBean() {
        return shopGoodsListBean;
    }

    public void setShopGoodsListBean(FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean shopGoodsListBean) {
        this.shopGoodsListBean = shopGoodsListBean;
    }

    public FindTackActivityDetailsResponse.DataBean.PackageListBean getPackageListBean() {
        return packageListBean;
    }

    public void setPackageListBean(FindTackActivityDetailsResponse.DataBean.PackageListBean packageListBean) {
        this.packageListBean = packageListBean;
    }
}
