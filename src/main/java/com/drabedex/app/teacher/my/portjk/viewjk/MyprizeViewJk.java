/*
 * Declares the view side with one receiver per list type: prize data entries, coupon entries and
 * shop goods entries. MyPrizePresenter fills each receiver from its own separate request.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;

import java.util.List;

public interface MyprizeViewJk {
    void prizeaudioalbumbeannjk(List<MyPrizeFragmentBean.DataBean> audioalbumbeannjk);
    void prizeaudioalyouhuijuanjk(List<MyCouponsFragmentBean.CouponsBean> audioalbumbeannjk);
    void prizeaudioalshoppingjk(List<MyGoodsFragmentBean.ShopGoodsBean> audioalbumbeannjk);
}
