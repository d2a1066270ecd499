/*
 * Publishes each result to the default EventBus, posting the converted bean on success or a
 * RequestErrorBean on failure, so subscribers pick out responses by event type.
 */
package com.drabedex.app.teacher.campaign.net;

import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

import de.greenrobot.event.EventBus;

/**
 * 通过EventBus分发网络回调
 */
public class AbsCallbackBasic<T> extends AbsCallBasic<T> {

    public AbsCallbackBasic(Class<T> entityClass) {
        super(entityClass);
    }

    @Override
    protected void onSuccessResponse(T t) {
        EventBus.getDefault().post(t);
    }

    @Override
    protected void onErrorResponse(RequestErrorBean error) {
        EventBus.getDefault().post(error);
    }
}
