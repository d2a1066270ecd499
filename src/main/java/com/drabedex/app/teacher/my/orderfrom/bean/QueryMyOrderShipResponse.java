/*
 * Reply type for QueryMyOrder status 3, giving shipped-order lists their own event type.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

public class QueryMyOrderShipResponse extends QueryMyOrderBean{

}
