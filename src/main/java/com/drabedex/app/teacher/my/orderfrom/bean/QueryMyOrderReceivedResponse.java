/*
 * Reply type for QueryMyOrder status 4, additionally marked Serializable.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

import java.io.Serializable;

public class QueryMyOrderReceivedResponse extends QueryMyOrderBean implements Serializable{
}
