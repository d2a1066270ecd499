/*
 * List entry with two flags, isCompile and isDelete, both false at creation.
 */
package com.drabedex.app.teacher.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

public class CompileItem extends MultiItemEntity {
    public boolean isCompile = false;

    public boolean isDelete = false;
}
