package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * @desc 滑动主页的事件
 */
public class OnHomePageChangeEvent {
}
