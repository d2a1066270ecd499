/*
 * Only holds a callback interface receiving the clicked item's int position.
 */
package com.drabedex.app.teacher.campaign.dialog;

/**
 * 榜单月份选择：月份格子点击回调
 */
public class RedMonthMenuDialog {

    public interface OnTabClick {
        void onClick(int position);
    }
}
