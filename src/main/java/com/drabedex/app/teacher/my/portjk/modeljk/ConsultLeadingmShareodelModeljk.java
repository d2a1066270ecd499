/*
 * Declares the model call that takes an integer parameter map and delivers a
 * ConsultLeadingmShareodelBean to the given listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import com.drabedex.app.teacher.bean.ConsultLeadingmShareodelBean;
import com.drabedex.app.teacher.http.OnNetListener;

import java.util.Map;

public interface ConsultLeadingmShareodelModeljk {
    void consulmodel(Map<String,Integer> map, OnNetListener<ConsultLeadingmShareodelBean> onNetListener);
}
