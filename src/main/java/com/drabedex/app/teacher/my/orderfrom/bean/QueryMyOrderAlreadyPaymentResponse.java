/*
 * Reply type for QueryMyOrder status 2, so those replies post as their own event type.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

public class QueryMyOrderAlreadyPaymentResponse extends QueryMyOrderBean {
}
