/*
 * Adds nothing to BasicNoticeResponse; it only gives that response a distinct type.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

public class UpTalenResponse extends BasicNoticeResponse {
}
