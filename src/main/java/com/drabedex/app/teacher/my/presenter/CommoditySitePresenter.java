/*
 * Collects the goods id, name, address and phone from the view and sends them to
 * CommoditySiteModel as an integer map and a string map. It then routes the reply back to the
 * view. A code of 200 hands the whole bean to the view, and any other code shows the bean's msg as
 * a toast. dettach clears the view so that a late reply is dropped.
 */
package com.drabedex.app.teacher.my.presenter;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.CommoditySiteBean;
import com.drabedex.app.teacher.my.mymodel.CommoditySiteModel;
import com.drabedex.app.teacher.my.portjk.modeljk.CommoditySiteModelJk;
import com.drabedex.app.teacher.my.portjk.viewjk.CommoditySiteViewjk;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品添加售货地址
 * */
public class CommoditySitePresenter {
    private CommoditySiteViewjk inFormantionViewJk;
    private final CommoditySiteModelJk consultLeadingmShareodelModeljk;

    public CommoditySitePresenter(CommoditySiteViewjk inFormantionViewJk) {
        this.inFormantionViewJk = inFormantionViewJk;
        consultLeadingmShareodelModeljk=new CommoditySiteModel();
    }
    public void dettach(){
        inFormantionViewJk=null;
    }
    /**
     * The view is read here without a null check, so this must run before dettach.
     */
    public void commodityreturn(Context context){
        int getcontentId=inFormantionViewJk.getcontentId();
        String name=inFormantionViewJk.getname();
        String address=inFormantionViewJk.getaddress();
        String phone=inFormantionViewJk.getPhone();
        // Integers and strings go in separate maps because the model call takes one map of each
        // type.
        Map<String,Integer> map=new HashMap<>();
        map.put("goodsId",getcontentId);
        Map<String,String> map2=new HashMap<>();
        map2.put("name",name);
        map2.put("address",address);
        // The key is spelled with a capital P, unlike the other keys; the model receives it
        // exactly as written.
        map2.put("Phone",phone);
        consultLeadingmShareodelModeljk.modellist(map, map2,new OnNetListener<CommoditySiteBean>() {
            @Override
            public void onSuccess(CommoditySiteBean bean) {
                // A reply that arrives after dettach stops here instead of calling into a null
                // view.
                if (inFormantionViewJk == null) {
                    return;
                }
                // The code is compared as an int here, while the other presenters in this package
                // compare a string.
                if (bean.getCode()==200){
                    inFormantionViewJk.listviewjk(bean);
                }else {
                    ToastUtile.showText(context, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
