/*
 * Declares three separate model calls, each delivering its own bean type to its own listener. The
 * coupon and goods calls also take a Context after the listener; the prize call takes only the
 * listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;

public interface PrizelistMokdejk {
    void modelquest(OnNetListener<MyPrizeFragmentBean> onNetListener);
    void modelyouhuijuan(OnNetListener<MyCouponsFragmentBean> onNetListener ,Context context);
    void modelshoping(OnNetListener<MyGoodsFragmentBean> onNetListener,Context context);
}
