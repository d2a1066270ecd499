/*
 * Receives the outcome of one request: either the converted bean or a RequestErrorBean.
 */
package com.drabedex.app.teacher.campaign.net;

import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

public interface NetLocalInterface<T> {
    void netSuccess(T bean);
    void netError(RequestErrorBean e);
}
