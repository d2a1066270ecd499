/*
 * Declares the view side that receives the success entries of an InfromantionBean reply.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

import com.drabedex.app.teacher.my.bean.InfromantionBean;

import java.util.List;

public interface InFormantionViewJk  {
    void informantionjk(List<InfromantionBean.SuccessBean> informantionList);
}
