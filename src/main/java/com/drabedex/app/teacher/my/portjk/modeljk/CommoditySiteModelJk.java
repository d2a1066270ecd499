/*
 * Declares the model call for one request: it takes an integer map and a string map, and delivers
 * a CommoditySiteBean to the listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.CommoditySiteBean;

import java.util.Map;

public interface CommoditySiteModelJk {
    void modellist(Map<String,Integer> map,Map<String,String> map2, OnNetListener<CommoditySiteBean> onNetListener);
}
