/*
 * Multi-item entity declaring three item-type constants, 2 to 4, and holding a private raw list
 * that starts empty.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PublicBean extends MultiItemEntity {

    public static final int Type = 2;
    public static final int ReadType = 3;
    public static final int HearType = 4;

    private final List list=new ArrayList();
}
