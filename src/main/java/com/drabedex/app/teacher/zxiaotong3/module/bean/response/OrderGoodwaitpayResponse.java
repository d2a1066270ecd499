/*
 * Declares a subtype of OrderGoodResponse that adds no fields or methods and overrides nothing, so
 * it carries only what it inherits.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

public class OrderGoodwaitpayResponse extends OrderGoodResponse {
}
