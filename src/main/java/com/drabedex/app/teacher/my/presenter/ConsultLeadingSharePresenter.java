/*
 * Reads the content id from the view and sends it to ConsultLeadingShareModel with a reply
 * listener. The id goes into the integer map under the key contentid. dettach only clears the view
 * reference.
 */
package com.drabedex.app.teacher.my.presenter;

import com.drabedex.app.teacher.bean.ConsultLeadingmShareodelBean;
import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.mymodel.ConsultLeadingShareModel;
import com.drabedex.app.teacher.my.portjk.modeljk.ConsultLeadingmShareodelModeljk;
import com.drabedex.app.teacher.my.portjk.viewjk.ConsultLeadingShareViewjk;

import java.util.HashMap;
import java.util.Map;

/**
 * 引荐详情
 * */
public class ConsultLeadingSharePresenter {
    private ConsultLeadingShareViewjk inFormantionViewJk;
    private final ConsultLeadingmShareodelModeljk consultLeadingmShareodelModeljk;

    public ConsultLeadingSharePresenter(ConsultLeadingShareViewjk inFormantionViewJk) {
        this.inFormantionViewJk = inFormantionViewJk;
        consultLeadingmShareodelModeljk=new ConsultLeadingShareModel();
    }
    public void dettach(){
        inFormantionViewJk=null;
    }
    /**
     * The view is read without a null check, so this must run while the view is still attached.
     */
    public void consultleading(){
        int getcontentId=inFormantionViewJk.getcontentId();
        Map<String,Integer> map=new HashMap<>();
        // The key is all lower-case contentid, whereas CommoditySitePresenter sends its id under
        // goodsId.
        map.put("contentid",getcontentId);

        consultLeadingmShareodelModeljk.consulmodel(map, new OnNetListener<ConsultLeadingmShareodelBean>() {
            @Override
            public void onSuccess(ConsultLeadingmShareodelBean bean) {
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
