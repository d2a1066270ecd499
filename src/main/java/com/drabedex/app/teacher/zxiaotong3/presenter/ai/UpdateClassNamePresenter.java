/*
 * Holds an updateClassname entry point with an empty body and a private handler that forwards a
 * response to the view only when its code is 200.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.view.ai.UpdateClassNameView;

public class UpdateClassNamePresenter extends BaseIPresenter<UpdateClassNameView> {
    public UpdateClassNamePresenter(UpdateClassNameView iView) {
        super(iView);
    }
    public void updateClassname(int classId,String className){
    }
    /**
     * Responses with a code other than 200 are dropped without showing any message.
     */
    private void onEvent(UpdateClassNameResponse response){
        if(response.getCode()==200){
            iView.updateClassName(response);
        }
    }
}
