/*
 * Declares the model call that takes no parameters and delivers a SuccessdAccountBean to the given
 * listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;

public interface SucceedApplicantMokelJk {
    void modelquest(OnNetListener<SuccessdAccountBean> onNetListener);
}
