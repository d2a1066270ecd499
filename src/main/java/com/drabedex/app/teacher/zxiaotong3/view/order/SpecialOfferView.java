/*
 * Callback contract that receives start, end and deadline times as strings, and a flag deciding
 * whether body text shows.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface SpecialOfferView extends BaseIView {

    //实施时间
    void  implementationTime( String  startTime,String  endTime,String deadLine);
    //为不显示文字提供依据
    void  bodyShowState(boolean show);
}
