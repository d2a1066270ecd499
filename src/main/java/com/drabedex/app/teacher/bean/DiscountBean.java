/*
 * List entry type exposing two static, non-final values, 1 and 2.
 */
package com.drabedex.app.teacher.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

public class DiscountBean extends MultiItemEntity {
    public static int DISCOUNT1 = 1;
    public static int DISCOUNT2 = 2;
}
