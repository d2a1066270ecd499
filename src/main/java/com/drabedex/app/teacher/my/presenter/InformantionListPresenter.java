/*
 * Reads the message type id from the view and sends it to InformantionListModel under the key
 * messageTypeId. When the reply's msg equals "200", the presenter passes the message-user list
 * from its success part to the view. Any other reply shows getMessage as a toast. The view is read
 * both before sending and in the callback without a null check, so the request and its reply must
 * both finish before dettach.
 */
package com.drabedex.app.teacher.my.presenter;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.InformantiongListBean;
import com.drabedex.app.teacher.my.mymodel.InformantionListModel;
import com.drabedex.app.teacher.my.portjk.modeljk.InFormantionListModelJk;
import com.drabedex.app.teacher.my.portjk.viewjk.InFormantionListViewJk;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表
 * */
public class InformantionListPresenter {
    private InFormantionListViewJk inFormantionViewJk;
    private final InFormantionListModelJk inFormantionModelJk;
    private Context context;
    public InformantionListPresenter(InFormantionListViewJk inFormantionViewJk) {
        this.inFormantionViewJk = inFormantionViewJk;
        inFormantionModelJk=new InformantionListModel();
    }
    public void dettach(){
        inFormantionViewJk=null;
    }
    public void listinformantion(Context context){
        // The callback below uses the captured parameter, not this field.
        this.context=context;
        Integer integer=inFormantionViewJk.getmessageTypeId();
        Map<String,Integer>map=new HashMap<>();
        // A null id from the view is stored as it is, since HashMap accepts null values.
        map.put("messageTypeId",integer);
        inFormantionModelJk.modellist(map, new OnNetListener<InformantiongListBean>() {
            @Override
            public void onSuccess(InformantiongListBean bean) {
                if (bean.getMsg().equals("200")){
                    // Both getSuccess and the view are used directly here, with no null check on
                    // either.
                    inFormantionViewJk.listviewjk(bean.getSuccess().getMessageUser());
                }else {
                    ToastUtile.showText(context,bean.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
