/*
 * Asks InformantionModel for message data, passing a Context. When the reply's msg equals "200",
 * the presenter hands its success list to the view; otherwise it shows the reply's message as a
 * toast. dettach clears the view.
 */
package com.drabedex.app.teacher.my.presenter;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.InfromantionBean;
import com.drabedex.app.teacher.my.mymodel.InformantionModel;
import com.drabedex.app.teacher.my.portjk.modeljk.InFormantionModelJk;
import com.drabedex.app.teacher.my.portjk.viewjk.InFormantionViewJk;
import com.drabedex.app.teacher.utilitys.ToastUtile;

/**
 * 首页消息数据
 * */
public class InFromantionPresenter   {
    private InFormantionViewJk inFormantionViewJk;
    private final InFormantionModelJk inFormantionModelJk;

    public InFromantionPresenter(InFormantionViewJk inFormantionViewJk) {
        this.inFormantionViewJk = inFormantionViewJk;
        inFormantionModelJk=new InformantionModel();
    }
    public void dettach(){
        // The view is cleared here; the callback below checks for it before use.
        inFormantionViewJk=null;
    }
    /**
     * The Context goes to the model and is also captured by the callback for the error toast.
     */
    public void getIftPresenter(Context context){
        inFormantionModelJk.modelquest(context,new OnNetListener<InfromantionBean>() {
            @Override
            public void onSuccess(InfromantionBean bean) {
                // The status is read from getMsg as a string, while the toast text comes from
                // getMessage, which is a separate field.
                if (bean.getMsg().equals("200")){
                    if (inFormantionViewJk != null) {
                        inFormantionViewJk.informantionjk(bean.getSuccess());
                    }
                }else {
                    // Only the success path checks the view, so the toast still appears after
                    // dettach, using the Context passed in.
                    ToastUtile.showText(context,bean.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
