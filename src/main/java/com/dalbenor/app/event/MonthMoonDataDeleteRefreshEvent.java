package com.dalbenor.app.event;

//删除month事件刷新 某个月的数据已经没有了，直接刷新
public class MonthMoonDataDeleteRefreshEvent {
}
