/*
 * Drives three independent requests on MyprizeFragmentModel. course loads prize data, coupon loads
 * coupons and shopping loads shop goods, and each hands its list to the matching view method. Each
 * reply is dropped if dettach has already cleared the view. Otherwise a code equal to "200"
 * delivers the list, and any other code shows the reply's msg as a toast using the Context passed
 * to that method. The three calls share only the view reference and can be made in any order.
 */
package com.drabedex.app.teacher.my.presenter;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;
import com.drabedex.app.teacher.my.mymodel.MyprizeFragmentModel;
import com.drabedex.app.teacher.my.portjk.modeljk.PrizelistMokdejk;
import com.drabedex.app.teacher.my.portjk.viewjk.MyprizeViewJk;
import com.drabedex.app.teacher.utilitys.ToastUtile;

/***
 * 我的奖品数据获取
 * */
public class MyPrizePresenter {
    private MyprizeViewJk inFormantionViewJk;
    private final PrizelistMokdejk inFormantionModelJk;

    public MyPrizePresenter(MyprizeViewJk inFormantionViewJk) {
        this.inFormantionViewJk = inFormantionViewJk;
        inFormantionModelJk=new MyprizeFragmentModel();
    }
    public void dettach(){
        // The callbacks of the three request methods check for the view before use.
        inFormantionViewJk=null;
    }
    /**
     * Here the Context is used only for the error toast, because modelquest takes no Context.
     */
    public void course(Context context){
            inFormantionModelJk.modelquest(new OnNetListener<MyPrizeFragmentBean>() {
                @Override
                public void onSuccess(MyPrizeFragmentBean bean) {
                    if (inFormantionViewJk == null) {
                        return;
                    }
                    // The code is a string, so equals is used: "200" delivers bean.getData(),
                    // while a code such as "500" shows the msg instead.
                    if (bean.getCode().equals("200")){
                        inFormantionViewJk.prizeaudioalbumbeannjk(bean.getData());
                    }else {
                        ToastUtile.showText(context,bean.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
    }
    /**
     * Unlike course, this method also passes the Context to the model, after the listener.
     */
    public void coupon(Context context){
        inFormantionModelJk.modelyouhuijuan(new OnNetListener<MyCouponsFragmentBean>() {
            @Override
            public void onSuccess(MyCouponsFragmentBean bean) {
                if (inFormantionViewJk == null) {
                    return;
                }
                // On "200" the coupons list goes to the coupon receiver; every other code falls
                // through to the toast.
                if (bean.getCode().equals("200")){
                    inFormantionViewJk.prizeaudioalyouhuijuanjk(bean.getCoupons());
                }else {
                    ToastUtile.showText(context,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        },context);
    }
    /**
     * This follows the same flow as coupon, for the shop goods list; the Context goes both to the
     * model and to the toast.
     */
    public void shopping(Context context){
        inFormantionModelJk.modelshoping(new OnNetListener<MyGoodsFragmentBean>() {
            @Override
            public void onSuccess(MyGoodsFragmentBean bean) {
                if (inFormantionViewJk == null) {
                    return;
                }
                // On "200" the shop goods list goes to the goods receiver; every other code falls
                // through to the toast.
                if (bean.getCode().equals("200")){
                    inFormantionViewJk.prizeaudioalshoppingjk(bean.getShopGoods());
                }else {
                    ToastUtile.showText(context,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        },context);
    }
}
