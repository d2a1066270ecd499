/*
 * Holds one goods line for display: ids, name, images, spec text, prices, freight, logistics data
 * and several status codes. Most members are plain get/set pairs over the stored values. A few
 * getters turn raw integer codes into booleans, and two price getters turn a missing value into 0,
 * so callers read flags and prices without checking codes or nulls. No field is computed from
 * another, and the two boolean setters store 1 or 0 back into their integer fields.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

/**
 * @描述 商品列表bean
 */

public class GoodsDtosEntity {
    /**
     * skuId        商品id
     */
    private int skuId;
    /**
     * commodityId  商品规格id
     */
    private int commodityId;
    /**
     * commodityName    商品规格名称
     */
    private String commodityName;
    /**
     * commodityImg 商品图片地址（多张以","拼接）
     */
    private String commodityImg;
    /**
     * commodityNum 商品数量
     */
    private int commodityNum;
    /**
     * spec 商品规格描述（多个规格以";"拼接）
     */
    private String spec;
    /**
     * memberPrice 会员金额
     */
    private Double memberPrice;
    /**
     * skuPaymentPrice  商品原价金额
     */
    private Double skuPaymentPrice;
    /**
     * skuFreight   商品运费
     */
    private double skuFreight;

    /**
     * 状态expressState 物流状态
     * 1.未发货 2、已发货3、配送中4、待提货5、待评价6、已完成 8.退款待处理 9、退款成功 10已被拒绝 12已被拒绝 11、已关闭
     */
    private int expressState;

    /**
     * 返回商品积分
     */
    private int skuIntegralTotal;

    /**
     * 物流公司
     */
    private String logisticsCompany;
    /**
     * 物流单号
     */
    private String logisticsNo;

    /**
     * 商品所属商家ID
     */
    private int shopId;

    /**
     * 物流时间
     */
    private String deliverTime;

    /**
     * 1表示已发货 2表示未发货
     */
    private int deliverStatus;

    /**
     * 售后卷是否使用 1是 0否
     */
    private int afterStatus;

    /**
     * Written only by setMember and read only through getStartMember as a yes/no flag, so the
     * default of 0 reads as false.
     */
    private int startMember;
    /**
     * 是否评价   1表示已评价过(无法再评价)    0表示未评价(可以评价)
     */
    private int commentStatus;

    /**
     * True only when the stored code is 2; codes 0, 1 or any other value give false.
     */
    public boolean getStartMember() {
        return startMember == 2;
    }

    public void setMember(int startMember) {
        this.startMember = startMember;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    /**
     * True only for code 2, so a stored 1 gives false; the setter takes the raw int while this
     * getter returns a boolean.
     */
    public boolean getDeliverStatus() {
        return deliverStatus == 2;
    }

    public void setDeliverStatus(int deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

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

    /**
     * The boxed field lets an absent price stay null; this getter unboxes it and returns 0 for
     * null, so a price of 0 and a missing price read the same.
     */
    public double getMemberPrice() {
        return memberPrice == null ? 0 : memberPrice;
    }

    /**
     * Two overloads let both boxed and primitive callers compile; a literal null resolves to this
     * one, since null cannot be a double.
     */
    public void setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Same rule as the member price: a null stored value reads as 0.
     */
    public double getSkuPaymentPrice() {
        return skuPaymentPrice == null ? 0 : skuPaymentPrice;
    }

    public void setSkuPaymentPrice(Double skuPaymentPrice) {
        this.skuPaymentPrice = skuPaymentPrice;
    }

    public void setSkuPaymentPrice(double skuPaymentPrice) {
        this.skuPaymentPrice = skuPaymentPrice;
    }

    /**
     * Primitive, so an unset freight is 0.0 and never null.
     */
    public double getSkuFreight() {
        return skuFreight;
    }

    public void setSkuFreight(double skuFreight) {
        this.skuFreight = skuFreight;
    }

    public int getExpressState() {
        return expressState;
    }

    public void setExpressState(int expressState) {
        this.expressState = expressState;
    }

    public int getSkuIntegralTotal() {
        return skuIntegralTotal;
    }

    public void setSkuIntegralTotal(int skuIntegralTotal) {
        this.skuIntegralTotal = skuIntegralTotal;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * True only when the stored code is 1; any other code, such as a raw 2, reads as false.
     */
    public boolean getAfterStatus() {
        return afterStatus == 1;
    }

    /**
     * Stores 1 for true and 0 for false, the only two codes this setter can produce.
     */
    public void setAfterStatus(boolean afterStatus) {
        this.afterStatus = afterStatus ? 1 : 0;
    }

    /**
     * Same 1-means-true rule as getAfterStatus, and the setter below likewise writes only 1 or 0.
     */
    public boolean getCommentStatus() {
        return commentStatus == 1;

    }

    public void setCommentStatus(boolean commentStatus) {
        this.commentStatus = commentStatus ? 1 : 0;
    }
}
