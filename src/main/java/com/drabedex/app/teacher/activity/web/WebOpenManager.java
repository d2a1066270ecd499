/*
 * Opens in-app web pages. Each method fills placeholders in a URL template from Urls2_0 or
 * BaseUrls with String.replace. It then puts the address under URL and a WebActivitySettings under
 * WEB_ACTIVITY_SETTINGS, and starts cls for a result with RESULT_PAGE_CODE. Most activity pages go
 * through openActivityH5 with fixed codes, while openPrize and openBaskBasksave fill the same
 * template themselves. openShoppingMall starts ShoppingMalActivity instead of cls.
 * openBaskBasksave hands its address to ActWebActivity.startActivity.
 */
package com.drabedex.app.teacher.activity.web;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.drabedex.app.teacher.campaign.ActWebActivity;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CustomerServiceUrlEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMalActivity;

/**
 * T only types the target class. The context must be an Activity, because startActivityForResult
 * is called on it and the results come back to that Activity.
 */
public class WebOpenManager<T> {
    private final Class<T> cls;
    private final Activity context;
    /**
     * These keys are where each launch here stores the page address and its settings in the
     * Intent.
     */
    public final static String URL = "URL";
    public final static String WEB_ACTIVITY_SETTINGS = "WEB_ACTIVITY_SETTINGS";
    /**
     * One request code is used for every page launched through startActivityForResult. A result
     * handler therefore can't tell from the code alone which page returned.
     */
    public final static int RESULT_PAGE_CODE = 0xFFFB;


    public WebOpenManager(Activity context, Class<T> cls) {
        this.context = context;
        this.cls = cls;
    }

