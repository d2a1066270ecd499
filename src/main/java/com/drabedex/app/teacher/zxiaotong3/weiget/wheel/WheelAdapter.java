package com.drabedex.app.teacher.zxiaotong3.weiget.wheel;

/**
 * 滚轮数据：条目数、第 index 项、某项的位置（滚轮停下时用选中项调用）
 */
public interface WheelAdapter<T> extends com.bigkoo.pickerview.adapter.WheelAdapter<T> {
}
