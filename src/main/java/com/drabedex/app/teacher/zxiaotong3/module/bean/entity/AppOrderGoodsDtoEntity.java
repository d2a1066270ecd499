/*
 * Mutable holder for one goods line in an order: SKU and commodity ids, name, image, quantity,
 * spec, member and paid prices, and shipping details. Prices are doubles. Freight, express state,
 * total points and the logistics fields are typed Object, so their shape depends on whatever set
 * them. Getters return fields unchanged; int and double fields default to 0 and the rest to null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class AppOrderGoodsDtoEntity {
    /**
     * Class Note : SKU ID
     */
    private int skuId;

    /**
     * Class Note : 商品ID
     */
    private int commodityId;

    /**
     * Class Note : 商品名称
     */
    private String commodityName;

    /**
     * Class Note : 商品图片
     */
    private String commodityImg;

    /**
     * Class Note : 商品数量
     */
    private int commodityNum;

    /**
     * Class Note : 规格
     */
    private String spec;

    /**
     * Class Note : 会员价格
     */
    private double memberPrice;

    /**
     * Class Note : 实付价格
     */
    private double skuPaymentPrice;

    /**
     * Class Note : 运费
     */
    private Object skuFreight;

    /**
     * Class Note : 物流状态
     */
    private Object expressState;

    /**
     * Class Note : 总积分
     */
    private Object skuIntegralTotal;

    /**
     * Class Note : 物流公司
     */
    private Object logisticsCompany;

    /**
     * Class Note : 物流单号
     */
    private Object logisticsNo;

    /**
     * Class Note : 店铺ID
     */
    private int shopId;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Held as a double, so sums carry binary floating-point rounding; for example, 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    public double getSkuPaymentPrice() {
        return skuPaymentPrice;
    }

    public void setSkuPaymentPrice(double skuPaymentPrice) {
        this.skuPaymentPrice = skuPaymentPrice;
    }

    /**
     * Returned as Object with no conversion; callers must check the runtime type before treating
     * it as a number.
     */
    public Object getSkuFreight() {
        return skuFreight;
    }

    public void setSkuFreight(Object skuFreight) {
        this.skuFreight = skuFreight;
    }

    public Object getExpressState() {
        return expressState;
    }

    public void setExpressState(Object expressState) {
        this.expressState = expressState;
    }

    public Object getSkuIntegralTotal() {
        return skuIntegralTotal;
    }

    public void setSkuIntegralTotal(Object skuIntegralTotal) {
        this.skuIntegralTotal = skuIntegralTotal;
    }

    public Object getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(Object logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    /**
     * Like the company field, the tracking number is an untyped Object and stays null when nothing
     * was set.
     */
    public Object getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(Object logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    /**
     * Defaults to 0 when never set, so a real 0 cannot be told apart from a missing shop id.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
