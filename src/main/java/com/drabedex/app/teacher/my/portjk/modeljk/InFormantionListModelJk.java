/*
 * Declares the model call that takes an integer parameter map and delivers an
 * InformantiongListBean to the given listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.InformantiongListBean;

import java.util.Map;

public interface InFormantionListModelJk {
    void modellist(Map<String,Integer> map, OnNetListener<InformantiongListBean> onNetListener);
}
