package com.drabedex.app.teacher.zxiaotong3.weiget.wheel;

/**
 * 滚轮停在某一项时回调
 */
public interface OnItemSelectedListener extends com.bigkoo.pickerview.listener.OnItemSelectedListener {
}
