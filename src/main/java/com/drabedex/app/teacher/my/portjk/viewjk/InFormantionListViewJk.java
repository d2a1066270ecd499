/*
 * Declares the view side that supplies ids for the list request and receives the message-user
 * entries from its reply.
 */
package com.drabedex.app.teacher.my.portjk.viewjk;

import com.drabedex.app.teacher.my.bean.InformantiongListBean;

import java.util.List;

public interface InFormantionListViewJk {
    void listviewjk(List<InformantiongListBean.SuccessBean.MessageUserBean> listViewjk);
    Integer getversionsid();
    Integer getmessageTypeId();
}