    /**
     * @param status  查看审核结果
     * @param orderNo 订单号
     */
    public void openExchange(int status, String orderNo) {
        // The close button is hidden here and in the two integral pages below. Other pages keep
        // the default of showing it.
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setCloseShow(false);
        webActivitySettings.setTitleText("兑换详情");
        Intent intent = new Intent(context, cls);
        String replace = Urls2_0.WEB_EXCHANGE_DETAILS;
        replace = replace.replace("{state}", String.valueOf(status));
        // String.replace changes every occurrence of the placeholder. A null orderNo throws
        // NullPointerException here.
        replace = replace.replace("{orderNo}", orderNo);
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开积分商城
     */
    public void openIntegralShopping() {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setCloseShow(false);
        webActivitySettings.setTitleText("积分商城");
        Intent intent = new Intent(context, cls);
        // No placeholder is filled, so the template constant is passed on unchanged.
        String replace = Urls2_0.WEB_INTEGRAL_SHOPPING;
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开积分规则
     */
    public void openIntegralRule() {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setCloseShow(false);
        webActivitySettings.setTitleText("积分规则");
        Intent intent = new Intent(context, cls);
        String replace = Urls2_0.WEB_INTEGRAL_RULE;
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开H5页面
     *
     * @param url                 路径
     * @param webActivitySettings 配置
     */
    public void openNewPage(String url, WebActivitySettings webActivitySettings) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL, url);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开购物车
     */
    public void openShoppingCart() {
        // Unlike the integral pages, the cart keeps the close button shown.
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("购物车");
        Intent intent = new Intent(context, cls);
        String replace = Urls2_0.WEB_SHOPPING_CART;
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开商品详情页
     *
     * @param commodityId 商品ID
     * @param shopId      商铺ID
     * @param isPreview   是否是预览
     */
    public void openProductDetails(int commodityId, int shopId, boolean isPreview) {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("商品详情");
        String weiURL = Urls2_0.WEB_PRODUCT_DETAILS;
        // Example: commodityId 12 and shopId 3 turn {id} into 12 and {shopId} into 3.
        weiURL = weiURL.replace("{id}", String.valueOf(commodityId));
        weiURL = weiURL.replace("{shopId}", String.valueOf(shopId));
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL, weiURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开商品详情页
     *
     * @param commodityId 商品ID
     * @param shopId      商铺ID
     */
    public void openProductDetails(int commodityId, int shopId) {
        // Builds the same address as the three-argument overload for the same ids.
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("商品详情");
        String weiURL = Urls2_0.WEB_PRODUCT_DETAILS;
        weiURL = weiURL.replace("{id}", String.valueOf(commodityId));
        // Like the three-argument overload, this one also fills {shopId}.
        weiURL = weiURL.replace("{shopId}", String.valueOf(shopId));
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL, weiURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * @param orderCode  打开确认订单
     */
    public void openOrderSheet(String orderCode) {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("确认订单");
        String weiURL = Urls2_0.WEB_SHOPPING_ORDER;
        // orderCode is already a String, so String.valueOf only changes a null code into the text
        // "null" instead of throwing.
        weiURL = weiURL.replace("{orderCode}", String.valueOf(orderCode));
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL, weiURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }
    /**
     * 打开积分兑换详情
     *
     * @param commodityId 商品ID
     * @param shopId      商铺ID
     */
    public void openIntegralDetail(int commodityId, int shopId) {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("商品详情");
        // This template uses {commodityId} rather than the {id} of the product details template.
        String weiURL = Urls2_0.WEB_INT_DETAILS;
        weiURL = weiURL.replace("{commodityId}", String.valueOf(commodityId));
        weiURL = weiURL.replace("{shopId}", String.valueOf(shopId));
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL, weiURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开商城客服
     *
     * @param appKey                     appKey
     * @param customerServiceUrlEntity 商品详情的参数信息
     */
    public void customerService(String appKey, final CustomerServiceUrlEntity customerServiceUrlEntity) {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("商城客服");
        Intent intent = new Intent(context, cls);
        String customerServiceURL;
        customerServiceURL = BaseUrls.MALL_CUSTOMER_SERVICE;
        // appKey fills {accessId}, and a null appKey throws NullPointerException. {userId} comes
        // from the id stored under "userId".
        customerServiceURL = customerServiceURL.replace("{accessId}", appKey);

        customerServiceURL = customerServiceURL.replace("{userId}", String.valueOf(
                MySPreferences.getLong("userId")));
        // When an entity is given, it is inserted as its raw Gson JSON text. Without one, the
        // placeholder is replaced by an empty string so that {otherParams} does not stay in the
        // address.
        if (customerServiceUrlEntity != null)
            customerServiceURL = customerServiceURL.replace(
                    "{otherParams}", new Gson().toJson(customerServiceUrlEntity));
        else customerServiceURL = customerServiceURL.replace("{otherParams}", "");
        intent.putExtra(URL, customerServiceURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 打开商城首页
     */
    public void openShoppingMall() {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("商城");
        // Starts ShoppingMalActivity whatever class this manager was built with. The result still
        // comes back with RESULT_PAGE_CODE.
        Intent intent = new Intent(context, ShoppingMalActivity.class);
        String weiURL = BaseUrls.WEB_SHOPPING;
        intent.putExtra(URL, weiURL);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * @param status     页面参数
     * @param state      0:没有分享  1:分享后打开
     * @param lookId     看一看ID
     * @param baskId     晒一晒ID
     * @param explain    贴贴说明          1)学通频道四方公约  5）积分规则
     * @param activityId 活动id
     * @param activitId  活动id
     */
    public void openActivityH5(int status, int state, int lookId, int baskId, int explain,
                               int activityId, int activitId) {
        // The settings keep their defaults, so no title is set. Each of the nine placeholders of
        // WEB_ACTIVITY_H5 is filled, {share} always with 0. Example: openCombatTeam(7) yields
        // status 15, lookId 7, and 0 for every other value.
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        Intent intent = new Intent(context, cls);
        String replace = BaseUrls.WEB_ACTIVITY_H5;
        replace = replace.replace("{status}", String.valueOf(status));
        replace = replace.replace("{state}", String.valueOf(state));
        replace = replace.replace("{userId}", String.valueOf(MySPreferences.getLong(
                "userId")));
        replace = replace.replace("{lookId}", String.valueOf(lookId));
        replace = replace.replace("{activityId}", String.valueOf(activityId));
        replace = replace.replace("{baskId}", String.valueOf(baskId));
        replace = replace.replace("{activitId}", String.valueOf(activitId));
        replace = replace.replace("{share}", String.valueOf(0));
        replace = replace.replace("{explain}", String.valueOf(explain));
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * @param lookId
     * @param baskId
     */
    public void openPrize(String lookId, String baskId) {
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        webActivitySettings.setTitleText("奖品");
        Intent intent = new Intent(context, cls);
        // Uses the same template as openActivityH5, but takes string ids and sets the title.
        // String.valueOf turns a null lookId or baskId into the text "null".
        String replace = BaseUrls.WEB_ACTIVITY_H5;
        replace = replace.replace("{status}", String.valueOf(14));
        replace = replace.replace("{state}", String.valueOf(0));
        replace = replace.replace("{userId}", String.valueOf(MySPreferences.getLong(
                "userId")));
        replace = replace.replace("{lookId}", String.valueOf(lookId));
        replace = replace.replace("{activityId}", String.valueOf(0));
        replace = replace.replace("{baskId}", String.valueOf(baskId));
        replace = replace.replace("{activitId}", String.valueOf(0));
        replace = replace.replace("{share}", String.valueOf(0));
        replace = replace.replace("{explain}", String.valueOf(0));
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }

    /**
     * 参队
     *
     * @param lookId
     */
    public void openCombatTeam(int lookId) {
        openActivityH5(15, 0, lookId, 0, 0, 0, 0);
    }

    /**
     * 打开晒一晒
     *
     * @param shareId 晒一晒收集id
     * @param entity  晒一晒收集实体
     * @param result  晒一晒跳转文件
     * @param baskId  晒一晒id
     */
    public void openBaskBasksave(int shareId, AddActRequest entity, String result, int baskId) {
        // Fills the template with status 3 and puts shareId into {baskId}. The baskId argument
        // goes to ActWebActivity separately. No WebActivitySettings or RESULT_PAGE_CODE from this
        // class is used.
        String replace = BaseUrls.WEB_ACTIVITY_H5;
        replace = replace.replace("{status}", String.valueOf(3));
        replace = replace.replace("{state}", String.valueOf(0));
        replace = replace.replace("{userId}", String.valueOf(MySPreferences.getLong(
                "userId")));
        replace = replace.replace("{lookId}", String.valueOf(0));
        replace = replace.replace("{activityId}", String.valueOf(0));
        replace = replace.replace("{baskId}", String.valueOf(shareId));
        replace = replace.replace("{activitId}", String.valueOf(0));
        replace = replace.replace("{share}", String.valueOf(0));
        replace = replace.replace("{explain}", String.valueOf(0));
        ActWebActivity.startActivity(context, shareId, entity, replace, result, baskId);
    }

    /**
     * 学通频道四方公约
     */
    public void openDrabeDexContentAgreement() {
        // Passes explain 1, the value the openActivityH5 doc lists for this agreement, together
        // with status 5.
        openActivityH5(5, 0, 0, 0, 1, 0, 0);
    }

    /**
     * 打开新看一看
     *
     * @param lookid 看一看id
     */
    public void openOnLook(int lookid) {
        // Example: lookid 9 becomes {lookId} 9, with status 2 and every other value 0.
        openActivityH5(2, 0, lookid, 0, 0, 0, 0);
    }

    /**
     * 打开活动详情-我要参赛
     *
     * @param activitId 活动id
     */
    public void openActivityDetailed(int activitId) {
        // The activity pages below all use status 1 and pass the id as activityId. They differ by
        // state (2, 1, 1, 4), and openActivityPublishLook also passes lookId 1000.
        openActivityH5(1, 2, 0, 0, 0, activitId, 0);
    }

    /**
     * 打开发布活动完成跳转
     *
     * @param activitId 活动id
     */
    public void openActivityPublishComplete(int activitId) {
        openActivityH5(1, 1, 0, 0, 0, activitId, 0);
    }

    /**
     * 老师主页查看活动
     *
     * @param activitId 活动id
     */
    public void openActivityPublishLook(int activitId) {
        openActivityH5(1, 1, 1000, 0, 0, activitId, 0);
    }

    /**
     * 打开发布活动完成跳转
     *
     * @param activitId 活动id
     */
    public void openActivityPublishFine(int activitId) {
        openActivityH5(1, 4, 0, 0, 0, activitId, 0);
    }

    /**
     * 打开分享页面
     */
    public void openAiShare() {
        // Fills only {status} in WEB_SHARE_H5, with 1. Default settings are used, so no title is
        // set.
        WebActivitySettings webActivitySettings = new WebActivitySettings();
        Intent intent = new Intent(context, cls);
        String replace = BaseUrls.WEB_SHARE_H5;
        replace = replace.replace("{status}", String.valueOf(1));
        intent.putExtra(URL, replace);
        intent.putExtra(WEB_ACTIVITY_SETTINGS, webActivitySettings);
        context.startActivityForResult(intent, RESULT_PAGE_CODE);
    }
}
