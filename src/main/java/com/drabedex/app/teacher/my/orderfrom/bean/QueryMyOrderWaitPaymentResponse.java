package com.drabedex.app.teacher.my.orderfrom.bean;

/**
 * 待付款
 */

public class QueryMyOrderWaitPaymentResponse extends QueryMyOrderBean {

}
